/*
 * Query step for DeviceInfo records that calls f with the given dialId and then g with
 * "macAddress" and the current device's bleAddress, both on the same query.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.bean.DeviceInfo

import io.realm.RealmQuery

class DeleteDialForDevice(
    private val dialId: Long,
    private val currDevice: DeviceInfo):(RealmQuery<DeviceInfo>) -> Unit{
    override fun invoke(deviceQuery: RealmQuery<DeviceInfo>) {
        deviceQuery
            .f("dialId", dialId)
        deviceQuery.g("macAddress", currDevice.bleAddress)
    }
}
