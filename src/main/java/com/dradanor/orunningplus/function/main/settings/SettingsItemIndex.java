/*
 * Wraps a single int, type, as a SettingsEvent with no other behaviour.
 */
package com.dradanor.orunningplus.function.main.settings;

import actions.SettingsEvent;

public final class SettingsItemIndex implements SettingsEvent {
    public final int type;

    public SettingsItemIndex(int i) {
        this.type = i;
    }
}
