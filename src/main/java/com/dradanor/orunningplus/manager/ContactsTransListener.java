/*
 * Follows the transfer of the contact at position index to a CRP watch. On completion it asks the
 * manager to send the next position, so contacts go out one at a time through a chain of
 * listeners. onError sends nothing further, so no next call is made from this listener.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.google.firebase.sessions.AppLogger;

import java.util.List;

/**
 * 通讯录发送监听
 */
public final class ContactsTransListener implements CRPFileTransListener {

    public final int index;

    public final CrpBleWatchManager manager;

    public final List contacts;

    public ContactsTransListener(int i, CrpBleWatchManager bluetoothManager2, List list) {
        index = i;
        manager = bluetoothManager2;
        contacts = list;
    }

    @Override
    public void onTransProgressStarting() {
        AppLogger.wtf("sendContacts: onTransProgressStarting");
    }

    @Override
    public void onTransProgressChanged(int percent) {
        AppLogger.wtf("sendContacts: onTransProgressChanged position = " + index + " ,percent = " + percent);
    }

    @Override
    public void onTransCompleted() {
        AppLogger.wtf("sendContacts: onTransCompleted");
        // Passes the same list with the next position; for example, once index 0 completes,
        // position 1 is requested.
        manager.sendContacts(index + 1, this.contacts); //继续发送
    }

    @Override
    public void onError(int errorCode) {
    }
}
