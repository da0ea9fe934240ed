/*
 * Drives the clicks of the menstruation reminder settings screen, with the mode given at
 * construction picking one action. Mode 0 closes the screen and posts
 * "event_change_menstrual_cycle". Mode 1 stores the "first_notice" and setting flags, passes
 * menstruationBean on and closes, while mode 2 starts CalenderPhysiologyActivity and closes. Mode
 * 3 opens an hour-and-minute wheel handled by ReminderOptionsListener, mode 4 starts
 * MessageRemindActivity, and any other mode starts MenstruationIntroducedActivity. Every value
 * read or changed is a field of the owning activity.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntroducedActivity;
import com.dradanor.orunningplus.function.womensHealth.MessageRemindActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity;
import com.dradanor.orunningplus.function.advanced.ReminderOptionsListener;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import kotlin.Lazy;

import java.util.ArrayList;

import events.EventPoster;
import org.greenrobot.eventbus.EventBus;
import res.StringRes;

public final class RemindGoalsClickListener implements View.OnClickListener {
    // selects which of the screen's click actions this listener performs
    public final int mode;

    public final PhysiologyGoalsSettingRemindActivity activity;

    public RemindGoalsClickListener(PhysiologyGoalsSettingRemindActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PhysiologyGoalsSettingRemindActivity physiologyGoalsSettingRemindActivity = this.activity;
        switch (mode) {
            // Although it is written first, this branch runs only for values other than 0 to 4.
            default: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                owner.startTo(MenstruationIntroducedActivity.class);
                return;
            }
            case 1: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                Object companion = SpUtils.INSTANCE;
                SpUtils.put(Boolean.TRUE, "first_notice");
                // firstWomensHealthSetting is stored as it stands at the moment of the click, and
                // the bean goes to v0_2.p().g before finish is called.
                SpUtils.put(owner.firstWomensHealthSetting, "first_womens_health_setting");
                Lazy companion2 = UserDataManager.lazyInstance;
                v0_2.p().g(owner.menstruationBean);
                owner.finish();
                return;
            }
            case 2: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                // The next screen is started and this one is finished, so going back from it does
                // not return here.
                owner.startTo(CalenderPhysiologyActivity.class);
                owner.finish();
                return;
            }
            case 0: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                // The event is posted after finish is called. finish only schedules the close, so
                // the activity still exists when the post runs.
                owner.finish();
                EventPoster.post("event_change_menstrual_cycle", EventBus.getDefault());
                return;
            }
            case 4: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                owner.startTo(MessageRemindActivity.class);
                return;
            }
            case 3: {
                PhysiologyGoalsSettingRemindActivity owner = physiologyGoalsSettingRemindActivity;
                int defaultIndex = PhysiologyGoalsSettingRemindActivity.DEFAULT_INDEX;
                Lazy companion = UserDataManager.lazyInstance;
                // The stored end hour and minute are copied into the activity before the wheel is
                // built, so it opens on the saved reminder time.
                owner.endHour = v0_2.p().c().getEndHour();
                owner.endMinute = v0_2.p().c().getEndMinute();
                String title = owner.getString(StringRes.menstruation_setting_remindertime);
                // periodStep is the type and 3 the mode for ReminderOptionsListener, whereas the
                // pregnancy screen uses cycleStep and mode 2 for its matching wheel.
                int type = owner.periodStep;
                ArrayList options1Items = owner.hourList;
                ArrayList options2Items = owner.minuteList;
                int option1 = owner.endHour;
                int endMinute = owner.endMinute;
                String hourStr = owner.getString(StringRes.time_unit_h);
                String minuteStr = owner.getString(StringRes.minuteshort);
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(owner, new ReminderOptionsListener(type, owner, options1Items, options2Items, 3)).setTitleColor(owner.dateTextColor).setSubmitColor(owner.getIconColor()).setCancelColor(owner.getIconColor()).setTitleText(title).setSubmitText(owner.getString(StringRes.ok)).setCancelText(owner.getString(StringRes.button_cancel)).setSelectOptions(option1, endMinute).setLabels(owner.timeUnitHour, owner.minuteUnit, null).isCenterLabel(true).setTextColorCenter(owner.getIconColor()).setDecorView((ViewGroup)owner.getWindow().getDecorView().findViewById(android.R.id.content)).setTitleBgColor(owner.primaryColor).setBgColor(owner.primaryColor).build();
                // Two unlinked wheels, hours then minutes, get their items after build and just
                // before show, with no third list.
                pvNoLinkOptions.setNPicker(options1Items, options2Items, null);
                pvNoLinkOptions.show();
                return;
            }
        }
    }
}
