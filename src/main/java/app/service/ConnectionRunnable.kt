package app.service

/**
 * A connection change for the connection's ServiceHost, run on the host's handler. Kind 1 reports
 * the disconnect; other kinds do nothing.
 */
class ConnectionRunnable(
    @JvmField val connection: ServiceConnectionImpl,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            (connection.target as ServiceHost).onBinderDisconnected()
        }
    }
}
