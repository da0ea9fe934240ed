/*
 * Uses krealmextensions' delete on a blank FirmwareUpdateInfo, which only names the Realm class,
 * with a DeleteByMacQuery built from the current device as the filter.
 */
package com.dradanor.orunningplus.function.firmware

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.FirmwareUpdateInfo
import com.dradanor.orunningplus.manager.AppDataHolder
import com.vicpin.krealmextensions.delete

//删除当前设备已保存的升级信息
class SaveFirmwareInfoCoroutine {
	suspend operator fun invoke() {
		val appDataHolder = AppDataHolder.lazyInstance
		val currDevice = v0_2.p().getCurrentDevice()
		val firmwareUpdateInfo = FirmwareUpdateInfo()
		firmwareUpdateInfo.delete(DeleteByMacQuery(currDevice))
	}
}
