/*
 * Ties a BluetoothDataSyncManager to two jobs: forwarding device replies to its
 * dispatchDeviceReply, and, as a Runnable, handling an unbind command that timed out. When run, it
 * clears the saved pair flag and reconnects to the stored address. It then clears the binding and
 * tells the manager the unbind timed out.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectTimerTask implements Runnable {

    public final BluetoothDataSyncManager manager;

    public DisconnectTimerTask(BluetoothDataSyncManager connectDfuManagerB) {
        this.manager = connectDfuManagerB;
    }

    public final void dispatch(byte result, byte type, Object obj) {
        BluetoothDataSyncManager owner = this.manager;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null reply payload throws here, so dispatchDeviceReply never receives null.
        Intrinsics.checkNotNullExpressionValue(obj, "objects");
        owner.dispatchDeviceReply(result, type, obj);
    }

    /** The name the protocol tasks use for dispatch. */
    public final void onDeviceReply(byte result, byte type, Object obj) {
        dispatch(result, type, obj);
    }

    @Override // java.lang.Runnable
    public final void run() {
        BluetoothDataSyncManager owner = this.manager;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        v0_2.i("startDisconnectTimerTask: 解除绑定指令超时");
        v0_2.g("解绑调试： 解绑指令超时自动断开连接");
        // The pair flag is cleared before reconnecting, so that connection sees the device as
        // unpaired.
        SpUtils.put(Boolean.FALSE, "oplayer_device_pair");
        String address = androidx.recyclerview.widget.a_2.f();
        RealmExtensionsKt.c(new DeviceInfo());
        owner.connectByAddress(address);
        BluetoothDataSyncManager.clearBinding();
        // This is notified last, after the reconnect has been started and the binding has been
        // cleared.
        owner.notifyUnbindTimeout();
    }
}
