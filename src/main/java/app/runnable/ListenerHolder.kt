package app.runnable

/**
 * A task listener guarded by [lock]; [listener] is cleared once it must no longer be called.
 */
class ListenerHolder(@JvmField var listener: Any?) {
    @JvmField
    val lock = Any()
}
