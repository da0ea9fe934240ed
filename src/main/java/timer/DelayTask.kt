package timer

import android.os.Handler
import android.os.Looper

/**
 * Runs an action once on the main thread after a delay, unless it is cancelled first.
 */
class DelayTask(@JvmField val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    @Synchronized
    fun start(delayMillis: Long, action: Runnable) {
        cancel()
        pending = action
        handler.postDelayed(action, delayMillis)
    }

    @Synchronized
    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
