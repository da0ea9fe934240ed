// Stand-in for the ZH watch SDK's contact entry.
package com.zhapp.ble.bean;

public class ContactBean {
    public String contacts_name;
    public String contacts_number;
}
