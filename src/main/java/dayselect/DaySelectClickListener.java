package dayselect;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.breast.ReminderDaySelectActivity;

/**
 * One of the three reminder choices. It returns to the detection screen with "result" 1, 2 or 7
 * for index 0, 1 or 2 (the codes the detection screen maps back to its options) and the
 * activity's result code.
 */
public final class DaySelectClickListener implements View.OnClickListener {
    private static final int[] RESULTS = {1, 2, 7};

    public final Intent intent;
    public final ReminderDaySelectActivity activity;
    public final int index;

    public DaySelectClickListener(Intent intent, ReminderDaySelectActivity activity, int index) {
        this.intent = intent;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        intent.putExtra("result", RESULTS[index]);
        activity.setResult(activity.requestCode, intent);
        activity.finish();
    }
}
