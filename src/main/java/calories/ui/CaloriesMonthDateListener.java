/*
 * Passes a date picked in a DateSelectView to the month calories fragment. It stores the date,
 * loads month data and then calls setupChart, in that order.
 */
package calories.ui;

import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class CaloriesMonthDateListener implements DateSelectView.onDateChageListener {

  public final CaloriesDetailMonthFragment fragment;

  public CaloriesMonthDateListener(CaloriesDetailMonthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnChage(Date date) {
    CaloriesDetailMonthFragment fragment = this.fragment;
    fragment.setSelectedDate(date);
    // The date is read back through getSelectedDate rather than taken from the argument, so
    // loadMonthData gets whatever setSelectedDate stored.
    fragment.loadMonthData(fragment.getSelectedDate());
    fragment.setupChart();
  }
}
