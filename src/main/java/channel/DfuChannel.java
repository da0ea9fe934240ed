package channel;

/** The connection chosen for an OTA upgrade; mode is copied into the upgrade config. */
public class DfuChannel {
    public int mode;

    public DfuChannel() {
    }

    public DfuChannel(int mode) {
        this.mode = mode;
    }
}
