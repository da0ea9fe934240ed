package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.bean.LocalDialBean
import com.vicpin.krealmextensions.queryAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the stored watch faces off the main thread and gives them to the dial list, which matches
 * them to its rows for their previews.
 */
class ResourceHolder(
    private val fragment: ClockFaceFragmentIC,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val dials = withContext(Dispatchers.IO) { ArrayList(LocalDialBean().queryAll()) }
            fragment.showDialList(dials)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
