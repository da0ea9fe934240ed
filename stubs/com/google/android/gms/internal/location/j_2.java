// Stand-in for Google location's last-location callback binder: hands the answer to the task source.
package com.google.android.gms.internal.location;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2 extends Binder implements zzz {
    public final Object a;

    public j_2(Object taskSource) {
        this.a = taskSource;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void zzb(Status status, Location location) {
        TaskCompletionSource<Location> source = (TaskCompletionSource<Location>) a;
        if (status.isSuccess()) {
            source.setResult(location);
        } else {
            source.setException(new ApiException(status));
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
