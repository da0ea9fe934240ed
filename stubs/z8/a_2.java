// Stand-in for a shrunk Play services measurement interface: supplies one flag value.
package z8;

public interface a_2 {
    Object a();
}
