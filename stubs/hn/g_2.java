// Stand-in for a shrunk library interface that the app's merged callbacks implement; none of its members is reached.
package hn;

public interface g_2 {
}
