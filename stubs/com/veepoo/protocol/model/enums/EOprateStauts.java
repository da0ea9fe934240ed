// Stand-in for the watch SDK's result of a setting operation.
package com.veepoo.protocol.model.enums;

public enum EOprateStauts {
}
