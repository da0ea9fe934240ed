// Stand-in for the watch SDK's alarm list read back from a watch.
package com.veepoo.protocol.model.datas;

public class AlarmData {
}
