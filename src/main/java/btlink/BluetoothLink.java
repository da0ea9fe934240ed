package btlink;

import fundosdk.LocalBluetooth;

/**
 * Stand-in for the Fundo SDK's link over the local adapter. No watch is reached through it, so it
 * stays unconnected.
 */
public final class BluetoothLink {
    public final LocalBluetooth bluetooth;

    public BluetoothLink(LocalBluetooth bluetooth) {
        this.bluetooth = bluetooth;
    }
}
