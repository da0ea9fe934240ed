/*
 * Builds the dial selection screen. The presenter and dial list are loaded on the IO dispatcher
 * and stored on the activity first. The stored ZdDialInfo then picks the item layout, and the
 * adapter and two-column grid are wired from that list.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.utils.LogConfig
import com.vicpin.krealmextensions.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

suspend fun loadDialSelect(activity: DialSelectActivity) {
    // Only presenter creation and list loading run here; the view setup below runs on the caller's
    // dispatcher after withContext returns.
    withContext(Dispatchers.IO) {
        activity.presenter = DialSelectPresenter2(activity)
        activity.dialList = (activity.presenter as DialSelectPresenter2).loadDialList()
    }

    val dialList = activity.dialList
    // The fallback object is not saved here; it only feeds dialSlotLayout when no stored info
    // exists.
    val info = ZdDialInfo().l()
        ?: ZdDialInfo().apply {
            id = incrementaID()
        }
    activity.adapter = DialSelectAdapter(dialSlotLayout(info), dialList).also {
        it.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
    }
    val recyclerView = activity.mBind.rvDial
    recyclerView.layoutManager = GridLayoutManager(AppServices.appContext, 2)

    // Child and item clicks get separate DialItemClickListener instances built from the same
    // dialList.
    activity.adapter?.onItemChildClickListener = DialItemClickListener(activity, dialList)
    activity.adapter?.onItemClickListener = DialItemClickListener(activity, dialList)
    activity.adapter?.setHasStableIds(true)
    recyclerView.adapter = activity.adapter
    // A zero change duration stops item-change animation when single items are updated.
    recyclerView.itemAnimator?.changeDuration = 0L
    LogConfig.debug("获取列表：${activity.dialList}")
}

/** The slot item layout: 172x320 screens have their own, otherwise square or round by screen type. */
fun dialSlotLayout(info: ZdDialInfo): Int = if (info.dialWidth == 172 && info.dialHeight == 320) {
    R.layout.item_dial_172_320_select
} else if (info.screenType == 0) {
    R.layout.item_dial_select
} else {
    R.layout.item_dial_select_cir
}

/** Launches loadDialSelect; the second argument is the continuation slot, always null at the call site. */
class DialSelectLoadCoroutine(private val activity: DialSelectActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the call simply delegates to loadDialSelect.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadDialSelect(activity)
}
