/*
 * Holds three session limits as immutable ints fixed at construction; the constructor stores its
 * arguments in order, without range checks.
 */
package com.obvelio.fundo.dfu;

/**
 * Per-session limits of the crash reporter's settings.
 */
public final class SessionData {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxOpenSessions;

    public SessionData(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxOpenSessions) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxOpenSessions = maxOpenSessions;
    }
}
