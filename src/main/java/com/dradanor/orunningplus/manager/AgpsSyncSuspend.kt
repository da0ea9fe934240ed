/*
 * Suspends while AgpsManager uploads the given AGPS data as a file.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData

/**
 * AGPS同步挂起函数
 */
suspend fun AgpsSyncSuspend(agpsData: AgpsData) {
    AgpsManager.uploadAgpsFile(agpsData)
}
