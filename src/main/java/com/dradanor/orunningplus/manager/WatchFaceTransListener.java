/*
 * Relays watch-face transfer callbacks from the CRP BLE library to EventBus. Errors post
 * DIAL_SEND_END with false, completion posts it with true, and every progress callback posts
 * DIAL_SEND_PROGRESS. Once reported progress passes 50, each further progress callback also sends
 * the manager's watchFaceId over the manager's bleConnection. Install state changes and the start
 * notice only build messages.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class WatchFaceTransListener implements CRPWatchFaceTransListener {
    /**
     * Supplies bleConnection and watchFaceId, both read at the moment progress passes 50.
     */
    public final CrpBleWatchManager manager;

    public WatchFaceTransListener(CrpBleWatchManager crpBleWatchManager) {
        this.manager = crpBleWatchManager;
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onError(int i10) {
        String tag = LogConfig.TAG;
        v0_2.i("onError " + i10);
        v0_2.g("--- CRP  DIAL_SEND_END  false");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onInstallStateChange(boolean z4) {
        String tag = LogConfig.TAG;
        v0_2.g("--- CRP  onInstallStateChange");
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransCompleted() {
        String tag = LogConfig.TAG;
        v0_2.g("onTransCompleted");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransProgressChanged(int i10) {
        String tag = LogConfig.TAG;
        v0_2.g("onTransProgressChanged " + i10);
        // Progress is offset by 100 before posting; for example, 30 is posted as 130 and 100 as
        // 200.
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(i10 + 100)));
        // This runs on every callback above 50, not once: progress 51, 60 and 100 each send the id
        // again.
        if (i10 > 50) {
            CrpBleWatchManager crpBleWatchManager = this.manager;
            CRPBleConnection bleConnection = crpBleWatchManager.bleConnection;
            // Null when the manager has no connection. In that case the id is skipped without any
            // error or event.
            if (bleConnection != null) {
                bleConnection.sendJieliWatchFaceId(crpBleWatchManager.watchFaceId, true);
            }
        }
    }

    @Override // com.crrepa.ble.conn.listener.CRPWatchFaceTransListener
    public final void onTransProgressStarting() {
        String tag = LogConfig.TAG;
        v0_2.g("onTransProgressStarting");
    }
}
