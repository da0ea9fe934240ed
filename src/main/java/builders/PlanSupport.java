package builders;

import com.dradanor.orunningplus.function.plan.CalendarResultCallback;
import com.dradanor.orunningplus.utils.AlarmScheduler;

import java.util.Calendar;

import app.sleep.Util;

/**
 * Helpers of the training plan reminders.
 */
public abstract class PlanSupport {

    /**
     * Appends first, its separator, second and its separator, and returns the builder.
     */
    public static StringBuilder appendPair(StringBuilder builder, Object first, String firstSeparator,
                                           Object second, String secondSeparator) {
        return builder.append(first).append(firstSeparator).append(second).append(secondSeparator);
    }

    /**
     * The reminder entry with the given id at the given time.
     */
    public static CalendarResultCallback reminderCallback(int id, Calendar time, AlarmScheduler scheduler) {
        return Util.newPlanItem(id, time, scheduler);
    }
}
