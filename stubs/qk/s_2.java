// Stand-in for a shrunk RPC library's stream listener type, handed to a client stream's start.
package qk;

public interface s_2 {
}
