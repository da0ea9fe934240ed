package proxy;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of a binder interface: the remote binder and the interface token it expects. */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
