/*
 * Adapts checkFirmwareUpdate for this activity and version into a coroutine body that takes a
 * scope and a continuation.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.bean.FirmVersionBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 新固件弹窗协程：运行 checkFirmwareUpdate，统计弹窗次数并在主线程显示更新对话框
 */
class FirmwareDialogCoroutine(
    private val activity: MainActivity,
    private val data: FirmVersionBean,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { checkFirmwareUpdate(activity, data) }
        // The block starts on the caller's thread without dispatching. It returns
        // COROUTINE_SUSPENDED if it suspends, or its result otherwise, and later resumes the given
        // continuation.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
