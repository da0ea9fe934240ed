// Stand-in for the watch SDK's watch contact.
package com.veepoo.protocol.model.datas;

public class Contact {
    private int contactID;
    private String name;
    private String phoneNumber;
    private boolean sos;
    private boolean sosCall;

    public Contact(int contactID, String name, String phoneNumber, boolean sos, boolean sosCall) {
        this.contactID = contactID;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.sos = sos;
        this.sosCall = sosCall;
    }

    public int getContactID() {
        return contactID;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
