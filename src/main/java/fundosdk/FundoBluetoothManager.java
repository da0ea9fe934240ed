package fundosdk;

import btlink.BluetoothLink;

/**
 * Stand-in for the second copy of the Fundo SDK's manager: the adapter wrapper and the link the
 * application builds at start.
 */
public final class FundoBluetoothManager {
    private static FundoBluetoothManager instance;

    public LocalBluetooth bluetooth;
    public BluetoothLink link;

    public static synchronized FundoBluetoothManager getInstance() {
        if (instance == null) {
            instance = new FundoBluetoothManager();
        }
        return instance;
    }
}
