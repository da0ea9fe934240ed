/*
 * Receives DFU error, status and progress callbacks over Binder and forwards them to the
 * DfuCallback2 held by a LoadingDialog2. Incoming transactions go from onTransact to
 * dispatchTransaction, which checks the interface token, unpacks the arguments and calls the
 * matching on-method. Each on-method does nothing when the dialog has no callback set.
 */
package dfu.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

import dfu.DfuCallback2;
import dfu.ipc.IRealsilDfuCallback;

import ui.LoadingDialog2;

public final class DfuCallbackStub extends Binder implements IRealsilDfuCallback {

    public static final int NO_FLAGS = 0;
    public final LoadingDialog2 callback;

    public DfuCallbackStub(LoadingDialog2 dfuCallback) {
        super();
        this.callback = dfuCallback;
        // Registering under the descriptor lets a same-process caller get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, "com.realsil.sdk.dfu.IRealsilDfuCallback");
    }

    @Override   // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onError(int errorType) {
        // The callback is read anew on every call, so one set or cleared on the dialog later takes
        // effect immediately.
        DfuCallback2 dfuCallback = (DfuCallback2) this.callback.dfuCallback;
        if (dfuCallback != null) {
            dfuCallback.handleError(errorType);
        }
    }

    @Override
    public void onStatus(int status) {
        DfuCallback2 dfuCallback = (DfuCallback2) this.callback.dfuCallback;
        if (dfuCallback != null) {
            dfuCallback.handleStatus(status);
        }
    }

    @Override
    public void onProgress(DfuProgressInfo progressInfo) {
        DfuCallback2 dfuCallback = (DfuCallback2) this.callback.dfuCallback;
        if (dfuCallback != null) {
            dfuCallback.handleProgress(progressInfo);
        }
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // An interface query is answered with the descriptor string.
        if (code != Binder.INTERFACE_TRANSACTION) {
            switch (code) {
                case 1:
                    // Each handled code must carry the matching descriptor token, and
                    // enforceInterface throws on a mismatch.
                    data.enforceInterface("com.realsil.sdk.dfu.IRealsilDfuCallback");
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.realsil.sdk.dfu.IRealsilDfuCallback");
                    onStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.realsil.sdk.dfu.IRealsilDfuCallback");
                    // A leading int marks whether a progress object follows; 0 delivers null to
                    // onProgress.
                    onProgress(data.readInt() != 0 ? DfuProgressInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
            }
        } else {
            reply.writeString("com.realsil.sdk.dfu.IRealsilDfuCallback");
            return true;
        }
        // Codes other than 1 to 3 fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override   // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
