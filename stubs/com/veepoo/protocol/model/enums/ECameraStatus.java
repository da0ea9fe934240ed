// Stand-in for the watch SDK's watch camera status.
package com.veepoo.protocol.model.enums;

public enum ECameraStatus {
    TAKEPHOTO_CAN
}
