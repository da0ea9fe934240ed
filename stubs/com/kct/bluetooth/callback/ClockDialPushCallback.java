// Stand-in for the KCT watch SDK's dial push callback.
package com.kct.bluetooth.callback;

import com.kct.bluetooth.conn.ClockDialPushController;

public interface ClockDialPushCallback {
    void onPreparing(ClockDialPushController controller);

    void onValidating(ClockDialPushController controller);

    void onProgress(ClockDialPushController controller, int progress);

    void onSuccess(ClockDialPushController controller);

    void onCancelled(ClockDialPushController controller);

    void onError(ClockDialPushController controller, Throwable e);
}
