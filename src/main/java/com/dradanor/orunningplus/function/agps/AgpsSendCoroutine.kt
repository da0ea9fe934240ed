package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsManager

/**
 * Suspending wrapper over uploadAgpsFile, exposed to Java as doAgpsSendCoroutine.
 */
@JvmName("doAgpsSendCoroutine")
internal suspend fun agpsSendCoroutine(agpsData: AgpsData) {
   AgpsManager.uploadAgpsFile(agpsData)
}
