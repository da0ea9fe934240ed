// Stand-in for a Firebase Performance session.
package com.google.firebase.perf.session;

import java.util.List;

public class PerfSession {
    public final String a;

    public PerfSession(String sessionId) {
        this.a = sessionId;
    }

    // The sessions as protocol messages; null when there are none.
    public static com.google.firebase.perf.v1.PerfSession[] c(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        com.google.firebase.perf.v1.PerfSession[] messages = new com.google.firebase.perf.v1.PerfSession[sessions.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = new com.google.firebase.perf.v1.PerfSession(sessions.get(i).a);
        }
        return messages;
    }
}
