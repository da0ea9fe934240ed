/*
 * Gathers one day's health records for the home screen, turns them into summaries and
 * menstruation-cycle figures, and hands them to a TodayView. loadHomeData drives the whole screen:
 * it calls the companion getters, getSleepByDate and computeMenstruationCycle first, reads
 * capability bits and the device type, then, by the saved "TODAY_TYPE" mode, either calls the
 * view's per-card show methods or builds pendingItems and passes it to showCards. Each update
 * method refreshes one card by calling the same getters. getSleepByDate and
 * computeMenstruationCycle write shared fields that are read after them, so they must run before
 * those fields reach the view. All view calls go through ?. on a nullable view, so nothing is
 * shown until view is set or after detachView.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import androidx.recyclerview.widget.a_2
import mvp.BasePresenter
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.v0_2
import com.google.firebase.sessions.y0_2
import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BloodGlucoseBean
import com.dradanor.orunningplus.bean.BodyCompositionBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.p

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap

/**
 * Kotlin runs property initializers and init blocks in the order written, so the first init block
 * runs before lastMenstruationDate, gender and the setup flags are read, and cycleLength and
 * periodDays are read last; each of these is read once per presenter.
 */
class TodayPresenter : BasePresenter {
    /**
     * Every use goes through ?., so while view is null the show and setCardVisible calls do
     * nothing but the data queries still run.
     */
    var view: TodayView? = null
    /**
     * Written by getSleepByDate and read by showSleep; totalSleepMinutes is light plus deep of the
     * latest record, for example 300 light and 90 deep give 390.
     */
    var totalSleepMinutes: Int = 0
    var deepSleepMinutes: Int = 0
    var lightSleepMinutes: Int = 0
    /**
     * The menstruation fields are assigned only inside computeMenstruationCycle and only when its
     * month checks match; that method never sets them back to null, so a value can remain from an
     * earlier call.
     */
    var menstruationStart: Date? = null
    var nextMenstruationStart: Date? = null
    var previousMenstruationStart: Date? = null
    /**
     * Results of the ovulation arithmetic: ovulationDay is d.v(menstruationStart) + cycleLength -
     * 14, and the others come from the same sum on another start or from
     * FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14).
     */
    var ovulationDay: Int? = null
    var nextOvulationDay: Int? = null
    var remainingPeriodDays: Int? = null
    var lastOvulationDay: Int? = null
    var followingOvulationDay: Int? = null

    /**
     * Evaluated once at construction; in mode 0 it decides whether card 7 joins pendingItems.
     */
    val supportsVitals = v0_2.r().d()

    init {
        m0_2.b.attach(OSportApplication.getContext())
        SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0)
        v0_2.p().c()
    }

    /**
     * Read once when the presenter is built; when it is null computeMenstruationCycle returns an
     * empty list and modes 0 and 2 hide card 15.
     */
    val lastMenstruationDate: Date? = v0_2.p().c().lastTimeMenstruation
    /**
     * Gender 0 is required for the menstruation card in modes 0, 1 and 2; like
     * lastMenstruationDate it is not read again later.
     */
    val gender: Int? = v0_2.p().b().gender

    /**
     * These two start from the saved settings and are read again at the start of every
     * loadHomeData, so a changed setting applies on the next load without a new presenter.
     */
    var womensHealthSetup: Boolean = SpUtils.getBoolean("first_womens_health_setting", false)
    var pregnancySetup: Boolean = SpUtils.getBoolean("first_pregnancy_setting", false)

    init {
        v0_2.p().a().deviceType
    }

    /**
     * Cards queued for showCards as TodayCardItem values. Modes 1, 3 and 4 only append to it and
     * never pass it on, so their entries stay until a mode 0 or 2 load replaces the list with a
     * new one.
     */
    var pendingItems: ArrayList<Any> = ArrayList()

    // 周期长度、期长
    val cycleLength: Int = v0_2.p().c().periodMenstruation!!
    /**
     * cycleLength above uses !!, so building the presenter throws NullPointerException when
     * periodMenstruation is null; both values stay fixed for this presenter, and the cycle loops
     * below need cycleLength above zero to end.
     */
    val periodDays: Int = v0_2.p().c().period

    /**
     * Only drops the view reference; the data methods keep working and their view calls become
     * no-ops.
     */
    override fun detachView() {
        view = null
    }

    // 根据月经起始时间循环计算
    fun computeMenstruationCycle(currDate: Date): ArrayList<Any> {
        // Stays empty when lastMenstruationDate is null; otherwise it gets exactly three entries:
        // the record flag (1 or 0), menstruationDay and dayStamp, in that order, which is what
        // showMenstruation and TodayCardItem(15, ...) receive.
        val result = ArrayList<Any>()

        //起始时间
        val startDate = lastMenstruationDate
        if (startDate != null) {
            // Both counts come from getDaysInMonth with d.e0 and d.G of startDate as year and
            // month; daysInCurrentMonth is the figure the later window checks and menstruationDay
            // adjustments compare against.
            val daysInNextMonth = getDaysInMonth(d.e0(startDate), d.G(startDate))
            getDaysInMonth(d.e0(startDate), d.G(startDate))
            val daysInCurrentMonth = getDaysInMonth(d.e0(startDate), d.G(startDate))
            // currYear and currMonth are taken from a new Date(), not from currDate, so the month
            // checks below follow the clock while menstruationDay compares against currDate;
            // currMonth is d.G minus one and is used as the zero-based month argument of
            // getDaysInMonth.
            val currYear = d.e0(Date())
            val currMonth = d.G(Date()) - 1
            getDaysInMonth(currYear, currMonth)
            getDaysInMonth(currYear, currMonth + 1)
            // GregorianCalendar is lenient by default, so a month of -1 rolls back to the last
            // month of the previous year; with currMonth 0 this gives 31.
            val daysInMonthLast = getDaysInMonth(currYear, currMonth - 1)
            //是否是当前月
            val isCurrentMonth = currYear == d.e0(startDate) && currMonth == d.G(startDate) - 1

            val cycleLength = this.cycleLength
            val periodDays = this.periodDays

            // Matches when startDate shares d.e0 with now and its d.G-1 equals currMonth;
            // otherwise the two blocks below are tried, and for a start in a later month of the
            // current year both run, the second one's assignments replacing the first's.
            if (isCurrentMonth) {
                //当前起始月是本月
                val calendar = Calendar.getInstance()
                // One calendar is moved in place, so each check sees the sum of the adds so far:
                // with cycleLength 28, +28 reaches one cycle after startDate, and the following
                // -56 leaves it one cycle before startDate.
                calendar.time = startDate
                menstruationStart = calendar.time

                //计算下次月经
                calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                if (currMonth == d.G(calendar.time) - 1) {
                    //下次月经开始日期
                    nextMenstruationStart = calendar.time
                }

                calendar.add(Calendar.DAY_OF_MONTH, -cycleLength * 2)
                if (currMonth == d.G(calendar.time) - 1) {
                    //上次月经开始日期
                    previousMenstruationStart = calendar.time
                }

                // menstruationStart was first set to startDate above and is replaced here when the
                // date one cycle earlier falls in now's d.G and d.e0.
                if (currYear == d.e0(calendar.time) && d.G(calendar.time) - 1 == currMonth) {
                    menstruationStart = calendar.time
                }

                //经期剩余天数
                if (d.G(calendar.time) == currMonth && d.v(calendar.time) >= daysInMonthLast - periodDays) {
                    // With periodDays 5, daysInMonthLast 30 and d.v(calendar.time) 28, the check
                    // 28 >= 30 - 5 holds and the value is 5 - (30 - 28) - 1 = 2.
                    remainingPeriodDays = periodDays - (daysInMonthLast - d.v(calendar.time)) - 1
                }

                if (d.G(calendar.time) == currMonth) {
                    // With d.v 20 and cycleLength 28, 20 + 28 - 14 = 34 exceeds a daysInMonthLast
                    // of 30, so nextOvulationDay is also set; lastOvulationDay is set whenever the
                    // d.G check matches.
                    if (d.v(calendar.time) + cycleLength - 14 > daysInMonthLast) {
                        //推算排卵日
                        nextOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                    }
                    lastOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                }
            } else {
                // Runs when the start's d.G-1 is after currMonth in the current year, or its d.e0
                // is before the current year.
                if ((d.e0(startDate) == currYear && d.G(startDate) - 1 > currMonth) || d.e0(startDate) < currYear) {
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate

                    // Parsed with the default lenient SimpleDateFormat from daysInMonthLast,
                    // currMonth and currYear; lenient parsing rolls out-of-range fields over, so a
                    // month field of 0 lands in the last month of the previous year.
                    val dayNow: Date = SimpleDateFormat("dd-MM-yyyy").parse("$daysInMonthLast-$currMonth-$currYear")
                    //加 直至不早于当前时间为止
                    while (dayNow.compareTo(calendar.time) > 0) {
                        // Adds whole cycles until calendar is no earlier than dayNow; starting 60
                        // days before dayNow with cycleLength 28 takes three steps, 84 days,
                        // ending 24 days after it.
                        calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    }

                    val format = SimpleDateFormat("dd-MM-yyyy")
                    // When dayNow equals the date rebuilt from daysInMonthLast with calendar's d.G
                    // and d.e0, calendar moves one cycle further.
                    if (dayNow == format.parse("$daysInMonthLast-${d.G(calendar.time)}-${d.e0(calendar.time)}")) {
                        calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    }

                    if (currYear == d.e0(calendar.time) && d.G(calendar.time) - 1 == currMonth) {
                        menstruationStart = calendar.time
                    }

                    // Same +cycleLength then -2 × cycleLength walk as the same-month case: the
                    // next start is one cycle ahead and the previous start one cycle behind where
                    // the loop stopped.
                    calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    if (d.G(calendar.time) - 1 == currMonth) {
                        //下次月经开始日期
                        nextMenstruationStart = calendar.time
                    }

                    calendar.add(Calendar.DAY_OF_MONTH, -cycleLength * 2)
                    if (currMonth == d.G(calendar.time) - 1) {
                        //上次月经开始日期
                        previousMenstruationStart = calendar.time
                    }

                    //经期剩余天数
                    if (d.G(calendar.time) == currMonth && d.v(calendar.time) >= daysInMonthLast - periodDays) {
                        remainingPeriodDays = periodDays - (daysInMonthLast - d.v(calendar.time)) - 1
                    }

                    if (d.G(calendar.time) == currMonth) {
                        if (d.v(calendar.time) + cycleLength - 14 > daysInMonthLast) {
                            nextOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                        }
                        lastOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                    }

                    // Edge condition
                    if (currMonth == 0 && 12 == d.G(calendar.time)) {
                        // Covers currMonth 0 with d.G 12, which the direct d.G == currMonth test
                        // above never matches; it sets the same ovulation fields.
                        if (d.v(calendar.time) + cycleLength - 14 > daysInMonthLast) {
                            nextOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                        }
                        lastOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                    }
                }

                // Runs when the start's d.G-1 is before currMonth in the current year, or its d.e0
                // is the current year or later.
                if ((d.e0(startDate) == currYear && d.G(startDate) - 1 < currMonth) || d.e0(startDate) >= currYear) {
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate

                    // Same lenient parse of daysInMonthLast, currMonth and currYear as in the
                    // block above.
                    val dayNow: Date = SimpleDateFormat("dd-MM-yyyy").parse("$daysInMonthLast-$currMonth-$currYear")

                    //加 直至月份大于当前为止
                    while (d.G(dayNow) >= d.G(calendar.time)) {
                        // Stops once d.G of calendar exceeds d.G of dayNow; only the d.G values
                        // are compared, not d.e0, and cycleLength must be above zero for the loop
                        // to end.
                        calendar.add(Calendar.DAY_OF_MONTH, cycleLength)
                    }

                    // menstruationStart is set only when calendar's d.G-1 equals currMonth after
                    // the loop.
                    if (currMonth == d.G(calendar.time) - 1) {
                        menstruationStart = calendar.time
                    }

                    //经期剩余天数
                    if (d.G(calendar.time) == currMonth && d.v(calendar.time) >= daysInMonthLast - periodDays) {
                        remainingPeriodDays = periodDays - (daysInMonthLast - d.v(calendar.time)) - 1
                    }

                    // Same ovulation rule as in the other blocks, applied at the loop's end point.
                    if (d.G(calendar.time) == currMonth) {
                        if (d.v(calendar.time) + cycleLength - 14 > daysInMonthLast) {
                            nextOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                        }
                        lastOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                    }

                    // Edge condition
                    if (currMonth == 0 && 12 == d.G(calendar.time)) {
                        if (d.v(calendar.time) + cycleLength - 14 > daysInMonthLast) {
                            nextOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                        }
                        lastOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                    }

                    // Steps one more cycle ahead before reading the following ovulation day and
                    // the next start; the -2 × cycleLength step below then reaches one cycle
                    // before the loop's end point.
                    calendar.add(Calendar.DAY_OF_MONTH, cycleLength)

                    // followingOvulationDay is set only here, when calendar's d.G plus one equals
                    // currMonth; it is later compared with daysInNextMonth.
                    if (d.G(calendar.time) + 1 == currMonth) {
                        followingOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                    }

                    if (d.G(calendar.time) - 1 == currMonth) {
                        nextMenstruationStart = calendar.time
                    }

                    if (d.G(calendar.time) == currMonth) {
                        menstruationStart = calendar.time
                    }

                    calendar.add(Calendar.DAY_OF_MONTH, -cycleLength * 2)
                    if (currMonth == d.G(calendar.time) - 1) {
                        previousMenstruationStart = calendar.time
                    }

                    //经期剩余天数
                    if (d.G(calendar.time) == currMonth && d.v(calendar.time) >= daysInMonthLast - periodDays) {
                        remainingPeriodDays = periodDays - (daysInMonthLast - d.v(calendar.time)) - 1
                    }

                    if (d.G(calendar.time) == currMonth) {
                        if (d.v(calendar.time) + cycleLength - 14 > daysInMonthLast) {
                            nextOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                        }
                        lastOvulationDay = FitCloudHelper.calendarDayOffset(calendar, cycleLength, -14)
                    }
                }
            }

            //当前排卵日
            menstruationStart?.let { m ->
                if (currYear == d.e0(m) && currMonth == d.G(m) - 1) {
                    // Example: d.v of menstruationStart 3 and cycleLength 28 give ovulationDay 3 +
                    // 28 - 14 = 17.
                    menstruationStart?.let { date ->
                        ovulationDay = d.v(date) + cycleLength - 14
                    }
                }
            }

            //下次月经
            nextMenstruationStart?.let { m ->
                if (currYear == d.e0(m) && currMonth == d.G(m) - 1) {
                    d.v(m)
                }
            }

            // 上次月经推算的排卵日
            previousMenstruationStart?.let { m ->
                if (currYear == d.e0(m) && currMonth == d.G(m) - 1) {
                    // Replaces any nextOvulationDay set above when previousMenstruationStart lies
                    // in now's month: d.v 10 with cycleLength 30 gives 26.
                    nextOvulationDay = d.v(m) + cycleLength - 14
                }
            }

            nextOvulationDay?.let { next ->
                if (next % daysInCurrentMonth + 4 >= d.v(currDate)) {
                    nextOvulationDay!! % daysInCurrentMonth
                    d.v(currDate)
                }
            }

            if (nextOvulationDay != null) {
                d.v(currDate)
                nextOvulationDay!! % daysInCurrentMonth
            }

            lastOvulationDay?.let { last ->
                val threshold = daysInCurrentMonth - 4
                if (last > threshold && lastOvulationDay!! <= daysInCurrentMonth) {
                    if (d.v(currDate) <= lastOvulationDay!! - threshold) {
                        v0_2.g("上个排卵日=" + lastOvulationDay + "+" + daysInCurrentMonth + "+" + currDate)
                    }
                }
            }

            followingOvulationDay?.let { following ->
                if (daysInNextMonth - 5 < following && followingOvulationDay!! < daysInNextMonth + 5) {
                    val windowStart = daysInNextMonth - (5 - (followingOvulationDay!! - daysInNextMonth))
                    if (windowStart >= d.v(currDate)) {
                        d.v(currDate)
                    }
                }
            }

            // 经期第几天, 0 表示不在经期
            var menstruationDay: Int
            // Index within a period starting at nextMenstruationStart, 0 outside one: startDay 2,
            // periodDays 5 and d.v(currDate) 4 pass 7 >= 4, 4 >= 2 and 2 < 5, giving 4 - 2 + 1 =
            // 3.
            val nextStart = nextMenstruationStart
            if (nextStart != null) {
                val startDay = d.v(nextStart)
                menstruationDay = if (startDay + periodDays >= d.v(currDate) &&
                    d.v(currDate) >= d.v(nextMenstruationStart!!) && startDay < periodDays
                ) {
                    d.v(currDate) - startDay + 1
                } else {
                    0
                }
            } else {
                menstruationDay = 0
            }

            // Overrides the value when remainingPeriodDays is above d.v(currDate) and
            // d.v(currDate) is positive: remainingPeriodDays 2, periodDays 5 and d.v 1 give 1 + (5
            // - 2) + 1 = 5.
            remainingPeriodDays?.let {
                if (it > d.v(currDate) && d.v(currDate) > 0) {
                    menstruationDay = d.v(currDate) + (periodDays - remainingPeriodDays!!) + 1
                }
            }

            ovulationDay?.let {
                //排卵日
                if (it - 5 <= d.v(currDate)) {
                    d.v(currDate)
                    ovulationDay!!
                }
                d.v(currDate)
                ovulationDay!!
            }

            // Runs last, so when it matches it decides menstruationDay: d.v of menstruationStart
            // 5, periodDays 5 and d.v(currDate) 7 satisfy 10 > 7 and 5 <= 7, giving 7 - 5 + 1 = 3.
            menstruationStart?.let {
                //经期开始时间
                val startDay = d.v(it)
                if (startDay + periodDays > d.v(currDate) && startDay <= d.v(currDate)) {
                    menstruationDay = d.v(currDate) - startDay + 1
                    v0_2.g("menstruationDay5" + (d.v(currDate) - startDay) + "+" + menstruationStart)
                }
                // A further override, applied only when remainingPeriodDays exceeds
                // daysInCurrentMonth - periodDays and the inner comparison with d.v(currDate) also
                // holds.
                remainingPeriodDays?.let { remaining ->
                    if (remaining > daysInCurrentMonth - periodDays) {
                        if (periodDays - daysInCurrentMonth - remainingPeriodDays!! > d.v(currDate)) {
                            menstruationDay = d.v(currDate) + (daysInCurrentMonth - remainingPeriodDays!!)
                        }
                    }
                }
            }

            // 当天是否有记录
            val format = SimpleDateFormat("dd-MM-yyyy")
            // Parsing with only the "dd-MM-yyyy" pattern gives a Date at midnight in the default
            // time zone, so the j lookup and the third result entry carry no time of day.
            val dayStamp: Date = format.parse("${d.v(currDate)}-${d.G(currDate)}-${d.e0(currDate)}")
            // The first entry is 1 when the j lookup with MenstruationHistoryBean(0) and a
            // DateQuery on dayStamp returns anything, else 0.
            if (j(MenstruationHistoryBean(0), DateQuery(dayStamp)).isNotEmpty()) {
                result.add(1) // 有
            } else result.add(0) // 无

            result.add(menstruationDay)

            result.add(dayStamp)
        }

        return result
    }

    /**
     * Recomputes every card's data for currDate and shows it by mode; setDate calls it, and view
     * should be set first. It ends by stamping syncDate even when the mode matches no branch.
     */
    fun loadHomeData(currDate: Date) {
        com.bumptech.glide.d.e()
        // Read again on each load so changed women's-health and pregnancy settings take effect.
        womensHealthSetup = SpUtils.getBoolean("first_womens_health_setting", false)
        pregnancySetup = SpUtils.getBoolean("first_pregnancy_setting", false)

        v0_2.g("初始化首页数据   currDate $currDate ")

        // All getters run before any branching, so each load runs every query whatever the mode
        // shows; getSleepByDate must run here because the showSleep calls read the sleep fields it
        // fills, and computeMenstruationCycle refreshes the menstruation fields.
        val step = getStepByDate(currDate)
        val hrs = getHeartRateSummary(currDate)
        val totalSleep = getSleepByDate(currDate)
        val sport = getSportByDate(currDate)
        val temps = getTempSummary(currDate)
        val bos = getBloodOxygenSummary(currDate)
        val bps = getBloodPressureSummary(currDate)
        val ecgIt = getEcgByDate(currDate)
        val bgBeanIt = getBloodGlucoseByDate(currDate)
        val bcBeanIt = getBodyCompositionByDate(currDate)
        val daysIt = computeMenstruationCycle(currDate)
        val fipList = getFreshPressureSummary(currDate)
        val weightList = getWeightSummary(currDate)

        val isHeartRateSupport = com.bumptech.glide.d.r()
        val functions = com.bumptech.glide.d.f()
        // Capability bits from functions: bit 3 isTemp, bit 2 isBO, bit 1 isBP and, further down,
        // bit 13 isEcg; functions 10 (binary 1010) gives isTemp true, isBO false, isBP true.
        var isTemp = (functions shr 3 and 1L) != 0L
        var isBO = (functions shr 2 and 1L) != 0L
        var isBP = (functions shr 1 and 1L) != 0L

        //检测心率
        val currentDeviceType = FitCloudHelper.currentDeviceType()
        // For DEVICE_FUNDO with com.bumptech.glide.d.o() false, any stored heart-rate row saves
        // "device_support_hr" as true, which updateHeartRate checks before showing; it is not set
        // back to false here.
        if (currentDeviceType == "DEVICE_FUNDO" && !com.bumptech.glide.d.o() &&
            p(HeartRateBean(), "date", 2, RealmQueryAction.queryAll).isNotEmpty()
        ) {
            SpUtils.put(true, "device_support_hr")
        }
        if (currentDeviceType == "DEVICE_MRD") isTemp = true

        // Device type overrides the bits: DEVICE_ZH forces isBO on and isBP off, DEVICE_OPLAYER
        // and DEVICE_FUNDO keep the bits, any other non-empty type turns both on, and a null or
        // empty type keeps the bits.
        if (!currentDeviceType.isNullOrEmpty()) {
            when (currentDeviceType) {
                "DEVICE_ZH" -> {
                    isBO = true
                    isBP = false
                }
                "DEVICE_OPLAYER", "DEVICE_FUNDO" -> {
                }
                else -> {
                    isBO = true
                    isBP = true
                }
            }
        }

        var isEcg = (functions shr 13 and 1L) != 0L
        // DEVICE_MRD also forces isEcg, as it forced isTemp above.
        if (currentDeviceType == "DEVICE_MRD") isEcg = true

        val isSupportPVC_PVC = y0_2.n0()
        // Defaults to mode 3 when "TODAY_TYPE" is unset; values other than 0 to 4 match no branch
        // and only the sync date is updated.
        val playConfig = SpUtils.getInt("TODAY_TYPE", 3)
        val gender = this.gender

        // Card ids follow the section labels: 0 step, 1 heart rate, 2 sleep, 3 fat-burning sport,
        // 5 temperature, 8 blood pressure, 9 blood oxygen, 10 ECG, 15 menstrual cycle, 16
        // pressure, 17 weight, 18 blood glucose, 19 body composition; 6, 7 and 20 carry no label.
        when (playConfig) {
            // Mode 1 fills cards through the view's own show methods; items it adds to
            // pendingItems are not passed to showCards in this mode.
            1 -> {
                view?.showStep(step)
                view?.showSleep(totalSleepMinutes, deepSleepMinutes, lightSleepMinutes)
                view?.showSport(sport)

                // 心率
                if (!com.bumptech.glide.d.o()) {
                    view?.setCardVisible(1, false)
                } else {
                    if (hrs.isNotEmpty()) {
                        // The casts rely on the [bean, max, min] order built by the companion
                        // summaries; changing that order or the value types makes these casts fail
                        // at run time.
                        view?.showHeartRate(hrs[0] as HeartRateBean, hrs[1] as Int, hrs[2] as Int)
                    }
                    view?.setCardVisible(1, true)
                }

                // 体温
                if (isTemp) {
                    // Pattern for optional cards: a supported card is shown even with no data, an
                    // unsupported one only when data exists, and otherwise it is hidden.
                    view?.setCardVisible(5, true)
                    if (temps.isNotEmpty()) {
                        view?.showTemp(temps[0] as TempBean, temps[1] as Float, temps[2] as Float)
                    }
                } else if (temps.isNotEmpty()) {
                    view?.setCardVisible(5, true)
                    view?.showTemp(temps[0] as TempBean, temps[1] as Float, temps[2] as Float)
                } else view?.setCardVisible(5, false)

                // 血氧
                if (isBO) {
                    // Here the unsupported-with-data case queues the blood-oxygen list instead of
                    // calling showBO.
                    view?.setCardVisible(9, true)
                    if (bos.isNotEmpty()) {
                        view?.showBO(bos[0] as BOBean, bos[1] as Int, bos[2] as Int)
                    }
                } else if (bos.isNotEmpty()) {
                    view?.setCardVisible(9, true)
                    pendingItems.add(TodayCardItem(9, bos))
                } else view?.setCardVisible(9, false)

                // 血压
                if (isBP) {
                    view?.setCardVisible(8, true)
                    if (bps.isNotEmpty()) {
                        view?.showBP(bps[0] as BPBean, bps[1] as Int, bps[2] as Int)
                    }
                } else if (bps.isNotEmpty()) {
                    view?.setCardVisible(8, true)
                    view?.showBP(bps[0] as BPBean, bps[1] as Int, bps[2] as Int)
                } else view?.setCardVisible(8, false)

                // 压力
                if (isEcg) {
                    view?.setCardVisible(16, true)
                    pendingItems.add(TodayCardItem(16, fipList))
                    // getFreshPressureSummary is queried a second time here, and the shown value
                    // is the pressureValue of that read's first entry.
                    val listMp = getFreshPressureSummary(currDate)
                    if (listMp.isNotEmpty()) {
                        val freshPressure = listMp[0] as FreshPressureBean
                        val valueMp = freshPressure.pressureValue
                        view?.showFreshPressure(freshPressure, valueMp)
                    }
                } else if (fipList.isNotEmpty()) {
                    view?.setCardVisible(16, true)
                    val listMp = getFreshPressureSummary(currDate)
                    if (listMp.isNotEmpty()) {
                        val freshPressure = listMp[0] as FreshPressureBean
                        val valueMp = freshPressure.pressureValue
                        view?.showFreshPressure(freshPressure, valueMp)
                    }
                    pendingItems.add(TodayCardItem(16, fipList))
                } else view?.setCardVisible(16, false)

                // 体重
                if (isSupportPVC_PVC) {
                    // Weight is queued only with data, but the card is made visible whenever
                    // isSupportPVC_PVC holds, even with no weight.
                    if (weightList.isNotEmpty()) {
                        pendingItems.add(TodayCardItem(17, weightList))
                    }
                    val listWeight = getWeightSummary(currDate)
                    if (listWeight.isNotEmpty()) {
                        val weight = listWeight[0] as WeightBean
                        val valueWeight = weight.weightValue
                        view?.showWeight(weight, valueWeight)
                    }
                    view?.setCardVisible(17, true)
                } else view?.setCardVisible(17, false)

                // Card 20 needs both isHeartRateSupport and y0_2.h0().
                if (isHeartRateSupport && y0_2.h0()) {
                    view?.setCardVisible(20, true)
                } else {
                    view?.setCardVisible(20, false)
                }

                // 生理周期
                if (com.bumptech.glide.d.e() != 0 && gender != null && gender == 0 && (womensHealthSetup || pregnancySetup)) {
                    // Needs com.bumptech.glide.d.e() non-zero, gender 0 and either setup flag;
                    // daysIt is the three-entry or empty list from computeMenstruationCycle.
                    view?.showMenstruation(daysIt)
                    view?.setCardVisible(15, true)
                } else view?.setCardVisible(15, false)

                // Only DEVICE_VEEPOO gets the ECG, glucose and body-composition cards; the beans
                // may be null and are passed to the view as they are.
                if (currentDeviceType == "DEVICE_VEEPOO") {
                    //心电
                    pendingItems.add(TodayCardItem(10, ecgIt))
                    view?.setCardVisible(10, true)
                    view?.showECG(ecgIt)

                    //血糖
                    pendingItems.add(TodayCardItem(18, bgBeanIt))
                    view?.setCardVisible(18, true)
                    view?.showBloodGlucose(bgBeanIt)

                    //体成分
                    pendingItems.add(TodayCardItem(19, bcBeanIt))
                    view?.setCardVisible(19, true)
                    view?.showBodyComposition(bcBeanIt)
                }
            }

            // Modes 3 and 4 use the same direct show path as mode 1, in a different order, and
            // also make card 3 visible at the end.
            3, 4 -> {
                view?.showStep(step)

                // 心率
                if (!com.bumptech.glide.d.o()) {
                    view?.setCardVisible(1, false)
                } else {
                    if (hrs.isNotEmpty()) {
                        view?.showHeartRate(hrs[0] as HeartRateBean, hrs[1] as Int, hrs[2] as Int)
                    }
                    view?.setCardVisible(1, true)
                }

                // 睡眠
                view?.showSleep(totalSleepMinutes, deepSleepMinutes, lightSleepMinutes)
                view?.showSport(sport)

                // 体温
                if (isTemp) {
                    view?.setCardVisible(5, true)
                    if (temps.isNotEmpty()) {
                        view?.showTemp(temps[0] as TempBean, temps[1] as Float, temps[2] as Float)
                    }
                } else if (temps.isNotEmpty()) {
                    view?.setCardVisible(5, true)
                    view?.showTemp(temps[0] as TempBean, temps[1] as Float, temps[2] as Float)
                } else view?.setCardVisible(5, false)

                // 血氧
                if (isBO) {
                    view?.setCardVisible(9, true)
                    if (bos.isNotEmpty()) {
                        view?.showBO(bos[0] as BOBean, bos[1] as Int, bos[2] as Int)
                    }
                } else if (bos.isNotEmpty()) {
                    view?.showBO(bos[0] as BOBean, bos[1] as Int, bos[2] as Int)
                    view?.setCardVisible(9, true)
                } else view?.setCardVisible(9, false)

                // 血压
                if (isBP) {
                    view?.setCardVisible(8, true)
                    if (bps.isNotEmpty()) {
                        view?.showBP(bps[0] as BPBean, bps[1] as Int, bps[2] as Int)
                    }
                } else if (bps.isNotEmpty()) {
                    view?.setCardVisible(8, true)
                    view?.showBP(bps[0] as BPBean, bps[1] as Int, bps[2] as Int)
                } else view?.setCardVisible(8, false)

                // 生理周期
                if (com.bumptech.glide.d.e() != 0 && (womensHealthSetup || pregnancySetup)) {
                    // Unlike mode 1, this check does not look at gender.
                    view?.showMenstruation(daysIt)
                    view?.setCardVisible(15, true)
                } else view?.setCardVisible(15, false)

                // 压力
                if (isEcg) {
                    view?.setCardVisible(16, true)
                    val listMp = getFreshPressureSummary(currDate)
                    if (listMp.isNotEmpty()) {
                        val freshPressure = listMp[0] as FreshPressureBean
                        val valueMp = freshPressure.pressureValue
                        view?.showFreshPressure(freshPressure, valueMp)
                    }
                    pendingItems.add(TodayCardItem(16, fipList))
                } else if (fipList.isNotEmpty()) {
                    view?.setCardVisible(16, true)
                    val listMp = getFreshPressureSummary(currDate)
                    if (listMp.isNotEmpty()) {
                        val freshPressure = listMp[0] as FreshPressureBean
                        val valueMp = freshPressure.pressureValue
                        view?.showFreshPressure(freshPressure, valueMp)
                        pendingItems.add(TodayCardItem(16, fipList))
                    }
                } else view?.setCardVisible(16, false)

                // 体重
                if (isSupportPVC_PVC) {
                    if (weightList.isNotEmpty()) {
                        val listWeight = getWeightSummary(currDate)
                        if (listWeight.isNotEmpty()) {
                            val weight = listWeight[0] as WeightBean
                            val valueWeight = weight.weightValue
                            view?.showWeight(weight, valueWeight)
                        }
                        pendingItems.add(TodayCardItem(17, weightList))
                    }
                    view?.setCardVisible(17, true)
                } else view?.setCardVisible(17, false)

                if (isHeartRateSupport && y0_2.h0()) {
                    // Here card 20 is queued with the value true as well as shown.
                    pendingItems.add(TodayCardItem(20, true))
                    view?.setCardVisible(20, true)
                } else {
                    view?.setCardVisible(20, false)
                }

                if (currentDeviceType == "DEVICE_VEEPOO") {
                    //心电
                    pendingItems.add(TodayCardItem(10, ecgIt))
                    view?.setCardVisible(10, true)
                    view?.showECG(ecgIt)

                    //血糖
                    pendingItems.add(TodayCardItem(18, bgBeanIt))
                    view?.setCardVisible(18, true)
                    view?.showBloodGlucose(bgBeanIt)

                    //体成分
                    pendingItems.add(TodayCardItem(19, bcBeanIt))
                    view?.setCardVisible(19, true)
                    view?.showBodyComposition(bcBeanIt)
                }

                view?.setCardVisible(3, true)
            }

            // Modes 0 and 2 build the whole card list and hand it to showCards once at the end;
            // the order of additions is the order the view receives.
            0, 2 -> {
                // 防止为空 新注册用户
                pendingItems = ArrayList()

                // pendingItems was just replaced, dropping items from earlier loads, so showCards
                // sees only this load's cards; card 20 goes first when supported.
                if (isHeartRateSupport && y0_2.h0()) {
                    pendingItems.add(TodayCardItem(20, isHeartRateSupport))
                    view?.setCardVisible(20, true)
                } else {
                    view?.setCardVisible(20, false)
                }

                // 燃脂时间
                if (sport != null) {
                    // Card 3 is always queued, with null when no sport record exists.
                    pendingItems.add(TodayCardItem(3, sport))
                } else {
                    pendingItems.add(TodayCardItem(3, null))
                }

                // 步数
                pendingItems.add(TodayCardItem(0, step))

                // Mode 0 adds cards 6, 7 (only with supportsVitals) and 2 after the step card;
                // mode 2 adds only card 2, carrying the sleep map or null.
                if (playConfig == 0) {
                    pendingItems.add(TodayCardItem(6, step))
                    if (supportsVitals) {
                        pendingItems.add(TodayCardItem(7, step))
                    }
                    pendingItems.add(TodayCardItem(2, totalSleep))
                } else if (playConfig == 2) {
                    pendingItems.add(TodayCardItem(2, totalSleep))
                }

                // 心率
                if (!com.bumptech.glide.d.o()) {
                    view?.setCardVisible(1, false)
                } else {
                    view?.setCardVisible(1, true)
                    pendingItems.add(TodayCardItem(1, hrs))
                }

                // 体温
                if (isTemp) {
                    view?.setCardVisible(5, true)
                    // Temperature and blood-pressure items are queued only when
                    // com.bumptech.glide.d.p() is false; unsupported temperature is then hidden,
                    // while a blood-pressure card stays visible.
                    if (temps.isNotEmpty() && !com.bumptech.glide.d.p()) {
                        pendingItems.add(TodayCardItem(5, temps))
                    }
                } else if (temps.isNotEmpty()) {
                    if (!com.bumptech.glide.d.p()) pendingItems.add(TodayCardItem(5, temps))
                    else view?.setCardVisible(5, false)
                } else view?.setCardVisible(5, false)

                // 血氧
                if (isBO) {
                    view?.setCardVisible(9, true)
                    // With isBO the list is queued even when empty.
                    pendingItems.add(TodayCardItem(9, bos))
                } else if (bos.isNotEmpty()) {
                    view?.setCardVisible(9, true)
                    pendingItems.add(TodayCardItem(9, bos))
                } else view?.setCardVisible(9, false)

                // 血压
                if (isBP) {
                    view?.setCardVisible(8, true)
                    if (!com.bumptech.glide.d.p()) {
                        pendingItems.add(TodayCardItem(8, bps))
                    }
                } else if (bps.isNotEmpty()) {
                    view?.setCardVisible(8, true)
                    if (!com.bumptech.glide.d.p()) {
                        pendingItems.add(TodayCardItem(8, bps))
                    }
                } else view?.setCardVisible(8, false)

                // 压力
                if (isEcg) {
                    view?.setCardVisible(16, true)
                    if (fipList.isNotEmpty()) {
                        pendingItems.add(TodayCardItem(16, fipList))
                    }
                } else if (fipList.isNotEmpty()) {
                    view?.setCardVisible(16, true)
                    pendingItems.add(TodayCardItem(16, fipList))
                } else view?.setCardVisible(16, false)

                // 体重
                if (isSupportPVC_PVC) {
                    // The weight list is queued even when empty whenever isSupportPVC_PVC holds.
                    pendingItems.add(TodayCardItem(17, weightList))
                    view?.setCardVisible(17, true)
                } else view?.setCardVisible(17, false)

                // 生理周期
                if (gender == null || gender != 0 || lastMenstruationDate == null || !womensHealthSetup && !pregnancySetup) {
                    // Hidden unless gender is 0, lastMenstruationDate is set and either setup flag
                    // is on.
                    view?.setCardVisible(15, false)
                } else {
                    // The cycle list is queued only when com.bumptech.glide.d.q() is true and
                    // com.bumptech.glide.d.d() equals "0", but showMenstruation is called in both
                    // cases.
                    if (com.bumptech.glide.d.q() && com.bumptech.glide.d.d() == "0") {
                        pendingItems.add(TodayCardItem(15, daysIt))
                    }
                    view?.showMenstruation(daysIt)
                    view?.setCardVisible(15, true)
                }

                if (currentDeviceType == "DEVICE_VEEPOO") {
                    //心电 血糖 体成分
                    pendingItems.add(TodayCardItem(10, ecgIt))
                    pendingItems.add(TodayCardItem(18, bgBeanIt))
                    pendingItems.add(TodayCardItem(19, bcBeanIt))
                    view?.setCardVisible(10, true)
                    view?.setCardVisible(18, true)
                    view?.setCardVisible(19, true)
                }

                view?.showCards(pendingItems)
            }
        }

        // After any mode, syncDate on the object from v0_2.p().a() is set to now and that object
        // is passed to a.
        val info = v0_2.p().a().apply {
            //同步成功刷新时间
            syncDate = Date()
        }
        a(info)
    }

    /**
     * Refreshes only the blood-pressure card; nothing is shown with no readings or when
     * "customization_ic" is true.
     */
    fun updateBloodPressure(currDate: Date) {
        val listBp = getBloodPressureSummary(currDate)
        v0_2.g("update BP  ${listBp.size}")
        if (listBp.isNotEmpty()) {
            val currentBP = listBp[0] as BPBean
            val bpMax = listBp[1] as Int
            val bpMin = listBp[2] as Int
            if (!SpUtils.getBoolean("customization_ic", false)) {
                view?.showBP(currentBP, bpMax, bpMin)
            }
        }
    }

    /**
     * The bean may be null when nothing matches and is passed on as it is.
     */
    fun updateBloodGlucose(currDate: Date) {
        view?.showBloodGlucose(getBloodGlucoseByDate(currDate))
    }

    fun updateBodyComposition(currDate: Date) {
        view?.showBodyComposition(getBodyCompositionByDate(currDate))
    }

    /**
     * Shows [first, max, min] from getBloodOxygenSummary; an empty list leaves the card unchanged.
     */
    fun updateBloodOxygen(currDate: Date) {
        val listBo = getBloodOxygenSummary(currDate)
        v0_2.g("update BO  ${listBo.size}")
        if (listBo.isNotEmpty()) {
            listBo.let {
                val currentBO = it[0] as BOBean
                val boMax = it[1] as Int
                val boMin = it[2] as Int
                view?.showBO(currentBO, boMax, boMin)
            }
        }
    }

    /** Loads the home cards for the given day, as the pull-to-refresh of the home page asks. */
    fun setDate(currDate: Date) {
        loadHomeData(currDate)
    }

    fun updateSleep(currDate: Date) {
        // getSleepByDate fills the three sleep fields that showSleep reads.
        getSleepByDate(currDate)
        view?.showSleep(totalSleepMinutes, deepSleepMinutes, lightSleepMinutes)
    }

    fun updateEcg(currDate: Date) {
        view?.showECG(getEcgByDate(currDate))
    }

    fun updateStep(currDate: Date) {
        view?.showStep(getStepByDate(currDate))
    }

    /**
     * Same query as getHeartRateSummary, but shown only when "device_support_hr" is true; inside
     * the non-empty check maxByOrNull and minByOrNull return records, so the !! hold.
     */
    fun updateHeartRate(currDate: Date) {
        val hrsIt = p(HeartRateBean(), "date", 2, MacHistoryDateQuery(currDate))
        if (hrsIt.isNotEmpty()) {
            val maxHr = hrsIt.maxByOrNull { it.heartrate }
            val minHr = hrsIt.minByOrNull { it.heartrate }
            if (SpUtils.getBoolean("device_support_hr", false)) {
                view?.showHeartRate(hrsIt.first(), maxHr!!.heartrate, minHr!!.heartrate)
            }
        }
    }

    /**
     * Like updateBloodPressure, skipped when "customization_ic" is true; the max and min are Float
     * temps.
     */
    fun updateTemp(currDate: Date) {
        val listTemp = getTempSummary(currDate)
        v0_2.g("update temp  ${listTemp.size}")
        if (listTemp.isNotEmpty()) {
            listTemp.let {
                val currentTemp = it[0] as TempBean
                val valueMax = it[1] as Float
                val valueMin = it[2] as Float
                if (!SpUtils.getBoolean("customization_ic", false)) {
                    view?.showTemp(currentTemp, valueMax, valueMin)
                }
            }
        }
    }

    //取出睡眠记录 并记录深睡浅睡时长
    fun getSleepByDate(currDate: Date): HashMap<String, Any>? {
        // Returns a map with "totalSleep" (the latest record) and "sleepList" (the segment list),
        // or null when no latest record exists; both are looked up under d.r(currDate).
        val sleepDate = d.r(currDate)
        // Reset first so a day with no record reports zero total minutes.
        totalSleepMinutes = 0
        val sleepList = HealthDataStore.getSleepList(sleepDate)
        v0_2.g("睡眠分段时间 $sleepList")
        val sleepIt = HealthDataStore.getLatestSleep(sleepDate)
        v0_2.g("查询睡眠 totalSleep  $sleepIt")
        sleepIt?.let {
            val hashSet = HashMap<String, Any>()
            val deep = it.deep
            totalSleepMinutes = it.light + deep
            deepSleepMinutes = it.deep
            lightSleepMinutes = it.light

            hashSet["totalSleep"] = it
            hashSet["sleepList"] = sleepList
            v0_2.g("查询睡眠 返回有效数据  $hashSet  it  $it ")

            return hashSet
        }
        return null
    }

    /**
     * Shows the first record from getFreshPressureSummary with its pressureValue; an empty list
     * shows nothing.
     */
    fun updateFreshPressure(currDate: Date) {
        val listMp = getFreshPressureSummary(currDate)
        if (listMp.isNotEmpty()) {
            (listMp[0] as FreshPressureBean).let {
                val valueMp = it.pressureValue
                view?.showFreshPressure(it, valueMp)
            }
            v0_2.g("listMpa==   ${listMp.size}+$listMp")
        }
    }

    /**
     * Same as updateFreshPressure, but for the first weight record and its weightValue.
     */
    fun updateWeight(currDate: Date) {
        val listMp = getWeightSummary(currDate)
        if (listMp.isNotEmpty()) {
            (listMp[0] as WeightBean).let {
                val valueMp = it.weightValue
                view?.showWeight(it, valueMp)
            }
        }
    }

    /**
     * JvmStatic makes these callable as static methods from Java. Each lookup calls p with a bean,
     * a field name, 2 and a query object built from currDate, then treats the first result as the
     * one to show.
     */
    companion object {
        //展示集=当天数据,最高数据,最低数据
        @JvmStatic
        fun getBloodOxygenSummary(currDate: Date): ArrayList<Any> {
            // Returns [first, highest bloodOxygen, lowest bloodOxygen], or an empty list with no
            // records; callers cast by these positions.
            val listBo = p(BOBean(), "date", 2, MacDateQuery(currDate))
            v0_2.g("getBOByDateComparison ${listBo.size}")
            for (bean in listBo) {
            }
            val listValues = ArrayList<Any>()
            if (listBo.isEmpty()) {
                return listValues
            }
            listValues.add(listBo.first())
            // The list is known to be non-empty here, so the !! hold.
            listValues.add(listBo.maxByOrNull { it.bloodOxygen }!!.bloodOxygen)
            listValues.add(listBo.minByOrNull { it.bloodOxygen }!!.bloodOxygen)
            return listValues
        }

        //展示集=当天数据,最高收缩压,最低舒张压
        @JvmStatic
        fun getBloodPressureSummary(currDate: Date): ArrayList<Any> {
            // Max systolic and min diastolic may come from different readings: 120/80 and 130/70
            // give [first, 130, 70].
            val listBp = p(BPBean(), "date", 2, MacDateFilterQuery(currDate))
            val listValues = ArrayList<Any>()
            if (listBp.isEmpty()) {
                return listValues
            }
            listValues.add(listBp.first())
            listValues.add(listBp.maxByOrNull { it.sbp }!!.sbp)
            listValues.add(listBp.minByOrNull { it.dbp }!!.dbp)
            return listValues
        }

        @JvmStatic
        fun getBloodGlucoseByDate(currDate: Date): BloodGlucoseBean? {
            val currId = a_2.f()
            // Returns the first match for the a_2.f() id and currDate, or null.
            return p(BloodGlucoseBean(), "date", 2, MacCurrDateQuery(currId, currDate)).let {
                if (it.isNotEmpty()) it.first() else null
            }
        }

        @JvmStatic
        fun getBodyCompositionByDate(currDate: Date): BodyCompositionBean? {
            val currId = a_2.f()
            return p(BodyCompositionBean(), "date", 2, MacCurrDateFilter(currId, currDate)).let {
                if (it.isNotEmpty()) it.first() else null
            }
        }

        @JvmStatic
        fun getEcgByDate(currDate: Date): ECGBean? {
            val currId = a_2.f()
            return p(ECGBean(), "date", 2, MacDateStrQuery(currId, currDate)).let {
                if (it.isNotEmpty()) it.first() else null
            }
        }

        @JvmStatic
        fun getHeartRateSummary(currDate: Date): ArrayList<Any> {
            val listValues = ArrayList<Any>()
            // Returns [first, highest heartrate, lowest heartrate], or empty with no rows.
            val hrs = p(HeartRateBean(), "date", 2, MacHistoryDateQuery(currDate))
            if (hrs.isEmpty()) {
                return listValues
            }
            val maxHr = hrs.maxByOrNull { it.heartrate }
            val minHr = hrs.minByOrNull { it.heartrate }
            v0_2.g(" hrs ${hrs.size}   it.first()  ${hrs.first()}    maxHr  $maxHr    minHr  $minHr ")
            val todayHr = hrs.first()
            listValues.add(hrs.first())
            listValues.add(maxHr!!.heartrate)
            listValues.add(minHr!!.heartrate)
            return listValues
        }

        @JvmStatic
        fun getFreshPressureSummary(currDate: Date): ArrayList<Any> {
            // Ordered by the "id" field, not "date"; the result holds at most the first record.
            val freshPressures = p(FreshPressureBean(), "id", 2, MacDateRangeQuery(currDate))
            v0_2.g("getBOByDateComparison ${freshPressures.size}")
            val listValues = ArrayList<Any>()
            if (freshPressures.isEmpty()) {
                return listValues
            }
            listValues.add(freshPressures.first())
            return listValues
        }

        @JvmStatic
        fun getDaysInMonth(year: Int, month: Int): Int {
            // GregorianCalendar months are zero-based and lenient: month 1 gives 28 or 29, month
            // -1 gives December of the year before (31), and month 12 gives January of the year
            // after (31).
            return GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DATE)
        }

        // 当天燃脂数据
        @JvmStatic
        fun getSportByDate(currDate: Date): SportBean? {
            // First sport record for the a_2.f() id and currDate, or null, which modes 0 and 2
            // still queue as card 3.
            val currId = a_2.f()
            val list = p(SportBean(), "date", 2, AddressDayQuery(currId, currDate))
            if (list.isEmpty()) {
                return null
            }
            return list.first()
        }

        @JvmStatic
        fun getStepByDate(currDate: Date): StepBean {
            // When d.j0 is true the stored record is used as it is, or a new zero StepBean when
            // none exists; other days are rebuilt from the segment records.
            val isToday = d.j0(currDate)
            val zeroStep = StepBean()
            var intervalSteps = 0
            val currentStepList = HealthDataStore.getStepsByDate(currDate, false)
            val todayStep: StepBean
            if (isToday) {
                todayStep = if (currentStepList.isNotEmpty()) currentStepList.first() else zeroStep
            } else {
                //累加分段步数
                HealthDataStore.getStepsByDate(currDate, true).forEach {
                    // Sums the step counts of the records from getStepsByDate(currDate, true).
                    intervalSteps += it.step
                }

                if (currentStepList.isNotEmpty()) {
                    val first = currentStepList.first()
                    // When the stored total differs from the segment sum, distance and calorie are
                    // scaled per step: 1000 steps, 0.8 distance and 40 calorie with a sum of 1200
                    // give 0.96 and 48.
                    todayStep = if (first.step != intervalSteps) {
                        //按原记录的单步距离和卡路里换算
                        val distanceOne = first.distance * 1.0 / first.step
                        // These are Double divisions, so a stored step of 0 gives Infinity or NaN
                        // instead of throwing.
                        val calOne = first.calorie * 1.0 / first.step
                        zeroStep.step = intervalSteps
                        zeroStep.distance = (distanceOne * intervalSteps).toFloat()
                        zeroStep.calorie = (calOne * intervalSteps).toFloat()
                        zeroStep
                    } else {
                        first
                    }
                } else {
                    // No stored record: the figures are computed from the profile returned by
                    // v0_2.p().b().
                    zeroStep.step = intervalSteps

                    //本地计算 步长 kcal
                    val info = v0_2.p().b()
                    val gender = info.gender
                    // Step length factor 0.40 for gender 1, else 0.35; height 170 with 10000 steps
                    // and gender 1 gives 170 × 0.40 × 10000 / 100000 = 6.8.
                    val stepLength = if (gender != null && gender == 1) 0.40 else 0.35
                    // cm => km
                    val distanceI = info.height * stepLength * intervalSteps / 100000.0

                    val info1 = v0_2.p().b()
                    val gender1 = info1.gender
                    // Calories are (weight - 10) times distance, times a further 1.3 unless gender
                    // is 1: weight 70 and distance 6.8 give 408 for gender 1, 530.4 otherwise.
                    val calI = (if (gender1 != null && gender1 == 1) {
                        (info1.weight - 10) * 1.0
                    } else (info1.weight - 10) * 1.3) * distanceI

                    zeroStep.step = intervalSteps
                    zeroStep.distance = distanceI.toFloat()
                    zeroStep.calorie = calI.toFloat()
                    todayStep = zeroStep
                }
            }
            return todayStep
        }

        @JvmStatic
        fun getTempSummary(currDate: Date): ArrayList<Any> {
            // Returns [first, highest temp, lowest temp] with Float values, or empty with no
            // records.
            val list = p(TempBean(), "date", 2, MacDateOrderQuery(currDate))
            val tempValues = ArrayList<Any>()
            if (list.isEmpty()) return tempValues
            val maxValue = list.maxByOrNull { it.temp }!!
            val minValue = list.minByOrNull { it.temp }!!
            tempValues.add(list.first())
            tempValues.add(maxValue.temp)
            tempValues.add(minValue.temp)
            return tempValues
        }

        @JvmStatic
        fun getWeightSummary(currDate: Date): ArrayList<Any> {
            // Returns at most the first weight record; updateWeight and the mode branches read
            // weightValue from it.
            val weights = p(WeightBean(), "date", 2, MacDateSortQuery(currDate))
            v0_2.g("getBOByDateComparison ${weights.size}")
            for (bean in weights) {
            }
            val listValues = ArrayList<Any>()
            if (weights.isEmpty()) {
                return listValues
            }
            listValues.add(weights.first())
            return listValues
        }
    }
}
