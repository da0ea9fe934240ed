package app.util2;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.io.Closeable;
import java.lang.reflect.Method;

import io.reactivex.exceptions.Exceptions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers shared by the Bluetooth managers and screens.
 */
public abstract class AppUtils {

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy createLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Calls the hidden BluetoothDevice.removeBond() found on deviceClass.
     */
    public static boolean removeBond(Class<?> deviceClass, BluetoothDevice device) throws Exception {
        Method removeBond = deviceClass.getMethod("removeBond");
        Object result = removeBond.invoke(device);
        return result instanceof Boolean && (Boolean) result;
    }

    public static void logToFile(String message) {
        Log.i("[BleCheck]", message);
    }

    /**
     * Closes the stream; an exception from close is added to cause when there is one.
     */
    public static void closeAndAddSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
