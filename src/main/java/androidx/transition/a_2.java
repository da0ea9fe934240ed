package androidx.transition;

import android.view.View;

import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * The hour and minute pickers of the reminder screens: first holds the hour texts, second the
 * minute texts and target the screen; kind picks the screen.
 */
public class a_2 implements OnOptionsSelectListener {

    public final Object first;
    public final Object second;
    public final int kind;
    public final Object target;

    public a_2(Object first, Object second, int kind, Object target) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // The lists hold the two-digit texts of their positions, so "07" stands for 7.
        String hour = (String) ((List) first).get(options1);
        String minute = (String) ((List) second).get(options2);
        switch (kind) {
            case 10: {
                BreastDetectionActivity activity = (BreastDetectionActivity) target;
                activity.record.setHour(Integer.parseInt(hour));
                activity.record.setMinute(Integer.parseInt(minute));
                activity.getMBind().timeText.setText(hour + ":" + minute);
                return;
            }
            default:
                ((AddRemindActivity) target).getPresenter().setReminderTime(hour, minute);
        }
    }
}
