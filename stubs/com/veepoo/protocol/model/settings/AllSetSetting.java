// Stand-in for the watch SDK's all-day setting.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EAllSetType;

public class AllSetSetting {
    private EAllSetType type;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int recordAll;
    private int open;

    public AllSetSetting(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int recordAll, int open) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.recordAll = recordAll;
        this.open = open;
    }
}
