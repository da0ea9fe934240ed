package com.dradanor.orunningplus.function.sportStatistics

import io.realm.RealmModel
import io.realm.RealmQuery

// Matches records of the given device as well as records stored without a device address.
class MacAddressQueryCopy<T : RealmModel>(private val mMacAddress: String) : (RealmQuery<T>) -> Unit {
    /**
     * Same conditions as MacAddressQuery; editing either class leaves the other unchanged.
     */
    override fun invoke(mQuery: RealmQuery<T>): Unit {
        mQuery.g("macAddress", mMacAddress)
        mQuery.o()
        mQuery.g("macAddress", "")
    }
}
