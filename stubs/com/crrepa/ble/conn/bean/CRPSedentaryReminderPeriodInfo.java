// Stand-in for the CRP watch SDK's sedentary reminder period.
package com.crrepa.ble.conn.bean;

public class CRPSedentaryReminderPeriodInfo {
    private byte startHour;
    private byte endHour;
    private byte period;
    private byte steps;

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    public void setPeriod(byte period) {
        this.period = period;
    }

    public void setSteps(byte steps) {
        this.steps = steps;
    }
}
