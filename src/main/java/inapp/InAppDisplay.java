package inapp;

import android.app.Activity;

/** The display and the activity a message is shown on, for the auto-dismiss timer. */
public final class InAppDisplay {
    public final InAppManager manager;
    public final Activity activity;

    public InAppDisplay(InAppManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
