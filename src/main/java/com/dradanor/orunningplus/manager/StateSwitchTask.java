/*
 * Runnable that asks DataSyncHelper, after prepare(), to send sport state 2 (mode 0) or 3 (any
 * other mode) with the controller's deviceMode, unless retryCount already equals that state. The
 * SportStateCallback passed along, kind 4 or 3, sets retryCount to the same number when the reply
 * arrives, so a later run after an answer sends nothing.
 */
package com.dradanor.orunningplus.manager;

import datasync.DataSyncHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StateSwitchTask implements Runnable {
    public final int mode;
    public final WatchController owner;

    public StateSwitchTask(WatchController watchController, int mode) {
        this.mode = mode;
        this.owner = watchController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        WatchController watchController = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(watchController, "this$0");
                // Example: retryCount 3 or 0 lets state 2 go out, while retryCount 2 returns at
                // once.
                if (watchController.retryCount != 2) {
                    DataSyncHelper.prepare();
                    DataSyncHelper.sendSportState(2, watchController.deviceMode, new SportStateCallback(watchController, 4));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(watchController, "this$0");
                if (watchController.retryCount != 3) {
                    DataSyncHelper.prepare();
                    DataSyncHelper.sendSportState(3, watchController.deviceMode, new SportStateCallback(watchController, 3));
                    return;
                }
                return;
        }
    }
}
