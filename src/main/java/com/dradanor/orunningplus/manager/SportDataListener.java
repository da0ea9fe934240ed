/*
 * Stores each step reading from the Veepoo SDK as both the current and the daily step record.
 * Distance and calories are cast to float, and each save takes its own new Date.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.ISportDataListener;
import com.veepoo.protocol.model.datas.SportData;
import com.google.firebase.sessions.AppLogger;

import java.util.Date;

/**
 * 运动数据变化监听
 */
public final class SportDataListener implements ISportDataListener {
    @Override
    public void onSportDataChange(SportData sportData) {
        AppLogger.wtf("读取当前计步：" + sportData);
        HealthDataStore.saveCurrentStep(new Date(), sportData.getStep(), (float) sportData.getDis(), (float) sportData.getKcal());
        HealthDataStore.saveDailyStep(new Date(), sportData.getStep(), (float) sportData.getDis(), (float) sportData.getKcal());
    }
}
