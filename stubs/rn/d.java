// Stand-in for a shrunk library holder that CityCallback's error handler null-checks (e.a()).
package rn;

public final class d {
    public static final d e = new d();

    public d a() {
        return this;
    }
}
