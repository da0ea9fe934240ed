// Stand-in for a contact sent to an HTSmart band.
package com.htsmart.wristband2.bean;

public class WristbandContacts {
    private final String name;
    private final String number;

    private WristbandContacts(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public static WristbandContacts create(String name, String number) {
        return new WristbandContacts(name, number);
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
