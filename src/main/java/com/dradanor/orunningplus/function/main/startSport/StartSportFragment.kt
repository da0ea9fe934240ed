/*
 * Runs the start-sport home tab. A horizontal list picks the sport type, the header shows the
 * newest and the summed distance of that type from Realm SportBean records, and a plan panel shows
 * how many planned weekdays met their goal since training_start_time. initView wires every
 * listener, builds the type list from the SPORT_MODEL key, walks the plan days one at a time
 * through SportBean queries to fill the week totals and planProgress, and then calls
 * updatePlanProgress, which reads that percentage. sportModel is the shared selector: the list
 * highlight, the distance queries and the GPS screen's "model" extra all read it, and the value
 * 100 switches the header into plan mode. Plan state lives in SpUtils keys such as
 * initialize_plan, select_weeks_date and the reminder hour and minute, and the calendar writers
 * repeat the same weekday walk to place events, while EventBus messages refresh the unit display,
 * the GPS icon and the band heart rate on the main thread.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.a_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.utils.AlarmScheduler
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.MapUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.querySorted
import bluetooth.event.MessageEvent
import io.realm.Sort
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.permissionx.guolindev.PermissionMediator
import poster.EventPoster
import theme.HexUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class StartSportFragment : BaseFragment<FragmentStartSportBinding>() {
    /**
     * Distance of the newest SportBean of the current sportModel, sorted by "date" descending.
     * loadMonthlyDistance and refreshDistanceStats fill it, and refreshDistanceStats sets it back
     * to 0.0 whenever totalDistance is 0.0.
     */
    var lastSportDistance = 0.0
    /**
     * Sum of distance over every SportBean of the current sportModel, leaving out records with
     * deviceType 2. refreshDistanceStats treats 0.0 as not loaded and queries again, so a type
     * with no records is queried on every refresh.
     */
    var totalDistance = 0.0
    /**
     * The three week totals are summed in initView, and only from plan days whose own distance
     * beat weekKmGoal. weekDistance may be scaled to miles in place, and weekSportTime is shown
     * divided by 60.
     */
    var weekDistance: Float = 0f
    var weekSportTime: Int = 0
    var weekCalories: Float = 0f
    /**
     * Count of set bits among bits 0 to 6 of select_weeks_date, made in initView. It is the number
     * of plan weekdays per week and enters the progress percentage as planDayCount * 4.
     */
    var planDayCount = 0
    /**
     * Set to 1, 3 or 5 from weekKmGoal in initView. In this file its only use is the zero guard on
     * the progress division, multiplied with planDayCount.
     */
    var planDistanceTarget: Int = 0
    /**
     * Number of days in initView's plan walk whose summed distance went above weekKmGoal.
     */
    var completedPlanCount = 0
    /**
     * Whole percentage from completedPlanCount * 100 / (planDayCount * 4). initView sets it and
     * updatePlanProgress writes it into its text, so initView must set it before that call.
     */
    var planProgress = 0
    /**
     * Created in initView over sportTypeList and null until then, which is why callers use safe
     * calls.
     */
    var sportTypeAdapter: SelectSportAdapter? = null

    /**
     * Selected sport id. Ids 1 to 6 map to labels in refreshDistanceStats, and 100 stands for plan
     * mode. The stored SPORT_CURR_MODEL is read here, but initView sets 1 before anything reads
     * it, and startGpsSport turns 100 into 2.
     */
    var sportModel = SpUtils.getInt("SPORT_CURR_MODEL", 100)

    val themeEnabled = v0_2.r().c()

    val isNight = SpUtils.getBoolean("IS_NIGHT", false)
    val appPackage = m0_2.b.A(MapUtils.getAppContext())

    /**
     * 0 means kilometres and 1 means miles; the value indexes distanceUnits and selects the
     * 0.6213712 miles-per-kilometre scaling. It is read once at construction, whereas
     * refreshDistanceStats reads CURR_UNIT again on each call.
     */
    val distanceUnit = SpUtils.getInt("CURR_UNIT", 0)

    /**
     * Text for the plan panels and calendar events. initView replaces it from weekKmGoal, and the
     * ivClose handler replaces it with plan_beginner_content1.
     */
    var planContent = MapUtils.getString2(R.string.plan_beginner_content)

    /**
     * Stored goal choice with two uses. A value of 0, 1 or anything else selects planContent and
     * planDistanceTarget, and the same number is the distance a plan day must exceed in initView's
     * walk. With 0, any day whose distance is above 0 counts.
     */
    val weekKmGoal = SpUtils.getInt("select_weeks_km_goals", 0)

    /**
     * Index 0 is the kilometre label and index 1 the mile label, matching the values of
     * distanceUnit.
     */
    val distanceUnits = arrayOf(
        MapUtils.getString2(R.string.kmdistanceunit),
        MapUtils.getString2(R.string.imdistanceunit)
    )

    /**
     * Parsed once at construction; the default "1:2:6:4:5" gives [1, 2, 6, 4, 5]. Each
     * colon-separated piece must be an integer, because String.toInt throws NumberFormatException
     * otherwise.
     */
    val sportModelIds =
        SpUtils.getString("SPORT_MODEL", "1:2:6:4:5").split(":").map { it.toInt() }

    /**
     * Backing list passed to sportTypeAdapter. The item click handler and onActivityResult change
     * it in place and then call notifyDataSetChanged.
     */
    val sportTypeList = ArrayList<SportTypeBean>()

    override fun getLayoutId(): Int = R.layout.fragment_start_sport

    override fun initInjector() {}

    /**
     * Sets up the tab in a fixed order. sportModel is forced to 1, the bus is registered, theme
     * colors are applied and listeners are attached. The type list and the distance header are
     * then built. Finally the plan week totals and planProgress are computed before
     * updatePlanProgress reads them.
     */
    override fun initView() {
        // Set before applyThemeColors and before the type list is built, since both read
        // sportModel. With 1 the gradient dot is drawn and item 1 starts selected.
        sportModel = 1
        mBind.ivSportMode.visibility = View.VISIBLE
        mBind.ivModifyPlan.visibility = View.INVISIBLE
        // SpUtils.put takes the value first and the key second, as in the later calls.
        // sportModelIds was already parsed at construction, so this write only shows up on the
        // next read of the key, such as the one in onActivityResult.
        SpUtils.put("1:2:6:4", "SPORT_MODEL")
        registerEventBus(this)
        applyThemeColors()

        mBind.ivSportMode.setOnClickListener {
            val intent = Intent(mActivity, ManagerSportActivity::class.java)
            startActivityForResult(intent, 1)
        }
        mBind.rlAddCalender.setOnClickListener { view: View ->
            val intent = Intent(mActivity, CalenderActivity::class.java)
            startActivity(intent)
        }
        mBind.lastMonthTitle.setOnClickListener {
            // Posted on the default bus; neither subscriber in this fragment handles
            // sport_date_null.
            EventPoster.post("sport_date_null", EventBus.getDefault())
        }
        mBind.ivDrawMenu.setOnClickListener {
            startActivity(Intent(activity, UserInfoActivity::class.java))
        }
        mBind.ivOutdoorRun.setOnClickListener {
            // 0 is PackageManager.PERMISSION_GRANTED. Without fine location the explanation dialog
            // is shown and this tap does not open the GPS screen.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == 0
            ) {
                startGpsSport()
            } else {
                showLocationDialog()
            }
        }
        mBind.ivConnectBand.setOnClickListener {
            showToast(MapUtils.getString2(R.string.band_connect))
        }
        mBind.btnInitializePlan.setOnClickListener {
            val intent = Intent(mActivity, IntroductoryRunningPlanActivity::class.java)
            startActivity(intent)
        }
        mBind.btnModifyPlan.setOnClickListener { view: View ->
            val intent = Intent(mActivity, PlanSettingsActivity::class.java)
            startActivity(intent)
        }
        mBind.ivModifyPlan.setOnClickListener { view: View ->
            val intent = Intent(mActivity, PlanSettingsActivity::class.java)
            startActivity(intent)
        }
        v0_2.g("输出===" + SpUtils.getBoolean("initialize_plan", false))
        // The ivModifyPlan icon shows only while a plan is initialized; this choice overrides the
        // INVISIBLE set at the top of initView.
        if (SpUtils.getBoolean("initialize_plan", false)) {
            mBind.ivModifyPlan.visibility = View.VISIBLE
        } else {
            mBind.ivModifyPlan.visibility = View.GONE
        }
        // With initialize_plan set, this ends the current plan: the reminder switch and time go
        // back to off at 8:00, and the initialize panel replaces the modify panel. Calendar events
        // are written when both calendar permissions are held, and initialize_plan is cleared
        // last. Without an active plan it only clears setting_switch_plan and shows the initialize
        // panel.
        mBind.ivClose.setOnClickListener { view: View ->
            if (SpUtils.getBoolean("initialize_plan", false)) {
                // Replaced before addPlanCalendarEvents runs below, so the first reminder that
                // method adds for each day carries plan_beginner_content1.
                planContent =
                    MapUtils.getString2(R.string.plan_beginner_content1)
                SpUtils.put(false, "setting_switch_time_plan")
                SpUtils.put(false, "setting_switch_time_plan")
                SpUtils.put(8, "reminder_time_plan_hour")
                SpUtils.put(0, "reminder_time_plan_minute")
                mBind.rlModifyPlan.visibility = View.GONE
                mBind.rlInitializePlan.visibility = View.VISIBLE
                // -1 is PackageManager.PERMISSION_DENIED. Missing either calendar permission takes
                // the request path, which writes no events during this tap.
                if (ContextCompat.checkSelfPermission(
                        mActivity,
                        Manifest.permission.READ_CALENDAR
                    ) == -1 || ContextCompat.checkSelfPermission(
                        mActivity, Manifest.permission.WRITE_CALENDAR
                    ) == -1
                ) {
                    showToast(MapUtils.getString2(R.string.drive_syning_error))
                    checkCalendarPermissions()
                } else {
                    addPlanCalendarEvents()
                    SpUtils.put(false, "setting_switch_plan")
                }
                // Cleared in both permission outcomes, so a denied request still leaves the plan
                // marked as not initialized.
                SpUtils.put(false, "initialize_plan")
            } else {
                SpUtils.put(false, "setting_switch_plan")
                mBind.rlInitializePlan.visibility = View.VISIBLE
            }
        }
        mBind.tvCompleteStatistics.setOnClickListener {
            val intent = Intent(mActivity, SportStatisticsActivity::class.java)
            startActivity(intent)
        }

        // When setting_switch_plan is stored as true, the calendar tip is hidden from the start;
        // otherwise ivClose1 hides it for the rest of this view.
        if (SpUtils.getBoolean("setting_switch_plan", false)) {
            mBind.rlCalendarTip.visibility = View.GONE
        }
        mBind.btnInitializePlan1.setOnClickListener {
            val intent = Intent(mActivity, IntroductoryRunningPlanActivity::class.java)
            startActivity(intent)
        }
        mBind.btnModifyPlan1.setOnClickListener { view: View ->
            val intent = Intent(mActivity, PlanSettingsActivity::class.java)
            startActivity(intent)
        }
        mBind.ivClose1.setOnClickListener {
            mBind.rlCalendarTip.visibility = View.GONE
        }
        mBind.rvCalendar.setOneCalendarClickListener(object : OnOneCalendarClickListener {
            override fun onView1Click(position: Int, dateModel: DateModel) {}

            override fun onView2Click(position: Int, dateModel: DateModel) {}
        })

        // Id 3 is left out here, and the other ids keep their stored order. With sportModelIds [1,
        // 2, 6, 4, 5] and sportModel 1, the list holds five items and only the first is selected.
        for (item in sportModelIds) {
            if (item != 3) {
                sportTypeList.add(SportTypeBean(item, item == sportModel))
            }
        }
        // Runs while totalDistance is still 0.0, so in kilometre mode refreshDistanceStats queries
        // SportBean itself to fill the first header.
        refreshDistanceStats()
        v0_2.g("dateList  " + sportTypeList.size)

        sportTypeAdapter = SelectSportAdapter(R.layout.item_layout_sport, sportTypeList)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // A tap on the type that is already selected returns early. Any other tap changes
        // sportModel, marks exactly one item as selected and recomputes the header.
        sportTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            val currentPosition = sportTypeList[position]
            if (currentPosition.type == sportModel) {
                return@setOnItemClickListener
            }
            sportModel = currentPosition.type
            for (i in sportTypeList.indices) {
                if (i == position) {
                    sportTypeList[i].isSelect = true
                } else {
                    sportTypeList[i].isSelect = false
                }
            }
            refreshDistanceStats()
            // The adapter redraws from sportTypeList, whose isSelect flags were just rewritten in
            // place.
            sportTypeAdapter?.notifyDataSetChanged()
        }
        mBind.recyclerView.layoutManager = layoutManager
        mBind.recyclerView.adapter = sportTypeAdapter

        var date = Date()
        val kmSting = OSportApplication.getAppContext().resources.getString(R.string.kmdistanceunit)
        val imSting = OSportApplication.getAppContext().resources.getString(R.string.imdistanceunit)
        val c = Calendar.getInstance()
        c.time = DateUtils.formatter.u(SpUtils.getLong("training_start_time", 0L).toString())
        c.firstDayOfWeek = Calendar.MONDAY
        val weekOfDay = c[Calendar.DAY_OF_WEEK]
        // firstDayOfWeek is MONDAY (2), so the shift is 2 - DAY_OF_WEEK days. A Wednesday start
        // (4) moves back 2 days to Monday. A Sunday start (1) moves forward 1 day to the next
        // Monday. The next line then adds 21 days.
        c.add(Calendar.DAY_OF_MONTH, c.firstDayOfWeek - weekOfDay)
        c.add(Calendar.DAY_OF_MONTH, 21)
        date = c.time
        // Each set bit among bits 0 to 6 of select_weeks_date adds one plan day. For example, 37
        // is binary 0100101, so bits 0, 2 and 5 are set and planDayCount rises by 3.
        val c1 = SpUtils.getInt("select_weeks_date", 0)
        if (getEnableState(0, c1)) {
            planDayCount++
        }
        if (getEnableState(1, c1)) {
            planDayCount++
        }
        if (getEnableState(2, c1)) {
            planDayCount++
        }
        if (getEnableState(3, c1)) {
            planDayCount++
        }
        if (getEnableState(4, c1)) {
            planDayCount++
        }
        if (getEnableState(5, c1)) {
            planDayCount++
        }
        if (getEnableState(6, c1)) {
            planDayCount++
        }

        val everyWeekGoals = weekKmGoal

        // 0 selects plan_beginner_content1 with target 1, and 1 selects plan_beginner_content2
        // with target 3. Every other value, including negatives, selects plan_competitive_content1
        // with target 5.
        if (everyWeekGoals == 0) {
            planContent =
                OSportApplication.getAppContext().resources.getString(R.string.plan_beginner_content1)
            planDistanceTarget = 1
        } else if (everyWeekGoals == 1) {
            planContent =
                OSportApplication.getAppContext().resources.getString(R.string.plan_beginner_content2)
            planDistanceTarget = 3
        } else {
            planContent =
                OSportApplication.getAppContext().resources.getString(R.string.plan_competitive_content1)
            planDistanceTarget = 5
        }

        // Same key as c1 above, read again. Each ba_week_* flag is one bit, from bit 0 in
        // ba_week_one to bit 6 in ba_week_seven.
        val week = SpUtils.getInt("select_weeks_date", 0)
        val ba_week_one = getEnableState(0, week)
        val ba_week_two = getEnableState(1, week)
        val ba_week_three = getEnableState(2, week)
        val ba_week_four = getEnableState(3, week)
        val ba_week_five = getEnableState(4, week)
        val ba_week_six = getEnableState(5, week)
        val ba_week_seven = getEnableState(6, week)

        // calendarFirst becomes d.r of the stored training start, moved forward by the reminder
        // hour and minute (8 and 0 when unset). calendarSecond only copies each day from it so the
        // weekday can be read.
        val calendarFirst = Calendar.getInstance()
        val calendarSecond = Calendar.getInstance()
        calendarFirst.time = d.r(
            DateUtils.formatter.u(
                SpUtils.getLong("training_start_time", 0L).toString()
            )
        )
        calendarFirst.add(
            Calendar.HOUR,
            SpUtils.getInt("reminder_time_plan_hour", 8)
        )
        calendarFirst.add(
            Calendar.MINUTE,
            SpUtils.getInt("reminder_time_plan_minute", 0)
        )
        val c56 = Calendar.getInstance()
        c56.time = DateUtils.formatter.u(SpUtils.getLong("training_start_time", 0L).toString())
        c56.firstDayOfWeek = Calendar.MONDAY
        // dayNine is 27 minus DAY_OF_WEEK, where Sunday is 1 and Saturday is 7, so the loop runs
        // 28 - DAY_OF_WEEK times. A Monday start gives dayNine 25 and 26 days, a Sunday start 27
        // days and a Saturday start 21 days. dayNine always lies between 20 and 26.
        val dayNine = 27 - c56[Calendar.DAY_OF_WEEK]
        if (dayNine >= 0) {
            for (i in 0..dayNine) {
                // The calendar is advanced before the query, so the first day examined is the day
                // after the start and the last is 28 - DAY_OF_WEEK days after it.
                calendarFirst.add(Calendar.DATE, 1)
                val calendars = SportBean().query {
                    val dayStart = d.r(calendarFirst.time).time
                    // dayStart is the millisecond value of d.r on the current day, and the range
                    // ends 86,399,999 ms later (24 * 60 * 60 * 1000 - 1). Realm's between includes
                    // both ends.
                    between("date", dayStart, dayStart + 24 * 60 * 60 * 1000L - 1)
                }
                calendarSecond.time = calendarFirst.time
                calendarSecond[Calendar.DAY_OF_WEEK]

                // weekday number depends on the configured first day of the week
                val week_of_day: Int
                // Java's DAY_OF_WEEK runs from Sunday 1 to Saturday 7 whatever firstDayOfWeek
                // holds, so setting SUNDAY does not change the number. Format 0 gives Sunday 2 to
                // Saturday 8, and format 1 keeps Sunday 1 to Saturday 7. Any other value,
                // including the default 2, gives Sunday 0 to Saturday 6.
                if (SpUtils.getInt("time_format_week", 2) == 0) {
                    calendarSecond.firstDayOfWeek = Calendar.SUNDAY
                    week_of_day = calendarSecond[Calendar.DAY_OF_WEEK] + 1
                } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                    week_of_day = calendarSecond[Calendar.DAY_OF_WEEK]
                } else {
                    week_of_day = calendarSecond[Calendar.DAY_OF_WEEK] - 1
                }

                // Reset for each day. week_of_day has a single value per day, so at most one
                // branch below adds this day's records.
                var distance = 0f
                var sportTime = 0
                var calories = 0f
                // Format 0 pairs bit 0 with Monday (3), bits 1 to 5 with Tuesday to Saturday (4 to
                // 8) and bit 6 with Sunday (2).
                if (SpUtils.getInt("time_format_week", 2) == 0) {
                    if (ba_week_one && week_of_day == 3) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        // A day counts only when its summed distance is strictly greater than
                        // weekKmGoal, and the week totals grow only from counted days. With
                        // weekKmGoal 1, two runs of 0.6 on a planned day give 1.2, which counts,
                        // while a single run of 1.0 does not.
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_seven && week_of_day == 2) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_two && week_of_day == 4) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_three && week_of_day == 5) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_four && week_of_day == 6) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_five && week_of_day == 7) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_six && week_of_day == 8) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                }
                // Format 1 pairs bit 0 with Monday (2), bits 1 to 5 with Tuesday to Saturday (3 to
                // 7) and bit 6 with Sunday (1).
                if (SpUtils.getInt("time_format_week", 2) == 1) {
                    if (ba_week_one && week_of_day == 2) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_seven && week_of_day == 1) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_two && week_of_day == 3) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_three && week_of_day == 4) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_four && week_of_day == 5) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_five && week_of_day == 6) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_six && week_of_day == 7) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                }
                // Format 2 pairs bit 0 with Sunday (0), bits 1 to 5 with Monday to Friday (1 to 5)
                // and bit 6 with Saturday (6).
                if (SpUtils.getInt("time_format_week", 2) == 2) {
                    if (ba_week_one && week_of_day == 0) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_seven && week_of_day == 6) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_two && week_of_day == 1) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_three && week_of_day == 2) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_four && week_of_day == 3) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_five && week_of_day == 4) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                    if (ba_week_six && week_of_day == 5) {
                        for (bean in calendars) {
                            distance += bean.distance
                            sportTime += bean.sportTime.toInt()
                            calories += bean.calories
                        }
                        if (distance > weekKmGoal) {
                            completedPlanCount++
                            weekSportTime += sportTime
                            weekDistance += distance
                            weekCalories += calories
                        }
                    }
                }
            }
        }

        // 0.6213712 is miles per kilometre, so 10 km becomes 6.213712.
        if (distanceUnit == 1) {
            weekDistance *= 0.6213712f
        }
        mBind.tvWeekDistance.text = "${v0_2.l(weekDistance, "0.00")}"
        // Integer division drops the remainder, so 3,725 shows as 62.
        mBind.tvWeekSportTime.text = "${weekSportTime / 60}"
        mBind.tvWeekDistanceUnit.text = distanceUnits[distanceUnit]
        mBind.tvWeekCalories.text = weekCalories.toString()
        v0_2.g("输出plandDistanceTarget=$completedPlanCount++$planDistanceTarget++$planDayCount")
        // planDistanceTarget is 1, 3 or 5, so the product is zero only when planDayCount is 0, the
        // case that would divide by zero.
        if (planDistanceTarget * planDayCount != 0) {
            // Integer percentage over four weeks of planned days. With 3 plan days a week and 7
            // counted days, 7 * 100 / 12 gives 58.
            mBind.circleProgressBar.progress = completedPlanCount * 100 / (planDayCount * 4)
            planProgress = completedPlanCount * 100 / (planDayCount * 4)
        } else {
            mBind.circleProgressBar.progress = 0
            planProgress = 0
        }
        // Called after planProgress is set, since it writes planProgress into the progress text.
        updatePlanProgress()
        mBind.tvCurrentContentTitle.text = planContent
        // The plan menu (detail, share, settings, sync, start, end) and the plan's other entries:
        // the three levels open InitializeRunningActivity, the GPS state its FAQ.
        val planMenu = StartSportClickHandler(this)
        mBind.navigationView.setNavigationItemSelectedListener(planMenu)
        mBind.planNavigation.setNavigationItemSelectedListener(planMenu)
        mBind.planMenuButton.setOnClickListener { mBind.planNavigation.visibility = View.VISIBLE }
        mBind.tvSelectWeekdate.setOnClickListener(StartSportClickListener(this, 9))
        mBind.tvSelectWeekdatetwo.setOnClickListener(StartSportClickListener(this, 10))
        mBind.tvSelectWeekdatethree.setOnClickListener(StartSportClickListener(this, 12))
        mBind.tvGpsState.setOnClickListener(StartSportClickListener(this, 4))
    }

    companion object {
        /** The key object that the sport-mode screen reads when it is not in its default kind. */
        @JvmField
        val sportLogger = v0_2(0, 0)

        /** The last-month title click: asks for the sport date to be picked again. */
        @JvmStatic
        fun logSportDateNull(view: View) {
            // Posts the same "sport_date_null" message as the lastMonthTitle listener in initView.
            EventPoster.post("sport_date_null", EventBus.getDefault())
        }
    }

    /**
     * Writes one five-minute calendar event for each planned weekday in a window that starts the
     * day after the base date. The base comes from com.bumptech.glide.d.l() rather than
     * training_start_time, and the weekday pairing for each time_format_week matches the walk in
     * initView. Each of the 21 branches passes its own number to getMyReminderTime, covering 0
     * through 20 exactly once.
     */
    fun addWeekPlanCalendarEvents() {
        val week = SpUtils.getInt("select_weeks_date", 0)
        val ba_week_one = getEnableState(0, week)
        val ba_week_two = getEnableState(1, week)
        val ba_week_three = getEnableState(2, week)
        val ba_week_four = getEnableState(3, week)
        val ba_week_five = getEnableState(4, week)
        val ba_week_six = getEnableState(5, week)
        val ba_week_seven = getEnableState(6, week)

        val calendarFirst = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        calendarFirst.time = DateUtils.formatter.u(com.bumptech.glide.d.l().toString())
        calendarFirst.add(
            Calendar.HOUR,
            SpUtils.getInt("reminder_time_plan_hour", 8)
        )
        calendarFirst.add(
            Calendar.MINUTE,
            SpUtils.getInt("reminder_time_plan_minute", 0)
        )
        val startSecond = com.bumptech.glide.d.l()
        val now = Date().time
        v0_2.g("输出getSecondTimestampTwo=$startSecond+$now")
        calendarEnd.time = calendarFirst.time
        calendarEnd.add(Calendar.DATE, 28)
        val calendarSecond = Calendar.getInstance()
        // calendarSecond starts from d.r of calendarFirst, which already has the reminder hour and
        // minute added. It then gets the hour and minute added a second time.
        calendarSecond.time = d.r(calendarFirst.time)
        calendarSecond.add(
            Calendar.HOUR,
            SpUtils.getInt("reminder_time_plan_hour", 8)
        )
        calendarSecond.add(
            Calendar.MINUTE,
            SpUtils.getInt("reminder_time_plan_minute", 0)
        )
        val c56 = Calendar.getInstance()
        c56.time = DateUtils.formatter.u(com.bumptech.glide.d.l().toString())
        c56.firstDayOfWeek = Calendar.MONDAY
        // Same length rule as the walk in initView: 28 - DAY_OF_WEEK days, which is 26 for a
        // Monday base.
        val dayNine = 27 - c56[Calendar.DAY_OF_WEEK]
        if (dayNine >= 0) {
            for (i in 0..dayNine) {
                calendarSecond.add(Calendar.DATE, 1)
                calendarSecond[Calendar.DAY_OF_WEEK]

                val week_of_day: Int
                if (SpUtils.getInt("time_format_week", 2) == 0) {
                    calendarSecond.firstDayOfWeek = Calendar.SUNDAY
                    week_of_day = calendarSecond[Calendar.DAY_OF_WEEK] + 1
                } else if (SpUtils.getInt("time_format_week", 2) == 1) {
                    week_of_day = calendarSecond[Calendar.DAY_OF_WEEK]
                } else {
                    week_of_day = calendarSecond[Calendar.DAY_OF_WEEK] - 1
                }
                v0_2.g(
                    "输出day22===$week_of_day+${calendarSecond.time}+${SpUtils.getInt("time_format_week", 2)}"
                )
                v0_2.g(
                    "输出day22==\$+$ba_week_three++$ba_week_four+$ba_week_six+$ba_week_five+$ba_week_seven+$ba_week_two+$ba_week_one"
                )
                if (SpUtils.getInt("time_format_week", 2) == 0) {
                    if (ba_week_one && week_of_day == 3) {
                        // Each event starts at calendarSecond's time and ends 5 * 60 * 1000 =
                        // 300,000 ms later. Its title is plan_running_day and its body is
                        // planContent as it stands when this method runs.
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(10, calendarSecond)
                        )
                    }
                    if (ba_week_seven && week_of_day == 2) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(13, calendarSecond)
                        )
                    }
                    if (ba_week_two && week_of_day == 4) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(14, calendarSecond)
                        )
                    }
                    if (ba_week_three && week_of_day == 5) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(15, calendarSecond)
                        )
                    }
                    if (ba_week_four && week_of_day == 6) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(16, calendarSecond)
                        )
                    }
                    if (ba_week_five && week_of_day == 7) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(17, calendarSecond)
                        )
                    }
                    if (ba_week_six && week_of_day == 8) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(18, calendarSecond)
                        )
                    }
                }
                if (SpUtils.getInt("time_format_week", 2) == 1) {
                    if (ba_week_one && week_of_day == 2) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(19, calendarSecond)
                        )
                    }
                    if (ba_week_seven && week_of_day == 1) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(20, calendarSecond)
                        )
                    }
                    if (ba_week_two && week_of_day == 3) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(0, calendarSecond)
                        )
                    }
                    if (ba_week_three && week_of_day == 4) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(1, calendarSecond)
                        )
                    }
                    if (ba_week_four && week_of_day == 5) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(2, calendarSecond)
                        )
                    }
                    if (ba_week_five && week_of_day == 6) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(3, calendarSecond)
                        )
                    }
                    if (ba_week_six && week_of_day == 7) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(4, calendarSecond)
                        )
                    }
                }
                if (SpUtils.getInt("time_format_week", 2) == 2) {
                    if (ba_week_one && week_of_day == 0) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(5, calendarSecond)
                        )
                    }
                    if (ba_week_seven && week_of_day == 6) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(6, calendarSecond)
                        )
                    }
                    if (ba_week_two && week_of_day == 1) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(7, calendarSecond)
                        )
                    }
                    if (ba_week_three && week_of_day == 2) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(8, calendarSecond)
                        )
                    }
                    if (ba_week_four && week_of_day == 3) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(9, calendarSecond)
                        )
                    }
                    if (ba_week_five && week_of_day == 4) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(11, calendarSecond)
                        )
                    }
                    if (ba_week_six && week_of_day == 5) {
                        AlarmScheduler.addCalendarEvent(
                            mActivity,
                            OSportApplication.getAppContext().resources.getString(R.string.plan_running_day),
                            planContent, calendarSecond.timeInMillis,
                            calendarSecond.timeInMillis + 5 * 60 * 1000, b.l().getMyReminderTime(12, calendarSecond)
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds four reminders per day for 28 days, starting the day after the training start, at the
     * time calendar122 holds. The bodies are planContent and three fixed plan texts, with
     * getReminderCode codes 0 to 3, so the loop makes 112 addCalendarReminder calls.
     */
    fun addPlanCalendarEvents() {
        val week = SpUtils.getInt("select_weeks_date", 0)
        val ba_week_one = getEnableState(0, week)
        val ba_week_two = getEnableState(1, week)
        val ba_week_three = getEnableState(2, week)
        val ba_week_four = getEnableState(3, week)
        val ba_week_five = getEnableState(4, week)
        val ba_week_six = getEnableState(5, week)
        val ba_week_seven = getEnableState(6, week)

        val calendar33 = Calendar.getInstance()
        val calendar22 = Calendar.getInstance()

        val calendar122 = Calendar.getInstance()
        calendar33.time = d.r(
            DateUtils.formatter.u(
                SpUtils.getLong("training_start_time", 0L).toString()
            )
        )
        calendar33.add(
            Calendar.HOUR,
            SpUtils.getInt("reminder_time_plan_hour", 8)
        )
        calendar33.add(
            Calendar.MINUTE,
            SpUtils.getInt("reminder_time_plan_minute", 0)
        )

        v0_2.g(
            "输出getSecondTimestampTwo=" + SpUtils.getLong("training_start_time", 0L) + "+" + calendar33.time
        )
        // date3 is d.r applied to calendar33, which holds the training start moved by the reminder
        // hour and minute. calendar122 steps on from that value one day at a time.
        val date3 = d.r(calendar33.time)
        calendar122.time = date3
        v0_2.g(
            "输出day22==\$+$ba_week_three++$ba_week_four+$ba_week_six+$ba_week_five+$ba_week_seven+$ba_week_two+$ba_week_one"
        )
        // The date is advanced before each set of calls, so the first reminders fall on the day
        // after date3 and the last ones 28 days after it.
        for (i in 0 until 28) {
            calendar122.add(Calendar.DATE, 1)
            AlarmScheduler.addCalendarReminder(
                mActivity,
                MapUtils.getString2(R.string.plan_running_day),
                planContent, calendar122.timeInMillis, b.l().getReminderCode(0)
            )
            AlarmScheduler.addCalendarReminder(
                mActivity,
                MapUtils.getString2(R.string.plan_running_day),
                MapUtils.getString2(R.string.plan_competitive_content1),
                calendar122.timeInMillis, b.l().getReminderCode(1)
            )
            AlarmScheduler.addCalendarReminder(
                mActivity,
                MapUtils.getString2(R.string.plan_running_day),
                MapUtils.getString2(R.string.plan_beginner_content2),
                calendar122.timeInMillis, b.l().getReminderCode(2)
            )
            AlarmScheduler.addCalendarReminder(
                mActivity,
                MapUtils.getString2(R.string.plan_running_day),
                MapUtils.getString2(R.string.plan_beginner_content1),
                calendar122.timeInMillis, b.l().getReminderCode(3)
            )
        }
    }

    /**
     * Refreshes the band area. b.j().isConnected() decides whether the band views are shown or
     * ivConnectBand is shown instead. The heart-rate text is then taken from the newest
     * HeartRateBean for the same mac.
     */
    override fun viewResume() {
        val mac = a_2.f()
        if (b.j().isConnected()) {
            val heartRateBean = HeartRateBean().queryFirst { equalTo("macAddress", mac) }
            val heartRateEnabled =
                SpUtils.getBoolean("device_support_hr", false)
            // Kotlin's and on Booleans evaluates both sides. The views are made visible only when
            // a record exists for mac and device_support_hr is true; otherwise they keep the
            // visibility they already had.
            if ((heartRateBean != null) and heartRateEnabled) {
                mBind.tvBandHeartRate.visibility = View.VISIBLE
                mBind.ivBand.visibility = View.VISIBLE
            }
            mBind.ivConnectBand.visibility = View.GONE
        } else {
            mBind.tvBandHeartRate.visibility = View.GONE
            mBind.ivBand.visibility = View.GONE
            mBind.ivConnectBand.visibility = View.VISIBLE
        }
        // Sorted by "date" descending, so first() is the newest reading. This query and the text
        // update run whether or not the band is connected; when it is not connected, the text view
        // is GONE.
        val list =
            HeartRateBean().querySorted("date", Sort.DESCENDING) { equalTo("macAddress", mac) }
        // first() is reached only when the list is non-empty; on an empty list it would throw
        // NoSuchElementException.
        if (SpUtils.getBoolean("device_support_hr", false) and !list.isEmpty()) {
            val heartrateBean = list.first()
            mBind.tvBandHeartRate.text =
                heartrateBean.heartrate.toString() + " " + getString(R.string.today_bpm_oneup)
        }
    }

    /**
     * Fills totalDistance and lastSportDistance for the current sportModel. It does not redraw the
     * header; refreshDistanceStats does that.
     */
    override fun lazyLoadData() {
        //加载月度公里数据
        loadMonthlyDistance(sportModel)
    }

    /**
     * Reads every SportBean whose model equals the argument. No date range is applied, so the sum
     * covers all stored records of that type. lastSportDistance keeps its old value when the type
     * has no records.
     */
    fun loadMonthlyDistance(sportModel: Int) {
        val lastMonthList =
            SportBean().query { equalTo("model", sportModel) }
        val lastMonthList2 = SportBean()
            .query { equalTo("model", sportModel).sort("date", Sort.DESCENDING) }
        if (lastMonthList2.isNotEmpty()) {
            val bean = lastMonthList2.first()
            lastSportDistance = bean.distance.toDouble()
        }

        totalDistance = 0.0

        lastMonthList.forEach {
            // return@forEach skips the record like continue. deviceType 2 records add nothing to
            // totalDistance, but they can still supply lastSportDistance, which takes the newest
            // record of any deviceType.
            if (it.deviceType == 2) {
                return@forEach
            }
            totalDistance += it.distance
        }
        val weeklySportModelCalendarCopy = ArrayList<SportBean>()
        weeklySportModelCalendarCopy.addAll(lastMonthList)
    }

    /**
     * Rebuilds the header for sportModel. It picks the type label, toggles the plan panels when
     * the model is 100, and then writes the last and summed distance in the unit that CURR_UNIT
     * holds at call time. initView, the type list's click handler and the event_change_unit
     * message all call it.
     */
    fun refreshDistanceStats() {
        var model = MapUtils.getString2(R.string.sport_type_walk)
        // By default the initialize panel is hidden and topLeft is shown; only the 100 branch
        // changes them again.
        mBind.rlInitializePlan.visibility = View.GONE
        mBind.topLeft.visibility = View.VISIBLE
        // Any id outside 1 to 6, including 100, keeps the sport_type_walk label set above.
        when (sportModel) {
            1 -> {
                model = MapUtils.getString2(
                    R.string.sport_type_walk
                )
            }
            2 -> {
                model = MapUtils.getString2(
                    R.string.sport_type_run
                )
            }
            3 -> {
                model = MapUtils.getString2(
                    R.string.sport_type_runindoor
                )
            }
            4 -> {
                model = MapUtils.getString2(
                    R.string.sport_type_hiking
                )
            }
            5 -> {
                model = MapUtils.getString2(
                    R.string.sport_type_cross_run
                )
            }
            6 -> {

                model = MapUtils.getString2(
                    R.string.sport_type_cycing
                )
            }
            // Plan mode. With initialize_plan set, the modify panel shows and updatePlanProgress
            // runs again; without it, the initialize panel shows. topLeft is hidden in both cases.
            100 -> {
                if (SpUtils.getBoolean("initialize_plan", false)) {
                    mBind.rlModifyPlan.visibility = View.VISIBLE
                    mBind.topLeft.visibility = View.GONE
                    mBind.rlInitializePlan.visibility = View.GONE
                    updatePlanProgress()
                } else {
                    mBind.rlInitializePlan.visibility = View.VISIBLE
                    mBind.topLeft.visibility = View.GONE
                    mBind.rlModifyPlan.visibility = View.GONE
                    mBind.rlModifyPlan.visibility = View.GONE
                }
            }

        }
        // CURR_UNIT 0 is kilometres; every other value takes the mile branch.
        if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            // 0.0 is taken as not loaded, so the same queries as loadMonthlyDistance run here.
            // These queries happen only in the kilometre branch.
            if (totalDistance == 0.0) {
                val lastMonthList =
                    SportBean().query { equalTo("model", sportModel).sort("date", Sort.DESCENDING) }
                if (lastMonthList.isNotEmpty()) {
                    val bean = lastMonthList.first()
                    lastSportDistance = bean.distance.toDouble()
                }

                val list = SportBean().query { equalTo("model", sportModel) }
                totalDistance = 0.0
                list.forEach {
                    if (it.deviceType == 2) {
                        return@forEach
                    }
                    totalDistance += it.distance
                }
            }
            // When the type has no counted distance, the last-sport value is zeroed too, even if a
            // deviceType 2 record supplied one.
            if (totalDistance == 0.0)
                lastSportDistance = 0.0
            mBind.lastSportTitle.text = MapUtils.getString2(R.string.gpssport_lasttime)
            mBind.lastMonthTitle.text =
                MapUtils.getString2(R.string.gpssport_thismonth) + " " + model + " " +
                    a_2.g(v0_2.l(totalDistance.toFloat(), "00.00")) + " " + MapUtils.getString2(
                    R.string.kmdistanceunit
                )
            mBind.lastSportDistance.text = "${v0_2.l(lastSportDistance.toFloat(), "00.00")}"

        } else {
            // The mile branch runs no query. It shows whatever totalDistance and lastSportDistance
            // hold, scaled by 0.6213712, so 42.195 km shows as about 26.22.
            mBind.lastSportTitle.text = MapUtils.getString2(R.string.gpssport_lasttime)
            mBind.lastMonthTitle.text =
                MapUtils.getString2(R.string.gpssport_thismonth) + " " + model + " " +
                    a_2.g(v0_2.l((totalDistance * 0.6213712f).toFloat(), "00.00")) + " " + MapUtils.getString2(
                    R.string.imdistanceunit
                )
            mBind.lastSportDistance.text =
                "${v0_2.l((lastSportDistance * 0.6213712f).toFloat(), "00.00")}"
        }
    }

    /**
     * Writes the plan description and a progress text of days passed, plan length and percentage.
     * It ends the plan once the days passed exceed the plan length. initView calls it after
     * setting planProgress, and refreshDistanceStats calls it in plan mode.
     */
    fun updatePlanProgress() {
        mBind.tvCurrentContentTitleContent.text =
            MapUtils.getString2(R.string.plan_sync_calendar_content).replace("%s", planContent)
        // The field itself is scaled, so every call made while distanceUnit is 1 multiplies the
        // value the field holds at that moment.
        if (distanceUnit == 1) {
            this.weekDistance = (weekDistance * 0.6213712f).toFloat()
        }
        mBind.circleProgressBar.max = 100
        // paseDays is d.w applied to the value from com.bumptech.glide.d.l() and the current time.
        var paseDays = d.w(DateUtils.formatter.u(com.bumptech.glide.d.l().toString()), Date())

        // Values above 100 or below 0 are replaced by 1 before the comparison and the text.
        if (paseDays > 100 || paseDays < 0) {
            paseDays = 1
        }
        val c56 = Calendar.getInstance()
        c56.time = DateUtils.formatter.u(com.bumptech.glide.d.l().toString())

        c56.firstDayOfWeek = Calendar.MONDAY
        val weekOfYear = c56[Calendar.DAY_OF_WEEK]
        // all_days is 28 minus the start's DAY_OF_WEEK, the same length as the walk in initView,
        // so a Wednesday start (4) gives 24. With paseDays 10 and planProgress 41, progress
        // becomes "10/24 41%".
        val all_days = 28 - weekOfYear
        val progress =
            "${paseDays}/${all_days} ${planProgress}%"
        // Past the last plan day, the reminder settings return to off at 8:00 and the initialize
        // panel replaces the modify panel. Calendar events are written when both calendar
        // permissions are held. initialize_plan is left unchanged here, and this block runs again
        // on each call while the condition holds.
        if (paseDays > all_days) {
            SpUtils.put(false, "setting_switch_time_plan")
            SpUtils.put(false, "setting_switch_time_plan")
            SpUtils.put(8, "reminder_time_plan_hour")
            SpUtils.put(0, "reminder_time_plan_minute")
            mBind.rlModifyPlan.visibility = View.GONE
            mBind.rlInitializePlan.visibility = View.VISIBLE
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.READ_CALENDAR
                ) == -1 || ContextCompat.checkSelfPermission(
                    mActivity, Manifest.permission.WRITE_CALENDAR
                ) == -1
            ) {
                showToast(MapUtils.getString2(R.string.drive_syning_error))
                checkCalendarPermissions()

            } else {
                addPlanCalendarEvents()
                SpUtils.put(false, "setting_switch_plan")
            }
        }

        // String.replace swaps every "%s" in the resource text for the progress string.
        mBind.tvProgress.text = MapUtils.getString2(R.string.plan_completed_day).replace("%s", progress)
    }

    override fun onStart() {
        super.onStart()
        // Both initView and onStart call registerEventBus; unRegisterEventBus is called in
        // onDestroyView.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /** The name the location permission result calls once fine location is granted. */
    fun startLocation() = startGpsSport()

    /**
     * Opens GpsSportActivity with the current type in the "model" extra. Plan mode 100 is sent as
     * 2, and the field keeps 2 afterwards.
     */
    fun startGpsSport() {
        val intent = Intent(activity, GpsSportActivity::class.java)
        if (sportModel == 100) {
            sportModel = 2
        }
        intent.putExtra("model", sportModel)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        v0_2.g("requestCode $requestCode   resultCode $resultCode  data $data")
        // Handles only the ManagerSportActivity result started with request code 1, and only when
        // that screen returned result code 1.
        if (requestCode == 1 && 1 == resultCode) {
            if (null != data) {
                val resultArray = data.getIntArrayExtra("result")
                val sportCodes = SpUtils.getString("SPORT_MODEL", "1:2:6:4:5")
                // The list is rebuilt from the stored SPORT_MODEL key rather than from
                // sportModelIds. Unlike initView, id 3 is kept here, and the id equal to
                // sportModel is marked selected.
                val ids = sportCodes.split(":").map { it.toInt() }
                sportTypeList.clear()
                for (item in ids) {
                    sportTypeList.add(SportTypeBean(item, item == sportModel))
                }
                sportTypeAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both subscribers take MessageEvent, so EventBus hands every such message to both onEvent and
     * onGetEvent. Here event_change_unit does nothing, and onGetEvent handles it instead. Message
     * types not listed pass through without effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: MessageEvent) {
        when (message.messageType) {
            "event_initialize" -> {
                // event_initialize shows the modify panel without reading initialize_plan.
                mBind.rlModifyPlan.visibility = View.VISIBLE
                mBind.rlInitializePlan.visibility = View.GONE
            }
            "event_change_unit" -> {
            }
            "event_sport_view_resume" -> {
                // Another screen can request the band and heart-rate refresh this way; it runs on
                // the main thread.
                viewResume()
            }
        }
    }

    /**
     * Updates the GPS icon from a satellite count and redraws the distance header when the unit
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: MessageEvent) {
        if (message.messageType == "UPDATE_TYPE_GPS_COUNT") {
            // The cast throws ClassCastException when the message payload is not an Int.
            val satelliteCount = message.message as Int
            v0_2.g("接收卫星数量 $satelliteCount ")
            // The thresholds are strict: 31 or more gives gps_strong, 21 to 30 gives gps_medium,
            // 11 to 20 gives gps_weak, and 10 or fewer, including 0, gives gps_no. getDrawable's
            // result is asserted non-null with !!.
            val drawable: Drawable = if (satelliteCount > 30) {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), R.drawable.gps_strong)!!
            } else if (satelliteCount > 20) {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), R.drawable.gps_medium)!!
            } else if (satelliteCount > 10) {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), R.drawable.gps_weak)!!
            } else {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), R.drawable.gps_no)!!
            }
            // The third argument is the right-hand slot, so the icon is drawn after the text of
            // tvGpsState.
            mBind.tvGpsState.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if (message.messageType == "event_change_unit") {
            refreshDistanceStats()
        }
    }

    /**
     * Builds a permission list from s4_2.c_3 with additions that depend on the SDK level, then
     * asks for the calendar permissions through requestPermissions.
     */
    fun checkCalendarPermissions() {
        v0_2.g("permissionStateTip: 检测权限")

        val checkPermission = s4_2.c_3.toMutableList()
        val sdkInt = Build.VERSION.SDK_INT
        // SDK 28 is Android 9, where FOREGROUND_SERVICE became a permission. SDK 31 is Android 12,
        // which added BLUETOOTH_SCAN and BLUETOOTH_CONNECT. SDK 33 is Android 13, which added
        // READ_MEDIA_IMAGES and POST_NOTIFICATIONS, and on that level the two external storage
        // entries are removed from the list.
        if (sdkInt >= 28) {
            checkPermission.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        checkPermission.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (sdkInt >= 31) {
            checkPermission.add(Manifest.permission.BLUETOOTH_SCAN)
            checkPermission.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (sdkInt >= 33) {
            checkPermission.add(Manifest.permission.READ_MEDIA_IMAGES)
            checkPermission.add(Manifest.permission.POST_NOTIFICATIONS)
            checkPermission.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
            checkPermission.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        checkPermission.forEach {
            ContextCompat.checkSelfPermission(mActivity, it)
        }
        // The request itself covers READ_CALENDAR and WRITE_CALENDAR.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
            )
        )
    }

    /**
     * Runs a PermissionX request on this fragment for the given names. The explanation callback
     * and the result callback are both empty, so nothing in this method reacts to the answer. The
     * outdoor-run button checks fine location again on its next tap.
     */
    fun requestPermissions(permissions: Array<String>) {
        PermissionMediator(this)
            .permissions(permissions.toList())
            .onExplainRequestReason { scope, deniedList -> }
            .request { allGranted, grantedList, deniedList -> }
    }

    // each weekday is one bit of the stored flags
    fun getEnableState(state: Int, enableDay: Int): Boolean {
        // The infix functions shr and and bind tighter than ==, so this reads as ((enableDay shr
        // state) and 1) == 1. For example, 37 shr 2 is 9 and 9 and 1 is 1, giving true; 37 shr 1
        // is 18 and 18 and 1 is 0, giving false.
        return enableDay shr state and 1 == 1
    }

    /**
     * Applies theme colors from the color getters. Icons are tinted, and panel backgrounds and
     * text colors are set when the nav back color is non-empty. The header labels are colored only
     * when themeEnabled or night mode is on. Most values go through SportUtils.parseColorOrWhite.
     */
    fun applyThemeColors() {
        // Both ivModifyPlan and ivSportMode are tinted with the nav image color, which is read
        // again for each of them.
        if (getnavImageColor1() != "") {
            val navImageColor = getnavImageColor1()
            mBind.ivModifyPlan.setColorFilter(
                if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) {
                    com.just.agentweb.R.color.white
                } else {
                    Color.parseColor(navImageColor)
                }
            )
            val modeImageColor = getnavImageColor1()
            mBind.ivSportMode.setColorFilter(
                if (modeImageColor == "" && TextUtils.isEmpty(modeImageColor)) {
                    com.just.agentweb.R.color.white
                } else {
                    Color.parseColor(modeImageColor)
                }
            )
        }
        // Every panel background and text color in this block depends on a non-empty nav back
        // color; without one, only the header label block further down can apply.
        if (getNavBackColor1() != "") {
            mBind.llSportPlan.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
            mBind.topLeft.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))
            mBind.rlInitializePlan.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()))

            mBind.rlBleDevice.setBackgroundColor(
                SportUtils.parseColorOrWhite(getHomeCellBackColor1())
            )
            mBind.tvCurrentContentTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvProgress.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectWeekdate.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectWeekdatetwo.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectWeekdatethree.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvWeekDistance.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvWeekDistanceUnit.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvWeekSportTime.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvToMonday.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvWeekCalories.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvToMondaytwo.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvCurrentContentTitleContent.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.imgAdd.setBackgroundColor(SportUtils.parseColorOrWhite(getHomeCellBackColor1()))
            // Two copies of the global text color are passed to HexUtil.toColorStateList for the
            // navigation menu text.
            val colorGlobal = intArrayOf(
                SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor),
                SportUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)
            )
            val colorStateListGlobal = HexUtil.toColorStateList(colorGlobal)
            mBind.navigationView.itemTextColor = colorStateListGlobal
            mBind.navigationView.setBackgroundColor(
                SportUtils.parseColorOrWhite(
                    getHomeCellBackColor1()
                )
            )
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two background colors give a left-to-right gradient. Any other count, or a
            // null list, uses the first entry, or null when there is no list, together with the
            // theme name.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors = intArrayOf(
                    SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)),
                    SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                // sportModel is 1 when initView calls this, so the dot gets the gradient there. A
                // call made in plan mode (100) leaves the dot as it is.
                if (sportModel != 100) {
                    mBind.startSportViewDot.setImageDrawable(gradientDrawable)
                }
                mBind.view3.background = gradientDrawable
            } else {
                // "babyblue" tints the dot. Every theme except "white" also gets the first color
                // as the dot's background when themeEnabled is true, and "black" swaps in
                // map_black.
                if (getThemeColor()?.themeName == "babyblue") {
                    mBind.startSportViewDot.setColorFilter(
                        SportUtils.parseColorOrWhite(
                            getBackGroundColorLists()?.get(0)
                        )
                    )
                }
                if (getThemeColor()?.themeName != "white" && themeEnabled) {
                    mBind.startSportViewDot.setBackgroundColor(
                        SportUtils.parseColorOrWhite(
                            getBackGroundColorLists()?.get(0)
                        )
                    )
                }

                if (getThemeColor()?.themeName == "black") {
                    mBind.startSportViewDot.setImageResource(R.drawable.map_black)
                    // For one specific app package, the black theme also sets the dot's background
                    // to the first color, whatever themeEnabled holds.
                    if (appPackage == "com.dradanor.tikkers") {
                        mBind.startSportViewDot.setBackgroundColor(
                            SportUtils.parseColorOrWhite(
                                getBackGroundColorLists()?.get(0)
                            )
                        )
                    }
                }
                mBind.view3.setBackgroundColor(
                    SportUtils.parseColorOrWhite(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }

        }

        // These header labels follow the global text color only when it is non-empty and either
        // themeEnabled or the IS_NIGHT flag is true.
        if (getglobalTextColor1() != "" && (themeEnabled || isNight)) {
            mBind.lastSportDistance.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.lastMonthTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.lastSportTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.ivConnectBand.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLastMonthTitle.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.lastSportSecondLabel.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()))
        }
    }

    /**
     * Explains the need for fine location in a dialog styled by setDiologColor. Its bottom button
     * closes the dialog and then requests ACCESS_FINE_LOCATION.
     */
    fun showLocationDialog() {
        val needInfo =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        val context = requireContext()
        val title = OSportApplication.getAppContext().resources.getString(R.string.use_location)
        val content = OSportApplication.getAppContext().resources.getString(R.string.location_tip)
        val dialog = getDialog(context, title, content)
        setDiologColor(dialog)
        // This handler does not open the GPS screen. Once the permission is granted, the next tap
        // on ivOutdoorRun passes the check and calls startGpsSport.
        dialog.setOnClickBottomListener_2 {
            dialog.dismiss()
            requestPermissions(needInfo)
        }.show()
    }

}
