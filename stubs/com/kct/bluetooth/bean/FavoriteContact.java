// Stand-in for a contact sent to a KCT watch.
package com.kct.bluetooth.bean;

public class FavoriteContact {
    private final String name;
    private final String phone;

    public FavoriteContact(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
