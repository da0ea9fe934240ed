/*
 * Only SUCCEED gets case 1; every other SendCmdState stays 0 and falls to a switch's default.
 * NoSuchFieldError is caught so that an SDK without SUCCEED can still load this class.
 */
package com.dradanor.orunningplus.manager;

import com.zhapp.ble.parsing.SendCmdState;

// Maps SendCmdState constants to switch case numbers.
public abstract class SendCmdStateSwitchMap {
    public static final int[] $SwitchMap$com$zhapp$ble$parsing$SendCmdState;

    static {
        int[] map = new int[SendCmdState.values().length];
        try {
            map[SendCmdState.SUCCEED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$zhapp$ble$parsing$SendCmdState = map;
    }
}
