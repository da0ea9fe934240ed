/*
 * An RxJava Action that, when run, builds a message containing the enabled flag it was constructed
 * with and passes it to v0_2.g; it changes no state.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.functions.Action;

public final class RaiseScreenSendAction implements Action {
    public final boolean enabled;

    public RaiseScreenSendAction(boolean z4) {
        this.enabled = z4;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        String tag = LogConfig.TAG;
        v0_2.g("翻腕亮屏发送成功 " + this.enabled);
    }
}
