// Stand-in for the watch SDK's kind of stored ECG record.
package com.veepoo.protocol.model.enums;

public enum EEcgDataType {
    MANUALLY
}
