package services;

import android.content.Intent;

/** Ends the handling of a message intent. */
public final class IntentFinisher {
    private IntentFinisher() {
    }

    /** No wake lock is taken for message intents here, so finishing one has nothing to release. */
    public static void finish(Intent intent) {
    }
}
