package app.service

import android.os.Handler
import android.os.IBinder

/**
 * A client that binds to a service through ServiceConnectionImpl kind 0. Connection changes are
 * posted to its handler, so onBinderConnected and onBinderDisconnected run on that handler's
 * thread, in the order the system reported them.
 */
interface ServiceHost {
    val logger: Logger

    fun getHandler(): Handler

    /** The service is bound; binder is null when the service returned none from onBind. */
    fun onBinderConnected(binder: IBinder?)

    /** The service's process went away; a later onBinderConnected may follow. */
    fun onBinderDisconnected()

    /** Debug output with String.format-style arguments. */
    interface Logger {
        fun debug(format: String, vararg args: Any?)
    }
}
