// Stand-in for a shrunk library interface that the app's merged callbacks implement: supplies one value.
package kotlin.coroutines;

public interface i_2 {
    Object a();
}
