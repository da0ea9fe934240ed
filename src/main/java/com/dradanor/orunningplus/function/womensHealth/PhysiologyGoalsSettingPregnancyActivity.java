/*
 * Runs the pregnancy-mode settings screen. initView fills the picker value lists, wires every
 * tappable view to a PregnancyGoalsClickListener or PregnancyTimeListener keyed by a small integer
 * code, applies theme colors, and then shows either the inactive or the active layout set
 * depending on the STATION_PERIOD preference. Due dates are derived as 280 days after the last
 * menstruation and written back through UserDataManager. Event-bus messages of type 8 and 9
 * refresh the reminder and last-period labels, and type 8 can also re-arm the exact due-date
 * alarm. The subscription is registered in onStart and removed in onDestroy, so events reach the
 * screen only between those two calls.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.app.PendingIntent;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.alarm.PeriodAlarmManager;
import app.businesscard.AppUtils;
import app.listeners.PregnancyGoalsClickListener;
import app.listeners.PregnancyTimeListener;

import com.google.android.gms.internal.measurement.AppConfig;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.google.firebase.sessions.settings.DateFormatter;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import bluetooth.event.MessageEvent;

import dates.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

import res.StringRes;

/**
 * Every view access goes through getMBind() cast to the generated binding, so the binding must
 * exist before initView runs. Listeners receive this activity and can read its public fields and
 * lists.
 */
public final class PhysiologyGoalsSettingPregnancyActivity extends BaseActivity<ActivityPhysiologyGoalsSettingPregnancyBinding> {
    public static final int DEFAULT_INDEX = 0;
    public int dateTextColor;
    /**
     * Holds the first_pregnancy_setting preference as read in initView. onGetEvent schedules the
     * due-date alarm only while this is true.
     */
    public boolean firstPregnancySetting;
    public boolean isActive;
    /**
     * Starts at 6, matching defaultEndTime. scheduleDueDateAlarm overwrites both hour and minute
     * from the stored bean before building the alarm time.
     */
    public int pregnancyEndHour;
    public int pregnancyEndMinute;
    public int primaryColor;
    /**
     * Hour and minute separated by a colon, with no zero padding on the minute.
     */
    public String defaultEndTime = "6:0";

    public final String dayUnit;
    public final ArrayList dayList;
    public final ArrayList unitList;
    public final ArrayList hourList;
    public final String hourUnit;
    /** hourUnit under the name PregnancyGoalsClickListener reads. */
    public final String timeUnitHour;
    public final ArrayList minuteList;
    public final ArrayList cycleDayList;
    public final ArrayList monthList;
    public final ArrayList periodDayList;
    public final ArrayList pregnancyDayList;
    public final ArrayList yearList;
    /**
     * Captured once at construction. Later edits and saves on this screen go through this
     * instance, even where the values are read from a fresh getMenstruationBean() call.
     */
    public final MenstruationBean menstruationData;
    /**
     * Shared by scheduleDueDateAlarm, which resets its time on each call. refreshPregnancyDates
     * and initView use local Calendar instances instead.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Overwritten by every formatDate call. It therefore holds the pattern of the last formatted
     * date, not a fixed default.
     */
    public String dateFormat = "yyyy-MM-dd";
    public final String minuteUnit = DisplayUtils.getString2(StringRes.minuteshort);
    public final int cycleStep = 2;

    /**
     * Runs before the activity is created, so the unit strings and the menstruation bean are
     * resolved at instantiation, not in initView.
     */
    public PhysiologyGoalsSettingPregnancyActivity() {
        DisplayUtils.getString2(StringRes.month);
        this.primaryColor = ColorRes.colorPrimary;
        this.dateTextColor = ColorRes.white_date_text_color;
        this.hourList = new ArrayList();
        this.minuteList = new ArrayList();
        this.periodDayList = new ArrayList();
        this.cycleDayList = new ArrayList();
        this.unitList = new ArrayList();
        this.yearList = new ArrayList();
        this.monthList = new ArrayList();
        this.dayList = new ArrayList();
        this.pregnancyDayList = new ArrayList();
        this.pregnancyEndHour = 6;
        this.isActive = true;
        // Any later change the manager makes to its bean is seen here only if it returns this same
        // instance.
        this.menstruationData = UserDataManager.getInstance().getMenstruationBean();
        this.hourUnit = DisplayUtils.getString2(StringRes.time_unit_h);
        this.timeUnitHour = this.hourUnit;
        this.dayUnit = DisplayUtils.getString2(StringRes.physiological_days);
    }

    /**
     * Reads the stored last-menstruation date, shows it, and shows the computed due date. It
     * persists this.menstruationData even when STATION_PERIOD is off. It does nothing at all when
     * no last-menstruation date is stored.
     */
    public final void refreshPregnancyDates() {
        Date pregnancyLastTimeMenstruation = UserDataManager.getInstance().getMenstruationBean().getPregnancyLastTimeMenstruation();
        // Returning here skips the save below as well, so a missing date leaves both labels and
        // storage untouched.
        if (pregnancyLastTimeMenstruation == null) {
            return;
        }
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLastPeriod.setText(formatDate(pregnancyLastTimeMenstruation));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(pregnancyLastTimeMenstruation);
        // due date: 280 days after the last menstruation
        calendar.add(5, 280);
        Date time = calendar.getTime();
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvCalculatedDueDate.setText(formatDate(time));
        // Only when the station flag is on are the computed due date and the last-menstruation
        // date copied onto this screen's bean.
        if (SpUtils.getBoolean("STATION_PERIOD", false)) {
            MenstruationBean menstruationBean = this.menstruationData;
            menstruationBean.setPregnancyDueDate(time);
            // Subtracting the same 280 days returns the calendar to the original last-menstruation
            // instant, which is then stored alongside the due date.
            calendar.add(5, -280);
            menstruationBean.setPregnancyLastTimeMenstruation(calendar.getTime());
        }
        // Runs whether or not the station branch ran, so it also persists any earlier in-memory
        // edits to this.menstruationData.
        UserDataManager.getInstance().saveMenstruationBean(this.menstruationData);
    }

    /**
     * Builds the alarm time from the stored due date plus the stored end hour and minute. The
     * alarm is armed only if PeriodAlarmManager already holds a PendingIntent.
     */
    public final void scheduleDueDateAlarm() {
        Date pregnancyDueDate = UserDataManager.getInstance().getMenstruationBean().getPregnancyDueDate();
        this.pregnancyEndHour = UserDataManager.getInstance().getMenstruationBean().getPregnancyEndHour();
        this.pregnancyEndMinute = UserDataManager.getInstance().getMenstruationBean().getPregnancyEndMinute();
        // Reuses the shared field, so each call fully resets the date and then the hour and
        // minute.
        Calendar calendar = this.calendar;
        calendar.setTime(pregnancyDueDate);
        calendar.add(5, 0);
        // Field 11 is HOUR_OF_DAY and field 12 is MINUTE. With end hour 6 and minute 0, the alarm
        // falls at 06:00 on the due date, in the default time zone. Seconds and milliseconds keep
        // the due date's values.
        calendar.set(11, this.pregnancyEndHour);
        calendar.set(12, this.pregnancyEndMinute);
        Log.d("", "run:怀孕期=" + calendar.getTime());
        PendingIntent pendingIntent = PeriodAlarmManager.pendingIntent;
        // Without a prepared PendingIntent, no alarm is set and nothing reports it.
        if (pendingIntent != null) {
            // Type 0 is RTC_WAKEUP, a wall-clock time that wakes the device and fires even in idle
            // mode. Setting it again with the same PendingIntent replaces the earlier alarm.
            PeriodAlarmManager.alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    /**
     * Picks a pattern from the time_format preference and formats the date with it. For example,
     * preference 2 gives the pattern MM-dd-yyyy. The chosen pattern is also left in dateFormat.
     */
    public final String formatDate(Date date) {
        // An absent preference defaults to 3, which falls into the else branch along with any
        // value above 2 or below 0.
        int timeFormat = SpUtils.getInt("time_format", 3);
        if (timeFormat == 0) {
            this.dateFormat = "yyyy-MM-dd";
        } else if (timeFormat == 1) {
            this.dateFormat = "yyyy-dd-MM";
        } else if (timeFormat == 2) {
            this.dateFormat = "MM-dd-yyyy";
        } else {
            this.dateFormat = "dd-MM-yyyy";
        }
        String dateText = DateUtils.date2Str(this.dateFormat, date);
        // Throws if date2Str returns null, so callers always receive a non-null string.
        Intrinsics.checkNotNullExpressionValue(dateText, "date2Str(data, format)");
        return dateText;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_physiology_goals_setting_pregnancy;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        OSportApplication.companion.getClass();
        // Prepares the alarm manager before anything here or in the listeners might schedule
        // through PeriodAlarmManager.pendingIntent.
        PeriodAlarmManager.getInstance(AppServices.getAppContext()).initAlarm();
        // addValue puts the value into the list and returns the next counter
        for (int i = 2; i < 9; i = AppUtils.addValue(i, this.periodDayList, i, 1)) {
        }
        // Seeded from 1 while the counter stays below 8.
        for (int i = 1; i < 8; i = AppUtils.addValue(i, this.cycleDayList, i, 1)) {
        }
        // Seeded from 21 while the counter stays below 36.
        for (int i = 21; i < 36; i = AppUtils.addValue(i, this.pregnancyDayList, i, 1)) {
        }
        this.unitList.add(this.dayUnit);
        // Eleven entries counting down from the current year. For a current year Y, the list is Y,
        // Y-1, and so on down to Y-10.
        for (int i = 0; i < 11; i++) {
            ArrayList arrayList = this.yearList;
            arrayList.add(String.valueOf(DateFormatter.getYear(new Date()) - i));
        }
        // Index 0 holds January through index 11 for December, so a month position in this list
        // matches a zero-based month number.
        this.monthList.add(DisplayUtils.getString2(StringRes.shortjanuary));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortfebruary));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortmarch));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortapril));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortmay));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortjune));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortjuly));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortaugust));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortseptember));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortoctober));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortnovember));
        this.monthList.add(DisplayUtils.getString2(StringRes.shortdecember));
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay.setOnClickListener(new PregnancyGoalsClickListener(this, 3));
        // Maps the stored reminder setting to a label: 0 or unset shows none, 1 one day, 2 two
        // days, and any other value one week. onGetEvent repeats the same mapping on message 8.
        if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 0) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay.setText(DisplayUtils.getString2(StringRes.womensHealth_reminderNone));
        } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 1) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay.setText(DisplayUtils.getString2(StringRes.womensHealth_reminderOneDay));
        } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 2) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay.setText(DisplayUtils.getString2(StringRes.womensHealth_reminderTwoDay));
        } else {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay.setText(DisplayUtils.getString2(StringRes.womensHealth_reminderOneWeek));
        }
        // Lists the values from the current month index down to 0 as strings. For an index of 3,
        // that is "3", "2", "1", "0". A negative index leaves the list empty.
        int monthIndex = DateFormatter.getMonth(new Date());
        if (monthIndex >= 0) {
            int i = 0;
            while (true) {
                ArrayList arrayList = this.dayList;
                arrayList.add(String.valueOf(DateFormatter.getMonth(new Date()) - i));
                if (i == monthIndex) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // One pass fills both pickers with two-digit strings. Minutes run "00" to "59" and hours
        // "00" to "23"; for example, 7 becomes "07".
        for (int i2 = 0; i2 < 60; i2++) {
            this.minuteList.add((i2 > 9 ? "" : "0") + i2);
            if (i2 < 24) {
                this.hourList.add((i2 > 9 ? "" : "0") + i2);
            }
        }
        TextView textView = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvTitle;
        AppServices companion2 = OSportApplication.companion;
        int titleResId = StringRes.womensHealth_setting_pregnancySettings;
        companion2.getClass();
        // Throws if the resource lookup returns null, keeping the title text non-null.
        String string = AppServices.getAppContext().getResources().getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        textView.setText(string);
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).ivBack.setOnClickListener(new PregnancyGoalsClickListener(this, 4));
        // Drives both the switch position and the bean's open flag. The flag is only set on the
        // in-memory bean here, not saved.
        boolean isFirstSetting = SpUtils.getBoolean("first_pregnancy_setting", false);
        this.firstPregnancySetting = isFirstSetting;
        if (isFirstSetting) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).switchPregnancy.setChecked(true);
            this.menstruationData.setOpen(true);
        } else {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).switchPregnancy.setChecked(false);
            this.menstruationData.setOpen(false);
        }
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).switchPregnancy.setOnCheckedChangeListener(new PregnancyTimeListener(this, 0));
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderTime.setText(UserDataManager.getInstance().getMenstruationBean().getPregnancyEndTime());
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderTime.setOnClickListener(new PregnancyGoalsClickListener(this, 5));
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLastPeriod.setOnClickListener(new PregnancyGoalsClickListener(this, 6));
        UserDataManager.getInstance().getMenstruationBean().getStartreminder();
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutReminderSetting.setOnClickListener(new PregnancyGoalsClickListener(this, 7));
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).btnPregnancyMode.setOnClickListener(new PregnancyGoalsClickListener(this, 8));
        // Defaults to true, so on a first visit the confinement section is expanded with the down
        // arrow. False collapses it and shows the up arrow. Visibility 0 is VISIBLE and 8 is GONE.
        if (SpUtils.getBoolean("first_confinement_setting", true)) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutConfinementContent.setVisibility(0);
        } else {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutConfinementContent.setVisibility(8);
        }
        if (SpUtils.getBoolean("first_confinement_setting", true)) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).ivConfinementArrow.setImageResource(DrawableIds2.women_down);
        } else {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).ivConfinementArrow.setImageResource(DrawableIds2.women_up);
        }
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutConfinementHeader.setOnClickListener(new PregnancyGoalsClickListener(this, 9));
        // Compared against a fixed package name below to pick special title-bar colors for that
        // build.
        String packageName = AppConfig.instance.getAppPackageName(AppServices.getAppContext());
        DataColorBean themeColor = getThemeColor();
        // All text, title-bar and background theming is skipped unless the theme defines a global
        // text color. The views then keep their layout defaults.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            DataColorBean themeColor2 = getThemeColor();
            // A white theme in that package gets a black bar with white title text. Every other
            // case takes the theme's navigation colors.
            if (Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white") && Intrinsics.areEqual(packageName, "com.dradanor.crivitwatch")) {
                ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutTitleBar.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.black));
                ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvTitle.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            } else {
                View view = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutTitleBar;
                DataColorBean themeColor3 = getThemeColor();
                view.setBackgroundColor(SportUtils.parseColor(themeColor3 != null ? themeColor3.getNavBackColor() : null));
                TextView textView2 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvTitle;
                DataColorBean themeColor4 = getThemeColor();
                textView2.setTextColor(SportUtils.parseColor(themeColor4 != null ? themeColor4.getNavTextColor() : null));
            }
            TextView textView3 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLabel1;
            DataColorBean themeColor5 = getThemeColor();
            textView3.setTextColor(SportUtils.parseColor(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
            TextView textView4 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLabel2;
            DataColorBean themeColor6 = getThemeColor();
            textView4.setTextColor(SportUtils.parseColor(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
            TextView textView5 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLabel3;
            DataColorBean themeColor7 = getThemeColor();
            textView5.setTextColor(SportUtils.parseColor(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
            TextView textView6 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLabel4;
            DataColorBean themeColor8 = getThemeColor();
            textView6.setTextColor(SportUtils.parseColor(themeColor8 != null ? themeColor8.getGlobalTextColor() : null));
            TextView textView7 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLabel5;
            DataColorBean themeColor9 = getThemeColor();
            textView7.setTextColor(SportUtils.parseColor(themeColor9 != null ? themeColor9.getGlobalTextColor() : null));
            TextView textView8 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvNote1;
            DataColorBean themeColor10 = getThemeColor();
            textView8.setTextColor(SportUtils.parseColor(themeColor10 != null ? themeColor10.getGlobalTextColor() : null));
            TextView textView9 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvNote1;
            DataColorBean themeColor11 = getThemeColor();
            textView9.setTextColor(SportUtils.parseColor(themeColor11 != null ? themeColor11.getGrayTextColor() : null));
            TextView textView10 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvNote2;
            DataColorBean themeColor12 = getThemeColor();
            textView10.setTextColor(SportUtils.parseColor(themeColor12 != null ? themeColor12.getGrayTextColor() : null));
            TextView textView11 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvNote3;
            DataColorBean themeColor13 = getThemeColor();
            textView11.setTextColor(SportUtils.parseColor(themeColor13 != null ? themeColor13.getGrayTextColor() : null));
            TextView textView12 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvNote4;
            DataColorBean themeColor14 = getThemeColor();
            textView12.setTextColor(SportUtils.parseColor(themeColor14 != null ? themeColor14.getGrayTextColor() : null));
            TextView textView13 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvCalculatedDueDate;
            DataColorBean themeColor15 = getThemeColor();
            textView13.setTextColor(SportUtils.parseColor(themeColor15 != null ? themeColor15.getGlobalTextColor() : null));
            TextView textView14 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvNote5;
            DataColorBean themeColor16 = getThemeColor();
            textView14.setTextColor(SportUtils.parseColor(themeColor16 != null ? themeColor16.getGrayTextColor() : null));
            TextView textView15 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvDueDate;
            DataColorBean themeColor17 = getThemeColor();
            textView15.setTextColor(SportUtils.parseColor(themeColor17 != null ? themeColor17.getGlobalTextColor() : null));
            TextView textView16 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLastPeriod;
            DataColorBean themeColor18 = getThemeColor();
            textView16.setTextColor(SportUtils.parseColor(themeColor18 != null ? themeColor18.getGlobalTextColor() : null));
            TextView textView17 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay;
            DataColorBean themeColor19 = getThemeColor();
            textView17.setTextColor(SportUtils.parseColor(themeColor19 != null ? themeColor19.getGlobalTextColor() : null));
            TextView textView18 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderTime;
            DataColorBean themeColor20 = getThemeColor();
            textView18.setTextColor(SportUtils.parseColor(themeColor20 != null ? themeColor20.getGlobalTextColor() : null));
            // Exactly two background colors produce a left-to-right gradient. Any other count uses
            // only the first entry as a solid color.
            RealmList backGroundColorLists = getBackGroundColorLists();
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                colors[0] = SportUtils.parseColor(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null);
                RealmList backGroundColorLists3 = getBackGroundColorLists();
                colors[1] = SportUtils.parseColor(backGroundColorLists3 != null ? (String) backGroundColorLists3.get(1) : null);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutBackground.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
            } else {
                View view2 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutBackground;
                RealmList backGroundColorLists4 = getBackGroundColorLists();
                view2.setBackgroundColor(SportUtils.parseColor(backGroundColorLists4 != null ? (String) backGroundColorLists4.get(0) : null));
            }
        }
        DataColorBean themeColor21 = getThemeColor();
        // Tints the back and confinement arrows with the navigation image color, except under a
        // white theme.
        if ((themeColor21 != null ? themeColor21.getNavImageColor() : null) != null) {
            DataColorBean themeColor22 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor22 != null ? themeColor22.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).ivBack;
                DataColorBean themeColor23 = getThemeColor();
                imageView.setColorFilter(SportUtils.parseColor(themeColor23 != null ? themeColor23.getNavImageColor() : null));
                ImageView imageView2 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).ivConfinementArrow;
                DataColorBean themeColor24 = getThemeColor();
                imageView2.setColorFilter(SportUtils.parseColor(themeColor24 != null ? themeColor24.getNavImageColor() : null));
            }
        }
        // Applied after the theme tint, so in that package the back arrow ends up white whatever
        // the theme says.
        if (Intrinsics.areEqual(packageName, "com.dradanor.crivitwatch")) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).ivBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }
        DataColorBean themeColor25 = getThemeColor();
        // Theme colors win when a global text color exists. Otherwise both values come from the
        // app's color resources. This replaces the raw resource ids assigned in the constructor
        // with resolved colors.
        if ((themeColor25 != null ? themeColor25.getGlobalTextColor() : null) != null) {
            DataColorBean themeColor26 = getThemeColor();
            this.primaryColor = SportUtils.parseColor(themeColor26 != null ? themeColor26.getHomeCellBackColor() : null);
            DataColorBean themeColor27 = getThemeColor();
            this.dateTextColor = SportUtils.parseColor(themeColor27 != null ? themeColor27.getGlobalTextColor() : null);
        } else {
            this.primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary);
            this.dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color);
        }
        // The watch-sync row appears only when a device is bound and the women_cycle_watch
        // preference is on. Either condition failing hides it.
        if (!UserDataManager.getInstance().getDeviceBean().isBind() || !SpUtils.getBoolean("women_cycle_watch", false)) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutWatchSync.setVisibility(8);
        } else {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutWatchSync.setVisibility(0);
        }
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).btnPregnancyAction.setOnClickListener(new PregnancyGoalsClickListener(this, 0));
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).btnPregnancyMode.setOnClickListener(new PregnancyGoalsClickListener(this, 1));
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvDueDate.setOnClickListener(new PregnancyGoalsClickListener(this, 2));
        // STATION_PERIOD off means pregnancy mode is inactive. The inactive layouts are shown, and
        // last period and calculated due date are disabled with a none label. Only the due date
        // stays editable.
        if (!SpUtils.getBoolean("STATION_PERIOD", false)) {
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutInactive.setVisibility(0);
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutActive.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutInactiveExtra.setVisibility(0);
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutActiveExtra.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutConfinementContent.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutActiveDetails.setVisibility(8);
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLastPeriod.setEnabled(false);
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvCalculatedDueDate.setEnabled(false);
            TextView textView19 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLastPeriod;
            AppServices companion3 = OSportApplication.companion;
            int lastPeriodResId = StringRes.womensHealth_reminderNone;
            companion3.getClass();
            String string2 = AppServices.getAppContext().getResources().getString(lastPeriodResId);
            Intrinsics.checkNotNullExpressionValue(string2, "getContext().resources.getString(id)");
            textView19.setText(string2);
            TextView textView20 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvCalculatedDueDate;
            AppServices companion4 = OSportApplication.companion;
            int calculatedDueDateResId = StringRes.womensHealth_reminderNone;
            companion4.getClass();
            String string3 = AppServices.getAppContext().getResources().getString(calculatedDueDateResId);
            Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
            textView20.setText(string3);
            Date pregnancyDueDate = UserDataManager.getInstance().getMenstruationBean().getPregnancyDueDate();
            // A stored due date is shown directly. Without one, today plus 280 days is shown, and
            // the bean is saved with that due date and today as the last menstruation.
            if (pregnancyDueDate != null) {
                ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvDueDate.setText(formatDate(pregnancyDueDate));
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(5, 280);
                ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvDueDate.setText(formatDate(calendar.getTime()));
                this.menstruationData.setPregnancyDueDate(calendar.getTime());
                // Returns the calendar to today so the stored last menstruation is exactly 280
                // days before the stored due date.
                calendar.add(5, -280);
                this.menstruationData.setPregnancyLastTimeMenstruation(calendar.getTime());
                UserDataManager.getInstance().saveMenstruationBean(this.menstruationData);
            }
            // Overwrites the last-period and calculated-due-date labels set just above whenever a
            // last-menstruation date is stored. It saves this.menstruationData either way.
            refreshPregnancyDates();
            // Gives the in-memory bean a due date of now if one is still missing. This is not
            // saved here.
            if (this.menstruationData.getPregnancyDueDate() == null) {
                this.menstruationData.setPregnancyDueDate(new Date());
            }
            ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvDueDate.setEnabled(true);
            // Ends set-up so the active-mode layout code below never runs while the mode is off.
            return;
        }
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutInactive.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutActive.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutInactiveExtra.setVisibility(8);
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutActiveExtra.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutConfinementContent.setVisibility(0);
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).layoutActiveDetails.setVisibility(0);
        TextView textView21 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvDueDate;
        AppServices companion5 = OSportApplication.companion;
        int dueDateResId = StringRes.womensHealth_reminderNone;
        companion5.getClass();
        String string4 = AppServices.getAppContext().getResources().getString(dueDateResId);
        Intrinsics.checkNotNullExpressionValue(string4, "getContext().resources.getString(id)");
        textView21.setText(string4);
        // In active mode the stored last-menstruation date drives both date labels. The due-date
        // label itself keeps the none text.
        refreshPregnancyDates();
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLastPeriod.setEnabled(true);
        ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvCalculatedDueDate.setEnabled(true);
        ThemeTextView themeTextView = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvDueDate;
        // Sets the due-date label a second time through the theme-aware helper, using the same
        // none string resource.
        AppUtils.setThemeText(companion5, dueDateResId, "getContext().resources.getString(id)", themeTextView);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart so the bus stops delivering to this activity.
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent messageEvent) {
        Intrinsics.checkNotNullParameter(messageEvent, "event");
        Object obj = messageEvent.messageType;
        // Type 8 re-reads the reminder-day setting and relabels the view with the same 0/1/2/other
        // mapping used in initView.
        if (Intrinsics.areEqual(obj, 8)) {
            if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 0) {
                ThemeTextView themeTextView = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay;
                AppServices companion = OSportApplication.companion;
                int resId = StringRes.womensHealth_reminderNone;
                AppUtils.setThemeText(companion, resId, "getContext().resources.getString(id)", themeTextView);
            } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 1) {
                ThemeTextView themeTextView2 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay;
                AppServices companion2 = OSportApplication.companion;
                int resId = StringRes.womensHealth_reminderOneDay;
                AppUtils.setThemeText(companion2, resId, "getContext().resources.getString(id)", themeTextView2);
            } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 2) {
                ThemeTextView themeTextView3 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay;
                AppServices companion3 = OSportApplication.companion;
                int resId = StringRes.womensHealth_reminderTwoDay;
                AppUtils.setThemeText(companion3, resId, "getContext().resources.getString(id)", themeTextView3);
            } else {
                ThemeTextView themeTextView4 = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvReminderDay;
                AppServices companion4 = OSportApplication.companion;
                int resId = StringRes.womensHealth_reminderOneWeek;
                AppUtils.setThemeText(companion4, resId, "getContext().resources.getString(id)", themeTextView4);
            }
            // Re-arms the exact alarm only when the first-setting flag read in initView was true.
            // The alarm uses the stored due date and end time.
            if (this.firstPregnancySetting) {
                scheduleDueDateAlarm();
            }
        } else if (Intrinsics.areEqual(obj, 9)) {
            // Type 9 reloads the last-menstruation date from the manager and shows it via
            // DateFormatter.dateToString instead of formatDate.
            Date pregnancyLastTimeMenstruation = UserDataManager.getInstance().getMenstruationBean().getPregnancyLastTimeMenstruation();
            TextView textView = ((ActivityPhysiologyGoalsSettingPregnancyBinding) getMBind()).tvLastPeriod;
            textView.setText(DateFormatter.dateToString(pregnancyLastTimeMenstruation));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers on every start, so events sent while the activity is not started are not
        // received here.
        registerEventBus(this);
    }
}
