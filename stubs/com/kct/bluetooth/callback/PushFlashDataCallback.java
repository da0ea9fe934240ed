// Stand-in for the KCT watch SDK's flash data push callback.
package com.kct.bluetooth.callback;

import com.kct.bluetooth.conn.PushFlashDataController;

public interface PushFlashDataCallback {
    void onPrePush(PushFlashDataController controller, long totalBytes, long bytesWrote);

    void onProgress(PushFlashDataController controller, int totalPackages, int currentPackage, long totalBytes, long currentBytes);

    void onSuccess(PushFlashDataController controller);

    void onCancelled(PushFlashDataController controller);

    void onError(PushFlashDataController controller, Throwable throwable);
}
