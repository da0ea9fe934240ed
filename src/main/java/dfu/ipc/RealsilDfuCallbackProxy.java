/*
 * Client-side proxy that turns each IRealsilDfuCallback call into a synchronous binder transaction
 * on the wrapped IBinder. Every method writes the interface token first, then its arguments, and
 * sends a fixed transaction code: onStatus 1, onError 2, onProgress 3. It then rethrows any
 * exception the remote side wrote into the reply. Both parcels come from the Parcel pool and are
 * recycled in finally, even when transact throws.
 */
package dfu.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

import dfucallback.CallbackConstants;

public final class RealsilDfuCallbackProxy implements IRealsilDfuCallback {

    public final IBinder remote;

    public RealsilDfuCallbackProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onProgress(DfuProgressInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            // Written first because the receiving side reads and checks the token before any
            // argument.
            data.writeInterfaceToken("com.realsil.sdk.dfu.IRealsilDfuCallback");
            // A leading 1 or 0 marks whether a DfuProgressInfo follows, so null can be sent; the
            // reader must test this flag before unparceling.
            if (info != null) {
                data.writeInt(1);
                info.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // Flags 0 make the call block until the remote returns, which is why reply can be read
            // afterwards.
            if (!this.remote.transact(3, data, reply, 0)) {
                // The value is only read, never used.
                int fallbackCode = CallbackConstants.fallbackCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.realsil.sdk.dfu.IRealsilDfuCallback");
            data.writeInt(errorCode);
            if (!this.remote.transact(2, data, reply, 0)) {
                int fallbackCode = CallbackConstants.fallbackCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public void onStatus(int status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.realsil.sdk.dfu.IRealsilDfuCallback");
            data.writeInt(status);
            if (!this.remote.transact(1, data, reply, 0)) {
                int fallbackCode = CallbackConstants.fallbackCode;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }
}
