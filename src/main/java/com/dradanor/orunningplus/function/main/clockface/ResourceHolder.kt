/*
 * Runs as a coroutine body. The dial list is loaded on Dispatchers.IO, then the code after
 * withContext resumes in the caller's context. There it builds a DialSelectAdapter over that list,
 * with the slot layout taken from ZdDialInfo().l() or a fresh ZdDialInfo when that is null. The
 * adapter is stored on the fragment and shown in a two-column grid. Item clicks and child clicks
 * each get their own DialItemClickListener over the same list.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter2
import com.dradanor.orunningplus.function.dialSelect.dialSlotLayout
import com.vicpin.krealmextensions.l
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the dial slot list off the main thread (the presenter also asks the server for the fixed
 * and online dials), then binds it to the grid, as DialSelectActivity's loader does.
 */
class ResourceHolder(
    private val fragment: ClockFaceFragmentIC,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            fragment.dialList = withContext(Dispatchers.IO) { (fragment.presenter as DialSelectPresenter2).loadDialList() }
            val adapter = DialSelectAdapter(dialSlotLayout(ZdDialInfo().l() ?: ZdDialInfo()), fragment.dialList)
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            adapter.onItemChildClickListener = DialItemClickListener(fragment, fragment.dialList)
            adapter.onItemClickListener = DialItemClickListener(fragment, fragment.dialList)
            fragment.adapter = adapter
            fragment.mBind.rvDial.layoutManager = GridLayoutManager(AppServices.appContext, 2)
            fragment.mBind.rvDial.adapter = adapter
        }
        // Runs the block on the calling thread until its first suspension at withContext, then
        // returns COROUTINE_SUSPENDED; continuation is resumed once the grid is bound.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
