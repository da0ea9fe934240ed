/*
 * Shows one day's sleep as a 24-hour pie chart plus text for the total, goal percentage, start,
 * end, light and deep time. A sticky "TodayDate" MessageEvent sets selectedDate. loadSleepData
 * then rebuilds the shared state (pieEntries, pieColors, the text fields and rotationAngle) from
 * HealthDataStore, and updateViews copies that state into the TextViews and the chart. updateViews
 * only reads these fields, so it must run after loadSleepData, as onGetEvent does. Events are
 * received only between onStart and onStop.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.getSleepColor
import com.dradanor.orunningplus.utils.SportUtils.parseColorOrWhite
import com.vicpin.krealmextensions.k

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

import org.greenrobot.eventbus.Subscribe

import sleep.SleepDayDateListener

import bluetooth.event.MessageEvent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.ThreadMode

import rj.StringRes

class SleepDetailDayFragment : BaseFragment<FragmentSleepDeatailDayBinding>(), OnChartValueSelectedListener {
    /**
     * Replaced on each "TodayDate" event. loadSleepData takes its date as a parameter that shadows
     * this field, so callers must pass it in.
     */
    var selectedDate = d.r(Date())
    /**
     * pieEntries and pieColors are parallel lists, where colour i paints slice i. loadSleepData
     * clears and refills both, and updateViews hands them to the chart, so they must always stay
     * the same length.
     */
    val pieEntries = ArrayList<PieEntry>()
    val pieColors = ArrayList<Int>()
    /**
     * Display strings stay empty until the first loadSleepData call, which fills them on both its
     * data and no-data paths.
     */
    var sleepTimeText: String = ""
    var sleepPercentText: String = ""
    var startTimeText: String = ""
    var endTimeText: String = ""
    var lightSleepText: String = ""
    var deepSleepText: String = ""

    init {
        v0_2.p().getDeviceInfo().deviceType
    }

    override fun onValueSelected(e: com.github.mikephil.charting.data.Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_day
    }

    override fun initInjector() {
        mBind.dateSelector.setListener(SleepDayDateListener(this))
    }

    override fun initView() {
        // Theme colours apply only when a global text colour is set. Value TextViews get the
        // global colour and their caption TextViews get the gray one.
        if (getglobalTextColor1() != "") {
            mBind.tvSleepTime.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSleepPercent.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLightStartTime.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLightEndTime.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLightSleepTime.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvDeepSleepTime.setTextColor(parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSleepTimeText.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSleepPercentText.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLightStartTimeText.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLightEndTimeText.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLightSleepTimeText.setTextColor(parseColorOrWhite(getgrayTextColor1()))
            // The babyblue theme keeps the date selector's own text colours.
            if (themeColor?.themeName != "babyblue") {
                mBind.dateSelector.mBind.tvDate.setTextColor(parseColorOrWhite(getnavTextColor1()))
                mBind.dateSelector.mBind.tvStartTime.setTextColor(parseColorOrWhite(getnavTextColor1()))
            }
            mBind.ivDateForward.setColorFilter(parseColorOrWhite(getnavTextColor1()));

            // Exactly two background colours make a left-to-right gradient. Any other count paints
            // the first entry as a solid colour.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        parseColorOrWhite(backGroundColorLists?.get(0)),
                        parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                )//创建drawable


                mBind.topView.background = gradientDrawable
            } else {
                mBind.topView.setBackgroundColor(
                    parseColorOrWhite(
                        backGroundColorLists?.get(
                            0
                        )
                    )
                )
            }
        }

        // Runs after the block above, so for themes other than white and babyblue the nav image
        // colour overrides the selector text colour set there and also tints both selector arrows.
        if (themeColor?.navImageColor != null) {
            if (themeColor?.themeName != "white" && themeColor?.themeName != "babyblue") {
                mBind.dateSelector.mBind.tvDate.setTextColor(parseColorOrWhite(getnavImageColor1()))
                mBind.dateSelector.mBind.tvStartTime.setTextColor(parseColorOrWhite(getnavImageColor1()))
                mBind.dateSelector.mBind.ivDateForward.setColorFilter(parseColorOrWhite(getnavImageColor1()))
                mBind.dateSelector.mBind.ivDateBack.setColorFilter(parseColorOrWhite(getnavImageColor1()))
            }
        }
    }

    /**
     * Does both the data path and the no-data path, and writes only fields, never views. Each
     * segment becomes one slice in list order, and a final gray slice fills the rest of the 24
     * hours. The first and last segments give the start angle and the start and end times.
     */
    fun loadSleepData(selectedDate: Date) {
        pieEntries.clear()
        pieColors.clear()

        // List order matters: it sets the slice order and decides which records first() and last()
        // pick below.
        val timeIds_list = HealthDataStore.getSleepList(selectedDate) as ArrayList<SleepBean>
        val selectedDataList = HealthDataStore.getLatestSleep(selectedDate)

        val sleepBeans = SleepBean()
            .k()
        v0_2.g("getSleepData==  ${sleepBeans}")

        v0_2.g("getSleepData  ${timeIds_list.size}")
        v0_2.g("getSleepData  ${selectedDataList}")

        v0_2.g("getSleepDatalist  ${timeIds_list}")

        val sleepUnit = getString(StringRes.time_unit_h)
        val sleepminute = getString(StringRes.minuteshort)

        // Both the segment list and the day summary are required. Otherwise the else branch writes
        // zero texts, and the pie lists stay empty because they were cleared above.
        if (timeIds_list.isNotEmpty() && selectedDataList != null) {
            val osportDevice = FitCloudHelper.currentType()
            var avgSleep = 0
            timeIds_list.forEach {
                if (it.sleepMode == 1) {
                    avgSleep += it.subTime
                } else if (it.sleepMode == 2) {
                    avgSleep += it.subTime
                }
            }
            v0_2.g("输出avgSleep=day=${avgSleep}+++${timeIds_list}")
            // The shown total is the summary's deep plus light minutes, for example 95 + 250 =
            // 345.
            avgSleep = selectedDataList!!.deep + selectedDataList!!.light
            val sleepGoal = v0_2.p().getUserInfo().sleepGoal
            v0_2.g("输出avgSleep=day=${avgSleep}+++")
            // Float division truncated by toInt: 345 against a goal of 480 gives 71.875, shown as
            // "71%".
            sleepPercentText = "${(avgSleep / (sleepGoal.toFloat()) * 100).toInt()}%"
            // 345 minutes becomes "05" + hour unit + "45" + minute unit, without the spaces that
            // the deep and light strings below use.
            sleepTimeText = "%02d".format(avgSleep / 60) + sleepUnit + "%02d".format(avgSleep % 60) + sleepminute
            deepSleepText =
                ("%02d".format(selectedDataList.deep / 60) + " " + sleepUnit + " %02d".format(selectedDataList.deep % 60) + " " + sleepminute)
            lightSleepText =
                ("%02d".format(selectedDataList.light / 60) + " " + sleepUnit + " %02d".format(selectedDataList.light % 60) + " " + sleepminute)

            var previousDate: Date? = null
            // Sums the minutes given to slices so far. The closing slice uses it to fill the rest
            // of the day.
            var totalMinutes2: Int = 0  // 累计总时间变量

            // A slice's size is its subTime as a percentage of 1440 minutes, so a 90-minute
            // segment gives 6.25.
            timeIds_list.forEachIndexed { index, timeId ->
                if (osportDevice == "DEVICE_VEEPOO") {
                    v0_2.g("删除sleepBean.date=${timeId.date}")
                    if (previousDate == null) {
                        previousDate = timeId.date
                    }
                    val finish_orderTime =
                        d.F(timeId.date!!, previousDate!!)
                    if (finish_orderTime > 5) {
                        for (i in 1..d.F(timeId.date!!, previousDate!!)
                            .toInt()) {
                            totalMinutes2 += timeId.subTime
                            pieEntries.add(PieEntry((timeId.subTime.toFloat() / (24 * 60) * 100)))
                            pieColors.add(
                                ContextCompat.getColor(
                                    OSportApplication.appContext,
                                    ColorRes.gray_heart_color
                                )
                            )
                        }
                        v0_2.g(
                            "删除sleepBean.date==" + d.s0(
                                "" + previousDate,
                                "" + timeId.date
                            )
                        )
                    }
                    // Moves the comparison point forward so the next record is measured against
                    // this one.
                    previousDate = timeId.date
                }
                if (timeId.sleepMode == 0) {//醒来
                    // For these five device types, an awake segment is gray when it is the first
                    // record, the last record, or the second record with the same hour and minute
                    // as the first. Because && binds tighter than ||, the size and index==1 checks
                    // guard only that third case. Other awake segments are yellow.
                    if (osportDevice in setOf(
                            "DEVICE_FUNDO",
                            "DEVICE_YC",
                            "DEVICE_ZH",
                            "DEVICE_FITCLOUD",
                            "DEVICE_CRP"
                        )
                    ) {
                        v0_2.g("醒来时间不计入睡眠")
                        totalMinutes2 += timeId.subTime
                        pieEntries.add(PieEntry(timeId.subTime.toFloat() / (24 * 60) * 100))
                        if (timeIds_list.size > 1 && index == 1 && timeIds_list[0].hour == timeIds_list[1].hour && timeIds_list[0].minute == timeIds_list[1].minute || index == 0 || index == timeIds_list.size - 1) {
                            pieColors.add(
                                ContextCompat.getColor(
                                    OSportApplication.appContext,
                                    ColorRes.gray_heart_color
                                )
                            )
                        } else {
                            pieColors.add(
                                ContextCompat.getColor(
                                    OSportApplication.appContext,
                                    ColorRes.yellow_sleep_color
                                )
                            )
                        }
                    } else {
                        // Awake segments from other devices are coloured by getSleepColor, the
                        // same way sleep segments are.
                        totalMinutes2 += timeId.subTime
                        pieEntries.add(PieEntry(timeId.subTime.toFloat() / (24 * 60) * 100))
                        pieColors.add(getSleepColor(timeId.sleepMode))
                    }
                } else {//睡眠
                    totalMinutes2 += timeId.subTime
                    pieEntries.add(PieEntry(timeId.subTime.toFloat() / (24 * 60) * 100))
                    pieColors.add(getSleepColor(timeId.sleepMode))
                }

            }

            // Remainder slice: if 600 minutes were used, it is (1440 − 600) / 1440 × 100 ≈ 58.33.
            pieEntries.add(PieEntry(((24 * 60F - totalMinutes2) / (24 * 60) * 100)))
            pieColors.add(ContextCompat.getColor(OSportApplication.appContext, ColorRes.gray_heart_color))

            val starHour = timeIds_list.first().hour
            val starMunite = timeIds_list.first().minute
            // Maps the first record's clock time onto the circle, shifted by −90. For example,
            // 22:30 gives 1350/1440 × 360 − 90 = 247.5.
            rotationAngle = ((starHour * 60 + starMunite) / (24 * 60f) * 360 - 90f)
            // 第一个非清醒的记录作为入睡时间
            var startTimeText2 = timeIds_list.first()
            for (bean in timeIds_list) {
                if (bean.sleepMode != 0) {
                    startTimeText2 = bean
                    break
                }
            }
            v0_2.g("startrotationAngle ${rotationAngle}")
            val endTimeText2 = timeIds_list.last()

            val hourOffset: Int
            val minuteOffset: Int
            val totalSleepMinutes: Int
            // Only start hours 21–23 count as crossing midnight. The two offsets add up to the
            // minutes left before midnight: at 22:30 they are 60 + 30 = 90, so 345 minutes of
            // sleep ends at 255, shown as 04:15.
            if (startTimeText2.hour > 20) {
                // 跨天计算
                hourOffset = 1380 - startTimeText2.hour * 60
                minuteOffset = 60 - startTimeText2.minute
                totalSleepMinutes =
                    selectedDataList!!.light + selectedDataList!!.deep - hourOffset - minuteOffset
            } else {
                // 不跨天计算
                hourOffset = startTimeText2.hour * 60
                minuteOffset = startTimeText2.minute
                totalSleepMinutes =
                    selectedDataList!!.light + selectedDataList!!.deep + hourOffset + minuteOffset
            }

            v0_2.g("startrotationAngle+starHour+${endTimeText2.sleepMode}+￥${startTimeText2.hour}+${startTimeText2.minute}  $hourOffset +$minuteOffset+${selectedDataList!!.light + selectedDataList!!.deep}+$totalSleepMinutes")

            v0_2.g("startrotationAngle+starHour=+${timeIds_list.first()}")

            val currentDevice = FitCloudHelper.currentType()
            // When the last record is a sleep segment, DEVICE_FITCLOUD shows the end computed
            // above. Other devices show the value d.r0 returns for that record's "H:m" text, plus
            // its subTime converted to milliseconds, formatted as HH:mm.
            var startTimeString = when {
                endTimeText2.sleepMode != 0 -> {
                    when (currentDevice) {
                        "DEVICE_FITCLOUD" -> {
                            "%02d".format(totalSleepMinutes / 60) + ":" + "%02d".format(totalSleepMinutes % 60)
                        }
                        else -> {
                            val startTime = d.r0(
                                "${endTimeText2.hour}:${endTimeText2.minute}",
                                SimpleDateFormat("HH:mm", Locale.getDefault())
                            )
                            val endTime =
                                startTime + (endTimeText2.subTime * 60 * 1000)
                            // 格式化结束时间为 HH:mm 格式
                            val formattedTime =
                                SimpleDateFormat("HH:mm").format(Date(endTime))
                            formattedTime
                        }
                    }
                }

                else -> {
                    // When the last record is awake, its start time is shown. DEVICE_VEEPOO adds
                    // one minute, so minute 59 rolls over to the next hour with 00: 06:59 becomes
                    // 07:00, and 06:30 becomes 06:31.
                    if (endTimeText2.date == null) {
                        "00 : 00"
                    } else if (osportDevice == "DEVICE_VEEPOO") {
                        var hour = endTimeText2.hour
                        val minute = if (endTimeText2.minute > 58) {
                            hour++
                            0
                        } else {
                            endTimeText2.minute + 1
                        }
                        "%02d".format(hour) + ":" + "%02d".format(minute)
                    } else {
                        "%02d".format(endTimeText2.hour) + ":" + "%02d".format(endTimeText2.minute)
                    }
                }
            }
            endTimeText = startTimeString

            // 更新当前选定时间的文本
            startTimeText = "%02d".format(startTimeText2.hour) + ":" + "%02d".format(
                startTimeText2.minute
            )


        } else {
            // No-data texts. rotationAngle is not reset here, so the chart keeps the previous
            // day's angle.
            sleepTimeText =
                ("0 " + sleepUnit + " 0 " + sleepminute)
            sleepPercentText = "0%"
            startTimeText = "00 : 00"
            endTimeText = "00 : 00"
            lightSleepText =
                ("0 " + sleepUnit + " 0 " + sleepminute)
            deepSleepText =
                ("0 " + sleepUnit + " 0 " + sleepminute)

        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Written by loadSleepData and read by updateViews.
     */
    var rotationAngle = 0f

    /**
     * Sticky, so the last posted event arrives as soon as onStart registers and the day loads at
     * once. POSTING runs the handler on the posting thread, and updateViews changes views from
     * that thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(messageEvent: MessageEvent) {
        // Only "TodayDate" events are handled, and their message is cast to Date.
        if (messageEvent.messageType == "TodayDate") {
            selectedDate = d.r((messageEvent.message as Date))
            mBind.dateSelector.setDayTime(selectedDate)
            mBind.dateSelector.dayEndTime = d.r(Date())
            loadSleepData(selectedDate)
            updateViews()
        }
    }


    /**
     * Registration is paired with onStop, so events are handled only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

    override fun onNothingSelected() {
    }

    /**
     * Redraws texts and chart only from fields, so it shows whatever the last loadSleepData call
     * left there.
     */
    fun updateViews() {
        mBind.tvSleepTime.setText(sleepTimeText)
        mBind.tvSleepPercent.setText(sleepPercentText)
        mBind.tvLightStartTime.setText(startTimeText)
        mBind.tvLightEndTime.setText(endTimeText)
        mBind.tvLightSleepTime.setText(lightSleepText)
        mBind.tvDeepSleepTime.setText(deepSleepText)

        val dataSet = PieDataSet(pieEntries, "").apply {

            // Colours are taken in the same order as pieEntries.
            colors = pieColors
        }
        val data = PieData(dataSet).apply {
            notifyDataChanged()
        }
        val chartDescription = com.github.mikephil.charting.components.Description().apply {
            text = ""
        }
        mBind.chartplus.description = chartDescription
        // A zero hole radius draws a full pie, not a ring.
        mBind.chartplus.setHoleRadius(0f)
        mBind.chartplus.data = data
        mBind.chartplus.setTransparentCircleRadius(0f)
        mBind.chartplus.setDrawCenterText(false)
        mBind.chartplus.setDrawEntryLabels(false)  // 取消显示关键词
        mBind.chartplus.setUsePercentValues(false)  // 不使用百分比值
        mBind.chartplus.setRotationEnabled(false)
        mBind.chartplus.fitScreen()
        mBind.chartplus.getLegend().isEnabled = false
        // Turns the chart so the first segment begins at its clock position on the 24-hour circle.
        mBind.chartplus.rotationAngle = rotationAngle
        mBind.chartplus.invalidate()
    }

}
