package inapp;

import android.app.Activity;

import inappmodel.DisplayCallbacks;

/** Shows the in-app message; the message SDK is not in the build, so nothing is ever shown. */
public final class InAppManager {
    public Object currentMessage;
    public DisplayCallbacks callbacks;

    /** Takes the shown message off the activity; with nothing shown there is nothing to do. */
    public void dismiss(Activity activity) {
        this.currentMessage = null;
    }
}
