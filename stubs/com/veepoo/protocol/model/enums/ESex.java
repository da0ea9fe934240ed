// Stand-in for the watch SDK's user sex.
package com.veepoo.protocol.model.enums;

public enum ESex {
    MAN,
    WOMEN
}
