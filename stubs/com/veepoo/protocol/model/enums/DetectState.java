// Stand-in for the watch SDK's body composition detection failure reason.
package com.veepoo.protocol.model.enums;

public enum DetectState {
}
