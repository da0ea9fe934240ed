package overlay;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

/** A view to float over the current activity; the activity is held weakly. */
public final class FloatingViewHelper {
    public static WeakReference<Activity> activityRef;

    public View view;

    public FloatingViewHelper(View view) {
        this.view = view;
    }
}
