package calendar;

import android.util.Log;

import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

/**
 * Month paging of the date picker; it only logs.
 */
public final class CalendarChangeListener implements OneCalendarNewView.OnCalendarChangeListener {

    @Override
    public void nextMonth() {
        Log.d("[Calendar]", "nextMonth");
    }

    @Override
    public void prevMonth() {
        Log.d("[Calendar]", "prevMonth");
    }
}
