package fundo;

import java.util.ArrayList;

import btlink.BluetoothLink;
import fundoble.LocalBluetooth;
import queue.AToDQueue;

/**
 * The Fundo watch connection: the adapter wrapper and SDK link built at start, the app's GATT link
 * to the watch, the queue of commands waiting to be written and the listeners of the connection.
 */
public final class FundoBluetoothManager {
    private static FundoBluetoothManager instance;

    public LocalBluetooth bluetooth;
    public BluetoothLink link;
    public FundoBleBluetooth bleBluetooth;
    public AToDQueue commandQueue;
    public final ArrayList connectListeners = new ArrayList();

    public static synchronized FundoBluetoothManager getInstance() {
        if (instance == null) {
            instance = new FundoBluetoothManager();
        }
        return instance;
    }
}
