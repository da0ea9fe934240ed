// Stand-in for Firebase Performance's remote config manager: fetch results are only logged.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    // A fetch finished.
    public static void a(RemoteConfigManager manager, Boolean activated) {
        Log.d("FirebasePerformance", "config fetched, activated " + activated);
    }

    // A fetch failed.
    public static void b(RemoteConfigManager manager, Exception error) {
        Log.d("FirebasePerformance", "config fetch failed " + error);
    }
}
