/*
 * Rebuilds the distance day view on each date change: bar entries are refilled from the per-date
 * StepBean list, a single day total is chosen, the bar chart is configured and filled, and the
 * distance, goal, unit and percentage texts are set. Results are written into the fragment's
 * fields and bound views, and the text steps read fragment.distance, so the day total must be
 * stored before them.
 */
package distance

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.a_2
import chart.ChartTimeUtils
import com.github.mikephil.charting.data.BarEntry
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.manager.DateHistoryQuery
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.vicpin.krealmextensions.p
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.util.ArrayList
import java.util.Date
import res.StringRes
import com.github.mikephil.charting.data.BarData

class DistanceDayDateListener(private val fragment: DistanceDetailDayFragment) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.distance = 0F//重置当前距离
        // dataList is the fragment's own list, cleared in place, so the same object later given to
        // the chart carries the new entries.
        val dataList = fragment.dataList//更新数据
        dataList.clear()
        // The two branches differ only in the flag passed to DateHistoryQuery: false when cacheKey
        // is DEVICE_MRD, true for any other key.
        val list: List<StepBean> = if (fragment.cacheKey == "DEVICE_MRD"){
            StepBean().p("date", 2, DateHistoryQuery(a_2.f(), false, date))
        }else{
            StepBean().p("date", 2, DateHistoryQuery(a_2.f(), true, date))
        }
        // Each StepBean becomes one bar at ChartTimeUtils.toChartX of its date, with its distance
        // as the height; an empty list leaves no bars.
        for (stepBean in list) {
            val time = ChartTimeUtils.toChartX(stepBean.date)
            dataList.add(BarEntry(time, stepBean.distance))
        }
        val isToday = d.j0(date)
        var dayStep = StepBean()
        val stepBeans_Int = HealthDataStore.getStepsByDate(date, false)
        if (isToday){ //当前日期是今天 只返回最新的一条
            if (stepBeans_Int.isNotEmpty()){
                // Only the last entry of the false-flag list is used; with no entries, dayStep
                // stays a fresh StepBean.
                dayStep = stepBeans_Int[stepBeans_Int.size - 1]
            }
        }else{ //补全数据
            // The true-flag list is reduced to a step sum, step_day, which decides whether the
            // last false-flag entry is kept or rescaled.
            val stepBeans_Day = HealthDataStore.getStepsByDate(date, true)
            var step_day = 0
            stepBeans_Day.forEach { it ->
                step_day += it.step
            }
            if (stepBeans_Int.isNotEmpty()) {
                dayStep = stepBeans_Int[stepBeans_Int.size - 1]
                val w = dayStep.step
                //天，月，年数据对不上进行填充
                if (w == step_day) {

                } else {
                    // When the counts differ, the last entry's per-step distance and calorie are
                    // scaled to step_day; e.g. 5000 steps with distance 4.0 gives 0.0008 per step,
                    // so 6000 steps give 4.8.
                    val p_distance = dayStep.distance*1.0/ dayStep.step //每一步的距离
                    val p_calorie = dayStep.calorie*1.0/ dayStep.step //每一步的卡路里
                    dayStep= StepBean().apply {
                        step = step_day
                        distance = (step*p_distance).toFloat()
                        calorie = (step*p_calorie).toFloat()
                    }
                }
            } else {
                // With no false-flag entries the day is built from step_day alone: distance takes
                // the calculateStrideLength result and calorie takes the factor derived from it.
                val stride = SportUtils.calculateStrideLength(step_day)
                val factor = SportUtils.calculateWeightFactor(stride)
                dayStep= StepBean().apply {
                    step = step_day
                    distance = stride
                    calorie = factor
                }
            }
        }

        fragment.distance = dayStep.distance

        //显示图表
        val barChart = fragment.mBind.bcDistanceDetail
        barChart.setOnChartValueSelectedListener(fragment)
        barChart.setDrawBarShadow(false)
        barChart.setScaleXEnabled(false)

        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false


        //设置X轴属性
        val xAxis = barChart.getXAxis()
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 1 over -0.5 to 25 gives one slot per whole x value, and the half unit on the
        // left keeps a 0.5-wide bar at x = 0 inside the axis.
        xAxis.setGranularity(1f)
        xAxis.setLabelCount(7)
        xAxis.setAxisMaximum(25f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setValueFormatter(xAxis.getValueFormatter());

        // Axis colours are set only for a non-empty getglobalTextColor1(), so the parsed branch
        // applies here; Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        if (fragment.getglobalTextColor1()!=""){
            xAxis.gridColor=if(fragment.getglobalTextColor1()==""&& TextUtils.isEmpty(fragment.getglobalTextColor1()))
                R.color.white else Color.parseColor(fragment.getglobalTextColor1())

            xAxis.textColor=if(fragment.getglobalTextColor1()==""&& TextUtils.isEmpty(fragment.getglobalTextColor1()))
                R.color.white else Color.parseColor(fragment.getglobalTextColor1())
        }

        //设置左边的Y轴属性
        val leftAxis = barChart.getAxisLeft()
        leftAxis.setLabelCount(10, false)
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 10F
        leftAxis.setAxisMinimum(0f)
        // Example: a distanceGoal of 5 fixes the left axis at 0 to 10 whatever the data.
        val maxDistance =  v0_2.p().b().distanceGoal * 2 //最大值为2个日目标
        leftAxis.setAxisMaximum(maxDistance.toFloat())
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        if (fragment.getglobalTextColor1()!=""){
            leftAxis.gridColor=if(fragment.getglobalTextColor1()==""&& TextUtils.isEmpty(fragment.getglobalTextColor1()))
                R.color.white else Color.parseColor(fragment.getglobalTextColor1())

            // Axis line and label colours read getThemeColor()?.globalTextColor, not
            // getglobalTextColor1(), though the block is gated on the latter.
            leftAxis.axisLineColor=if(fragment.getThemeColor()?.globalTextColor==""&& TextUtils.isEmpty(fragment.getThemeColor()?.globalTextColor))
                R.color.white else Color.parseColor(fragment.getThemeColor()?.globalTextColor)

            leftAxis.textColor=if(fragment.getThemeColor()?.globalTextColor==""&& TextUtils.isEmpty(fragment.getThemeColor()?.globalTextColor))
                R.color.white else Color.parseColor(fragment.getThemeColor()?.globalTextColor)
        }

        barChart.getAxisRight().isEnabled = false //隐藏右边Y轴
        barChart.getLegend().isEnabled = false   //隐藏图例
        val mBarChart = fragment.mBind.bcDistanceDetail;

        val color = ColorRes.green_heart_color
        val colorResId = ContextCompat.getColor(AppServices.getAppContext(), color);

        // An existing first data set is reused by swapping in its new values and notifying both
        // the data and the chart; only a chart without data gets a new green set with 0.5-wide
        // bars.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            val set1 = mBarChart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setValues(dataList)
            mBarChart.getData().notifyDataChanged()
            mBarChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(dataList)
            set1.setColor(colorResId)

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            mBarChart.setData(data)
        }

        // Highlighting is turned off for every set on both paths.
        for (set in mBarChart.getData().dataSets) {
            (set as BarDataSet).isHighlightEnabled = false
        }
        mBarChart.fitScreen()
        mBarChart.invalidate()
        //刷新完成显示
        val distances = arrayOf(
            a_2.j(OSportApplication.Companion, StringRes.kmdistanceunit, "getContext().resources.getString(id)"),
            a_2.j(OSportApplication.Companion, StringRes.imdistanceunit, "getContext().resources.getString(id)")
        )
        // CURR_UNIT picks the label index and the conversion: 0, the default, keeps values as
        // stored, and 1 multiplies by 0.6213712, the kilometre-to-mile factor.
        val currIndex = SpUtils.getInt("CURR_UNIT", 0)
        var distances2 = fragment.distance
        var goaldistance2 = fragment.distanceGoal
        if (currIndex == 1) {
            // Only the display copies change: e.g. 5.0 becomes about 3.107, while
            // fragment.distance keeps 5.0.
            distances2 = (distances2 * 0.6213712f)
            goaldistance2 = (goaldistance2 * 0.6213712f)
        }
        fragment.mBind.tvGoalDistance.setText("${v0_2.l(goaldistance2, "0.0")}")
        fragment.mBind.tvGoalUnit.setText(distances[currIndex])
        fragment.mBind.tvDistanceUnit.setText(distances[currIndex])
        fragment.mBind.tvDistance.setText("${v0_2.l(distances2, "0.00")}")
        // The percentage uses the unconverted fields, so the unit does not affect it, and toInt
        // truncates: 3.47 of a 5.0 goal gives 69.
        FitCloudHelper.setTextWithSuffix(((fragment.distance / fragment.distanceGoal) * 100).toInt(), " %", fragment.mBind.tvPercent)
    }
}
