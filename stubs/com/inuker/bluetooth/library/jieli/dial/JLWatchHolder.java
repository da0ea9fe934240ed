// Stand-in for BluetoothKit's JieLi watch face sender: its listener.
package com.inuker.bluetooth.library.jieli.dial;

public class JLWatchHolder {
    public interface OnSetJLWatchDialListener {
        void onStart();

        void onProgress(int progress);

        void onComplete(String watchPath);

        void onFiled(int code, String errorMsg);
    }
}
