/*
 * Works like DeleteByBleMacType but uses type 3. The address is read from loadDeviceInfo() on each
 * invoke, so it follows whichever device is current at that moment.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DeleteByBleMacTypeThree(private val bleConnectManager: BleConnectManager) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.g("bleMac", bleConnectManager.loadDeviceInfo().bleAddress)
        realmQuery.e("type", 3)
    }
}
