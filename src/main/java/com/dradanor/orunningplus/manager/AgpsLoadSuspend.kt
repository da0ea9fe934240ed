/*
 * Suspends while AgpsManager uploads the given AGPS data as a packet.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData

/**
 * AGPS加载挂起函数
 */
suspend fun AgpsLoadSuspend(agpsData: AgpsData) {
    AgpsManager.uploadAgpsPacket(agpsData)
}
