// Stand-in for a JieLi SDK object whose on/off switch c a shared callback turns; it keeps the state.
package jc;

public final class f_2 {
    public final Switch c = new Switch();

    public static final class Switch {
        public boolean enabled;

        public void e(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
