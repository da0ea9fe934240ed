// Stand-in for the ZH watch SDK's settings protocol messages: plain classes, no protobuf runtime.
package com.zh.ble.wear.protobuf;

import java.util.Collections;

public final class SettingMenuProtos {
    private static final CommonProtos.FileDescriptor DESCRIPTOR =
            new CommonProtos.FileDescriptor(Collections.<String>emptyList());

    private SettingMenuProtos() {
    }

    public static CommonProtos.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
