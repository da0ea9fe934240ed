// Stand-in for the HTSmart wristband SDK's sync data parser: it finds no records.
package com.htsmart.wristband2.packet;

import com.htsmart.wristband2.bean.WristbandConfig;
import com.htsmart.wristband2.bean.data.BloodPressureData;
import com.htsmart.wristband2.bean.data.HeartRateData;
import com.htsmart.wristband2.bean.data.OxygenData;
import com.htsmart.wristband2.bean.data.SleepData;
import com.htsmart.wristband2.bean.data.SportData;
import com.htsmart.wristband2.bean.data.StepData;
import com.htsmart.wristband2.bean.data.TemperatureData;
import com.htsmart.wristband2.bean.data.TodayTotalData;

import java.util.ArrayList;
import java.util.List;

public class SyncDataParser {
    public static List<HeartRateData> parserHeartRateData(List<byte[]> datas) {
        return new ArrayList<>();
    }

    public static List<BloodPressureData> parserBloodPressureData(List<byte[]> datas) {
        return new ArrayList<>();
    }

    public static List<OxygenData> parserOxygenData(List<byte[]> datas) {
        return new ArrayList<>();
    }

    public static List<TemperatureData> parserTemperatureData(List<byte[]> datas) {
        return new ArrayList<>();
    }

    public static List<Integer> parserRespiratoryRateData(List<byte[]> datas) {
        return new ArrayList<>();
    }

    public static List<SleepData> parserSleepData(List<byte[]> datas, WristbandConfig config) {
        return new ArrayList<>();
    }

    public static List<SportData> parserSportData(List<byte[]> datas, WristbandConfig config) {
        return new ArrayList<>();
    }

    public static List<StepData> parserStepData(List<byte[]> datas, WristbandConfig config) {
        return new ArrayList<>();
    }

    public static List<Integer> parserEcgData(List<byte[]> datas) {
        return new ArrayList<>();
    }

    public static TodayTotalData parserTotalData(List<byte[]> datas) {
        return new TodayTotalData();
    }
}
