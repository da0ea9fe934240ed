// Stand-in for the watch SDK's watch clock format.
package com.veepoo.protocol.model.enums;

public enum ETimeMode {
    MODE_12,
    MODE_24
}
