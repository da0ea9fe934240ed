// Stand-in for a shrunk library object whose on/off switch a the shared callback androidx.camera.core.f0_2 (kind 2) turns; it keeps the state.
package za;

public final class a_2 {
    public final Switch a = new Switch();

    public static final class Switch {
        public boolean enabled;

        public void e(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
