/*
 * Forwards every activity lifecycle event from one fixed callbacks object, lifecycleCallbacks, to
 * whatever handlerCallbacks holds when the event arrives. Because the field is volatile and is
 * read afresh for each event, another thread can swap or clear the target without registering
 * again with the application. lifecycleCallbacks is typed Object, so whoever registers it must
 * cast it to Application.ActivityLifecycleCallbacks.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callbacks registered once with the application; each event goes on to the callbacks
 * set in handlerCallbacks at that moment, so they can be replaced after registration.
 */
public final class ActivityCallbackRegistry {
    /**
     * The Application.ActivityLifecycleCallbacks events are passed to; null drops them.
     */
    public volatile Object handlerCallbacks;

    public final Object lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Reads the volatile field once into a local, so the type check and the cast apply to the
        // same object even if another thread changes the field in between. A value of any other
        // type is treated like null.
        private Application.ActivityLifecycleCallbacks target() {
            Object current = handlerCallbacks;
            return current instanceof Application.ActivityLifecycleCallbacks
                    ? (Application.ActivityLifecycleCallbacks) current : null;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Each event takes its own snapshot of the target. When that snapshot is null, the
            // event is dropped, not queued for a later target.
            Application.ActivityLifecycleCallbacks target = target();
            if (target != null) {
                target.onActivityCreated(activity, savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Application.ActivityLifecycleCallbacks target = target();
            if (target != null) {
                target.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Application.ActivityLifecycleCallbacks target = target();
            if (target != null) {
                target.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Application.ActivityLifecycleCallbacks target = target();
            if (target != null) {
                target.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Application.ActivityLifecycleCallbacks target = target();
            if (target != null) {
                target.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // outState is passed through as is, so anything the target adds goes into the
            // activity's saved state.
            Application.ActivityLifecycleCallbacks target = target();
            if (target != null) {
                target.onActivitySaveInstanceState(activity, outState);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The registry keeps no reference to the activity, so forwarding the destroy event
            // leaves nothing behind here.
            Application.ActivityLifecycleCallbacks target = target();
            if (target != null) {
                target.onActivityDestroyed(activity);
            }
        }
    };
}
