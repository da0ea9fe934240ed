package step

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Finds steps in accelerometer readings: a step is a peak of the acceleration's magnitude above
 * [PEAK_THRESHOLD], at least [MIN_STEP_INTERVAL_MS] after the previous step. Each step goes to
 * [stepCounter].
 */
class StepDetector : SensorEventListener {
    var stepCounter: StepCounter? = null
    private var lastMagnitude = SensorManager.GRAVITY_EARTH
    private var rising = false
    private var lastStepMillis = 0L

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor != null && event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        if (event.values.size < 3) return
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val magnitude = sqrt(x * x + y * y + z * z)
        if (rising && magnitude < lastMagnitude && lastMagnitude > PEAK_THRESHOLD) {
            val now = event.timestamp / 1_000_000L
            if (now - lastStepMillis >= MIN_STEP_INTERVAL_MS) {
                lastStepMillis = now
                stepCounter?.onStep()
            }
        }
        rising = magnitude > lastMagnitude
        lastMagnitude = magnitude
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        // m/s², a little above gravity, so standing still counts nothing
        const val PEAK_THRESHOLD = 11.0f
        const val MIN_STEP_INTERVAL_MS = 250L
    }
}
