package com.dradanor.orunningplus.function.sportStatistics

import io.realm.RealmModel
import io.realm.RealmQuery

// Matches records of the given device as well as records stored without a device address.
class MacAddressQuery<T : RealmModel>(private val mMacAddress: String) : (RealmQuery<T>) -> Unit {
   /**
    * Implementing the function type lets an instance be passed wherever a query-configuring lambda
    * is expected.
    */
   override fun invoke(mQuery: RealmQuery<T>): Unit {
      mQuery.g("macAddress", mMacAddress)
      mQuery.o()
      mQuery.g("macAddress", "")
   }
}
