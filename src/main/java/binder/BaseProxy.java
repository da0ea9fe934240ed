package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: the remote binder and the interface token written before
 * each call.
 */
public abstract class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    protected BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
