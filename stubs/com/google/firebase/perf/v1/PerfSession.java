// Stand-in for Firebase Performance's session message.
package com.google.firebase.perf.v1;

public final class PerfSession {
    public final String a;

    public PerfSession(String sessionId) {
        this.a = sessionId;
    }
}
