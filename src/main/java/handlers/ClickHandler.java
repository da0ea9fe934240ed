package handlers;

import android.content.Intent;
import android.view.View;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity;
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.breast.BreastDetectionHistoryActivity;
import com.dradanor.orunningplus.function.breast.BreastTimedTaskWork;
import com.dradanor.orunningplus.function.breast.ReminderDaySelectActivity;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The clicks of the breast-check reminder screen. kind 0 is the back arrow, 1 the history entry,
 * 2 the frequency row (answered in onActivityResult under request 100) and 3 the save button.
 */
public final class ClickHandler implements View.OnClickListener {
    public final BreastDetectionActivity activity;
    public final int kind;

    public ClickHandler(BreastDetectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        BreastDetectionActivity owner = this.activity;
        switch (this.kind) {
            case 0:
                owner.finish();
                return;
            case 1:
                owner.startActivity(new Intent(owner, BreastDetectionHistoryActivity.class));
                return;
            case 2:
                owner.startActivityForResult(new Intent(owner, ReminderDaySelectActivity.class), 100);
                return;
            default:
                save(owner);
        }
    }

    /**
     * Keeps the edited record as the only stored one and replaces the pending reminder work: when
     * the switch is on, the first reminder runs at the record's date and time.
     */
    private static void save(BreastDetectionActivity owner) {
        BreastDetectionRecordEntity record = owner.record;
        record.setOpen(owner.open);
        RealmExtensionsKt.c(new BreastDetectionRecordEntity());
        RealmExtensionsKt.q(record);
        WorkManager workManager = WorkManager.getInstance(owner);
        workManager.cancelAllWorkByTag(owner.category);
        if (owner.open) {
            Calendar first = Calendar.getInstance();
            first.set(record.getYear(), record.getMonth() - 1, record.getDay(), record.getHour(), record.getMinute(), 0);
            long delay = Math.max(0L, first.getTimeInMillis() - System.currentTimeMillis());
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BreastTimedTaskWork.class)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(owner.category)
                    .build();
            workManager.enqueue(request);
        }
        owner.finish();
    }
}
