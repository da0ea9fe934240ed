package kotlinx.coroutines.internal

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The thread-context state that restoreThreadContext undoes: the value each element replaced,
 * at the element's index (the coroutines library keeps its own copy internal).
 */
class h0_2(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val b = arrayOfNulls<Any?>(n)

    @JvmField
    val c = arrayOfNulls<ThreadContextElement<*>>(n)

    @JvmField
    var index = 0

    val values get() = b
    val elements get() = c
}
