// Stand-in for the ZH watch SDK's request for a sport led by the phone.
package com.zhapp.ble.bean;

public class SportRequestBean {
    private static final int START = 0;
    private static final int STOP = 1;
    private static final int PAUSE = 2;
    private static final int RESUME = 3;

    public final int request;
    public final int sportType;
    public final long timestamp;
    public final int errorCode;

    private SportRequestBean(int request, int sportType, long timestamp, int errorCode) {
        this.request = request;
        this.sportType = sportType;
        this.timestamp = timestamp;
        this.errorCode = errorCode;
    }

    public static SportRequestBean getStartPhoneSportRequest(int sportType, long timestamp) {
        return new SportRequestBean(START, sportType, timestamp, 0);
    }

    public static SportRequestBean getErrorStopPhoneSportRequest(int sportType, long timestamp, int errorCode) {
        return new SportRequestBean(STOP, sportType, timestamp, errorCode);
    }

    public static SportRequestBean getPausePhoneSportRequest(int sportType, long timestamp) {
        return new SportRequestBean(PAUSE, sportType, timestamp, 0);
    }

    public static SportRequestBean getResumePhoneSportRequest(int sportType, long timestamp) {
        return new SportRequestBean(RESUME, sportType, timestamp, 0);
    }
}
