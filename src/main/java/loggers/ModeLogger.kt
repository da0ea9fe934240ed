package loggers

import android.util.Log
import io.ktor.client.plugins.logging.Logger

/**
 * The OpenAI client's log output: mode 1 writes to Android's log, mode 0 to standard output.
 */
class ModeLogger(private val mode: Int) : Logger {
    override fun log(message: String) {
        if (mode == 1) {
            Log.d("OpenAI", message)
        } else {
            println(message)
        }
    }
}
