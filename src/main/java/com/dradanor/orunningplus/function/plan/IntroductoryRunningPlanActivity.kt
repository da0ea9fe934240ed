/*
 * Shows progress through a four-week running plan, built from stored preferences and the SportBean
 * records held in Realm. initView sets the plan text and minDistance from the goal mode and calls
 * updateWeekProgress to count qualifying days in four weekly windows. It then sums the previous
 * week's distance, time and calories, resets the shared totals and calls updatePlanProgress for
 * the whole-plan totals and progress bar. Last it shows the plan date range, sets click listeners
 * and applies theme colours. The weekday bitmask, week-start format, unit and goal preferences
 * drive every count, while planDays and the running sums live in shared fields, so the call order
 * matters.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.PlanPrefs
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.parseColorOrWhite
import com.vicpin.krealmextensions.query
import java.util.Calendar
import java.util.Date
import res.StringRes

/**
 * Keeps its figures in mutable fields rather than locals. totalDistance, totalSportTime and
 * totalCalories serve as per-day scratch in initView and as plan totals in updatePlanProgress.
 * loadDistance, weekSports, loadCalorie and numSports are only ever added to in the code here, so
 * their values hold only for the first pass through initView after the activity is constructed.
 */
class IntroductoryRunningPlanActivity : BaseActivity<ActivityIntroductoryRunningPlanBinding>() {
    /**
     * Running distance sum. In the last-week loop it is zeroed before each day, and initView
     * zeroes it again before updatePlanProgress, which adds every qualifying day into it and
     * multiplies it in place when the unit preference is 1.
     */
    var totalDistance:Float = 0f
    /**
     * Summed from bean.sportTime values truncated with toInt; the plan display divides it by 60
     * using integer division.
     */
    var totalSportTime = 0
    var totalCalories:Float = 0f
    /**
     * The distance a single record must strictly exceed to count in updateWeekProgress: 1, 3 or 5
     * depending on the goal mode. initView sets it before updateWeekProgress runs, and that order
     * is required.
     */
    var minDistance:Int = 0
    companion object{
        const val BASE_OFFSET = 0
    }
    override fun initInfo() {
    }
    override fun getLayoutId() = LayoutIds.activity_introductory_running_plan
    override fun initData() {
    }
    /**
     * Runs the screen's setup in a fixed order. Plan text and minDistance come first, because
     * updateWeekProgress compares each record with minDistance. The last-week sums come next, then
     * a reset of the shared totals before updatePlanProgress adds into them. The plan date range,
     * click listeners and theme colours come last.
     */
    override fun initView() {
        // kmGoalsMode is read once, when the activity object is constructed, so a change to the
        // goal preference after that is not seen here.
        val goalsMode = kmGoalsMode
         // Goal mode 0 gives minDistance 1 and mode 1 gives 3. Any other value, including an
         // unexpected one such as 7, falls into the last branch with minDistance 5 and the
         // competitive text.
         if (goalsMode ==0){
             getMBind().tvPlanContent.text = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content1)
             minDistance = 1
         }else if (goalsMode ==1){
             getMBind().tvPlanContent.text = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content)
             minDistance = 3
         }else{
             getMBind().tvPlanContent.text = OSportApplication.getContext().resources.getString(StringRes.plan_competitive_content1)
             minDistance = 5
         }
        // Must follow the minDistance assignment above. It must also run while planDays is still
        // 0, because updateWeekProgress adds one per selected weekday without clearing planDays
        // first.
        updateWeekProgress()
        val currDate = Date()
        val CURR_UNIT = SpUtils.getInt("CURR_UNIT", 0)
        val kmdistanceunit = OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
        val imdistanceunit = OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)

        val calendar = Calendar.getInstance()
        val calendarNow = Calendar.getInstance()
        // Starts from the stored training start time. The preference holds a Long that is turned
        // into its decimal string before being handed to DateUtils.getCurrdateStandard; with no
        // stored value, the default 0 is passed.
        calendar.time= DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString())
        calendar.firstDayOfWeek=Calendar.MONDAY
        // Maps the week-format preference to a week start: 0 is Saturday, 1 is Sunday, and 2 or
        // any other value is Monday. The default 2 applies when the preference was never written.
        // Setting firstDayOfWeek does not change the DAY_OF_WEEK value read on the next line.
        if (SpUtils.getInt("time_format_week",2)==0){
            calendar.firstDayOfWeek=Calendar.SATURDAY
        }else if (SpUtils.getInt("time_format_week",2)==1){
            calendar.firstDayOfWeek=Calendar.SUNDAY
        }else{
            calendar.firstDayOfWeek=Calendar.MONDAY
        }
        val day=calendar.get(Calendar.DAY_OF_WEEK)
        // Moves by firstDayOfWeek minus the current weekday, using Calendar's numbering where
        // Sunday is 1 and Saturday is 7. With a Monday start and a Wednesday date, the shift is 2
        // − 4 = −2, back to Monday. With a Saturday start, the same Wednesday gives 7 − 4 = +3,
        // forward to the following Saturday.
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek-day)
        // Adds 21 more days, three weeks; the resulting date goes to the log on the next line.
        calendar.add(Calendar.DAY_OF_MONTH, 6*3+3)
        AppLogger.log("输出day=="+day+"+"+calendar.time)
        val startEnd = DateUtils.getEndMon_Monday(Date())
        // Picks the DateUtils end-of-week helper that matches the week format and applies it to
        // the current moment. weekEnd anchors the seven-day window summed below.
        val weekEnd= if (SpUtils.getInt("time_format_week",2)==0){
            DateUtils.getEndMon_S_Monday(Date())
        }else if (SpUtils.getInt("time_format_week",2)==1){
            DateUtils.getEndMon_SunDay(Date())
        }else{
            DateUtils.getEndMon_Monday(Date())
        }


        val CURR_UNIT1 = SpUtils.getInt("CURR_UNIT", 0)
        // Indexed by the unit preference when the last-week unit label is shown, so that
        // preference is expected to be 0 or 1. Any other value falls outside this two-element
        // array.
        val titles = arrayOf(
                OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit),
                OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
        )

        // 统计上周的距离、时间和卡路里
        val calendarQW = Calendar.getInstance()
        calendarQW.time = weekEnd
        // Steps seven days back from weekEnd. DateUtils.getStartMon of that date is the base from
        // which the seven-day walk below begins.
        calendarQW.add(Calendar.DAY_OF_MONTH, -7)
        // Clears the shared scratch totals. Each format block below also clears them at the start
        // of every day, so they never hold more than one day's sum.
        totalSportTime=0
        totalDistance=0f
        totalCalories=0f
        val calendarQW1 = Calendar.getInstance()
        // Weekday mask from the preference: bit 0 is tested as Monday through bit 6 as Sunday. For
        // example, a stored 21 (binary 0010101) selects bits 0, 2 and 4, which are the monday,
        // wednesday and friday flags.
        val week1 = SpUtils.getInt("select_weeks_date", 0)
        val monday = isBitSet(0, week1)
        val tuesday = isBitSet(1, week1)
        val wednesday = isBitSet(2, week1)
        val thursday = isBitSet(3, week1)
        val friday = isBitSet(4, week1)
        val saturday = isBitSet(5, week1)
        val sunday = isBitSet(6, week1)
        calendarQW1.time=DateUtils.getStartMon(calendarQW.time)
        // Advances the calendar by one day before querying. The seven visited dates are therefore
        // the first through seventh days after the getStartMon result, not that date itself.
        for (k in 0 until 7) {
            calendarQW1.add(Calendar.DAY_OF_MONTH, 1)
            AppLogger.log("输出calendar3￥" + calendarQW1.time)
            // Realm's equalTo on a Date matches only records whose date field is this exact
            // instant, including the time of day held by calendarQW1.
            val weekList1 = SportBean().query { equalTo("date", calendarQW1.time) }
            calendarQW1.get(Calendar.DAY_OF_WEEK)
            val dayNow: Int
            // dayNow is the Calendar weekday shifted by the format. Format 0 adds 1 (Sunday 2 …
            // Saturday 8), format 1 keeps it (Sunday 1 … Saturday 7), and every other value
            // subtracts 1 (Sunday 0 … Saturday 6). The firstDayOfWeek change in the format 0
            // branch does not alter DAY_OF_WEEK.
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                calendarQW1.firstDayOfWeek = Calendar.SUNDAY
                dayNow = calendarQW1.get(Calendar.DAY_OF_WEEK)+1
            } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                dayNow = calendarQW1.get(Calendar.DAY_OF_WEEK)
            } else {
                dayNow = calendarQW1.get(Calendar.DAY_OF_WEEK)-1
            }
            AppLogger.log("输出calendar3￥" + calendarQW1.time+weekList1)
            // Only one of the three format blocks can run for a given preference value, and a
            // value outside 0–2 runs none, leaving the day uncounted. Inside a block, every test
            // compares dayNow with a different number, so at most one of them fires per day.
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                totalSportTime=0
                totalDistance=0f
                totalCalories=0f

                // In format 0 this test fires on Mondays (weekday 2 + 1 = 3) when bit 0 is set.
                // The tests below likewise fire on the weekday their mask bit is named after.
                if (monday&&dayNow==3){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    // The day counts only when its summed distance is strictly greater than
                    // goalsMode, the goal index 0, 1 or 2, not minDistance. With goal mode 1, a
                    // day of 1.5 adds to the last-week sums, while a day of exactly 1.0 does not.
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                // Sunday is weekday 1, so in format 0 it is matched by 2.
                if (sunday&&dayNow==2){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                // Tuesday is weekday 3, which becomes 4 in format 0.
                if (tuesday&&dayNow==4){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (wednesday&&dayNow==5){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (thursday&&dayNow==6){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (friday&&dayNow==7){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                // Saturday is weekday 7, giving 8 in format 0; that is why this format's values
                // run up to 8.
                if (saturday&&dayNow==8){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
            }
            // Format 1 uses the raw weekday, so Sunday is 1 and Monday is 2 here. The same reset,
            // sum and threshold steps follow for each matched day.
            if (SpUtils.getInt("time_format_week", 2) == 1) {
                totalSportTime=0
                totalDistance=0f
                totalCalories=0f

                // Monday is weekday 2 and matches directly in format 1.
                if (monday&&dayNow==2){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (sunday&&dayNow==1){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (tuesday&&dayNow==3){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (wednesday&&dayNow==4){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (thursday&&dayNow==5){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (friday&&dayNow==6){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (saturday&&dayNow==7){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
            }
            // Format 2 subtracts 1 from the weekday, so Sunday is 0, Monday 1 and Saturday 6. The
            // tests below therefore fire one weekday earlier than their mask bit's name: the
            // monday bit is tested on Sundays, the tuesday bit on Mondays and the sunday bit on
            // Saturdays.
            if (SpUtils.getInt("time_format_week", 2) == 2) {
                totalSportTime=0
                totalDistance=0f
                totalCalories=0f

                // Fires on Sundays, when dayNow is 1 − 1 = 0, if bit 0 is set.
                if (monday&&dayNow==0){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                // Fires on Saturdays (weekday 7 − 1 = 6) if bit 6 is set.
                if (sunday&&dayNow==6){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                // Fires on Mondays (weekday 2 − 1 = 1) if bit 1 is set.
                if (tuesday&&dayNow==1){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (wednesday&&dayNow==2){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (thursday&&dayNow==3){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (friday&&dayNow==4){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
                if (saturday&&dayNow==5){
                    for (bean in weekList1) {
                        totalSportTime += bean.sportTime.toInt()
                        totalDistance += bean.distance
                        totalCalories += bean.calories
                    }
                    if (totalDistance>goalsMode){
                        loadDistance += totalDistance
                        weekSports += totalSportTime
                        loadCalorie += totalCalories
                    }
                }
            }
        }

        // Multiplies by the kilometre-to-mile factor when the unit preference is 1, so a stored
        // sum of 10.0 shows as about 6.21. The field keeps the converted value afterwards.
        if (CURR_UNIT1 == 1) {
            loadDistance = (loadDistance *0.6213712f)
        }

        // Formatted through AppLogger.formatDecimal with the pattern 0.00.
        getMBind().tvLastWeekDistance.text = "" +AppLogger.formatDecimal(loadDistance,"0.00")
        // Integer division by 60 drops any remainder, so a weekSports of 150 shows as 2 and
        // anything under 60 shows as 0.
        getMBind().tvLastWeekTime.text =""+ (weekSports/60)
        getMBind().tvLastWeekDistanceUnit.text = titles[CURR_UNIT1]
        // Shown with Float.toString, so there is no fixed number of decimals; 250 calories appear
        // as 250.0.
        getMBind().tvLastWeekCalories.text = loadCalorie.toString()
        AppLogger.log("输出lastWeekCalories="+loadCalorie+"+"+loadDistance)
        // updatePlanProgress adds qualifying days into these same fields without clearing them
        // first. The last day's scratch values from the loop above must be zeroed here, or they
        // would be added into the plan totals.
        totalSportTime=0
        totalDistance=0f
        totalCalories=0f
        updatePlanProgress()

        // calendar1 and calendar2 become the shown start and end of the plan, and calendar4
        // supplies the start's weekday.
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        val calendar4 = Calendar.getInstance()
        // calendar4 only supplies the start date's weekday for startDay; its firstDayOfWeek
        // setting does not affect that value.
        calendar4.time=DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString())
        calendar4.firstDayOfWeek=Calendar.MONDAY
        calendar4.get(Calendar.DAY_OF_WEEK)
        val startDay: Int
        // startDay applies the same format shift used for dayNow elsewhere. With a start on a
        // Wednesday (weekday 4), it is 5 for format 0, 4 for format 1 and 3 for format 2 or any
        // other value.
        if (SpUtils.getInt("time_format_week",2)==0){
            startDay=calendar4.get(Calendar.DAY_OF_WEEK)+1
        }else if (SpUtils.getInt("time_format_week",2)==1){
            startDay=calendar4.get(Calendar.DAY_OF_WEEK)
        }else{
            startDay=calendar4.get(Calendar.DAY_OF_WEEK)-1
        }

        calendar1.time=DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString())
        // Adds the reminder hour (default 8) and minute (default 0) to the start date, so both
        // ends of the shown range carry that time of day.
        calendar1.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        calendar1.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
        calendar2.time = calendar1.time
        // The end of the range is 28 − startDay days after the start. With format 2 and a
        // Wednesday start, startDay 3 gives 25 days, so the range runs from that Wednesday to a
        // Sunday three and a half weeks later.
        calendar2.add(Calendar.DAY_OF_MONTH, 28-startDay)
        AppLogger.log("输出day=\$"+startDay+"++"+calendar2.time)
        // Both dates use DateUtils.dateFormat2 and are joined with a spaced dash.
        getMBind().tvPlanDate.text = DateUtils.dateFormat2.format(calendar1.time) + " - " + DateUtils.dateFormat2.format(calendar2.time)
        // The back and right icons both get an IntroExitClickListener built with this activity;
        // only the second argument differs, 0 for ivBack and 1 for ivRight.
        getMBind().ivBack.setOnClickListener(IntroExitClickListener(this, 0))
        // Applies theme colours to the views whose texts and progress values were filled above.
        themeColor()
        getMBind().ivRight.setOnClickListener(IntroExitClickListener(this, 1))
     }
    /**
     * Property initialisers like this one run when the activity object is constructed, before
     * initView, so the goal preference is read once per instance. initView and updatePlanProgress
     * both use this snapshot, while the weekSport mapping in updatePlanProgress reads the
     * preference again.
     */
    val kmGoalsMode: Int = SpUtils.getInt("select_weeks_km_goals", 0)
    /**
     * Unit preference snapshot used by updatePlanProgress; initView reads the same key afresh into
     * CURR_UNIT1.
     */
    val unitMode: Int = SpUtils.getInt("CURR_UNIT", 0)

    /**
     * Built at construction through OSportApplication.getContext(), so the application context
     * must already be available then. Index 0 is the kilometre label and index 1 the imperial one.
     */
    val unitLabels: Array<String> = arrayOf(
        OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit),
        OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
    )

    /**
     * Overrides the base handler with an empty body; clicks on this screen are handled by the
     * IntroExitClickListener instances set in initView.
     */
    override fun onClick(v: View) {}

    /**
     * Number of selected weekdays. updateWeekProgress adds to it without a reset and
     * updatePlanProgress recounts it from zero, so after both run it holds the count once; for
     * example, 3 for a mask with three of the seven bits set.
     */
    var planDays: Int = 0
    /**
     * Qualifying days over the whole plan, only ever incremented in updatePlanProgress. It drives
     * both the plan progress bar and the percentage text.
     */
    var numSports: Int = 0
    /**
     * loadDistance and loadCalorie collect the previous week's qualifying days in initView.
     * loadDistance is converted in place when the unit preference is 1.
     */
    var loadDistance:Float = 0f
    var loadCalorie:Float = 0f
    /**
     * Last-week sport time sum, shown after integer division by 60.
     */
    var weekSports: Int = 0

    // 判断选中日期掩码 week 的第 index 位是否为 1
    fun isBitSet(index: Int, week: Int): Boolean {
        // Infix shr and and share one precedence level and bind before ==, so this reads as ((week
        // shr index) and 1) == 1. For week 5 (binary 101), index 2 gives 1 and true, and index 1
        // gives 0 and false.
        return week shr index and 1 == 1
    }
    /**
     * Per-day factor chosen from the goal mode in updatePlanProgress: 1, 3 or 5. It only scales
     * the progress bar maximum.
     */
    var weekSport: Int = 0

    // 统计整个计划期间完成的天数、距离、时间和卡路里
    fun updatePlanProgress() {
        // Re-reads the weekday mask rather than sharing initView's copy, with the same bit-to-day
        // naming.
        val week = SpUtils.getInt("select_weeks_date", 0)
        val monday = isBitSet(0, week)
        val tuesday = isBitSet(1, week)
        val wednesday = isBitSet(2, week)
        val thursday = isBitSet(3, week)
        val friday = isBitSet(4, week)
        val saturday = isBitSet(5, week)
        val sunday = isBitSet(6, week)
        // Recounts planDays from zero. The monday branch assigns 1 instead of incrementing, which
        // gives the same result because planDays was just set to 0. A mask of 0 leaves planDays at
        // 0.
        planDays = 0
        if (monday) {
            planDays = 1
        }
        if (tuesday) {
            planDays++
        }
        if (wednesday) {
            planDays++
        }
        if (thursday) {
            planDays++
        }
        if (friday) {
            planDays++
        }
        if (saturday) {
            planDays++
        }
        if (sunday) {
            planDays++
        }
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        // The walk starts from DateUtils.getStartMon of the training start, shifted by the
        // reminder hour and minute. Those offsets stay in every date queried below.
        calendar1.time = DateUtils.getStartMon(DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString()))
        calendar1.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
        calendar1.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
        val calendar3 = Calendar.getInstance()
        calendar3.time = DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString())
        calendar3.firstDayOfWeek = Calendar.MONDAY
        // Loops over 28 − weekday days, because the range 0..(27 − weekday) is inclusive. A Sunday
        // start (weekday 1) walks 27 days and a Saturday start (weekday 7) walks 21. calendar3's
        // firstDayOfWeek setting does not change the weekday read here.
        for (i in 0..27 - calendar3.get(Calendar.DAY_OF_WEEK)) {
            // Moves forward one day before querying, so the getStartMon date itself is never
            // queried.
            calendar1.add(Calendar.DAY_OF_MONTH, 1)
            // equalTo matches only records whose date is exactly calendar1's instant, which
            // includes the reminder hour and minute added above.
            val weekList1 = SportBean().query { equalTo("date", calendar1.time) }
            calendar2.time = calendar1.time
            calendar2.get(Calendar.DAY_OF_WEEK)
            val dayNow: Int
            // Same weekday shift as in initView: format 0 gives 2–8, format 1 gives 1–7 and any
            // other value gives 0–6.
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                calendar2.firstDayOfWeek = Calendar.SUNDAY
                dayNow = calendar2.get(Calendar.DAY_OF_WEEK)+1
            } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                dayNow = calendar2.get(Calendar.DAY_OF_WEEK)
            } else {
                dayNow = calendar2.get(Calendar.DAY_OF_WEEK)-1
            }
            // weekFormat is used only by the format 0 test; the format 1 and 2 tests below read
            // the preference again.
            val weekFormat = SpUtils.getInt("time_format_week", 2)
            // goal is the construction-time goal index (0, 1 or 2) that a day's summed distance
            // must strictly exceed.
            val goal = kmGoalsMode
            // The day sums are declared fresh in each iteration, so one day's records never leak
            // into the next day.
            var dayDistance = 0f
            var dayCalories = 0f
            var daySportTime = 0
            // Each test below sums the day's records. If the sum beats goal, the day is counted
            // once in numSports and its sums are added to the plan totals. With goal 0, any day
            // with a positive distance counts; a day with no records sums to 0 and is skipped.
            if (weekFormat == 0) {
                if (monday&&dayNow==3){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    // Example: with goal 1, two records of 0.6 and 0.7 sum to 1.3, so numSports
                    // rises by one and 1.3 joins totalDistance.
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (sunday&&dayNow==2){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (tuesday&&dayNow==4){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (wednesday&&dayNow==5){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (thursday&&dayNow==6){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (friday&&dayNow==7){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                // Saturday, weekday 7, is 8 in format 0.
                if (saturday&&dayNow==8){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
            }
            // Format 1 tests the raw weekday: Sunday 1, Monday 2, through Saturday 7.
            if (SpUtils.getInt("time_format_week", 2) == 1) {
                if (monday&&dayNow==2){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (sunday&&dayNow==1){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (tuesday&&dayNow==3){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (wednesday&&dayNow==4){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (thursday&&dayNow==5){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (friday&&dayNow==6){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (saturday&&dayNow==7){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
            }
            // Format 2 values are weekday − 1, so, as in initView, these tests match one day
            // earlier than the mask bit names: bit 0 on Sundays, bit 1 on Mondays and bit 6 on
            // Saturdays.
            if (SpUtils.getInt("time_format_week", 2) == 2) {
                if (monday&&dayNow==0){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (sunday&&dayNow==6){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (tuesday&&dayNow==1){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (wednesday&&dayNow==2){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (thursday&&dayNow==3){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        // Logs the qualifying distance for the thursday-bit test, which in this
                        // format matches Wednesdays (weekday 4 − 1 = 3).
                        AppLogger.log("输出dayDistance="+dayDistance)
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (friday&&dayNow==4){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (saturday&&dayNow==5){
                    for (bean in weekList1) {
                        dayDistance += bean.distance
                        daySportTime += bean.sportTime.toInt()
                        dayCalories += bean.calories
                    }
                    if (dayDistance>goal){
                        numSports++
                        totalSportTime += daySportTime
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
            }
        }
        // unitMode is the construction-time unit preference; the value 1 converts with the
        // kilometre-to-mile factor and also picks the imperial label.
        val unit = unitMode
        if (unit == 1) {
            totalDistance = (totalDistance *0.6213712f)
        }
        // Formatted with the pattern 0.00 through AppLogger.formatDecimal, after any unit
        // conversion above.
        getMBind().tvPlanDistance.text= ""+AppLogger.formatDecimal(totalDistance,"0.00")
        // Integer division by 60, so a total of 119 shows as 1.
        getMBind().tvPlanTime.text= ""+(totalSportTime / 60)
        getMBind().tvPlanDistanceUnit.text = unitLabels[unit]
        // Float.toString output, for example 480.5.
        getMBind().tvPlanCalories.text= totalCalories.toString()
        // The progress is set here and set again below when the guard passes.
        getMBind().pbPlan.progress = numSports

        // Reads the goal preference afresh rather than using kmGoalsMode: 0 maps to 1, 1 maps to 3
        // and anything else maps to 5.
        val goals = SpUtils.getInt("select_weeks_km_goals",0)
        if (goals==0){
            weekSport=1
        }else if (goals==1){
            weekSport=3
        }else{
            weekSport=5
        }

        // The bar maximum is weekSport × planDays × 4. With goal 1 (weekSport 3) and three
        // selected days, that is 3 × 3 × 4 = 36, while each qualifying day adds only 1 to
        // numSports.
        getMBind().pbPlan.max=weekSport* planDays*4
        // The percentage divides by planDays × 4 with integer division. It is guarded so that an
        // empty mask shows 0% instead of dividing by zero. Three selected days and 5 qualifying
        // days give 500 / 12 = 41%.
        val planPercent = if (planDays != 0) numSports*100/(planDays*4) else 0
        getMBind().tvPlanPercent.text = "$planPercent%"

        AppLogger.log("输出plandDistanceTarget="+ numSports+"++"+ weekSport* planDays*4)
        // weekSport is always 1, 3 or 5, so this product is zero only when planDays is 0, and then
        // the bar is emptied.
        if (weekSport*planDays !=0) {
            getMBind().pbPlan.progress = numSports
            val progressDis = numSports * 100 / (weekSport* planDays*4)
        } else {
            getMBind().pbPlan.progress = 0
        }
    }

    // 统计计划前四周每周完成的训练天数
    fun updateWeekProgress() {
        // Re-reads the mask. This method increments planDays without clearing it, so initView
        // calls it while planDays is still 0.
        val week :Int=SpUtils.getInt("select_weeks_date",0)
        val monday= isBitSet(0, week)
        val tuesday= isBitSet(1, week)
        val wednesday= isBitSet(2, week)
        val thursday= isBitSet(3, week)
        val friday= isBitSet(4, week)
        val saturday= isBitSet(5, week)
        val sunday= isBitSet(6, week)
        if (monday) {
            planDays++
        }
        if (tuesday) {
            planDays++
        }
        if (wednesday) {
            planDays++
        }
        if (thursday) {
            planDays++
        }
        if (friday) {
            planDays++
        }
        if (saturday) {
            planDays++
        }
        if (sunday) {
            planDays++
        }

        var planEndDate = Date()
        val CURR_UNIT = SpUtils.getInt("CURR_UNIT", 0)
        val kmdistanceunit = OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
        val imdistanceunit = OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)


        val calendar = Calendar.getInstance()
        val calendarNow = Calendar.getInstance()
        // Week one and the end date take the training start from PlanPrefs.getTrainingStartTime,
        // while weeks two to four read the training_start_time preference through SpUtils.
        calendar.time= DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString())
        calendar.firstDayOfWeek=Calendar.MONDAY
        val day=calendar.get(Calendar.DAY_OF_WEEK)
        // With Monday (2) as firstDayOfWeek, the shift 2 − weekday always lands on a Monday: back
        // one day from a Tuesday, back five from a Saturday, and forward one from a Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek-day)
        // Twenty-one days after that Monday is again a Monday, three weeks on; planEndDate is that
        // date.
        calendar.add(Calendar.DAY_OF_MONTH, 21)
        planEndDate = calendar.time
        // sports holds every record dated on or before planEndDate. It is only checked for
        // emptiness, and an empty result leaves all four week counts at 0.
        val sports = SportBean().query { lessThanOrEqualTo("date", planEndDate) }
        // Because planEndDate is always a Monday (weekday 2), dayNow is fixed for the whole
        // method: 3 when PlanPrefs.getWeekFormat() is 0, 2 when it is 1, and 1 otherwise. In each
        // block, only the test whose number equals this value can fire. With matching format
        // values, that is the monday test for formats 0 and 1 and the tuesday test for format 2.
        calendarNow.time = calendar.time
        calendarNow.get(Calendar.DAY_OF_WEEK)
        val dayNow: Int
        if (PlanPrefs.getWeekFormat() == 0) {
            calendarNow.firstDayOfWeek = Calendar.SUNDAY
            dayNow = calendarNow.get(Calendar.DAY_OF_WEEK)+1
        } else if (PlanPrefs.getWeekFormat() == 1) {
            dayNow = calendarNow.get(Calendar.DAY_OF_WEEK)
        } else {
            dayNow = calendarNow.get(Calendar.DAY_OF_WEEK)-1
        }

        // 第一周
        var week1Count = 0
        // Week one: qualifying record days between the DateUtils week bounds computed from the
        // training start.
        if (sports.isNotEmpty()) {
            var startDat = Date()
            var startEnd = Date()
            // The bound helpers are chosen by PlanPrefs.getWeekFormat(). A value outside 0–2
            // leaves both bounds at the current moment, so the range query spans only that
            // instant.
            if (PlanPrefs.getWeekFormat() == 0) {
                startDat = DateUtils.getStartMon_S_Monday(DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString()))
                startEnd = DateUtils.getEndMon_S_Monday(DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString()))
            } else if (PlanPrefs.getWeekFormat() == 1) {
                startDat = DateUtils.getStartMon_SunDay(DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString()))
                startEnd = DateUtils.getEndMon_SunDay(DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString()))
            } else if (PlanPrefs.getWeekFormat() == 2) {
                startDat = DateUtils.getStartMon_Monday(DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString()))
                startEnd = DateUtils.getEndMon_Monday(DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString()))
            }
            // If the computed week end falls before the training start itself, the end is moved to
            // the start date, so the window never ends before the plan begins.
            if (startEnd.compareTo(DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString()))<0) {
                startEnd=DateUtils.getCurrdateStandard(PlanPrefs.getTrainingStartTime().toString())
            }
            val value = SportBean().query { between("date", startDat, startEnd) }
            AppLogger.log("输出startDat=\$++"+value+"+"+startDat+"++"+startEnd+"+0")

            // lastDay starts at 0, so a record whose day is 0 is never counted. It remembers only
            // the most recently counted day.
            var lastDay = 0
            if (PlanPrefs.getWeekFormat() == 0) {
                // Once this test passes, the loop counts qualifying days across the whole window,
                // whatever their weekday. The test only decides whether the week is counted at
                // all.
                if (monday&&dayNow==3){
                    for (bean in value) {
                        // A record counts when its distance strictly exceeds minDistance and its
                        // day differs from the previously counted one. With minDistance 1 and
                        // records (day 3, 2.0), (day 3, 4.0), (day 5, 1.0), (day 6, 1.5), the
                        // count is 2: day 3 once, day 5 too short, day 6 counted. A later record
                        // of an already counted day is counted again if another day was counted in
                        // between.
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (sunday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (tuesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (wednesday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (thursday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (friday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (saturday&&dayNow==8){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
            }
            // The format 1 and 2 blocks take the format from SpUtils, while the format 0 block
            // above and dayNow use PlanPrefs.getWeekFormat().
            if (SpUtils.getInt("time_format_week", 2) == 1) {
                // With dayNow fixed at 2 for format 1, this monday test is the only one in the
                // block that can fire.
                if (monday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (sunday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (tuesday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (wednesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (thursday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (friday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (saturday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
            }
            // dayNow is 1 in this format, so of the tests below only the tuesday one can match.
            if (SpUtils.getInt("time_format_week", 2) == 2) {
                if (monday&&dayNow==0){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (sunday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                // Fires when bit 1 is selected; then every qualifying record day in the week-one
                // window is counted, not only Tuesdays.
                if (tuesday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (wednesday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (thursday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (friday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
                if (saturday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week1Count++
                        }
                    }
                }
            }
        }

        // 第二周
        var week2Count = 0
        // Week two applies the same counting rules to the DateUtils week window around an anchor
        // date one week after the start's week.
        if (sports.isNotEmpty()) {
            val calendarWeek = Calendar.getInstance()
            calendarWeek.time = DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString())
            // With Sunday (1) as firstDayOfWeek, the shift 1 − weekday is never positive, so the
            // date moves back to the Sunday on or before the training start.
            calendarWeek.firstDayOfWeek = Calendar.SUNDAY
            val weekDay = calendarWeek.get(Calendar.DAY_OF_WEEK)
            calendarWeek.add(Calendar.DAY_OF_MONTH, calendarWeek.firstDayOfWeek - weekDay)
            // Eight days after that Sunday is the Monday of the following week. For a Wednesday
            // start, that Sunday is three days earlier and the anchor falls five days after the
            // start.
            calendarWeek.add(Calendar.DAY_OF_MONTH, 8)
            var startDat = Date()
            var startEnd = Date()
            // The bounds come from the DateUtils helper pair for the week format, applied to the
            // anchor; an unknown format leaves both at the current moment. Unlike week one, the
            // end is not clamped.
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                startDat = DateUtils.getStartMon_S_Monday(calendarWeek.time)
                startEnd = DateUtils.getEndMon_S_Monday(calendarWeek.time)
            } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                startDat = DateUtils.getStartMon_SunDay(calendarWeek.time)
                startEnd = DateUtils.getEndMon_SunDay(calendarWeek.time)
            } else if (SpUtils.getInt("time_format_week", 2) == 2) {
                startDat = DateUtils.getStartMon_Monday(calendarWeek.time)
                startEnd = DateUtils.getEndMon_Monday(calendarWeek.time)
            }
            val value = SportBean().query { between("date", startDat, startEnd) }
            // The logged bounds always use the Sunday-start helper and the Monday-end helper,
            // whatever the format, so they can differ from startDat and startEnd.
            AppLogger.log("输出sports2=" + value + "+" + calendarWeek.time + "+" + DateUtils.getStartMon_SunDay(calendarWeek.time) + "+" + DateUtils.getEndMon_Monday(calendarWeek.time))

            // lastDay restarts at 0 for each week's count.
            var lastDay = 0
            // dayNow is the same fixed value computed from planEndDate, so the same single test
            // decides whether week two is counted.
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                if (monday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (sunday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (tuesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (wednesday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (thursday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (friday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (saturday&&dayNow==8){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
            }
            if (SpUtils.getInt("time_format_week", 2) == 1) {
                if (monday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (sunday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (tuesday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (wednesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (thursday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (friday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (saturday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
            }
            if (SpUtils.getInt("time_format_week", 2) == 2) {
                if (monday&&dayNow==0){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (sunday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (tuesday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (wednesday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (thursday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (friday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
                if (saturday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week2Count++
                        }
                    }
                }
            }
        }

        // 第三周
        var week3Count = 0
        // Week three repeats week two's steps with the anchor one week later.
        if (sports.isNotEmpty()) {
            val calendarWeek = Calendar.getInstance()
            calendarWeek.time = DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString())
            calendarWeek.firstDayOfWeek = Calendar.SUNDAY
            val weekDay = calendarWeek.get(Calendar.DAY_OF_WEEK)
            calendarWeek.add(Calendar.DAY_OF_MONTH, calendarWeek.firstDayOfWeek - weekDay)
            // Sunday plus 15 days is the Monday two weeks after the start's week; for a Wednesday
            // start, that is twelve days after the start.
            calendarWeek.add(Calendar.DAY_OF_MONTH, 15)
            var startDat = Date()
            var startEnd = Date()
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                startDat = DateUtils.getStartMon_S_Monday(calendarWeek.time)
                startEnd = DateUtils.getEndMon_S_Monday(calendarWeek.time)
            } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                startDat = DateUtils.getStartMon_SunDay(calendarWeek.time)
                startEnd = DateUtils.getEndMon_SunDay(calendarWeek.time)
            } else if (SpUtils.getInt("time_format_week", 2) == 2) {
                startDat = DateUtils.getStartMon_Monday(calendarWeek.time)
                startEnd = DateUtils.getEndMon_Monday(calendarWeek.time)
            }
            val value = SportBean().query { between("date", startDat, startEnd) }
            AppLogger.log("输出sports2=" + value + "+" + calendarWeek.time + "+" + DateUtils.getStartMon_SunDay(calendarWeek.time) + "+" + DateUtils.getEndMon_Monday(calendarWeek.time))

            var lastDay = 0
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                if (monday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (sunday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (tuesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (wednesday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (thursday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (friday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (saturday&&dayNow==8){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
            }
            if (SpUtils.getInt("time_format_week", 2) == 1) {
                if (monday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (sunday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (tuesday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (wednesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (thursday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (friday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (saturday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
            }
            if (SpUtils.getInt("time_format_week", 2) == 2) {
                if (monday&&dayNow==0){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (sunday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (tuesday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (wednesday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (thursday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (friday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
                if (saturday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week3Count++
                        }
                    }
                }
            }
        }

        // 第四周
        var week4Count = 0
        // Week four is anchored one week after week three.
        if (sports.isNotEmpty()) {
            val calendarWeek = Calendar.getInstance()
            calendarWeek.time = DateUtils.getCurrdateStandard(SpUtils.getLong("training_start_time", 0L).toString())
            calendarWeek.firstDayOfWeek = Calendar.SUNDAY
            val weekDay = calendarWeek.get(Calendar.DAY_OF_WEEK)
            calendarWeek.add(Calendar.DAY_OF_MONTH, calendarWeek.firstDayOfWeek - weekDay)
            // Sunday plus 22 days is the Monday three weeks after the start's week; for a
            // Wednesday start, that is nineteen days after the start.
            calendarWeek.add(Calendar.DAY_OF_MONTH, 22)
            var startDat = Date()
            var startEnd = Date()
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                startDat = DateUtils.getStartMon_S_Monday(calendarWeek.time)
                startEnd = DateUtils.getEndMon_S_Monday(calendarWeek.time)
            } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                startDat = DateUtils.getStartMon_SunDay(calendarWeek.time)
                startEnd = DateUtils.getEndMon_SunDay(calendarWeek.time)
            } else if (SpUtils.getInt("time_format_week", 2) == 2) {
                startDat = DateUtils.getStartMon_Monday(calendarWeek.time)
                startEnd = DateUtils.getEndMon_Monday(calendarWeek.time)
            }
            val value = SportBean().query { between("date", startDat, startEnd) }
            AppLogger.log("输出sports2=" + value + "+" + calendarWeek.time + "+" + DateUtils.getStartMon_SunDay(calendarWeek.time) + "+" + DateUtils.getEndMon_Monday(calendarWeek.time))

            var lastDay = 0
            if (SpUtils.getInt("time_format_week", 2) == 0) {
                if (monday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (sunday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (tuesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (wednesday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (thursday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (friday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (saturday&&dayNow==8){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
            }
            if (SpUtils.getInt("time_format_week", 2) == 1) {
                if (monday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (sunday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (tuesday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (wednesday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (thursday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (friday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (saturday&&dayNow==7){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
            }
            if (SpUtils.getInt("time_format_week", 2) == 2) {
                if (monday&&dayNow==0){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (sunday&&dayNow==6){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (tuesday&&dayNow==1){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (wednesday&&dayNow==2){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (thursday&&dayNow==3){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (friday&&dayNow==4){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
                if (saturday&&dayNow==5){
                    for (bean in value) {
                        if (bean.distance > minDistance && bean.day != lastDay) {
                            lastDay = bean.day
                            week4Count++
                        }
                    }
                }
            }
        }

        AppLogger.log("输出week1=="+week1Count+"++"+planDays)
        // Each week shows count/planDays, for example 2/3 when two qualifying days were found and
        // three weekdays are selected. A count can exceed planDays, because every qualifying day
        // in the window counts.
        getMBind().tvWeek1Count.text = "$week1Count/$planDays"
        // All four bars share planDays as their maximum; with an empty mask, the maximum is 0.
        getMBind().pbWeek1.max=planDays
        getMBind().pbWeek2.max=planDays
        getMBind().pbWeek3.max=planDays
        getMBind().pbWeek4.max=planDays
        getMBind().pbWeek1.progress=week1Count
        getMBind().pbWeek2.progress = week2Count
        getMBind().pbWeek3.progress = week3Count
        getMBind().pbWeek4.progress = week4Count

        getMBind().tvWeek2Count.text = "$week2Count/$planDays"
        getMBind().tvWeek3Count.text = "$week3Count/$planDays"
        getMBind().tvWeek4Count.text = "$week4Count/$planDays"

    }

    /**
     * Colours come from getThemeColor() and getBackGroundColorLists(). When the theme or its
     * global text colour is null, only the icon tint block at the end can still apply.
     */
    fun themeColor() {
     if (getThemeColor()?.getGlobalTextColor() != null) {
            // isRight holds AppLogger's custom-theme-colour flag and is used only by the title bar
            // test below.
            val isRight = AppLogger.get().isCustomThemeColor()
            // Title bar colours are applied unless the theme is named white and the custom theme
            // colour flag is set.
            if (getThemeColor()?.getThemeName() != "white" || !isRight) {
                //title
                val navBackColor = getThemeColor()?.getNavBackColor()
                // A navBackColor that is exactly the empty string selects R.color.white; any other
                // value goes to Color.parseColor, which expects a colour string such as #RRGGBB or
                // a named colour.
                getMBind().layoutTitleBar.setBackgroundColor(
                    if (navBackColor == "" && TextUtils.isEmpty(navBackColor)
                    ) R.color.white else Color.parseColor(
                            navBackColor
                    )
                )
                val navTextColor = getThemeColor()?.getNavTextColor()
                // The title text follows the same empty-string rule, using the nav text colour.
                getMBind().tvTitle.setTextColor(
                    if (navTextColor == "" && TextUtils.isEmpty(navTextColor)
                    ) R.color.white else Color.parseColor(
                            navTextColor
                    )
                )
            }
            // Every text view listed here gets the global text colour through parseColorOrWhite.
            getMBind().tvPlanPercent.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanProgressTitle.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanDistance.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanDistanceUnit.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanDistanceLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanTime.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanTimeLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanCaloriesUnit.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanCalories.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanCaloriesLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek1Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek1Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek1Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek2Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek2Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek2Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek3Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek3Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek3Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek4Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek4Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek4Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeeksTitle.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanProgressTitle.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanDistanceLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanCaloriesUnit.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanDistance.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanDistanceUnit.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanTime.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanTimeLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanCalories.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanCaloriesTitle.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanCaloriesLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek1Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek2Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek3Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek4Count.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek1Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek1Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek2Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek2Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek3Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek3Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek4Title.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvWeek4Label.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekTitle.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekSubtitle.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekDistanceLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekTimeLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekDistance.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekDistanceUnit.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekTime.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekTimeUnit.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekCalories.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvLastWeekCaloriesLabel.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanContent.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            getMBind().tvPlanDate.setTextColor(getThemeColor()?.getGlobalTextColor().parseColorOrWhite())
            //背面section
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two background colours make a left-to-right gradient from the first colour
            // to the second.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, //设置渐变方向
                        intArrayOf(
                                getBackGroundColorLists()?.get(0).parseColorOrWhite(),
                                getBackGroundColorLists()?.get(1).parseColorOrWhite()
                        )
                )

                // The gradient replaces the background drawable of layoutBackground.
                getMBind().layoutBackground.background = gradient
            } else {
                // Any other list, including one with three colours, sets a single solid colour
                // from the first entry.
                getMBind().layoutBackground.setBackgroundColor(
                        getBackGroundColorLists()?.get(0).parseColorOrWhite()
                )
            }
            //相对的section
            getMBind().layoutPlanCard.setBackgroundColor(
                getThemeColor()?.getHomeCellBackColor().parseColorOrWhite()
            )

            // The plan card above and the week card here both use the home cell background colour.
            getMBind().layoutWeekCard.setBackgroundColor(
                getThemeColor()?.getHomeCellBackColor().parseColorOrWhite()
            )
        }
        // The icon tint runs regardless of the global text colour check. It is skipped for the
        // theme named white and when no nav image colour is set.
        if (getThemeColor()?.getNavImageColor() != null && getThemeColor()?.getThemeName() != "white") {
            val navImageColor = getThemeColor()?.getNavImageColor()
            // An empty nav image colour selects R.color.white; any other value goes through
            // Color.parseColor, for both ivBack and ivRight.
            getMBind().ivBack.setColorFilter(
                    if (navImageColor == "" && TextUtils.isEmpty(navImageColor)
                    ) R.color.white else Color.parseColor(
                            navImageColor
                    )
            )
            val navImageColor2 = getThemeColor()?.getNavImageColor()
            getMBind().ivRight.setColorFilter(
                    if (navImageColor2 == "" && TextUtils.isEmpty(navImageColor2)
                    ) R.color.white else Color.parseColor(
                            navImageColor2
                    )
            )
        }
    }
}
