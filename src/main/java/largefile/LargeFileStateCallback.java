package largefile;

import android.util.Log;

import bluetooth.event.MessageEvent;

import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Hears whether a ZH watch is ready to take the AGPS file. The watch SDK in this build has no
 * large-file upload, so a ready watch is only logged; a timeout ends the AGPS push as failed.
 */
public final class LargeFileStateCallback implements DeviceWatchFaceFileStatusListener {
    public final byte[] fileData;

    public LargeFileStateCallback(byte[] fileData) {
        this.fileData = fileData;
    }

    @Override
    public final void onSuccess(int state, String content) {
        if (state == PrepareStatus.READY.getState()) {
            Log.i("ZHManager", "watch ready for the AGPS file, " + this.fileData.length + " bytes");
        } else {
            Log.i("ZHManager", "watch not ready for the AGPS file: " + state + " " + content);
        }
    }

    @Override
    public final void timeOut() {
        Log.w("ZHManager", "AGPS file state query timed out");
        EventBus.getDefault().post(new MessageEvent((Object) "AGPS_SEND_END", Boolean.FALSE));
    }
}
