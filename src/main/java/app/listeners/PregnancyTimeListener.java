/*
 * Handles two inputs of the pregnancy settings screen: the on/off switch and the result of a date
 * wheel. A switch change records the open state in the activity's menstruationData and in
 * firstPregnancySetting, stores 2 under "MENSTRUAL_CYCLE_SETTING" and posts
 * "event_change_pregnancy". A date selection writes either the due date or the last menstruation
 * into the bean, passes it to v0_2.p().g and updates the screen. The mode affects only
 * onTimeSelect.
 */
package app.listeners;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.suke.widget.SwitchButton;

import kotlin.Lazy;

import java.util.Calendar;
import java.util.Date;

import bluetooth.event.MessageEvent;
import events.EventPoster;
import org.greenrobot.eventbus.EventBus;

public final class PregnancyTimeListener implements SwitchButton.OnCheckedChangeListener, OnTimeSelectListener {
    // 1 handles the due date picker, any other value the last menstruation picker
    public final int mode;

    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancyTimeListener(PhysiologyGoalsSettingPregnancyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
        PhysiologyGoalsSettingPregnancyActivity owner = this.activity;
        // Both switch positions store the same value 2. Only the open flag, firstPregnancySetting
        // and the due-date alarm differ between them.
        Integer cycleSetting = 2;
        MenstruationBean menstruationBean = owner.menstruationData;
        if (checked) {
            owner.firstPregnancySetting = true;
            menstruationBean.setOpen(true);
            SpUtils.put(cycleSetting, "MENSTRUAL_CYCLE_SETTING");
            EventBus.getDefault().post(new MessageEvent("event_change_pregnancy"));
            // The alarm is scheduled only when switching on, before the bean is passed on;
            // switching off schedules nothing here.
            owner.scheduleDueDateAlarm();
            Lazy companion = UserDataManager.lazyInstance;
            v0_2.p().g(menstruationBean);
        } else {
            owner.firstPregnancySetting = false;
            menstruationBean.setOpen(false);
            SpUtils.put(cycleSetting, "MENSTRUAL_CYCLE_SETTING");
            EventPoster.post("event_change_pregnancy", EventBus.getDefault());
            Lazy companion = UserDataManager.lazyInstance;
            v0_2.p().g(menstruationBean);
        }
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        int mode = this.mode;
        PhysiologyGoalsSettingPregnancyActivity owner = this.activity;
        switch (mode) {
            case 1: {
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                MenstruationBean menstruationBean = owner.menstruationData;
                menstruationBean.setPregnancyDueDate(date);
                // the last menstruation lies 280 days before the due date
                Calendar lastMenstruation = Calendar.getInstance();
                lastMenstruation.setTime(date);
                // Field 5 is Calendar.DAY_OF_MONTH, so a due date on day N gives a last
                // menstruation on day N minus 280, across month borders as needed. Both dates are
                // set before the bean is passed on, so they are stored as a pair.
                lastMenstruation.add(5, -280);
                menstruationBean.setPregnancyLastTimeMenstruation(lastMenstruation.getTime());
                Lazy companion = UserDataManager.lazyInstance;
                v0_2.p().g(menstruationBean);
                // The text shown comes from the value read back through v0_2.p().c(), not directly
                // from date.
                Date nextPregnancyDate = v0_2.p().c().getPregnancyDueDate();
                if (nextPregnancyDate != null) {
                    ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).s.setText(owner.formatDate(nextPregnancyDate));
                }
                // The alarm follows the new due date only while the switch has left
                // firstPregnancySetting true.
                if (owner.firstPregnancySetting) {
                    owner.scheduleDueDateAlarm();
                }
                return;
            }
            default: {
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                MenstruationBean menstruationBean = owner.menstruationData;
                // Only the last menstruation is written here; no due date is derived from it in
                // this class. refreshPregnancyDates runs after the bean is passed on.
                menstruationBean.setPregnancyLastTimeMenstruation(date);
                Lazy companion = UserDataManager.lazyInstance;
                v0_2.p().g(menstruationBean);
                owner.refreshPregnancyDates();
                return;
            }
        }
    }
}
