package calendar;

import android.content.Intent;
import android.util.Log;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A tapped day is the date picked: it goes back to the caller as "SELECT_DATE" (yyyy-MM-dd) with
 * result code 2, and the calendar closes.
 */
public final class CalendarClickListener implements OneCalendarNewView.OneCalendarClickListener {
    public final CalenderActivity activity;

    public CalendarClickListener(CalenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dateOnClick(Day day, int position) {
        if (day == null || day.getDate() == null) {
            return;
        }
        // The calendar's dates carry the year plus 1900.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.getDate());
        calendar.add(Calendar.YEAR, -1900);
        Date date = calendar.getTime();
        Intent data = new Intent();
        data.putExtra("SELECT_DATE", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
        activity.setResult(2, data);
        activity.finish();
    }

    @Override
    public void dateOnLongClick(Day day, int position) {
        Log.d("[Calendar]", "dateOnLongClick " + position);
    }
}
