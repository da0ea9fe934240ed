/*
 * Pushes raw parcels into DfuCallbackStub as the update service would, and records which
 * DfuCallback2 method each transaction code reaches. The stub is built on a LoadingDialog2 and
 * reads the holder's dfuCallback field on each transaction, so clearing it takes effect at once. A
 * second test checks the standard binder interface query.
 */
package dfu.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

import dfu.DfuCallback2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;

import ui.LoadingDialog2;

/** Firmware update events arriving over the binder from the DFU service. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class DfuCallbackStubTest {

    /**
     * Must match the interface token the stub checks and answers with.
     */
    private static final String DESCRIPTOR = "com.realsil.sdk.dfu.IRealsilDfuCallback";

    private final List<String> events = new ArrayList<>();

    /**
     * Logs each call as text, so order and arguments are checked in one list comparison.
     */
    private final DfuCallback2 recorder = new DfuCallback2() {
        @Override public void onError(int type, int code) { events.add("error " + code); }
        @Override public void onStateChanged(int state) { events.add("state " + state); }
        @Override public void onProgressChanged(DfuProgressInfo info) { events.add("progress " + info); }
    };

    /**
     * Writes the token and one int, rewinds to position 0 so the stub reads from the start, and
     * recycles both parcels; returns what transact reported.
     */
    private static boolean send(DfuCallbackStub stub, int code, int value) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(value);
        data.setDataPosition(0);
        boolean handled = stub.transact(code, data, reply, 0);
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void transactionsReachTheCurrentCallback() throws Exception {
        LoadingDialog2 holder = new LoadingDialog2();
        holder.dfuCallback = recorder;
        DfuCallbackStub stub = new DfuCallbackStub(holder);

        assertTrue(send(stub, 1, 7));
        assertTrue(send(stub, 2, 3));
        assertTrue(send(stub, 3, 0));
        // Code 1 reaches onError with the int as code, 2 reaches onStateChanged, 3 reaches
        // onProgressChanged; for code 3 an int 0 gives a null progress info.
        assertEquals(List.of("error 7", "state 3", "progress null"), events);

        holder.dfuCallback = null;
        // With no callback the transaction still counts as handled and nothing is recorded.
        assertTrue(send(stub, 2, 4));
        assertEquals(3, events.size());
    }

    @Test
    public void interfaceQueryAnswersDescriptor() throws Exception {
        DfuCallbackStub stub = new DfuCallbackStub(new LoadingDialog2());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(Binder.INTERFACE_TRANSACTION, data, reply, 0));
        // Rewinds the reply so the descriptor the stub wrote is read from its start.
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
        assertEquals(stub, stub.queryLocalInterface(DESCRIPTOR));
    }
}
