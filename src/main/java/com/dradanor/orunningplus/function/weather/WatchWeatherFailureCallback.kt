/*
 * Failure handler for a watch weather request; like the success handler, it lowers the shared
 * counter by one.
 */
package com.dradanor.orunningplus.function.weather

import com.google.firebase.sessions.v0_2
import kotlin.jvm.internal.Ref

internal class WatchWeatherFailureCallback(private val currentWeatherCount: Ref.IntRef) :
    () -> Unit {

    override fun invoke() {
        currentWeatherCount.element--
        v0_2.i("手表当天天气更新失败！！！")
    }
}
