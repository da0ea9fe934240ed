// Stand-in for the watch SDK's sport-mode detail record.
package com.veepoo.protocol.model.datas;

public class SportModelOriginItemData {
}
