// Stand-in for the watch SDK's custom settings sent to a watch.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EFunctionStatus;

public class CustomSetting {
    private boolean haveMetricSystem;
    private boolean isMetric;
    private boolean is24Hour;
    private boolean isOpenAutoHeartDetect;
    private boolean isOpenAutoBpDetect;
    private EFunctionStatus status1;
    private EFunctionStatus status2;
    private EFunctionStatus status3;
    private EFunctionStatus status4;
    private EFunctionStatus status5;
    private EFunctionStatus status6;
    private EFunctionStatus status7;
    private EFunctionStatus status8;
    private EFunctionStatus status9;

    public CustomSetting(boolean haveMetricSystem, boolean isMetric, boolean is24Hour, boolean isOpenAutoHeartDetect, boolean isOpenAutoBpDetect, EFunctionStatus status1, EFunctionStatus status2, EFunctionStatus status3, EFunctionStatus status4, EFunctionStatus status5, EFunctionStatus status6, EFunctionStatus status7, EFunctionStatus status8, EFunctionStatus status9) {
        this.haveMetricSystem = haveMetricSystem;
        this.isMetric = isMetric;
        this.is24Hour = is24Hour;
        this.isOpenAutoHeartDetect = isOpenAutoHeartDetect;
        this.isOpenAutoBpDetect = isOpenAutoBpDetect;
        this.status1 = status1;
        this.status2 = status2;
        this.status3 = status3;
        this.status4 = status4;
        this.status5 = status5;
        this.status6 = status6;
        this.status7 = status7;
        this.status8 = status8;
        this.status9 = status9;
    }
}
