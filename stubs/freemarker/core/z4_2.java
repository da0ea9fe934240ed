// Stands for a FreeMarker internal char-buffer helper that the served FreeMarker jar does not have.
package freemarker.core;

public class z4_2 {

    public char[] c(int size) {
        return new char[size];
    }
}
