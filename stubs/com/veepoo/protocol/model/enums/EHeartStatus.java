// Stand-in for the watch SDK's heart rate detection state.
package com.veepoo.protocol.model.enums;

public enum EHeartStatus {
    STATE_HEART_WEAR_ERROR
}
