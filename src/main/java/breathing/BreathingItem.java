package breathing;

import android.util.Log;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResultListener;

/**
 * Identifies one calendar reminder the app schedules, so the same reminder is found again when it
 * is replaced or removed. As the listener of the calendar write it only logs the outcome.
 */
public final class BreathingItem implements ResultListener {
    public final int id;

    public BreathingItem(int id) {
        this.id = id;
    }

    @Override
    public void onError() {
        Log.d(LogConfig.TAG, "calendar reminder " + id + " not added");
    }

    @Override
    public void onSuccess() {
        Log.d(LogConfig.TAG, "calendar reminder " + id + " added");
    }
}
