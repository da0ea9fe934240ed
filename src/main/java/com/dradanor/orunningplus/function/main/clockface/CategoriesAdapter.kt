package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.LocalDialBean

/**
 * The watch faces by category: one row per category name, its faces (from dialCache) in a
 * horizontal list. A tapped face goes to onSelected with its category and position.
 */
class CategoriesAdapter(
    private val context: Context,
    layoutResId: Int,
    data: List<String>,
    private val dialCache: Map<*, *>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    var onSelected: ((String, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, category: String?) {
        if (helper == null || category == null) return
        helper.setText(ViewIds.tv_dial_kind, category)
        @Suppress("UNCHECKED_CAST")
        val dials = dialCache[category] as? List<LocalDialBean> ?: emptyList()
        val list = helper.getView<RecyclerView>(ViewIds.rv_dial_kind)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = DialAdapter(LayoutIds.item_watch_dial, ArrayList(dials))
        // ActionCallback's item-click branch for dial categories passes the tap to onSelected.
        adapter.setOnItemClickListener(ActionCallback(17, category, this))
        list.adapter = adapter
    }
}
