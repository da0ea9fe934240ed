package presets;

/** A numbered preset that DeviceEventListener keeps for the role it is registered for. */
public final class Preset {
    public final int number;

    public Preset(int number) {
        this.number = number;
    }
}
