// Stand-in for the watch SDK's answer to an all-day setting.
package com.veepoo.protocol.model.datas;

public class AllSetData {
}
