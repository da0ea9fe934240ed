// Stand-in for the ZH watch SDK's sport record.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class DevSportInfoBean {
    private long recordPointIdTime;
    private int recordPointSportType;
    private long reportDuration;
    private int reportMaxHeart;
    private int reportMinHeart;
    private int reportAvgHeart;
    private float reportFastPace;
    private float reportSlowestPace;
    private float reportAvgPace;
    private List<RecordPointSportData> recordPointSportData = new ArrayList<>();

    public long getRecordPointIdTime() {
        return recordPointIdTime;
    }

    public int getRecordPointSportType() {
        return recordPointSportType;
    }

    public long getReportDuration() {
        return reportDuration;
    }

    public int getReportMaxHeart() {
        return reportMaxHeart;
    }

    public int getReportMinHeart() {
        return reportMinHeart;
    }

    public int getReportAvgHeart() {
        return reportAvgHeart;
    }

    public float getReportFastPace() {
        return reportFastPace;
    }

    public float getReportSlowestPace() {
        return reportSlowestPace;
    }

    public float getReportAvgPace() {
        return reportAvgPace;
    }

    public List<RecordPointSportData> getRecordPointSportData() {
        return recordPointSportData;
    }

    public static class RecordPointSportData {
        public int step;
        public double distance;
        public int cal;
    }
}
