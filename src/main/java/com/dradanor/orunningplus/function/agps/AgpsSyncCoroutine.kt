package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsManager

/**
 * Suspending wrapper over uploadAgpsPacket, exposed to Java under this name.
 */
@JvmName("agpsSyncCoroutine")
internal suspend fun agpsSyncCoroutine(agpsData: AgpsData) {
   AgpsManager.uploadAgpsPacket(agpsData)
}
