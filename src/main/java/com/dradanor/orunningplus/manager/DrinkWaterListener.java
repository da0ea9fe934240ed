/*
 * Handles drink-water callbacks from the CRP SDK, and only onDrinkWaterPeriod does any work. It
 * turns the reported schedule into a RemindBean of type 2, tagged with the MAC from a_2.f(), and
 * writes a description to v0_2.g. It then replaces the stored reminder through RealmExtensionsKt.
 * Every other callback is empty, so goals, intake counts and history from the device are dropped.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPWaterIntakeInfo;
import com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.RemindBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

public final class DrinkWaterListener implements CRPDeviceDrinkWaterListener {
    @Override
    public void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType waterIntakeType, int dateOffset) {
    }

    @Override
    public void onDrinkWaterGoals(int goalCups) {

    }

    @Override
    public void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo) {
        // A null period info stores nothing, so any earlier reminder stays in place.
        if (drinkWaterPeriodInfo != null) {
            int startHour = drinkWaterPeriodInfo.getStartHour();
            int startMinute = drinkWaterPeriodInfo.getStartMinute();

            // count and currentCups only go into the text below; the saved bean does not keep
            // them.
            int count = drinkWaterPeriodInfo.getCount();

            boolean enable = drinkWaterPeriodInfo.isEnable();

            int period = drinkWaterPeriodInfo.getPeriod();
            int currentCups = drinkWaterPeriodInfo.getCurrentCups();
            StringBuilder builder = new StringBuilder("Drink isEnable ");
            builder.append(enable);
            builder.append(",startHour ");
            builder.append(startHour);
            builder.append(",startMinute ");
            androidx.recyclerview.widget.a_2.v(builder, startMinute, ",count ", count, ",period ");
            v0_2.g(builder.append(period).append(",currentCups ").append(currentCups).toString());

            RemindBean remindBean = new RemindBean();
            remindBean.setBleMac(androidx.recyclerview.widget.a_2.f());
            // remind is always true while open follows the device's enable flag, so a disabled
            // schedule is still saved, just closed. The device's period is saved as the interval.
            remindBean.setRemind(true);
            remindBean.setType(2);
            remindBean.setStartHour(startHour);
            remindBean.setStartMinute(startMinute);
            remindBean.setOpen(enable);
            remindBean.setInterval(period);
            v0_2.g("保存喝水提醒 " + remindBean);
            // replace the stored reminder with the one reported by the watch
            RealmExtensionsKt.b(
                    new RemindBean(),
                    new RemindDeleteQuery(remindBean));
            RemindBean ignoreEquals = remindBean;
            RealmExtensionsKt.q(ignoreEquals);
        }
    }

    @Override
    public void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo drinkWaterPeriodInfo) {

    }

    @Override
    public void onTodayWaterIntake(int todayDrinkCups) {


    }

    @Override
    public void onTodayWaterIntakeHistoryChange(List todayWaterIntake) {


    }

    @Override
    public void onWaterIntakeChange(CRPWaterIntakeInfo todayDrinkPeriod) {

    }

    @Override
    public void requestWaterIntakeHistory() {

    }
}
