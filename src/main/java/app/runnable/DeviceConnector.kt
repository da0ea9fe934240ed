package app.runnable

import java.util.concurrent.Executor

/**
 * Executor for task listeners that runs them at once on the calling thread.
 */
object DeviceConnector {
    @JvmField
    val executor: Executor = Executor { command -> command.run() }
}
