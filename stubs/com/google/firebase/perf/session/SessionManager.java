// Stand-in for Firebase Performance's session manager: with Performance left out, no gauges are
// collected for a session.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void c(SessionManager manager, Context context, PerfSession session) {
    }
}
