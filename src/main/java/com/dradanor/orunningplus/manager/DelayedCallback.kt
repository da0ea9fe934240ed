/*
 * Packs a deferred action into a Runnable. The two public constructors fix the kind together with
 * the matching target type, which run casts back.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.BluetoothService
import java.util.Date
import kotlin.jvm.internal.Ref

// kind 0 saves a step record with the captured distance, kind 1 forwards to the BluetoothService
class DelayedCallback private constructor(
    private val kind: Int,
    private val value: Int,
    private val extra: Int,
    private val target: Any
) : Runnable {
    constructor(value: Int, distance: Ref.FloatRef, extra: Int) :
        this(0, value, extra, distance)

    constructor(target: BluetoothService, value: Int, extra: Int) :
        this(1, value, extra, target)

    override fun run() {
        when (kind) {
            0 -> {
                // The step time is taken when run executes. The distance is also read from the
                // shared reference then, so later writes by the caller are included.
                val distance = target as Ref.FloatRef
                HealthDataStore.saveCurrentStep(
                    Date(),
                    value,
                    distance.element,
                    extra.toFloat()
                )
            }
            else -> {
                BluetoothService.U(target as BluetoothService, value, extra)
            }
        }
    }
}
