// Stand-in for the CRP watch SDK's night of sleep.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPSleepInfo {
    private int totalTime;
    private int restfulTime;
    private int lightTime;
    private int soberTime;
    private int remTime;
    private List<DetailBean> details;

    public int getTotalTime() {
        return totalTime;
    }

    public int getRestfulTime() {
        return restfulTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getSoberTime() {
        return soberTime;
    }

    public int getRemTime() {
        return remTime;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public static class DetailBean {
        private int type;
        private int startTime;
        private int endTime;
        private int totalTime;

        public int getType() {
            return type;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getTotalTime() {
            return totalTime;
        }
    }
}
