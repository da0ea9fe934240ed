package com.dradanor.orunningplus.function.sportStatistics

/**
 * A tab of the week / month / year strip shows the statistics page at the same position.
 */
class StatisticsTabClickListener(private val activity: SportStatisticsActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.mBind.pagerStatistics.currentItem = position
    }
}
