// Stand-in for the watch SDK's women's health setting sent to a watch.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EWomenStatus;

public class WomenSetting {
    private EWomenStatus womenStatus;
    private int menesLength;
    private int menstrualPeriod;
    private TimeData menesLastTime;
    private TimeData babyBirthday;

    public WomenSetting(EWomenStatus womenStatus, int menesLength, int menstrualPeriod, TimeData menesLastTime) {
        this.womenStatus = womenStatus;
        this.menesLength = menesLength;
        this.menstrualPeriod = menstrualPeriod;
        this.menesLastTime = menesLastTime;
    }

    public WomenSetting(EWomenStatus womenStatus, TimeData menesLastTime, TimeData babyBirthday) {
        this.womenStatus = womenStatus;
        this.menesLastTime = menesLastTime;
        this.babyBirthday = babyBirthday;
    }
}
