// Stand-in for the CRP watch SDK's world clock entry.
package com.crrepa.ble.conn.bean;

public class CRPWorldClockInfo {
    private byte id;
    private int timeZone;
    private String city;
    private int jetLag;

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setJetLag(int jetLag) {
        this.jetLag = jetLag;
    }
}
