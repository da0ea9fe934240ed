package dfu;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

import dfu.proxy.DfuProxy;

/**
 * Stand-in for the Realsil DFU library's upgrade callback. Subclasses override the events they
 * want; the handle methods pass events from the service's binder to them.
 */
public abstract class DfuCallback2 {

    public void onServiceConnectionStateChange(boolean connected, DfuProxy proxy) {
    }

    public void onStateChanged(int state) {
    }

    public void onError(int type, int code) {
    }

    public void onProcessStateChanged(int state, Throughput throughput) {
    }

    public void onProgressChanged(DfuProgressInfo progressInfo) {
    }

    public final void handleError(int errorCode) {
        onError(0, errorCode);
    }

    public final void handleStatus(int status) {
        onStateChanged(status);
    }

    public final void handleProgress(DfuProgressInfo progressInfo) {
        onProgressChanged(progressInfo);
    }
}
