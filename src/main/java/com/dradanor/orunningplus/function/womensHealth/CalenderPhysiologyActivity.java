/*
 * Draws a month calendar in which every day gets a type code from calculateDayTypes. The codes
 * rest on three values read once when the activity is built: the last period date, the cycle
 * length and the period length. initView applies the theme colours to the toolbar and calendar,
 * attaches the listeners, and installs a callback that asks calculateDayTypes about each day.
 * calculateDayTypes first projects cycle dates near the shown month into the activity's public
 * fields. It then tests the day against those fields in a fixed order and returns the type and an
 * offset.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import res.StringRes;

import app.listeners.CalendarChangeListener;
import app.listeners.DateClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

public final class CalenderPhysiologyActivity extends BaseActivity<ActivityCalenderPhysiologyBinding> {

    /**
     * These fields are scratch state for calculateDayTypes, which writes them on the activity and
     * reads them back within the same call. Nothing resets them when a call starts, only the
     * cycleSettingMode 2 branch clears most of them. So a value set while one day is handled is
     * still seen for the next day unless a later step overwrites it.
     */
    public Date periodStartDate;// 经期开始时间
    public Date nextPeriodStart;// 下次经期开始时间
    public Date nextPeriodEnd;
    public Date previousPeriodStart;// 上次经期开始时间
    public Date ovulationDate;
    public Date fertileWindowStart;

    public Integer periodDayOffset;
    public Integer ovulationDay;// 排卵日期
    public Integer fertileStartDay;
    public Integer nextFertileDay;
    public Integer previousOvulationDay;

    /**
     * Read from the MENSTRUAL_CYCLE_SETTING key with a default of 0. Only the value 2 changes
     * behaviour: it switches calculateDayTypes to its week-based branch.
     */
    public final int cycleSettingMode = SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0);
    /**
     * These are read once at construction. Later changes to the menstruation record are not seen by this
     * instance.
     */
    public final Date lastPeriodDate = v0_2.p().getMenstruationBean().getLastTimeMenstruation();
    /**
     * Treated as a day count: it is added under Calendar.DATE to step one cycle, and used in the
     * d.v + cycleLength - 14 arithmetic.
     */
    public final int cycleLength = v0_2.p().getMenstruationBean().getPeriodMenstruation();
    /**
     * Sets how many days are marked type 1; with a start whose d.v is 10 and periodLength 5, the
     * d.v values 10 to 14 qualify.
     */
    public final int periodLength = v0_2.p().getMenstruationBean().getPeriod();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_calender_physiology;
    }

    /**
     * 主题颜色: reloads the theme chosen under "THEME" (2 when none is stored).
     */
    public final void ColorData() {
        this.themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
    }


    @Override
    public void initView() {
        // 调用颜色设置逻辑
        ColorData();

        initToolbar(getMBind().includeToolbar,
                OSportApplication.Companion.getAppContext().getResources().getString(StringRes.profile_date_pick), true);
        // mPkName is compared with one fixed package-name literal further down. When it matches,
        // the toolbar gets fixed black and white colours in place of the theme colours.
        String mPkName = b.j(OSportApplication.Companion, m0_2.b);
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            View appBar = getMBind().viewTop;
            appBar.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor().getNavBackColor()));
            // The white theme together with that package name is the only case where the toolbar
            // background is black and the title text is white.
            if (Objects.equals(getThemeColor().getThemeName(), "white") && Objects.equals(mPkName, "com.dradanor.crivitwatch")) {
                getMBind().includeToolbar.viewBackground.setBackgroundColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.black));
                getMBind().includeToolbar.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white));
            } else {
                getMBind().includeToolbar.tvTitle.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getNavTextColor()));
                getMBind().includeToolbar.viewBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor().getNavBackColor()));
            }
        }
        // The calendar tinting is skipped for the white theme and when no nav image colour is set,
        // so the calendar keeps its layout colours then.
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null && !Objects.equals(getThemeColor().getThemeName(), "white")) {
            getMBind().includeToolbar.ivBack.setColorFilter(SportUtils.parseColorOrWhite(getThemeColor().getNavImageColor()));
            getMBind().calendarView.getMBind().ivLastMonth.setColorFilter(SportUtils.parseColorOrWhite(getThemeColor().getNavImageColor()));
            getMBind().calendarView.getMBind().ivNextMonth.setColorFilter(SportUtils.parseColorOrWhite(getThemeColor().getNavImageColor()));
            getMBind().calendarView.getMBind().headerBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor().getNavBackColor()));
            getMBind().calendarView.getMBind().weekBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor().getNavBackColor()));
            getMBind().calendarView.getMBind().bottomBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor().getNavBackColor()));
            getMBind().calendarView.getMBind().tvSunday.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().tvMonday.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().tvTuesday.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().tvWednesday.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().tvThursday.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().tvFriday.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().tvSaturday.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().tvMonthTitle.setTextColor(SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor()));
            getMBind().calendarView.getMBind().rootBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor().getNavBackColor()));
        }

        // This runs after the theme tint above, so for this package the back icon ends up white
        // whatever the theme.
        if (Objects.equals(mPkName, "com.dradanor.crivitwatch")) {
            getMBind().includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white));
        }

        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            int textColor = SportUtils.parseColorOrWhite(getThemeColor().getHomeCellBackColor());
            int selectorColor = SportUtils.parseColorOrWhite(getThemeColor().getGlobalTextColor());
        } else {
            int backgroundColor = ContextCompat.getColor(this, ColorRes.colorPrimary);
            int selectorColor = ContextCompat.getColor(this, ColorRes.white_date_text_color);
        }


        String date = getIntent().getStringExtra("SELECT_DATE");

        getMBind().calendarView.setOnCalendarChangeListener(new CalendarChangeListener(CalenderPhysiologyActivity.this));

        getMBind().calendarView.setOneCalendarClickListener(new DateClickListener(CalenderPhysiologyActivity.this));
        // Each day of the shown month is marked with the type calculateDayTypes works out for it.
        getMBind().calendarView.setDayTypes(day -> {
            ArrayList<Integer> types = calculateDayTypes(CalenderPhysiologyActivity.this, day);
            // Only the first element, the type, reaches the calendar and the offset is dropped; an
            // empty list, returned when no last period date exists, gives type 0.
            return types.isEmpty() ? 0 : types.get(0);
        });

        // This replaces the title text set through initToolbar with the women's-health string,
        // because it runs last.
        getMBind().includeToolbar.tvTitle.setText(
                OSportApplication.Companion.getAppContext().getResources().getString(StringRes.settings_womensHealth));

    }

    /**
     * Returns a two-element list holding the type and then the offset, or an empty list when
     * lastPeriodDate is null. Types 1 to 3 come from the per-cycle fields. Types 4 to 6 come only
     * from the mode 2 branch, and 0 means no test matched. Each later match overwrites dayType, so
     * the periodStartDate span check has the last word.
     */
    public static final ArrayList<Integer> calculateDayTypes(CalenderPhysiologyActivity activity, Date day) {
        try {
            ArrayList<Integer> list = new ArrayList<>();
            Date lastPeriodDate = activity.lastPeriodDate;
            if (lastPeriodDate == null) {
                return list;
            } // 上次月经时间为空，直接返回
            int cycleLength = activity.cycleLength;
            int periodLength = activity.periodLength;

            int currentYear = d.e0(day);
            int currentMonth = d.G(day);
            // getMonthDays(y, m) gives the length of the 0-based month m - 1. For year 2024 and
            // d.G of 5, monthDays asks for index 4 (31), previousMonthMaxDay for index 3 (30), and
            // currentMonthMaxDay, through finalMonth - 1 = 3, for index 2 (31).
            int monthDays = activity.getMonthDays(d.e0(day), d.G(day));

            int nextMonth = d.G(day) + 1;
            int nextMonthMaxDay = activity.getMonthDays(d.e0(day), nextMonth);

            int previousMonth = d.G(day) - 1;
            int previousMonthMaxDay = activity.getMonthDays(d.e0(day), previousMonth);

            int finalYear = currentYear;
            int finalMonth = currentMonth - 1;
            int currentMonthMaxDay = activity.getMonthDays(finalYear, finalMonth - 1);

            // Because finalMonth is currentMonth - 1, this is true exactly when the day and
            // lastPeriodDate give equal d.e0 and equal d.G values.
            boolean isLastMonth = finalYear == d.e0(lastPeriodDate) && finalMonth == d.G(lastPeriodDate) - 1;
            if (isLastMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(lastPeriodDate);

                activity.periodStartDate = calendar.getTime();
                // The calendar now sits one cycle after lastPeriodDate, and that date counts as
                // the next start only if it stays on the shown d.G value.
                calendar.add(Calendar.DATE, cycleLength);

                if (finalMonth == d.G(calendar.getTime()) - 1) {
                    activity.nextPeriodStart = calendar.getTime();
                }

                // Going back two cycles from one cycle ahead leaves the calendar one cycle before
                // lastPeriodDate; with cycleLength 28 that is lastPeriodDate minus 28 days.
                calendar.add(Calendar.DATE, -cycleLength * 2);

                if (finalMonth == d.G(calendar.getTime()) - 1) {
                    activity.previousPeriodStart = calendar.getTime(); // 上次经期开始时间
                }

                // The date one cycle back can replace the periodStartDate set above when it shares
                // the shown year and d.G value.
                if (finalYear == d.e0(calendar.getTime()) && d.G(calendar.getTime()) - 1 == finalMonth) {
                    activity.periodStartDate = calendar.getTime();
                }
                if (d.G(calendar.getTime()) == finalMonth) {
                    // With periodLength 5, currentMonthMaxDay 30 and d.v of the date at 28, the
                    // test 28 >= 25 passes and periodDayOffset is 5 - 2 - 1 = 2.
                    if (d.v(calendar.getTime()) >= currentMonthMaxDay - periodLength) {
                        activity.periodDayOffset = periodLength - (currentMonthMaxDay - d.v(calendar.getTime())) - 1;
                    }
                }

                if (d.G(calendar.getTime()) == finalMonth) {
                    // fertileStartDay is set only when d.v + cycleLength - 14 runs past
                    // currentMonthMaxDay, but nextFertileDay is set whenever the d.G test holds.
                    if (d.v(calendar.getTime()) + cycleLength - 14 > currentMonthMaxDay) {
                        activity.fertileStartDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                    }
                    activity.nextFertileDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                }
            } else {
                // The text from b.i is parsed with the dd-MM-yyyy pattern. A ParseException leaves
                // through the catch below as an unchecked throw.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                Date date = sdf.parse(b.i(currentMonthMaxDay, "-",
                        finalMonth, "-", finalYear));
                // The tests are strict, so when lastPeriodDate equals date neither this branch nor
                // the one below runs and no field is projected.
                if (lastPeriodDate.compareTo(date) < 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lastPeriodDate);

                    // This branch already requires lastPeriodDate before date, so this step always
                    // runs and the calendar moves one cycle past lastPeriodDate.
                    if (date.compareTo(calendar.getTime()) > 0) {
                        calendar.add(Calendar.DATE, cycleLength);
                    }

                    // A second cycle is added when reparsing with the calendar's own d.G and d.e0
                    // gives back the same date.
                    if (date.equals(sdf.parse(b.i(currentMonthMaxDay, "-",
                            d.G(calendar.getTime()), "-",
                            d.e0(calendar.getTime()))))) {
                        calendar.add(Calendar.DATE, cycleLength);
                    }
                    if (finalYear == d.e0(calendar.getTime()) && d.G(calendar.getTime()) - 1 == finalMonth) {
                        activity.periodStartDate = calendar.getTime();
                    }
                    // Adding one cycle and then going back two leaves the calendar one cycle
                    // before the position set at the periodStartDate check.
                    calendar.add(Calendar.DATE, cycleLength);

                    if (d.G(calendar.getTime()) - 1 == finalMonth) {
                        activity.nextPeriodStart = calendar.getTime();
                    }

                    calendar.add(Calendar.DATE, -cycleLength * 2);

                    if (finalMonth == d.G(calendar.getTime()) - 1) {
                        activity.previousPeriodStart = calendar.getTime();
                    }

                    if (d.G(calendar.getTime()) == finalMonth) {
                        if (d.v(calendar.getTime()) >= currentMonthMaxDay - periodLength) {
                            activity.periodDayOffset = periodLength - (currentMonthMaxDay - d.v(calendar.getTime())) - 1;
                            // A computed offset of 0 is raised to 2, which is a rule only this
                            // branch applies.
                            if (activity.periodDayOffset == 0) {
                                activity.periodDayOffset = 2;
                            }
                        }
                    }

                    if (d.G(calendar.getTime()) == finalMonth) {
                        if (d.v(calendar.getTime()) + cycleLength - 14 > currentMonthMaxDay) {
                            activity.fertileStartDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                        }
                        activity.nextFertileDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                    }
                    // This covers finalMonth 0 paired with a d.G value of 12, which the equality
                    // test above cannot match.
                    if (finalMonth == 0 && 12 == d.G(calendar.getTime())) {
                        if (d.v(calendar.getTime()) + cycleLength - 14 > currentMonthMaxDay) {
                            activity.fertileStartDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                        }
                        activity.nextFertileDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                    }
                }
                // This is the case where lastPeriodDate falls after date. It steps forward first
                // and then back to fill the fields for the neighbouring cycles.
                if (lastPeriodDate.compareTo(date) > 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lastPeriodDate);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
                    Date date2 = sdf2.parse(b.i(currentMonthMaxDay, "-",
                            finalMonth, "-", finalYear));
                    // date2 is parsed from the same text as date. The calendar advances one cycle
                    // when date2's d.G is not below lastPeriodDate's.
                    if (d.G(date2) >= d.G(calendar.getTime())) {
                        calendar.add(Calendar.DATE, cycleLength);
                    }
                    if (finalMonth == d.G(calendar.getTime()) - 1) {
                        activity.periodStartDate = calendar.getTime();
                    }
                    if (d.G(calendar.getTime()) == finalMonth) {
                        if (d.v(calendar.getTime()) >= currentMonthMaxDay - periodLength) {
                            activity.periodDayOffset = periodLength - (currentMonthMaxDay - d.v(calendar.getTime())) - 1;
                        }
                    }
                    if (d.G(calendar.getTime()) == finalMonth) {
                        if (d.v(calendar.getTime()) + cycleLength - 14 > currentMonthMaxDay) {
                            activity.fertileStartDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                        }
                        activity.nextFertileDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                    }

                    // The empty then-branch means the else runs only for finalMonth 0 paired with
                    // a d.G value of 12.
                    if (finalMonth != 0 || 12 != d.G(calendar.getTime())) {
                    } else {
                        if (d.v(calendar.getTime()) + cycleLength - 14 > currentMonthMaxDay) {
                            activity.fertileStartDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                        }
                        activity.nextFertileDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                    }

                    // After this step previousOvulationDay is filled when the calendar's d.G is
                    // one below finalMonth, and nextPeriodStart when it is one above.
                    calendar.add(Calendar.DATE, cycleLength);
                    if (d.G(calendar.getTime()) + 1 == finalMonth) {
                        activity.previousOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                    }

                    if (d.G(calendar.getTime()) - 1 == finalMonth) {
                        activity.nextPeriodStart = calendar.getTime();
                    }
                    if (d.G(calendar.getTime()) == finalMonth) {
                        activity.periodStartDate = calendar.getTime();
                    }

                    // Going back two cycles puts the calendar one cycle before the position held
                    // before the last forward step.
                    calendar.add(Calendar.DATE, -cycleLength * 2);

                    if (finalMonth == d.G(calendar.getTime()) - 1) {
                        activity.previousPeriodStart = calendar.getTime();
                    }

                    if (d.G(calendar.getTime()) == finalMonth) {
                        if (d.v(calendar.getTime()) >= currentMonthMaxDay - periodLength) {
                            activity.periodDayOffset = periodLength - (currentMonthMaxDay - d.v(calendar.getTime())) - 1;
                        }
                    }

                    if (d.G(calendar.getTime()) == finalMonth) {
                        if (d.v(calendar.getTime()) + cycleLength - 14 > currentMonthMaxDay) {
                            activity.fertileStartDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                        }
                        activity.nextFertileDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14);
                    }
                }
            }

            // Example: a period start with d.v 3 and cycleLength 28 gives ovulationDay 3 + 28 - 14
            // = 17.
            if (activity.periodStartDate != null && finalYear == d.e0(activity.periodStartDate) && finalMonth == d.G(activity.periodStartDate) - 1) {
                if (activity.periodStartDate != null) {
                    activity.ovulationDay = d.v(activity.periodStartDate) + cycleLength - 14;
                }
            }
            if (activity.nextPeriodStart != null && finalYear == d.e0(activity.nextPeriodStart) && finalMonth == d.G(activity.nextPeriodStart) - 1) {
                if (activity.nextPeriodStart != null) {
                    int nextPeriodStartDateDay = d.v(activity.nextPeriodStart);
                }
            }
            if (activity.previousPeriodStart != null && finalYear == d.e0(activity.previousPeriodStart) && finalMonth == d.G(activity.previousPeriodStart) - 1) {
                if (activity.previousPeriodStart != null) {
                    // The same + cycleLength - 14 rule applied to the previous start replaces any
                    // fertileStartDay set earlier in this call.
                    activity.fertileStartDay = d.v(activity.previousPeriodStart) + cycleLength - 14;
                }
            }

            int dayType = 0;
            int offSet = 0;
            // Mode 2 clears every field the tests below read, so those tests cannot fire. In this
            // mode the type comes only from the 4, 5 and 6 checks and the offset stays 0.
            if (activity.cycleSettingMode == 2) {
                activity.periodDayOffset = null;
                activity.nextFertileDay = null;
                activity.previousOvulationDay = null;
                activity.periodStartDate = null;
                activity.nextPeriodStart = null;
                activity.ovulationDay = null;
                activity.fertileStartDay = null;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(lastPeriodDate);

                // The additions add up: fertileWindowStart is 13 weeks after lastPeriodDate,
                // ovulationDate is 27 weeks after it, and nextPeriodEnd is 42 weeks after it.
                calendar.add(Calendar.WEEK_OF_YEAR, 13);
                activity.fertileWindowStart = calendar.getTime();

                calendar.add(Calendar.WEEK_OF_YEAR, 14);
                activity.ovulationDate = calendar.getTime();

                calendar.add(Calendar.WEEK_OF_YEAR, 15);
                activity.nextPeriodEnd = calendar.getTime();

                SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
                sdf2.parse(b.i(monthDays, "-", currentMonth, "-", currentYear));
                // Type 6 covers days strictly between ovulationDate and nextPeriodEnd.
                if (activity.nextPeriodEnd.compareTo(day) > 0 && day.compareTo(activity.ovulationDate) > 0) {
                    dayType = 6;
                }
                // Type 5 covers days strictly between fertileWindowStart and ovulationDate. The
                // nextPeriodEnd test always holds here because nextPeriodEnd lies later than
                // ovulationDate.
                if (activity.ovulationDate.compareTo(day) > 0 && day.compareTo(activity.nextPeriodEnd) < 0) {
                    if (day.compareTo(activity.fertileWindowStart) > 0) {
                        dayType = 5;
                    }
                }
                // Type 4 needs the day on or before fertileWindowStart. With equal d.G values the
                // day's d.v must also reach lastPeriodDate's, while different d.G values pass at
                // once.
                if (activity.fertileWindowStart.compareTo(day) >= 0 && day.compareTo(activity.ovulationDate) <= 0) {
                    if (d.v(lastPeriodDate) <= d.v(day) &&
                            d.G(lastPeriodDate) == d.G(day)) {
                        dayType = 4;
                    }
                    if (d.G(lastPeriodDate) == d.G(day)) {
                    } else {
                        dayType = 4;
                    }
                }

            }

            // The window is taken modulo previousMonthMaxDay. For example, fertileStartDay 33 with
            // previousMonthMaxDay 30 gives 3, so d.v values from -2 to 7 get type 3. getMonthDays
            // never returns 0, so the modulo cannot divide by zero.
            if (activity.fertileStartDay != null && activity.fertileStartDay % previousMonthMaxDay + 4 >= d.v(day)) {
                if (activity.fertileStartDay % previousMonthMaxDay - 5 <= d.v(day)) {
                    dayType = 3;
                }
            }

            // This must follow the window test so that the centre day ends up as type 2 and not 3.
            if (activity.fertileStartDay != null && d.v(day) == activity.fertileStartDay % previousMonthMaxDay) {
                dayType = 2;

            }
            // This applies only when nextFertileDay lies in the last four values up to
            // previousMonthMaxDay. For example, with 30 and 28 the days with d.v up to 2 get type
            // 3.
            if (activity.nextFertileDay != null && activity.nextFertileDay > previousMonthMaxDay - 4 && activity.nextFertileDay <= previousMonthMaxDay &&
                    d.v(day) <= activity.nextFertileDay - (previousMonthMaxDay - 4)) {
                dayType = 3;
                v0_2.g("上个排卵日=" + activity.nextFertileDay + "+" + previousMonthMaxDay + "+" + day);
            }
            // For example, monthDays 31 and previousOvulationDay 29 give a lower bound of 31 - 7 =
            // 24. Type 3 is set when d.v is above 24 or below 31.
            if (activity.previousOvulationDay != null && monthDays - 5 < activity.previousOvulationDay && activity.previousOvulationDay < monthDays + 5) {
                if (monthDays - (5 - (activity.previousOvulationDay - monthDays)) < d.v(day) ||
                        d.v(day) < monthDays) {
                    dayType = 3;
                }
            }

            // For example, a nextPeriodStart with d.v 2 and a day with d.v 4 give offset 3. The
            // start's d.v must be below periodLength.
            if (activity.nextPeriodStart != null) {
                if (d.v(activity.nextPeriodStart) + periodLength >= d.v(day)
                        && d.v(day) >= d.v(activity.nextPeriodStart)
                        && d.v(activity.nextPeriodStart) < periodLength) {
                    dayType = 1;
                    offSet = d.v(day) - d.v(activity.nextPeriodStart) + 1;
                }
            }

            // For example, periodLength 5 and periodDayOffset 2 let only d.v 1 match, with offset
            // 1 + 5 - 2 + 1 = 5.
            if (activity.periodDayOffset != null && activity.periodDayOffset > d.v(day) &&
                    d.v(day) > 0) {
                offSet = d.v(day) + periodLength - activity.periodDayOffset + 1;
                dayType = 1;
            }
            // Type 3 covers d.v values from ovulationDay - 5 to ovulationDay + 4, and the exact
            // day is then raised to 2.
            if (activity.ovulationDay != null) {
                if (activity.ovulationDay - 5 > d.v(day) ||
                        d.v(day) > activity.ovulationDay + 4) {
                } else {
                    dayType = 3;
                }
                if (!(d.v(day) != activity.ovulationDay)) {
                    dayType = 2;
                }
            }
            if (activity.periodStartDate != null) {
                int menstruationDay = d.v(activity.periodStartDate);
                // For example, a start with d.v 10 and periodLength 5 marks d.v 10 to 14, and d.v
                // 12 gets offset 3.
                if (menstruationDay + periodLength > d.v(day) &&
                        menstruationDay <= d.v(day)) {
                    dayType = 1;
                    offSet = d.v(day) - menstruationDay + 1;
                    v0_2.g("menstruationDay5" + (d.v(day) - menstruationDay) +
                            "+" + activity.periodStartDate);
                }
                // This changes only offSet; the type set just above stays.
                if (activity.periodDayOffset != null && activity.periodDayOffset > previousMonthMaxDay - periodLength &&
                        periodLength - previousMonthMaxDay - activity.periodDayOffset > d.v(day)) {
                    offSet = previousMonthMaxDay - activity.periodDayOffset + d.v(day);
                }
            }
            // The order is fixed: callers read index 0 as the type and index 1 as the offset.
            list.add(dayType);
            list.add(offSet);
            return list;
        } catch (ParseException e) {
            // Only the dd-MM-yyyy parses throw ParseException. They are rethrown without wrapping,
            // so callers such as the day-type callback see it as unchecked.
            throw sneakyThrow(e);
        }
    }

    // Day 0 of a month is the last day of the month before it
    public final int getMonthDays(int year, int monthAdd) {
        // The lenient calendar rolls over at the edges: month 0 gives December 31 of the year
        // before, so 31, and 12 gives December of the same year, also 31. Month 2 in 2024 lands on
        // February 29 and returns 29.
        Calendar calendar = new GregorianCalendar(year, monthAdd, 0);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    @Override public void initInfo() {

    }

    @Override public void initData() {

    }

    @Override public void onClick(View v) {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the compiler accepts it. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) and end the path.
        throw (T) thrown;
    }

}
