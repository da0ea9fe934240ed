/*
 * Keeps a list of DeviceConnector listeners in one shared, lazily created dispatcher and hands
 * each incoming command and response byte pair to all of them. For each listener, the pair is
 * logged as hex, and for the accepted responses the owner's commandReceived flag is raised.
 */
package listener;

import androidx.recyclerview.widget.a_2;
import com.dradanor.orunningplus.AppFragmentFactory;
import com.dradanor.orunningplus.function.main.startSport.DeviceConnector;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util2.AppUtils;

import bytes.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 命令分发器
 */
public final class CommandDispatcher {
    public final ArrayList listeners = new ArrayList<>();

    public static final Lazy lock$delegate = AppUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, AppFragmentFactory.commandDispatcherInitializer);

    public static CommandDispatcher getInstance() {
        return (CommandDispatcher) lock$delegate.getValue();
    }

    public final void registerListener(DeviceConnector connector) {
        // contains uses equals, so registering the same connector twice leaves one entry, and that
        // connector is handled once per dispatch.
        if (!listeners.contains(connector)) {
            listeners.add(connector);
        }
    }

    public final void unregisterListener(DeviceConnector connector) {
        listeners.remove(connector);
    }

    public final void dispatch(byte cmd, byte resp) {
        if (!this.listeners.isEmpty()) {
            Iterator listeners = this.listeners.iterator();

            while(listeners.hasNext()) {
                DeviceConnector connector = (DeviceConnector) listeners.next();
                // A fresh two-byte array is built for each listener, so with cmd 1, resp 5 and two
                // listeners the pair is logged twice and both owners are flagged.
                byte[] bytes = new byte[2];
                bytes[0] = cmd;
                bytes[1] = resp;
                a_2.r("onReceive: ", ByteUtils.toHexString(bytes));
                // responses 7 and 5 mark the command as received
                if (resp == 7 || resp == 5) {
                    connector.owner.commandReceived = true;
                }
            }
            return;
        } else {
            return;
        }
    }
}
