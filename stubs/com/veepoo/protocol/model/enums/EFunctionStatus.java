// Stand-in for the watch SDK's function support state of a watch.
package com.veepoo.protocol.model.enums;

public enum EFunctionStatus {
    SUPPORT,
    SUPPORT_OPEN,
    SUPPORT_CLOSE,
    UNSUPPORT
}
