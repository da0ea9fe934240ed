// Stand-in for the CRP watch SDK's battery listener.
package com.crrepa.ble.conn.listener;

public interface CRPDeviceBatteryListener {
    void onDeviceBattery(int power);

    void onSubscribe(boolean subscribed);
}
