// Stand-in for the HTSmart wristband SDK's women's health setting.
package com.htsmart.wristband2.bean.config;

import java.util.Date;

public class WomenHealthyConfig {
    private int mode;
    private int remindTime;
    private int menstruationAdvance;
    private int menstruationDuration;
    private int menstruationCycle;
    private Date menstruationLatest;
    private int menstruationEndDay;
    private int pregnancyRemindType;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public void setMenstruationAdvance(int menstruationAdvance) {
        this.menstruationAdvance = menstruationAdvance;
    }

    public void setMenstruationDuration(int menstruationDuration) {
        this.menstruationDuration = menstruationDuration;
    }

    public void setMenstruationCycle(int menstruationCycle) {
        this.menstruationCycle = menstruationCycle;
    }

    public void setMenstruationLatest(Date menstruationLatest) {
        this.menstruationLatest = menstruationLatest;
    }

    public void setMenstruationEndDay(int menstruationEndDay) {
        this.menstruationEndDay = menstruationEndDay;
    }

    public void setPregnancyRemindType(int pregnancyRemindType) {
        this.pregnancyRemindType = pregnancyRemindType;
    }

    @Override
    public String toString() {
        return "WomenHealthyConfig{mode=" + mode + ", remindTime=" + remindTime + ", menstruationAdvance=" + menstruationAdvance
                + ", menstruationDuration=" + menstruationDuration + ", menstruationCycle=" + menstruationCycle
                + ", menstruationLatest=" + menstruationLatest + ", menstruationEndDay=" + menstruationEndDay
                + ", pregnancyRemindType=" + pregnancyRemindType + "}";
    }
}
