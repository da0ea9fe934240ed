// Stand-in for a shrunk RPC library type handed to a client stream (its decompressor registry).
package pk;

public final class s_2 {
}
