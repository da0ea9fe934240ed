// Stands for the served coroutines' limited-parallelism dispatcher (internal there) in its shrunk
// form: the dispatcher a worker (MultiTaskRunnable kind 22) hands back to, and its next task.
package kotlinx.coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher

abstract class o_2(@JvmField val a: CoroutineDispatcher) : CoroutineDispatcher() {
    /** The next queued task, or null when the queue is empty and the worker stops. */
    abstract fun h(): Runnable?
}
