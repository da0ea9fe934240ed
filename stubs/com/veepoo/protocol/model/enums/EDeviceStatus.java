// Stand-in for the watch SDK's watch busy/free state.
package com.veepoo.protocol.model.enums;

public enum EDeviceStatus {
    BUSY,
    FREE
}
