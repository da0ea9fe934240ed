// Stand-in for the watch SDK's temperature unit of the weather shown.
package com.veepoo.protocol.model.enums;

public enum EWeatherType {
    C,
    F
}
