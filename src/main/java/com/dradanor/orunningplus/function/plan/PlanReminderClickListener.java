/*
 * Handles the two buttons of the plan reminder settings screen. Mode 0 closes the activity without
 * saving anything; any other mode saves the reminder switch, hour and minute to SpUtils and then
 * closes. Before saving, if the chosen time differs from the stored one, it runs two calendar
 * passes. The first pass deletes events on each of the 28 days after the training start, under
 * four title and content pairs. The second walks forward from the same base and adds a five-minute
 * event for each day whose weekday flag is set in the "select_weeks_date" mask. Both passes take
 * their input from SpUtils and from fields of the owning activity (reminderHour, reminderMinute,
 * reminderEnabled, planDescription).
 */
package com.dradanor.orunningplus.function.plan;

import android.view.View;

import androidx.recyclerview.widget.a_2;
import com.google.firebase.sessions.settings.b;
import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.AlarmScheduler;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import event.EventPoster;
import kotlin.Lazy;
import app.media.CompositeListener;
import res.StringRes;
import app.sleep.Util;

import java.util.Calendar;
import java.util.Date;

/**
 * One class serves both buttons: the int passed in at construction picks the path, and the clicked
 * view is never read.
 */
public final class PlanReminderClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The owning screen is used in three ways: it is the first argument to every AlarmScheduler
     * call, it supplies the chosen hour, minute, switch and plan description, and it is the
     * activity that gets finished.
     */
    public final PlanSettingRemindersActivity activity;

    public PlanReminderClickListener(PlanSettingRemindersActivity planSettingRemindersActivity, int mode) {
        this.mode = mode;
        this.activity = planSettingRemindersActivity;
    }

    @Override
    public final void onClick(View view) {
        int selectedMode = this.mode;
        PlanSettingRemindersActivity planSettingRemindersActivity = this.activity;
        switch (selectedMode) {
            // Back path: nothing is written to SpUtils, so edits to the switch, hour or minute on
            // the screen are dropped when it closes.
            case 0:
                int backPosition = PlanSettingRemindersActivity.DEFAULT_POSITION;
                planSettingRemindersActivity.finish();
                return;
            // Save path, taken for every mode except 0 (for example 1 or -1).
            default:
                int savePosition = PlanSettingRemindersActivity.DEFAULT_POSITION;
                // Reminders are only rescheduled when the stored reminder time differs from the chosen one
                if (!(SpUtils.getInt("reminder_time_plan_hour", 8) == planSettingRemindersActivity.reminderHour && SpUtils.getInt("reminder_time_plan_minute", 0) == planSettingRemindersActivity.reminderMinute)) {
                    // Unset keys read as 8:00, so with no saved time a chosen 8:00 skips both
                    // passes and goes straight to saving, while a chosen 7:30 runs them.
                    int selectWeeks = SpUtils.getInt("select_weeks_date", 0);
                    // These seven flags feed only the log message below; the scheduling pass reads
                    // the mask again later and uses its own copies.
                    boolean sundayFlag = planSettingRemindersActivity.isBitSet(0, selectWeeks);
                    boolean mondayFlag = planSettingRemindersActivity.isBitSet(1, selectWeeks);
                    boolean tuesdayFlag = planSettingRemindersActivity.isBitSet(2, selectWeeks);
                    boolean wednesdayFlag = planSettingRemindersActivity.isBitSet(3, selectWeeks);
                    boolean thursdayFlag = planSettingRemindersActivity.isBitSet(4, selectWeeks);
                    boolean fridayFlag = planSettingRemindersActivity.isBitSet(5, selectWeeks);
                    boolean saturdayFlag = planSettingRemindersActivity.isBitSet(6, selectWeeks);
                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    // The start date comes from the stored "training_start_time" long, turned into
                    // text and passed to DateUtils.parser.u; when the key is unset the default 0
                    // is what gets converted.
                    startCalendar.setTime(DateUtils.parser.u(String.valueOf(SpUtils.getLong("training_start_time", 0L))));
                    String separator = LogConfig.LINE_SEPARATOR;
                    long trainingStartTime = SpUtils.getLong("training_start_time", 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Log line: the stored start value, a "+", then the current wall-clock
                    // milliseconds.
                    StringBuilder timestampLog = EventPoster.builderOf("输出getSecondTimestampTwo=", trainingStartTime, "+");
                    timestampLog.append(currentTimeMillis);
                    String timestampMessage = timestampLog.toString();
                    v0_2.g(timestampMessage);
                    endCalendar.setTime(startCalendar.getTime());
                    // Field 5 is Calendar.DATE, so this is the start plus 28 days.
                    endCalendar.add(5, 28);
                    Calendar removeCalendar = Calendar.getInstance();
                    Date startDate = startCalendar.getTime();
                    // The deletion base is d.r(startDate), then field 10 (Calendar.HOUR) and field
                    // 12 (Calendar.MINUTE) add the stored hour and minute, e.g. stored 7:30 adds 7
                    // hours then 30 minutes. Because SpUtils is only written after this pass,
                    // these are the values saved before this click.
                    removeCalendar.setTime(d.r(startDate));
                    removeCalendar.add(10, SpUtils.getInt("reminder_time_plan_hour", 8));
                    removeCalendar.add(12, SpUtils.getInt("reminder_time_plan_minute", 0));
                    // The flags are logged in the order Tuesday, Wednesday, Friday, Thursday,
                    // Saturday, Monday, Sunday, not Sunday first, so read log lines accordingly.
                    StringBuilder weekDaysLog = new StringBuilder("输出day22==$+");
                    weekDaysLog.append(tuesdayFlag);
                    weekDaysLog.append("++");
                    weekDaysLog.append(wednesdayFlag);
                    weekDaysLog.append("+");
                    weekDaysLog.append(fridayFlag);
                    weekDaysLog.append("+");
                    weekDaysLog.append(thursdayFlag);
                    weekDaysLog.append("+");
                    weekDaysLog.append(saturdayFlag);
                    weekDaysLog.append("+");
                    weekDaysLog.append(mondayFlag);
                    weekDaysLog.append("+");
                    weekDaysLog.append(sundayFlag);
                    String weekDaysMessage = weekDaysLog.toString();
                    v0_2.g(weekDaysMessage);
                    // Exactly 28 iterations. The calendar is advanced before any deletion, so the
                    // first target is base plus 1 day and the last is base plus 28 days; the base
                    // day itself is never touched.
                    for (int day = 0; day < 28; day++) {
                        removeCalendar.add(5, 1);
                        Lazy logger = AlarmScheduler.logger;
                        // Each day gets four deleteEvent calls at the same instant, all titled
                        // with StringRes.plan_running_day. Only the content differs: the plan
                        // description, then three fixed strings. Each call also gets its own
                        // CompositeListener built with 0 to 3.
                        AlarmScheduler planScheduler = b.l();
                        String planTitle = DisplayUtils.getString2(StringRes.plan_running_day);
                        String planContent = planSettingRemindersActivity.planDescription;
                        long planTime = removeCalendar.getTimeInMillis();
                        CompositeListener planListener = new CompositeListener(0);
                        // deleteEvent is called statically; the scheduler instance fetched just
                        // above is not passed to it.
                        AlarmScheduler.deleteEvent(planSettingRemindersActivity, planTitle, planContent, planTime, planListener);
                        AlarmScheduler competitiveScheduler = b.l();
                        String competitiveTitle = DisplayUtils.getString2(StringRes.plan_running_day);
                        // Second variant: fixed competitive-plan content instead of the activity's
                        // description.
                        String competitiveContent = DisplayUtils.getString2(StringRes.plan_competitive_content1);
                        long competitiveTime = removeCalendar.getTimeInMillis();
                        CompositeListener competitiveListener = new CompositeListener(1);
                        AlarmScheduler.deleteEvent(planSettingRemindersActivity, competitiveTitle, competitiveContent, competitiveTime, competitiveListener);
                        AlarmScheduler beginnerSecondScheduler = b.l();
                        String beginnerSecondTitle = DisplayUtils.getString2(StringRes.plan_running_day);
                        // Third and fourth variants use the two beginner-plan content strings,
                        // second one first.
                        String beginnerSecondContent = DisplayUtils.getString2(StringRes.plan_beginner_content2);
                        long beginnerSecondTime = removeCalendar.getTimeInMillis();
                        CompositeListener beginnerSecondListener = new CompositeListener(2);
                        AlarmScheduler.deleteEvent(planSettingRemindersActivity, beginnerSecondTitle, beginnerSecondContent, beginnerSecondTime, beginnerSecondListener);
                        AlarmScheduler beginnerFirstScheduler = b.l();
                        String beginnerFirstTitle = DisplayUtils.getString2(StringRes.plan_running_day);
                        String beginnerFirstContent = DisplayUtils.getString2(StringRes.plan_beginner_content1);
                        long beginnerFirstTime = removeCalendar.getTimeInMillis();
                        CompositeListener beginnerFirstListener = new CompositeListener(3);
                        AlarmScheduler.deleteEvent(planSettingRemindersActivity, beginnerFirstTitle, beginnerFirstContent, beginnerFirstTime, beginnerFirstListener);
                    }
                    // Flags 0..6 stand for Sunday..Saturday
                    int selectWeeksAgain = SpUtils.getInt("select_weeks_date", 0);
                    // The mask is read from SpUtils again for the adding pass; bit positions map
                    // to days as in the first read.
                    boolean sunday = planSettingRemindersActivity.isBitSet(0, selectWeeksAgain);
                    boolean monday = planSettingRemindersActivity.isBitSet(1, selectWeeksAgain);
                    boolean tuesday = planSettingRemindersActivity.isBitSet(2, selectWeeksAgain);
                    boolean wednesday = planSettingRemindersActivity.isBitSet(3, selectWeeksAgain);
                    boolean thursday = planSettingRemindersActivity.isBitSet(4, selectWeeksAgain);
                    boolean friday = planSettingRemindersActivity.isBitSet(5, selectWeeksAgain);
                    boolean saturday = planSettingRemindersActivity.isBitSet(6, selectWeeksAgain);
                    Calendar planStartCalendar = Calendar.getInstance();
                    Calendar planEndCalendar = Calendar.getInstance();
                    // The start date is rebuilt the same way as in the deletion pass, so both
                    // passes share the same base day.
                    planStartCalendar.setTime(DateUtils.parser.u(String.valueOf(SpUtils.getLong("training_start_time", 0L))));
                    planEndCalendar.setTime(planStartCalendar.getTime());
                    planEndCalendar.add(5, 28);
                    Calendar scheduleCalendar = Calendar.getInstance();
                    Date planStartDate = planStartCalendar.getTime();
                    // Same base as the deletion calendar, also offset by the stored hour and
                    // minute read from SpUtils.
                    scheduleCalendar.setTime(d.r(planStartDate));
                    scheduleCalendar.add(10, SpUtils.getInt("reminder_time_plan_hour", 8));
                    scheduleCalendar.add(12, SpUtils.getInt("reminder_time_plan_minute", 0));
                    String logSeparator = LogConfig.LINE_SEPARATOR;
                    // Same flag order in the log as the deletion pass: Tuesday, Wednesday, Friday,
                    // Thursday, Saturday, Monday, Sunday.
                    StringBuilder selectedDaysLog = new StringBuilder("输出day22==$+");
                    selectedDaysLog.append(tuesday);
                    selectedDaysLog.append("++");
                    selectedDaysLog.append(wednesday);
                    selectedDaysLog.append("+");
                    selectedDaysLog.append(friday);
                    selectedDaysLog.append("+");
                    selectedDaysLog.append(thursday);
                    selectedDaysLog.append("+");
                    selectedDaysLog.append(saturday);
                    selectedDaysLog.append("+");
                    selectedDaysLog.append(monday);
                    selectedDaysLog.append("+");
                    selectedDaysLog.append(sunday);
                    String selectedDaysMessage = selectedDaysLog.toString();
                    v0_2.g(selectedDaysMessage);
                    Calendar weekStartCalendar = Calendar.getInstance();
                    // This third calendar is read only for the start date's day of week.
                    // setFirstDayOfWeek(2) (Monday) does not change what get(Calendar.DAY_OF_WEEK)
                    // returns, which is always 1 for Sunday through 7 for Saturday.
                    weekStartCalendar.setTime(DateUtils.parser.u(String.valueOf(SpUtils.getLong("training_start_time", 0L))));
                    weekStartCalendar.setFirstDayOfWeek(2);
                    // With DAY_OF_WEEK in 1..7, lastDay falls in 20..26. Example: a Wednesday
                    // start (4) gives 23, so the loop covers base plus 1 through base plus 24
                    // days, fewer than the 28 days the deletion pass cleared.
                    int lastDay = 27 - weekStartCalendar.get(7);
                    if (lastDay >= 0) {
                        int dayIndex = 0;
                        while (true) {
                            // The calendar is advanced before matching, as in the deletion pass,
                            // so the base day is never scheduled.
                            scheduleCalendar.add(5, 1);
                            scheduleCalendar.get(7);
                            int weekDay;
                            // "time_format_week" defaults to 2 when unset and is re-read from
                            // SpUtils at each check.
                            if (SpUtils.getInt("time_format_week", 2) == 0) {
                                scheduleCalendar.setFirstDayOfWeek(1);
                                // Format 0 shifts the weekday up by one, giving Sunday 2 through
                                // Saturday 8; setFirstDayOfWeek(1) leaves DAY_OF_WEEK itself
                                // unchanged.
                                weekDay = scheduleCalendar.get(7) + 1;
                            } else {
                                // For every format other than 0 the raw DAY_OF_WEEK is kept,
                                // Sunday 1 through Saturday 7.
                                weekDay = SpUtils.getInt("time_format_week", 2) == 1 ? scheduleCalendar.get(7) : scheduleCalendar.get(7);
                            }
                            // The numbers here are the shifted ones, so each flag still matches
                            // its own real weekday (monday with 3 is Monday). A given day matches
                            // at most one flag in this block.
                            if (SpUtils.getInt("time_format_week", 2) == 0) {
                                if (sunday && weekDay == 2) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    // The title uses the same resource id, plan_running_day, as
                                    // the deleted events, though it is fetched through a_2.j
                                    // rather than DisplayUtils.getString2.
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    // The event runs from the calendar time to 300000 ms later,
                                    // i.e. five minutes; 8:00 gives 8:00 to 8:05.
                                    // Util.newBreathingItem gets a distinct int for each format
                                    // and weekday pair, here 19 for Sunday, plus the scheduler.
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(19, scheduler));
                                }
                                if (saturday && weekDay == 8) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(22, scheduler));
                                }
                                if (monday && weekDay == 3) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(23, scheduler));
                                }
                                if (tuesday && weekDay == 4) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(24, scheduler));
                                }
                                if (wednesday && weekDay == 5) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(25, scheduler));
                                }
                                if (thursday && weekDay == 6) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(26, scheduler));
                                }
                                if (friday && weekDay == 7) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(27, scheduler));
                                }
                            }
                            // Format 1 matches the same real weekdays as format 2 on unshifted
                            // numbers, but passes 28, 29 and 9 to 13 to Util.newBreathingItem.
                            if (SpUtils.getInt("time_format_week", 2) == 1) {
                                if (sunday && weekDay == 1) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(28, scheduler));
                                }
                                if (saturday && weekDay == 7) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(29, scheduler));
                                }
                                if (monday && weekDay == 2) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(9, scheduler));
                                }
                                if (tuesday && weekDay == 3) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(10, scheduler));
                                }
                                if (wednesday && weekDay == 4) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(11, scheduler));
                                }
                                if (thursday && weekDay == 5) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(12, scheduler));
                                }
                                if (friday && weekDay == 6) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(13, scheduler));
                                }
                            }
                            // Format 2 passes 14 to 18, 20 and 21. A format value outside 0, 1 and
                            // 2 matches none of the three blocks, so the loop still walks every
                            // day but adds nothing.
                            if (SpUtils.getInt("time_format_week", 2) == 2) {
                                if (sunday && weekDay == 1) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(14, scheduler));
                                }
                                if (saturday && weekDay == 7) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(15, scheduler));
                                }
                                if (monday && weekDay == 2) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(16, scheduler));
                                }
                                if (tuesday && weekDay == 3) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(17, scheduler));
                                }
                                if (wednesday && weekDay == 4) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(18, scheduler));
                                }
                                if (thursday && weekDay == 5) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(20, scheduler));
                                }
                                if (friday && weekDay == 6) {
                                    Lazy logger = AlarmScheduler.logger;
                                    AlarmScheduler scheduler = b.l();
                                    String title = a_2.j(OSportApplication.companion, StringRes.plan_running_day, "getContext().resources.getString(id)");
                                    String content = planSettingRemindersActivity.planDescription;
                                    AlarmScheduler.addEvent(planSettingRemindersActivity, title, content, scheduleCalendar.getTimeInMillis(), scheduleCalendar.getTimeInMillis() + 300000, Util.newBreathingItem(21, scheduler));
                                }
                            }
                            // The exit test comes after the day's matching, so dayIndex equal to
                            // lastDay is still processed, giving lastDay plus 1 days in total.
                            if (dayIndex == lastDay) {
                                break;
                            }
                            dayIndex++;
                        }
                    }
                }
                // The save runs after both passes, whether or not they ran. SpUtils.put takes the
                // value first and the key second. Because the passes compute event times from the
                // stored hour and minute, moving these writes earlier would change the times those
                // passes use.
                SpUtils.put(planSettingRemindersActivity.reminderEnabled, "setting_switch_time_plan");
                SpUtils.put(planSettingRemindersActivity.reminderHour, "reminder_time_plan_hour");
                SpUtils.put(planSettingRemindersActivity.reminderMinute, "reminder_time_plan_minute");
                planSettingRemindersActivity.finish();
                return;
        }
    }
}
