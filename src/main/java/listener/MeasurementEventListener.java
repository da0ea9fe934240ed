package listener;

import android.os.Bundle;

/** Hears the analytics events as they are logged. */
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
