/*
 * Shows and edits one breast self-check reminder: an on/off switch, a start date, a repeat
 * frequency and a time of day. initView applies theme colors, sets placeholder texts and attaches
 * a listener to each row. initData builds the two-digit hour and minute lists, loads the saved
 * BreastDetectionRecordEntity or seeds a new one from the current date and time, and fills the
 * views from it. The record field is the shared state: onActivityResult writes the chosen
 * frequency code into it, and initData and onActivityResult show that code through the same 1, 2,
 * 7 to label mapping.
 */
package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppCompanion;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.sleep.Util;

import formats.TimeFormats;

import handlers.ClickHandler;
import handlers.ReminderTimeListener;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;

import listener.SwitchListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import res.StringRes;

public final class BreastDetectionActivity extends BaseActivity<ActivityBreastDetectionBinding> {

    public static final int DEFAULT_VALUE;

    /**
     * Whether the reminder is on. It starts true, so initView shows the reminder rows, and
     * initData replaces it with the record's isOpen value.
     */
    public boolean open = true;
    /**
     * Set in initView from the theme's home cell back color and global text color. When the theme
     * has no global text color, they come from the primary and date-text color resources instead;
     * the constructor starts both as raw resource ids.
     */
    public int backgroundColor;
    public int textColor;
    public final Calendar calendar;
    /**
     * The pattern "00" pads to two digits, so 7 formats as "07". It is used for the picker lists
     * and the time text.
     */
    public final DecimalFormat decimalFormat;
    /**
     * Hour labels "00".."23" and minute labels "00".."59", filled in initData.
     */
    public final ArrayList hours;
    public final ArrayList minutes;
    /**
     * Reminder state shown on screen; it is replaced by the stored record when one exists.
     */
    public BreastDetectionRecordEntity record;
    public final String category;
    /**
     * Frequency labels at indexes 0, 1 and 2, used for the frequency codes 1, 2 and 7.
     */
    public final ArrayList reminderOptions;

    static {
        DEFAULT_VALUE = 0;
    }

    public BreastDetectionActivity() {
        super();
        calendar = Calendar.getInstance();
        record = new BreastDetectionRecordEntity();
        decimalFormat = new DecimalFormat("00");
        hours = new ArrayList();
        minutes = new ArrayList();
        category = "Breast";
        reminderOptions = CollectionsKt.arrayListOf(new String[]{
                DisplayUtils.getString(StringRes.womensHealth_reminderOneDay),
                DisplayUtils.getString(StringRes.womensHealth_reminderTwoDay),
                DisplayUtils.getString(StringRes.womensHealth_reminderOneWeek)
        });
        backgroundColor = ColorRes.colorPrimary;
        textColor = ColorRes.white_date_text_color;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_breast_detection;
    }

    @Override
    public final void initView() {
        TextView titleText = getMBind().titleText;
        int titleId = StringRes.breast_detection_reminder;
        AppCompanion companion = OSportApplication.Companion;
        String title = AppServices.getAppContext().getResources().getString(titleId);
        titleText.setText(title);
        // Tints the back arrow with the toolbar icon color first; a theme with a nav image color
        // may retint it further down.
        getMBind().ivBack.setColorFilter(
                ContextCompat.getColor(
                        AppServices.getAppContext()
                        , ColorRes.toolbarIconColor
                )
        );
        getMBind().ivBack.setOnClickListener(new ClickHandler(this, 0));
        // The header background is swapped only when Util.matchesPrefValue matches this package
        // string. The IS_NIGHT preference (default false) picks the night drawable.
        if (Util.matchesPrefValue(companion, m0_2.b, "com.example.partnerapp")) {
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                getMBind().headerLayout.setBackgroundResource(DrawableIds2.bg_breast_night);
            } else {
                getMBind().headerLayout.setBackgroundResource(DrawableIds2.bg_breast);
            }
        }
        DataColorBean themeColor = getThemeColor();
        // Theming runs only when the theme bean exists and has a global text color. getThemeColor
        // is called again before each read instead of reusing the local.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            Lazy config = AppConfig.instance;
            boolean debuggable = v0_2.r().b();
            themeColor = getThemeColor();
            // Toolbar, labels, values and nav bar are recolored unless the theme is named "white"
            // while the v0_2.r().b() flag is true. Any other theme name, or a false flag, takes
            // this branch.
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !debuggable) {
                themeColor = getThemeColor();
                getMBind().toolbarLayout.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavBackColor() : null));
                themeColor = getThemeColor();
                getMBind().titleText.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavTextColor() : null));
                themeColor = getThemeColor();
                getMBind().actionText.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().switchLabel.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().tipText.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().timeLabel.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().dateLabel.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().dateText.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().frequencyLabel.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().frequencyText.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().timeText.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
                themeColor = getThemeColor();
                getMBind().navBar.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavBackColor() : null));
            }

            // This runs after the block above, so actionText ends up in the nav text color,
            // overriding the global text color set there.
            themeColor = getThemeColor();
            getMBind().actionText.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavTextColor() : null));
            RealmList backgroundColors = getBackGroundColorLists();
            // Exactly two background entries produce a left-to-right gradient; any other count
            // paints the first entry as a solid color.
            if (backgroundColors != null && backgroundColors.size() == 2) {
                int[] colors = new int[2];
                backgroundColors = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(backgroundColors != null ? (String) backgroundColors.get(0) : null);
                backgroundColors = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(backgroundColors != null ? (String) backgroundColors.get(1) : null);
                GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().contentLayout.setBackground(g);
            } else {
                View contentLayout = getMBind().contentLayout;
                backgroundColors = getBackGroundColorLists();
                contentLayout.setBackgroundColor(SportUtils.parseColorOrWhite(backgroundColors != null ? (String) backgroundColors.get(0) : null));
            }

            themeColor = getThemeColor();
            // The back arrow keeps the toolbar icon tint unless the theme has a nav image color
            // and is not named "white".
            if ((themeColor != null ? themeColor.getNavImageColor() : null) != null) {
                themeColor = getThemeColor();
                if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white")) {
                    themeColor = getThemeColor();
                    getMBind().ivBack.setColorFilter(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavImageColor() : null));
                }
            }
        }

        themeColor = getThemeColor();
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            themeColor = getThemeColor();
            String homeCellBackColor;
            if (themeColor != null) {
                homeCellBackColor = themeColor.getHomeCellBackColor();
            } else {
                homeCellBackColor = null;
            }
            // An empty string selects R.color.white; any other value goes through
            // Color.parseColor.
            this.backgroundColor = Intrinsics.areEqual(homeCellBackColor, "") && TextUtils.isEmpty(homeCellBackColor)
                    ? R.color.white : Color.parseColor(homeCellBackColor);
            themeColor = getThemeColor();
            String globalTextColor = null;
            if (themeColor != null) {
                globalTextColor = themeColor.getGlobalTextColor();
            }
            this.textColor = Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
                    ? R.color.white : Color.parseColor(globalTextColor);
        } else {
            // Without a global text color, the defaults are resolved from resource ids to color
            // values through ContextCompat.getColor.
            this.backgroundColor = ContextCompat.getColor(this, ColorRes.colorPrimary);
            this.textColor = ContextCompat.getColor(this, ColorRes.white_date_text_color);
        }

        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the reminder rows follow the switch
        // state.
        if (open) {
            getMBind().reminderLayout.setVisibility(0);
        } else {
            getMBind().reminderLayout.setVisibility(8);
        }

        getMBind().reminderSwitch.setChecked(open);
        getMBind().reminderSwitch.setOnCheckedChangeListener(new SwitchListener(this, 16));

        // The stored time_format preference (default 3) is handed to the date row's listener along
        // with the range starting today.
        int timeFormat = SpUtils.getInt("time_format", 3);
        Date now = new Date();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(now);
        // the selectable range reaches two years ahead
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(now);
        // Field 1 is Calendar.YEAR.
        endDate.add(1, 2);
        getMBind().dateLayout.setOnClickListener(new ReminderTimeListener(this, startDate, endDate, timeFormat));
        // Placeholder frequency and time texts; initData also sets both views from the record.
        getMBind().frequencyText.setText((CharSequence) reminderOptions.get(0));
        getMBind().frequencyLayout.setOnClickListener(new ClickHandler(this, 2));
        getMBind().timeText.setText("00:00");
        // The time row's listener captures its own Calendar, separate from the calendar field.
        final Calendar timeCalendar = Calendar.getInstance();
        getMBind().timeLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(6, this, timeCalendar));
        getMBind().entryLayout.setOnClickListener(new ClickHandler(this, 1));
        getMBind().actionText.setOnClickListener(new ClickHandler(this, 3));
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initData() {
        // On the empty lists each indexed add appends, so position equals value: hours[9] is "09".
        for (int hour = 0; hour < 24; hour++) {
            this.hours.add(hour, this.decimalFormat.format(Integer.valueOf(hour)));
        }

        for (int minute = 0; minute < 60; minute++) {
            this.minutes.add(minute, this.decimalFormat.format(Integer.valueOf(minute)));
        }

        // Reads a stored entity through RealmExtensionsKt.l; the null check below treats a null
        // result as no saved record.
        BreastDetectionRecordEntity savedRecord = (BreastDetectionRecordEntity) RealmExtensionsKt.l(new BreastDetectionRecordEntity());
        Unit found;
        if (savedRecord != null) {
            this.record = savedRecord;
            String tag = LogConfig.LINE_SEPARATOR;
            v0_2.g("保存记录：" + savedRecord);
            // found only marks that a record was loaded.
            found = Unit.INSTANCE;
        } else {
            found = null;
        }

        // no saved record: start from the current date and time
        if (found == null) {
            // Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and
            // MINUTE. MONTH is zero-based, so March (2) is stored as 3.
            this.record.setYear(this.calendar.get(1));
            this.record.setMonth(this.calendar.get(2) + 1);
            this.record.setDay(this.calendar.get(5));
            this.record.setHour(this.calendar.get(11));
            this.record.setMinute(this.calendar.get(12));
        }

        int timeFormat;
        String date;
        // Year 0 can only come from a saved record, because the seeding above sets the current
        // year; such a record shows today's date instead. The time_format preference (default 3)
        // indexes the array from TimeFormats.getFormats(4).
        if (0 != this.record.getYear()) {
            timeFormat = SpUtils.getInt("time_format", 3);
            date = DisplayUtils.formatDate(
                    record.getYear(), record.getMonth(),
                    record.getDay(),
                    TimeFormats.getFormats(4)[timeFormat]
            );
            getMBind().dateText.setText(date);
        } else {
            Calendar today = Calendar.getInstance();
            int year = today.get(1);
            int month = today.get(2) + 1;
            int day = today.get(5);
            String tag = LogConfig.LINE_SEPARATOR;
            v0_2.g(androidx.constraintlayout.core.parser.a_2.o("当前日期：year->", year, "  month->",
                    month, "  day->").append(day).toString());
            timeFormat = SpUtils.getInt("time_format", 3);
            date = DisplayUtils.formatDate(year, month, day, TimeFormats.getFormats(4)[timeFormat]);
            getMBind().dateText.setText(date);
        }

        // Frequency codes map 1 to the first label, 2 to the second and 7 to the third; any other
        // code leaves the current frequency text unchanged.
        switch (this.record.getMonthlyReminder()) {
            case 1:
                getMBind().frequencyText.setText((CharSequence) this.reminderOptions.get(0));
                break;
            case 2:
                getMBind().frequencyText.setText((CharSequence) this.reminderOptions.get(1));
                break;
            case 7:
                getMBind().frequencyText.setText((CharSequence) this.reminderOptions.get(2));
        }

        // Hour 9 and minute 5 display as "09:05".
        getMBind().timeText.setText(this.decimalFormat.format(Integer.valueOf(this.record.getHour())) + ":"
                + this.decimalFormat.format(Integer.valueOf(this.record.getMinute())));
        // Restores the switch and the reminder rows' visibility from the record.
        this.open = this.record.isOpen();
        getMBind().reminderSwitch.setChecked(this.open);
        if (this.open) {
            getMBind().reminderLayout.setVisibility(0);
        } else {
            getMBind().reminderLayout.setVisibility(8);
        }

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 200 and a non-null Intent is handled. A missing
        // "result" extra defaults to 1, the first frequency code.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            int result = data.getIntExtra("result", 1);
            String tag = LogConfig.LINE_SEPARATOR;
            androidx.recyclerview.widget.a_2.p("页面返回的值：", result);

            switch (result) {
                case 1:
                    this.getMBind().frequencyText.setText((CharSequence) this.reminderOptions.get(0));
                    break;
                case 2:
                    this.getMBind().frequencyText.setText((CharSequence) this.reminderOptions.get(1));
                    break;
                case 7:
                    this.getMBind().frequencyText.setText((CharSequence) this.reminderOptions.get(2));
            }

            // Any code is stored, including values outside 1, 2 and 7 that left the label
            // unchanged.
            this.record.setMonthlyReminder(result);
        }

    }
}
