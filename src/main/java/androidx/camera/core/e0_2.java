/*
 * Stores the arguments of one of three unrelated static calls so that the call can run later as a
 * Runnable. Each constructor sets a fixed kind (0 for the VideoCapture call, 1 for the
 * work-manager call, 2 for the call with a BluetoothClient) and puts its five arguments into
 * shared Object-typed fields. run() switches on kind, casts each field back to what that
 * constructor stored, and makes the matching call.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.veepoo.protocol.f.d2_2;

import java.util.List;

public final class e0_2 implements Runnable {
    public final int kind;
    /**
     * The field names only fit kind 0: for kind 1 this field holds the work name, and for kind 2
     * it holds the mac string.
     */
    public final String cameraId;
    public final Object callback;
    public final Object completer;
    /**
     * Holds a Size for kind 0, a Function0 for kind 1 and a BluetoothClient for kind 2. Kind is
     * set only by the constructor that filled the fields, so run() casts to the right types.
     */
    public final Object executor;
    public final Object target;

    public e0_2(VideoCapture videoCapture, VideoCapture.OnVideoSavedCallback onVideoSavedCallback, String cameraId, Size resolution, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.target = videoCapture;
        this.callback = onVideoSavedCallback;
        this.cameraId = cameraId;
        this.executor = resolution;
        this.completer = completer;
    }

    public e0_2(WorkManagerImpl workManagerImpl, String name, OperationImpl operationImpl, kotlin.jvm.functions.Function0 enqueueNew, WorkRequest workRequest) {
        this.kind = 1;
        this.target = workManagerImpl;
        this.cameraId = name;
        this.callback = operationImpl;
        this.executor = enqueueNew;
        this.completer = workRequest;
    }

    public e0_2(d2_2 protocol, List list, BluetoothClient bluetoothClient, String mac, BleWriteResponse bleWriteResponse) {
        this.kind = 2;
        this.target = protocol;
        this.callback = list;
        this.executor = bluetoothClient;
        this.cameraId = mac;
        this.completer = bleWriteResponse;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String cameraId = this.cameraId;
        Object completer = this.completer;
        Object executor = this.executor;
        Object callback = this.callback;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoCapture.e((VideoCapture) target, (VideoCapture.OnVideoSavedCallback) callback, cameraId, (Size) executor, (CallbackToFutureAdapter.Completer) completer);
                return;
            case 1:
                enqueueUniquelyNamedPeriodic((WorkManagerImpl) target, cameraId, (OperationImpl) callback, (kotlin.jvm.functions.Function0) executor, (WorkRequest) completer);
                return;
            // Handles kind 2, the only value left that any constructor sets.
            default:
                d2_2.c0((d2_2) target, (List) callback, (BluetoothClient) executor, cameraId, (BleWriteResponse) completer);
                return;
        }
    }
    // The served work runtime keeps this step of enqueueUniquelyNamedPeriodic in a private lambda
    // body; it is run through reflection.
    private static void enqueueUniquelyNamedPeriodic(WorkManagerImpl workManager, String name, OperationImpl operation,
            kotlin.jvm.functions.Function0 enqueueNew, WorkRequest workRequest) {
        try {
            // getDeclaredMethod searches only methods declared on WorkerUpdater itself and needs
            // this exact parameter list. If the name or any parameter type differs, the
            // NoSuchMethodException is wrapped below.
            java.lang.reflect.Method method = WorkerUpdater.class.getDeclaredMethod("enqueueUniquelyNamedPeriodic$lambda$3",
                    WorkManagerImpl.class, String.class, OperationImpl.class, kotlin.jvm.functions.Function0.class, WorkRequest.class);
            method.setAccessible(true);
            // The null receiver works only for a static method. An exception thrown inside the
            // called body arrives as InvocationTargetException, which is also a
            // ReflectiveOperationException, so it too comes out as IllegalStateException.
            method.invoke(null, workManager, name, operation, enqueueNew, workRequest);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
