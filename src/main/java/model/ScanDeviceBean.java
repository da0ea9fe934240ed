package model;

/** A device found by a Bluetooth scan: its address, name and signal strength. */
public final class ScanDeviceBean {
    public String address;
    public String name;
    public int rssi;
}
