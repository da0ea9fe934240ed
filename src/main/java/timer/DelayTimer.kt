package timer

import android.os.Handler
import android.os.Looper

/**
 * A one-shot timer on the main thread; scheduling again replaces the pending action.
 */
class DelayTimer(@JvmField val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    @Synchronized
    fun schedule(delayMillis: Long, action: Runnable) {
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
