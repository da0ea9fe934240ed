// Stand-in for the watch SDK's kind of all-day setting.
package com.veepoo.protocol.model.enums;

public enum EAllSetType {
    SPO2H_NIGHT_AUTO_DETECT
}
