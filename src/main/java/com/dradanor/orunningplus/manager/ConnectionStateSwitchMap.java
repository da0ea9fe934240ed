/*
 * Builds a table indexed by ConnectionState ordinal that turns each state into a small int case
 * number; states not listed stay 0.
 */
package com.dradanor.orunningplus.manager;

import com.htsmart.wristband2.bean.ConnectionState;

public abstract class ConnectionStateSwitchMap {
    // Ordinal lookup table for switches over ConnectionState
    public static final int[] $SwitchMap$com$htsmart$wristband2$bean$ConnectionState;

    public ConnectionStateSwitchMap() {
    }

    static {
        int[] map = new int[ConnectionState.values().length];
        // Each entry has its own try, so a constant missing from the runtime enum skips only that
        // entry instead of failing class initialization.
        try {
            map[ConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ConnectionState.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$htsmart$wristband2$bean$ConnectionState = map;
    }
}
