// Stand-in for the watch SDK's answer to a sedentary reminder setting.
package com.veepoo.protocol.model.datas;

public class LongSeatData {
}
