package com.dradanor.orunningplus.function.details

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.month.BloodGlucoseDetailMonthFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.heartDetails.HeartDetailFragment
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment
import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment
import com.dradanor.orunningplus.utils.SportUtils

/**
 * Detail pages of one Today card. The card's type comes in the "TodayDataType" extra (the Today
 * list's view type: 0 steps, 1 heart rate, 2 sleep, 5 temperature, 6 calories, 7 distance,
 * 8 blood pressure, 9 blood oxygen, 16 pressure, 17 weight, 18 blood glucose, 19 body
 * composition); its day, week and month pages are switched with the row of tabs on top. The
 * pages take the day to show from the sticky "TodayDate" event the caller posts.
 */
class DetailsActivity : BaseActivity<ActivityDetailsBinding>() {

    /** The pages of this type, day first; sleep has no week page. */
    private val pages = ArrayList<() -> Fragment>()
    private val tabs = ArrayList<TextView>()
    private var containerId = 0
    private var selected = -1

    override fun getLayoutId(): Int = R.layout.activity_details

    override fun initInfo() {
    }

    override fun initView() {
        val type = intent.getIntExtra("TodayDataType", 0)
        pages.addAll(pagesOf(type))
        val root = mBind.root as LinearLayout

        val tabRow = LinearLayout(this)
        tabRow.orientation = LinearLayout.HORIZONTAL
        val labels = if (pages.size == 2) {
            listOf(R.string.plan_running_day, R.string.month)
        } else {
            listOf(R.string.plan_running_day, R.string.week, R.string.month)
        }
        labels.forEachIndexed { index, label ->
            val tab = TextView(this)
            tab.setText(label)
            tab.gravity = Gravity.CENTER
            val padding = (12 * resources.displayMetrics.density).toInt()
            tab.setPadding(0, padding, 0, padding)
            tab.setOnClickListener { select(index) }
            tabRow.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            tabs.add(tab)
        }
        root.addView(tabRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val container = FrameLayout(this)
        containerId = android.view.View.generateViewId()
        container.id = containerId
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        themeColor?.navBackColor?.let { tabRow.setBackgroundColor(SportUtils.parseColorOrWhite(it)) }
    }

    override fun initData() {
        select(0)
    }

    private fun select(index: Int) {
        if (index == selected || index !in pages.indices) return
        selected = index
        val textColor = SportUtils.parseColorOrWhite(themeColor?.navTextColor)
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(textColor)
            tab.alpha = if (i == index) 1f else 0.5f
        }
        supportFragmentManager.beginTransaction()
            .replace(containerId, pages[index]())
            .commitAllowingStateLoss()
    }

    private fun pagesOf(type: Int): List<() -> Fragment> = when (type) {
        1 -> listOf({ HeartDetailFragment(0) }, { HeartDetailFragment(1) }, { HeartDetailFragment(2) })
        2 -> listOf({ SleepDetailDayFragment() }, { SleepDetailMonthFragment() })
        5 -> listOf({ TempDetailDayFragment() }, { TempDetailWeekFragment() }, { TempDetailMonthFragment() })
        6 -> listOf({ CaloriesDetailDayFragment() }, { CaloriesDetailWeekFragment() }, { CaloriesDetailMonthFragment() })
        7 -> listOf({ DistanceDetailDayFragment() }, { DistanceDetailWeekFragment() }, { DistanceDetailMonthFragment() })
        8 -> listOf({ BpDetailDayFragment() }, { BpDetailWeekFragment() }, { BpDetailMonthFragment() })
        9 -> listOf({ BoDetailDayFragment() }, { BoDetailWeekFragment() }, { BoDetailMonthFragment() })
        16 -> listOf({ PressureDetailDayFragment() }, { PressureDetailWeekFragment() }, { PressureDetailMonthFragment() })
        17 -> listOf({ WeightDetailDayFragment() }, { WeightDetailWeekFragment() }, { WeightDetailMonthFragment() })
        18 -> listOf({ BloodGlucoseDetailDayFragment() }, { BloodGlucoseDetailWeekFragment() }, { BloodGlucoseDetailMonthFragment() })
        19 -> listOf({ BodyCompositionDayFragment() }, { BodyCompositionWeekFragment() }, { BodyCompositionMonthFragment() })
        else -> listOf({ StepDetailDayFragment() }, { StepDetailWeekFragment() }, { StepDetailMonthFragment() })
    }
}
