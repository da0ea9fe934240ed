// Stand-in for the watch SDK's blood glucose detection error status.
package com.veepoo.protocol.model.enums;

public enum EBloodGlucoseStatus {
}
