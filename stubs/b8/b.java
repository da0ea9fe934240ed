// Stand-in for a shrunk library holder whose field f the blood-pressure state log prints.
package b8;

public final class b {
    public static Object f;
}
