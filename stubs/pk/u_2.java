// Stand-in for a shrunk RPC library type handed to a client stream (its cancel status).
package pk;

public final class u_2 {
}
