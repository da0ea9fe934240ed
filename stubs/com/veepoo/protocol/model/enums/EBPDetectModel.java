// Stand-in for the watch SDK's blood pressure detection mode.
package com.veepoo.protocol.model.enums;

public enum EBPDetectModel {
    DETECT_MODEL_PRIVATE
}
