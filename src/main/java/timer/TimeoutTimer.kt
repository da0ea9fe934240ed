package timer

import android.os.Handler
import android.os.Looper

/**
 * A one-shot timeout on the main thread: the action runs once its delay is over unless [cancel]
 * comes first. Starting again replaces the pending action.
 */
class TimeoutTimer(@JvmField val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    @Synchronized
    fun start(delayMillis: Long, action: Runnable) {
        cancel()
        val task = object : Runnable {
            override fun run() {
                synchronized(this@TimeoutTimer) {
                    if (pending === this) pending = null
                }
                action.run()
            }
        }
        pending = task
        handler.postDelayed(task, delayMillis)
    }

    @Synchronized
    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
