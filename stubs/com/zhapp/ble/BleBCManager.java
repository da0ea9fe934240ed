// Stand-in for the ZH watch SDK's classic Bluetooth bond manager: no watch is there, so a bond always fails.
package com.zhapp.ble;

public class BleBCManager {
    private static final BleBCManager INSTANCE = new BleBCManager();

    public static BleBCManager getInstance() {
        return INSTANCE;
    }

    public static void a(BleBCManager manager, String mac) {
    }

    public void scanlessCreateBond(String mac, BondListener listener) {
        if (listener != null) {
            listener.onBondFailed();
        }
    }

    public void removeBond(String mac) {
    }

    public interface BondListener {
        void onBondSucceeded();

        void onBonding();

        void onWaiting();

        void onBondFailed();

        void onBondError(Exception e);
    }
}
