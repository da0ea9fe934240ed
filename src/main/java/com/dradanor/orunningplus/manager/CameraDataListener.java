/*
 * Takes camera status changes from the watch and, only when the status is TAKEPHOTO_CAN, asks the
 * VeepooManager to take a remote photo. The throttle timestamp lives on the manager as lastTime,
 * so every listener built on the same manager shares one limit.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.model.enums.ECameraStatus;
import kotlin.jvm.internal.Intrinsics;

public final class CameraDataListener implements ICameraDataListener {

    public final VeepooManager manager;

    public CameraDataListener(VeepooManager veepooManager) {
        this.manager = veepooManager;
    }

    @Override // com.veepoo.protocol.listener.data.ICameraDataListener
    public final void OnCameraDataChange(ECameraStatus status) {
        Intrinsics.checkNotNullParameter(status, "v");
        v0_2.g("手机控制手表相机打开:" + status);
        if (status == ECameraStatus.TAKEPHOTO_CAN) {
            long currentTimeMillis = System.currentTimeMillis();
            VeepooManager veepooManager = this.manager;
            // Take at most one remote photo every five seconds
            if (currentTimeMillis - veepooManager.lastTime >= 5000L) {
                // lastTime moves only when a photo is actually taken, so dropped requests don't
                // extend the wait. For example, with lastTime 10000, a request at 14000 is dropped
                // and one at 15000 goes through.
                veepooManager.lastTime = System.currentTimeMillis();
                veepooManager.remotelyPhotographed();
            }
        }
    }
}
