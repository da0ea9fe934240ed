// Stand-in for the watch SDK's contact operation kind.
package com.veepoo.protocol.model.enums;

public enum EContactOpt {
}
