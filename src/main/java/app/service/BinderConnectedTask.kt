package app.service

import android.os.IBinder

/** Passes a newly bound binder to the connection's ServiceHost, on the host's handler. */
class BinderConnectedTask(
    @JvmField val connection: ServiceConnectionImpl,
    @JvmField val binder: IBinder?,
) : Runnable {
    override fun run() {
        (connection.target as ServiceHost).onBinderConnected(binder)
    }
}
