/*
 * Keeps the nine collaborators given to the constructor in public final fields. Its one behaviour
 * is messageDismissed, which records the dismiss type in a mutable public field and logs it at
 * debug level under the FIAM.Display tag.
 */
package inappimpl;

import android.util.Log;

import inappmodel.DismissType;
import inappmodel.DisplayCallbacks;

/** Records how a shown in-app message ended. */
public final class DisplayCallbacksImpl implements DisplayCallbacks {
    /**
     * Null until messageDismissed is first called; each later call overwrites it, so only the
     * latest dismissal is kept.
     */
    public DismissType lastDismissType;

    // The parts the message's impressions, clicks and dismissals are reported through.
    public final Object impressionStore;
    public final Object clock;
    public final Object apiClient;
    public final Object rateLimiter;
    public final Object rateLimit;
    public final Object metricsLogger;
    public final Object collectionHelper;
    public final Object message;
    public final Object triggerEvent;

    public DisplayCallbacksImpl(Object impressionStore, Object clock, Object apiClient, Object rateLimiter, Object rateLimit,
            Object metricsLogger, Object collectionHelper, Object message, Object triggerEvent) {
        this.impressionStore = impressionStore;
        this.clock = clock;
        this.apiClient = apiClient;
        this.rateLimiter = rateLimiter;
        this.rateLimit = rateLimit;
        this.metricsLogger = metricsLogger;
        this.collectionHelper = collectionHelper;
        this.message = message;
        this.triggerEvent = triggerEvent;
    }

    public void messageDismissed(DismissType dismissType) {
        this.lastDismissType = dismissType;
        // Concatenation prints the constant's name, so SWIPE logs "message dismissed: SWIPE", and
        // a null argument logs "null".
        Log.d("FIAM.Display", "message dismissed: " + dismissType);
    }
}
