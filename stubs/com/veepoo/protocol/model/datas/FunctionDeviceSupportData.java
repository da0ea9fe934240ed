// Stand-in for the watch SDK's functions a watch supports.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

public class FunctionDeviceSupportData {
    private int wathcDay;
    private EFunctionStatus newCalcSport;
    private EFunctionStatus alarm2;

    public int getWathcDay() {
        return wathcDay;
    }

    public EFunctionStatus getNewCalcSport() {
        return newCalcSport;
    }

    public EFunctionStatus getAlarm2() {
        return alarm2;
    }
}
