// Stand-in for the HTSmart wristband SDK's sleep calculator: deep, light and awake time all come out as zero.
package com.htsmart.wristband2.packet;

import com.htsmart.wristband2.bean.data.SleepItemData;

import java.util.List;

public class SleepCalculateHelper {
    public static int[] calculateDuration(List<SleepItemData> items) {
        return new int[3];
    }
}
