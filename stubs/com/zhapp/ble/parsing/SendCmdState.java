// Stand-in for the ZH watch SDK's result of a sent command.
package com.zhapp.ble.parsing;

public enum SendCmdState {
    SUCCEED,
    FAILED
}
