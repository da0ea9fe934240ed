/*
 * Drives the clicks of the pregnancy settings screen, with the mode given at construction picking
 * one action. Modes 0 and 1 switch between two layouts: they record the choice under
 * "STATION_PERIOD" and swap which bound views are shown and enabled. Modes 2 and 6 open date
 * wheels whose results go to PregnancyTimeListener with modes 1 and 2, and mode 5 opens an
 * hour-and-minute wheel handled by ReminderOptionsListener. Modes 3 and 7 start other screens, and
 * mode 8 folds a section open or shut. Mode 4 only closes the screen; any other mode stores the
 * settings flags, passes menstruationData on and then closes.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding;
import com.dradanor.orunningplus.function.advanced.ReminderOptionsListener;
import com.dradanor.orunningplus.function.womensHealth.MenstruationIntPregnancyActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity;
import com.dradanor.orunningplus.function.womensHealth.PregnancyRemindActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.businesscard.AppUtils;
import res.StringRes;

/**
 * Holds nothing besides the mode and the owning activity. Every action reads and writes fields of
 * that activity, which is also handed to the PregnancyTimeListener instances created here, so
 * changes made there are seen by later clicks.
 */
public final class PregnancyGoalsClickListener implements View.OnClickListener {
    // selects which of the screen's click actions this listener performs
    public final int mode;

    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancyGoalsClickListener(PhysiologyGoalsSettingPregnancyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity = this.activity;
        switch (mode) {
            case 0: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                Object companion = SpUtils.INSTANCE;
                // Mode 0 records false and mode 1 records true, so "STATION_PERIOD" reflects
                // whichever of the two ran last. In the lines below, visibility 0 is View.VISIBLE
                // and 8 is View.GONE.
                SpUtils.put(Boolean.FALSE, "STATION_PERIOD");
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).s.setEnabled(true);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).d.setVisibility(0);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).e.setVisibility(8);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).c.setVisibility(0);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).b.setVisibility(8);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).j.setVisibility(8);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).h.setVisibility(8);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).t.setEnabled(false);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).r.setEnabled(false);
                // With t and r disabled, both are set to the "none" reminder text, replacing
                // whatever they showed before.
                TextView textView = ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).t;
                int reminderNoneId = StringRes.womensHealth_reminderNone;
                OSportApplication.Companion.getClass();
                String string = AppServices.getAppContext().getResources().getString(reminderNoneId);
                textView.setText(string);
                TextView textView2 = ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).r;
                int reminderNoneId2 = StringRes.womensHealth_reminderNone;
                String string2 = AppServices.getAppContext().getResources().getString(reminderNoneId2);
                textView2.setText(string2);
                Lazy companion3 = UserDataManager.lazyInstance;
                // The due date shown is read back through v0_2.p().c(), not from
                // owner.menstruationData. When none is stored, s keeps its current text.
                Date nextPregnancyDate = v0_2.p().c().getPregnancyDueDate();
                if (nextPregnancyDate != null) {
                    ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).s.setText(owner.formatDate(nextPregnancyDate));
                    return;
                }
                return;
            }
            case 1: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                Object companion = SpUtils.INSTANCE;
                // This layout is the mirror of mode 0: s is disabled, the views hidden there are
                // shown, and the ones shown there are hidden.
                SpUtils.put(Boolean.TRUE, "STATION_PERIOD");
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).s.setEnabled(false);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).d.setVisibility(8);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).e.setVisibility(0);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).c.setVisibility(8);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).b.setVisibility(0);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).j.setVisibility(0);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).h.setVisibility(0);
                // Dates are refreshed after the date rows become visible. Then t and r become
                // editable again, and s gets the "none" reminder text.
                owner.refreshPregnancyDates();
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).t.setEnabled(true);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).r.setEnabled(true);
                ThemeTextView themeTextView = ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).s;
                int reminderNoneId = StringRes.womensHealth_reminderNone;
                AppUtils.setThemeText(OSportApplication.companion, reminderNoneId, "getContext().resources.getString(id)", themeTextView);
                return;
            }
            case 2: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                // A stored due date becomes the preselected wheel position; without one, the wheel
                // opens on the current moment from Calendar.getInstance.
                Date pregnancyDueDate = owner.menstruationData.getPregnancyDueDate();
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(new Date());
                // the due date can be chosen up to one year ahead
                Calendar endDate = Calendar.getInstance();
                // Field 1 is Calendar.YEAR. So the selectable range runs from now, set on
                // startDate through new Date(), to the same moment one year later.
                endDate.add(1, 1);
                Calendar selectedDate = Calendar.getInstance();
                if (pregnancyDueDate != null) {
                    selectedDate.setTime(pregnancyDueDate);
                }
                // PregnancyTimeListener with mode 1 receives the chosen date. The picker is placed
                // in the window's content view through setDecorView, with isDialog false.
                new TimePickerBuilder(owner, new PregnancyTimeListener(owner, 1)).setCancelText(owner.getString(StringRes.button_cancel)).setSubmitText(owner.getString(StringRes.ok)).setTitleSize(20).setTitleText(owner.getString(StringRes.womensHealth_setting_setDueDate)).setOutSideCancelable(true).isCyclic(false).setTitleColor(owner.dateTextColor).setSubmitColor(owner.getIconColor()).setCancelColor(owner.getIconColor()).setTitleBgColor(owner.primaryColor).setBgColor(owner.primaryColor).setDate(selectedDate).setDecorView((ViewGroup)owner.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(startDate, endDate).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false).setLayoutRes(owner.primaryColor, null).build().show();
                return;
            }
            case 3: {
                BaseActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                owner.startTo(PregnancyRemindActivity.class);
                return;
            }
            case 4: {
                Activity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                owner.finish();
                return;
            }
            case 5: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                Lazy companion = UserDataManager.lazyInstance;
                // The stored reminder hour and minute are copied into the activity before the
                // picker is built. This way the selected positions come from stored data, not from
                // earlier edits on this screen.
                owner.pregnancyEndHour = v0_2.p().c().getPregnancyEndHour();
                owner.pregnancyEndMinute = v0_2.p().c().getPregnancyEndMinute();
                String title = owner.getString(StringRes.menstruation_setting_remindertime);
                // cycleStep is passed as the type and 2 as the mode of ReminderOptionsListener.
                // That listener gets the same hour and minute lists that fill the wheels, so the
                // chosen indices refer to those lists.
                int type = owner.cycleStep;
                ArrayList options1Items = owner.hourList;
                ArrayList options2Items = owner.minuteList;
                int option1 = owner.pregnancyEndHour;
                int endMinute = owner.pregnancyEndMinute;
                String hourStr = owner.getString(StringRes.time_unit_h);
                String minuteStr = owner.getString(StringRes.minuteshort);
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(owner, new ReminderOptionsListener(type, owner, options1Items, options2Items, 2)).setTitleColor(owner.dateTextColor).setSubmitColor(owner.getIconColor()).setCancelColor(owner.getIconColor()).setTitleText(title).setSubmitText(owner.getString(StringRes.ok)).setCancelText(owner.getString(StringRes.button_cancel)).setSelectOptions(option1, endMinute).setLabels(owner.timeUnitHour, owner.minuteUnit, null).isCenterLabel(true).setTextColorCenter(owner.getIconColor()).setDecorView((ViewGroup)owner.getWindow().getDecorView().findViewById(android.R.id.content)).setTitleBgColor(owner.primaryColor).setBgColor(owner.primaryColor).build();
                // Two independent wheels are filled with no third list, after build and just
                // before show.
                pvNoLinkOptions.setNPicker(options1Items, options2Items, null);
                pvNoLinkOptions.show();
                return;
            }
            case 6: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                Date pregnancyLastTimeMenstruation = owner.menstruationData.getPregnancyLastTimeMenstruation();
                Date nowDate = new Date();
                // the last menstruation can lie up to 280 days back
                Calendar startDate = Calendar.getInstance();
                // Field 5 is Calendar.DAY_OF_MONTH, so adding -280 steps back across month and
                // year borders as needed. The range ends at the current moment.
                startDate.add(5, -280);
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(nowDate);
                Calendar selectedDate = Calendar.getInstance();
                if (pregnancyLastTimeMenstruation != null) {
                    selectedDate.setTime(pregnancyLastTimeMenstruation);
                }
                // The setup matches mode 2, but the result goes to PregnancyTimeListener with mode
                // 2, which lands in that class's default branch and stores the last menstruation.
                new TimePickerBuilder(owner, new PregnancyTimeListener(owner, 2)).setCancelText(owner.getString(StringRes.button_cancel)).setSubmitText(owner.getString(StringRes.ok)).setTitleSize(20).setTitleText(owner.getString(StringRes.menstruation_setting_lastmenstruation)).setOutSideCancelable(true).isCyclic(false).setTitleColor(owner.dateTextColor).setSubmitColor(owner.getIconColor()).setCancelColor(owner.getIconColor()).setTitleBgColor(owner.primaryColor).setBgColor(owner.primaryColor).setDate(selectedDate).setDecorView((ViewGroup)owner.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(startDate, endDate).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false).setLayoutRes(owner.primaryColor, null).build().show();
                return;
            }
            case 7: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                owner.startTo(MenstruationIntPregnancyActivity.class);
                return;
            }
            case 8: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                // Each click flips isActive. True shows j with the women_down image, false hides j
                // with women_up, and the new value is stored under "first_confinement_setting".
                owner.isActive = !owner.isActive;
                int imageResId_active = owner.isActive ? DrawableIds2.women_down : DrawableIds2.women_up;
                if (owner.isActive) {
                    ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).j.setVisibility(0);
                } else {
                    ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).j.setVisibility(8);
                }
                ((ActivityPhysiologyGoalsSettingPregnancyBinding)owner.getMBind()).q.setImageResource(imageResId_active);
                Object companion = SpUtils.INSTANCE;
                SpUtils.put(owner.isActive, "first_confinement_setting");
                return;
            }
            default: {
                PhysiologyGoalsSettingPregnancyActivity owner = physiologyGoalsSettingPregnancyActivity;
                int defaultIndex = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INDEX;
                Object companion = SpUtils.INSTANCE;
                // Any mode outside 0 to 8 ends here. "first_notice" is set true, the current
                // firstPregnancySetting is stored, and menstruationData goes to v0_2.p().g, all
                // before finish is called.
                SpUtils.put(Boolean.TRUE, "first_notice");
                SpUtils.put(owner.firstPregnancySetting, "first_pregnancy_setting");
                Lazy companion2 = UserDataManager.lazyInstance;
                v0_2.p().g(owner.menstruationData);
                owner.finish();
                return;
            }
        }
    }
}
