/*
 * Holds a `ContactActivity` that `ContactClickListener2` reaches through the adapter's listener
 * slots.
 */
package com.dradanor.orunningplus.function.contact;

public final class ContactActivityHolder {
    public final ContactActivity activity;

    public ContactActivityHolder(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }
}
