// Stand-in for the ZH watch SDK's classic Bluetooth setting.
package com.zhapp.ble.bean;

public class ClassicBluetoothStateBean {
    public boolean open;
    public boolean paired;

    public ClassicBluetoothStateBean(boolean open, boolean paired) {
        this.open = open;
        this.paired = paired;
    }
}
