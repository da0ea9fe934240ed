package daypicker

import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * A day picked on the calories day screen: the screen switches to it, reloads that day's records
 * and redraws the chart, as for a date sent with the TodayDate event.
 */
class DayClickListener(private val fragment: CaloriesDetailDayFragment) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.date = date
        // The data is loaded first, because setupChart reads entries and totalCalories.
        fragment.loadStepData(date)
        fragment.setupChart()
    }
}
