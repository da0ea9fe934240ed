package db;

import dfu.DfuConnectParams;
import logoptions.LogOptions;

/**
 * Makes a fresh default object of the kind asked for: 4 the OTA log options, 5 the DFU connect
 * parameters.
 */
public final class ObjectHolder {
    public final int kind;
    public final Object value;

    public ObjectHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                value = new LogOptions();
                break;
            case 5:
                value = new DfuConnectParams();
                break;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
