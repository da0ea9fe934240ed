package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;


import java.util.ArrayList;
import java.util.List;

import eventhelper.EventPoster;
import events.EventDispatcher;
import kotlin.text.o_2;
import res.StringRes;

/**
 * Handles option picks on the menstrual reminder screen, writing the chosen number to the
 * activity, a label and the bean.
 */
public final class MenstrualOptionsListener implements OnOptionsSelectListener {
    // which picker of the screen was opened; compared with the activity's step values
    public final int pickerKind;

    public final PhysiologyGoalsSettingRemindActivity activity;

    /**
     * Mode 0 handles the period and start-reminder pickers. Any other value handles only the
     * periodMenstruation picker.
     */
    public final int mode;

    public final List options;

    public MenstrualOptionsListener(int pickerKind, PhysiologyGoalsSettingRemindActivity activity, ArrayList options, int mode) {
        this.mode = mode;
        this.pickerKind = pickerKind;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        int mode = this.mode;
        List list = this.options;
        int pickerKind = this.pickerKind;
        PhysiologyGoalsSettingRemindActivity physiologyGoalsSettingRemindActivity = this.activity;
        switch (mode) {
            default: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                // A pick from any picker other than startStep is ignored in this mode.
                if (pickerKind == owner.startStep) {
                    // options1 is a position in the list, whose entries must be numeric Strings. A
                    // non-String throws ClassCastException and non-digits throw
                    // NumberFormatException. For example, "5" gives 5, shown as 5 followed by
                    // dayUnit.
                    owner.periodMenstruation = Integer.parseInt((String)list.get(options1));
                    ((ActivityPhysiologyGoalsSettingRemindBinding)owner.getMBind()).j.setText(owner.periodMenstruation + owner.dayUnit);
                    int periodMenstruation = owner.periodMenstruation;
                    MenstruationBean menstruationBean = owner.menstruationBean;
                    menstruationBean.setPeriodMenstruation(periodMenstruation);
                    v0_2.p().g(menstruationBean);
                    // Dates are recomputed only while firstWomensHealthSetting is true, but the
                    // event is posted either way.
                    if (owner.firstWomensHealthSetting) {
                        owner.refreshMenstruationDates();
                    }
                    EventPoster.postEvent("event_change_menstrual_cycle", EventDispatcher.getInstance());
                }
                return;
            }
            case 0: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                // This branch returns, so when periodStep equals startStep the start-reminder
                // branch never runs.
                if (pickerKind == owner.periodStep) {
                    owner.period = Integer.parseInt((String)list.get(options1));
                    ((ActivityPhysiologyGoalsSettingRemindBinding)owner.getMBind()).k.setText(owner.period + owner.dayUnit);
                    int period = owner.period;
                    MenstruationBean menstruationBean = owner.menstruationBean;
                    menstruationBean.setPeriod(period);
                    v0_2.p().g(menstruationBean);
                    EventPoster.postEvent("event_change_menstrual_cycle", EventDispatcher.getInstance());
                    return;
                }
                if (pickerKind == owner.startStep) {
                    owner.startReminder = Integer.parseInt((String)list.get(options1));
                    TextView textView = ((ActivityPhysiologyGoalsSettingRemindBinding)owner.getMBind()).y;
                    int firstReminderTextId = StringRes.womensHealth_homeDetail_physiologicalMenstrualFirst;
                    textView.setText(o_2.l0(androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, firstReminderTextId, "getContext().resources.getString(id)"), "%s", String.valueOf(owner.startReminder)));
                    // Unlike the periodMenstruation branch, this one never calls
                    // refreshMenstruationDates.
                    owner.menstruationBean.setStartreminder(owner.startReminder);
                    v0_2.p().g(owner.menstruationBean);
                    EventPoster.postEvent("event_change_menstrual_cycle", EventDispatcher.getInstance());
                }
                return;
            }
        }
    }
}
