/*
 * Client-side proxy that marshals each IRealsilDfu call into a synchronous binder transaction on
 * the wrapped IBinder, using codes 1 for startDfu, 3 for isBusy, 6 for addCallback and 7 for
 * removeCallback. Each call writes the interface token and then its arguments in a fixed order
 * that the service must read back identically. It rethrows any exception carried in the reply and
 * decodes boolean results from an int, where any nonzero value means true. Parcels are pooled and
 * are recycled in finally.
 */
package dfu.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.params.QcConfig;

import dfuservice.DfuConstants;

public final class RealsilDfuProxy implements IRealsilDfu {

    public final IBinder remote;

    public RealsilDfuProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean startDfu(String id, DfuConfig config, QcConfig qcConfig)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.realsil.sdk.dfu.IRealsilDfu");
            data.writeString(id);
            // Presence flag: 1 then the parceled DfuConfig, or 0 alone for null.
            if (config != null) {
                data.writeInt(1);
                config.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // Only the int field a of QcConfig is sent, not a full parcel, so the reader must
            // rebuild QcConfig from that single int after the flag.
            if (qcConfig != null) {
                data.writeInt(1);
                data.writeInt(qcConfig.a);
            } else {
                data.writeInt(0);
            }

            if (!remote.transact(1, data, reply, 0)) {
                // The value is only read, never used.
                int fallbackCode = DfuConstants.fallbackCode;
            }

            // readException comes before readInt because the reply carries its exception header
            // ahead of the result; on a remote exception it throws and no result is read.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isBusy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.realsil.sdk.dfu.IRealsilDfu");
            if (!remote.transact(3, data, reply, 0)) {
                int fallbackCode = DfuConstants.fallbackCode;
            }

            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean addCallback(String id, IRealsilDfuCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.realsil.sdk.dfu.IRealsilDfu");
            data.writeString(id);
            // Only the callback's binder is sent, or null for a null callback; removeCallback
            // sends the same id and binder pair.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            if (!remote.transact(6, data, reply, 0)) {
                int fallbackCode = DfuConstants.fallbackCode;
            }

            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeCallback(String id, IRealsilDfuCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.realsil.sdk.dfu.IRealsilDfu");
            data.writeString(id);
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            if (!remote.transact(7, data, reply, 0)) {
                int fallbackCode = DfuConstants.fallbackCode;
            }

            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
