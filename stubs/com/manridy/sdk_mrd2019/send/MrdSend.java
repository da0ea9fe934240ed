// Stand-in for the Manridy watch SDK's command builder: every command packs to a blank 20-byte
// frame (ChannelSyncManager reads a frame's bytes 6 to 8).
package com.manridy.sdk_mrd2019.send;

import com.manridy.sdk_mrd2019.bean.send.MrdCommand;
import com.manridy.sdk_mrd2019.bean.send.MrdUserInfo;
import com.manridy.sdk_mrd2019.bean.send.SystemEnum;

public class MrdSend {
    /**
     * Each call returns a new array of 20 zero bytes, so frames never share storage and any byte a
     * reader picks out is 0; every argument is ignored.
     */
    private static MrdCommand none() {
        return new MrdCommand(new byte[20]);
    }

    public MrdCommand getTimingHrTest() {
        return none();
    }

    public MrdCommand setTimingHrTest(boolean open, int interval) {
        return none();
    }

    public MrdCommand getTimingTempTest() {
        return none();
    }

    public MrdCommand setTimingTempTest(boolean open, int interval) {
        return none();
    }

    public MrdCommand getlanguage() {
        return none();
    }

    public MrdCommand setlanguage(int language) {
        return none();
    }

    public MrdCommand getSportTarget() {
        return none();
    }

    public MrdCommand setCameraViewOnOff(int onOff) {
        return none();
    }

    public MrdCommand setUnit(int unit, int temperatureUnit) {
        return none();
    }

    public MrdCommand getSystem(SystemEnum system) {
        return none();
    }

    public MrdCommand setUserInfo(MrdUserInfo userInfo) {
        return none();
    }

    public MrdCommand setHourSelect(int hourSelect) {
        return none();
    }

    public MrdCommand getStep(int type) {
        return none();
    }

    public MrdCommand getStepHistoryData() {
        return none();
    }

    public MrdCommand getHrData(int type) {
        return none();
    }

    public MrdCommand getBpData(int type) {
        return none();
    }

    public MrdCommand getBoData(int type) {
        return none();
    }

    public MrdCommand getHRVHistory(int type) {
        return none();
    }

    public MrdCommand getTempData(int type) {
        return none();
    }

    public MrdCommand getSleep(int type) {
        return none();
    }

    public MrdCommand setHrTest(int type) {
        return none();
    }

    public MrdCommand findDevice(int type) {
        return none();
    }
}
