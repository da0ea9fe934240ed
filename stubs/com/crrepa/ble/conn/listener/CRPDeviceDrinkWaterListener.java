// Stand-in for the CRP watch SDK's drink water listener.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPWaterIntakeInfo;

import java.util.List;

public interface CRPDeviceDrinkWaterListener {
    void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType type, int dateOffset);

    void onDrinkWaterGoals(int goalCups);

    void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo info);

    void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo info);

    void onTodayWaterIntake(int todayDrinkCups);

    void onTodayWaterIntakeHistoryChange(List todayWaterIntake);

    void onWaterIntakeChange(CRPWaterIntakeInfo info);

    void requestWaterIntakeHistory();
}
