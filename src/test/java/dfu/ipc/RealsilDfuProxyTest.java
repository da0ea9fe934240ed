/*
 * Hands RealsilDfuProxy a local Binder that plays the update service, so each proxy call runs
 * through real parcels. The fake records the transaction code and, for code 1, the arguments it
 * reads back, then answers with either an exception or a no-exception marker followed by an int
 * result. Tests check what was sent and how the proxy turns the reply into a value or a thrown
 * exception.
 */
package dfu.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;

/** Requests to the firmware update service: what goes over the binder and how replies are read. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class RealsilDfuProxyTest {

    /** Stands in for the service: records each call and answers with the given result. */
    private static final class Service extends Binder {
        final List<String> calls = new ArrayList<>();
        int result;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the proxy did not write this token first, so each recorded call also shows
            // the token was right.
            data.enforceInterface("com.realsil.sdk.dfu.IRealsilDfu");
            StringBuilder call = new StringBuilder().append(code);
            if (code == 1) {
                // Reads back a string and two ints, in the order the proxy must have written them.
                call.append(' ').append(data.readString()).append(' ').append(data.readInt()).append(' ').append(data.readInt());
            }
            calls.add(call.toString());
            if (failure != null) {
                // The parcel carries the exception so the calling side can re-throw it; no result
                // int follows.
                reply.writeException(failure);
                return true;
            }
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
    }

    @Test
    public void startAndBusyQueriesCarryArgumentsAndReadReplies() throws Exception {
        Service service = new Service();
        RealsilDfuProxy proxy = new RealsilDfuProxy(service);
        service.result = 1;
        assertTrue(proxy.startDfu("AA:BB:CC", null, null));
        service.result = 0;
        assertFalse(proxy.isBusy());
        // startDfu goes out as code 1 with the address, its two ints read as 0 and 0 when the
        // other arguments are null; isBusy goes out as code 3 with no arguments.
        assertEquals(List.of("1 AA:BB:CC 0 0", "3"), service.calls);
    }

    @Test
    public void remoteExceptionIsRethrown() throws Exception {
        Service service = new Service();
        // IllegalStateException is among the types a Parcel can carry, so the same type and
        // message are expected back.
        service.failure = new IllegalStateException("busy");
        try {
            new RealsilDfuProxy(service).isBusy();
            fail("remote failure swallowed");
        } catch (IllegalStateException expected) {
            assertEquals("busy", expected.getMessage());
        }
    }
}
