// Stand-in for the watch SDK's women's health mode.
package com.veepoo.protocol.model.enums;

public enum EWomenStatus {
    MENES,
    PREING
}
