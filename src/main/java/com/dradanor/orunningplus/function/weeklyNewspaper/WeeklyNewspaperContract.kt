package com.dradanor.orunningplus.function.weeklyNewspaper

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry

/**
 * The weekly report screen and its presenter.
 */
interface WeeklyNewspaperContract {

    interface View {
        /** Shows the user's photo, given as a file path. */
        fun showHeadPortrait(ss: String)
    }

    interface Presenter {
        fun attachView(view: View)

        /** Hands the user's photo path to the view; tag only marks the request in the log. */
        fun getHeadPortrait(tag: String)

        /** Calories of the seven days, under the key "map", into chart. */
        fun showBarChart(data: Map<String, List<BarEntry>>, chart: BarChart)

        /** Distances of the seven days, under the key "map", into chart. */
        fun showBarChart2(data: Map<String, List<BarEntry>>, chart: BarChart)

        /** Steps of the seven days, under the key "map", into chart. */
        fun showBarChart3(data: Map<String, List<BarEntry>>, chart: BarChart)
    }
}
