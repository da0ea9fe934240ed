/*
 * Handles month navigation from the period calendar view for one CalenderPhysiologyActivity.
 * Moving forward or back only passes a log message to v0_2.g, while nextMonthSet also opens the
 * reminder settings screen through the activity's startTo.
 */
package app.listeners;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity;
import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;

public final class CalendarChangeListener implements CalendarMenstruationView.OnCalendarChangeListener {
    public final CalenderPhysiologyActivity activity;

    public CalendarChangeListener(CalenderPhysiologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void nextMonth() {
        v0_2.g("nextMonth ");
    }

    @Override
    public void nextMonthSet() {
        v0_2.g("prevMonth ");
        activity.startTo(PhysiologyGoalsSettingRemindActivity.class);
    }

    @Override
    public void prevMonth() {
        v0_2.g("prevMonth ");
    }
}
