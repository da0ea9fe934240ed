// Stand-in for the HTSmart wristband SDK's sedentary reminder.
package com.htsmart.wristband2.bean.config;

public class SedentaryConfig extends PeriodConfig {
    private boolean notDisturbEnable;

    public boolean isNotDisturbEnable() {
        return notDisturbEnable;
    }

    public void setNotDisturbEnable(boolean notDisturbEnable) {
        this.notDisturbEnable = notDisturbEnable;
    }
}
