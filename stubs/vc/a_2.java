// Stand-in for a shrunk library interface that the app's merged callbacks implement: supplies one value.
package vc;

public interface a_2 {
    Object a();
}
