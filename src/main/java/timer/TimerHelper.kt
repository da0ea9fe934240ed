package timer

import java.util.Timer
import java.util.TimerTask

/**
 * A repeating background timer: the task first runs after the delay, then once every period (both
 * in milliseconds). Starting again replaces the running schedule.
 */
class TimerHelper(@JvmField val kind: Int) {
    private var timer: Timer? = null

    @Synchronized
    fun start(period: Long, delay: Long, task: () -> Unit) {
        cancel()
        val newTimer = Timer()
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                task()
            }
        }, delay, period)
        timer = newTimer
    }

    @Synchronized
    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
