/*
 * An RxJava Action that, when run, only builds a message from the two flags it was constructed
 * with and passes it to v0_2.g.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.functions.Action;

public final class FormatSyncAction implements Action {
    public final boolean is24Hour;
    public final boolean isLb;

    /**
     * The argument order is isLb then is24Hour, the reverse of the field declarations.
     */
    public FormatSyncAction(boolean z4, boolean z10) {
        this.isLb = z4;
        this.is24Hour = z10;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        String tag = LogConfig.TAG;
        v0_2.g("格式同步 isLB " + this.isLb + "  is24Hour " + this.is24Hour);
    }
}
