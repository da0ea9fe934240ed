/*
 * Realm query filter that, when invoked, hands the current device's bleAddress to the query under
 * the "mac" field.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.bean.DeviceInfo
import io.realm.RealmQuery

class DeleteByMacQuery (private val currDevice: DeviceInfo): Function1<RealmQuery<*>, Unit> {
	override fun invoke(it: RealmQuery<*>) {
		it.g("mac", currDevice.bleAddress)
	}

}
