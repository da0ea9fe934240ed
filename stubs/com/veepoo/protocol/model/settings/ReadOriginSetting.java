// Stand-in for the watch SDK's range of stored records to read.
package com.veepoo.protocol.model.settings;

public class ReadOriginSetting {
    private int dayOffset;
    private int position;
    private boolean onlyReadOneDay;
    private int watchDay;

    public ReadOriginSetting(int dayOffset, int position, boolean onlyReadOneDay, int watchDay) {
        this.dayOffset = dayOffset;
        this.position = position;
        this.onlyReadOneDay = onlyReadOneDay;
        this.watchDay = watchDay;
    }
}
