/*
 * Carries one watch entry between the scan list and the connect step. The two- and three-argument
 * constructors pass on to the four-argument one with a null name and, for the shortest, isDfuBle
 * false. That constructor takes the address and platform device from the scan result's BLE device
 * when there is one, and otherwise leaves both null. The empty constructor sets nothing, so such
 * entries get every value through the setters.
 */
package com.dradanor.orunningplus.bean;

import android.bluetooth.BluetoothDevice;

import com.kct.bluetooth.bean.BluetoothLeDevice;
import com.polidea.rxandroidble2.scan.ScanResult;

/**
 * A watch found by a scan or picked from the paired watches: the scan result it came from, its
 * kind ("DEVICE_..."), name and address, and whether it is in firmware update mode.
 */
public class BluetoothDeviceInfo {
    private ScanResult scanResult;
    private String deviceType;
    private boolean isDfuBle;
    private String deviceName;
    private String address;
    /**
     * No constructor sets autoConnect or isPair; both start false until their setters run.
     */
    private boolean autoConnect;
    private boolean isPair;
    private BluetoothDevice bluetoothDevice;
    /**
     * Set only through its setter; no constructor fills it.
     */
    private BluetoothLeDevice bluetoothLeDevice;

    public BluetoothDeviceInfo() {
    }

    public BluetoothDeviceInfo(ScanResult scanResult, String deviceType) {
        this(scanResult, deviceType, false, null);
    }

    public BluetoothDeviceInfo(ScanResult scanResult, String deviceType, boolean isDfuBle) {
        this(scanResult, deviceType, isDfuBle, null);
    }

    public BluetoothDeviceInfo(ScanResult scanResult, String deviceType, boolean isDfuBle, String deviceName) {
        this.scanResult = scanResult;
        this.deviceType = deviceType;
        this.isDfuBle = isDfuBle;
        // The name is kept as passed, not read from the scan result, so the two shorter
        // constructors leave it null.
        this.deviceName = deviceName;
        // The scanned device's address and platform device, which the list and the connect read.
        if (scanResult != null && scanResult.getBleDevice() != null) {
            this.address = scanResult.getBleDevice().getMacAddress();
            this.bluetoothDevice = scanResult.getBleDevice().getBluetoothDevice();
        }
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isDfuBle() {
        return isDfuBle;
    }

    public void setDfuBle(boolean dfuBle) {
        isDfuBle = dfuBle;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Named get rather than is, so Kotlin sees this as the property autoConnect, while isPair
     * stays isPair.
     */
    public boolean getAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public boolean isPair() {
        return isPair;
    }

    public void setPair(boolean pair) {
        isPair = pair;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothLeDevice getBluetoothLeDevice() {
        return bluetoothLeDevice;
    }

    public void setBluetoothLeDevice(BluetoothLeDevice bluetoothLeDevice) {
        this.bluetoothLeDevice = bluetoothLeDevice;
    }

    @Override
    public String toString() {
        // Leaves out the scan result, both device objects, autoConnect and isPair.
        return "BluetoothDeviceInfo(deviceType=" + deviceType + ", deviceName=" + deviceName + ", address=" + address
                + ", isDfuBle=" + isDfuBle + ")";
    }
}
