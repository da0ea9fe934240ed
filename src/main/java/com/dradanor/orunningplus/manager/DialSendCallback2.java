/*
 * Reports a watch-dial transfer to the rest of the app as EventBus MessageEvents.
 * DIAL_SEND_PROGRESS carries each progress value, DIAL_SEND_END carries TRUE on completion or
 * FALSE on failure, and onStart only logs.
 */
package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import com.google.firebase.sessions.v0_2;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import com.dradanor.orunningplus.utils.LogConfig;
import bluetooth.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DialSendCallback2 implements JLWatchHolder.OnSetJLWatchDialListener {
    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onComplete(String watchPath) {
        // Intrinsics throws NullPointerException on a null path before anything is logged or
        // posted, so no end event follows a null.
        Intrinsics.checkNotNullParameter(watchPath, "watchPath");
        String tag = LogConfig.TAG;
        v0_2.g("设置成功:".concat(watchPath));
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", Boolean.TRUE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onFiled(int i, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String tag = LogConfig.TAG;
        v0_2.g("市场表盘传输失败，code = " + i + " , msg = " + errorMsg);
        // Only the boolean reaches subscribers; the error code and message stay in the log.
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", Boolean.FALSE));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onProgress(int i) {
        String tag = LogConfig.TAG;
        v0_2.g("【杰理表盘传输】--->progress = " + i);
        // The progress value is boxed and posted unchanged, with no range check.
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(i)));
    }

    @Override // com.inuker.bluetooth.library.jieli.dial.JLWatchHolder.OnSetJLWatchDialListener
    public final void onStart() {
        String tag = LogConfig.TAG;
        v0_2.g("【杰理表盘传输】onStart--->");
        v0_2.g("开始传输市场表盘");
    }
}
