package inapp;

/**
 * Hands triggered in-app messages to the attached display, with the parts their callbacks need.
 * No display is attached while the message SDK is absent.
 */
public final class InAppDisplayController {
    public Display display;
    public final CallbacksFactory callbacksFactory = new CallbacksFactory();

    /** Shows one message and reports to the callbacks. */
    public interface Display {
        void displayMessage(Object message, Object callbacks);
    }

    /** What each message's callbacks are built from. */
    public static final class CallbacksFactory {
        public Object impressionStore;
        public Object clock;
        public Object apiClient;
        public Object rateLimiter;
        public Object rateLimit;
        public Object metricsLogger;
        public Object collectionHelper;
    }
}
