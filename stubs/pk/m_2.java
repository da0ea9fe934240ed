// Stand-in for a shrunk RPC library type handed to a client stream (its compressor).
package pk;

public interface m_2 {
}
