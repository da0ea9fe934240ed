/*
 * Fills the weekly report's photo and its three bar charts. attachView must come first, since the
 * photo goes to the view held there. The three chart methods differ only in data set label and bar
 * colour and share one fill routine.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.graphics.Color
import com.dradanor.orunningplus.manager.UserDataManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * Fills the weekly report: the user's photo and one bar per day in each of the three charts.
 */
class WeeklyNewspaperPresenter : WeeklyNewspaperContract.Presenter {
    private var view: WeeklyNewspaperContract.View? = null

    override fun attachView(view: WeeklyNewspaperContract.View) {
        this.view = view
    }

    override fun getHeadPortrait(tag: String) {
        // A missing photo path becomes an empty string, which the view receives as it is.
        val path = UserDataManager.instance.getUserInfo().iconPath.orEmpty()
        com.google.firebase.sessions.v0_2.g("$tag headPortrait=$path")
        view?.showHeadPortrait(path)
    }

    override fun showBarChart(data: Map<String, List<BarEntry>>, chart: BarChart) =
        fill(chart, data, "calories", Color.parseColor("#FF8A3D"))

    override fun showBarChart2(data: Map<String, List<BarEntry>>, chart: BarChart) =
        fill(chart, data, "distance", Color.parseColor("#3D8BFF"))

    override fun showBarChart3(data: Map<String, List<BarEntry>>, chart: BarChart) =
        fill(chart, data, "steps", Color.parseColor("#00C996"))

    private fun fill(chart: BarChart, data: Map<String, List<BarEntry>>, label: String, color: Int) {
        // The entries under "map" are copied into a new list; without that key the chart gets an
        // empty data set.
        val entries = ArrayList(data["map"].orEmpty())
        val dataSet = BarDataSet(entries, label)
        dataSet.setColor(color)
        dataSet.setDrawValues(false)
        val barData = BarData(dataSet)
        // Bar width is in x-axis units, so with one entry per x step each bar fills half its slot.
        barData.setBarWidth(0.5f)
        chart.setData(barData)
        chart.getDescription().setEnabled(false)
        chart.getLegend().setEnabled(false)
        chart.getAxisRight().setEnabled(false)
        chart.setTouchEnabled(false)
        chart.invalidate()
    }
}
