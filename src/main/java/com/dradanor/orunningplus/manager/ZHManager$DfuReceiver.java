/*
 * Receives watch-face transfer broadcasts and republishes them on the EventBus as MessageEvents.
 * Progress broadcasts post "DIAL_SEND_PROGRESS" with the progress value, which is 0 if the extra
 * is missing. State broadcasts post "DIAL_SEND_END" only when the state extra is 0. Null intents,
 * null actions and other actions are ignored.
 */
package com.dradanor.orunningplus.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bluetooth.event.MessageEvent;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import org.greenrobot.eventbus.EventBus;

public final class ZHManager$DfuReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                // The hash comparison only narrows the action; equals then confirms the exact
                // string, so a match on hash alone is never acted on.
                if (hashCode != -608926174) {
                    if (hashCode == 87150217 && action.equals("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS")) {
                        int intExtra = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", 0);
                        String tag = LogConfig.TAG;
                        v0_2.g("ZHManager 表盘推送进度：" + intExtra);
                        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(intExtra)));
                        return;
                    }
                    return;
                }
                if (action.equals("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")) {
                    // A missing state extra defaults to -1, so it never counts as the end state 0.
                    int state = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1);
                    int response = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE", 0);
                    String tag = LogConfig.TAG;
                    androidx.recyclerview.widget.a_2.q("ZHManager 表盘推送状态：state", state, " / rsp", response);
                    if (state == 0) {
                        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
                    }
                }
            }
        }
    }
}
