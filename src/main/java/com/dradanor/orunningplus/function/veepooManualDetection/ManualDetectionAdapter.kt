/*
 * Binds each menu item to a row of the given layout, setting the row's icon from the item's icon
 * resource and its label from the item's name.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/**
 * The manual measurement menu: an icon with its label for each measurement type.
 */
class ManualDetectionAdapter(layoutResId: Int, data: List<ManualDetectionModelItem>) :
    BaseQuickAdapter<ManualDetectionModelItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ManualDetectionModelItem?) {
        // A null item leaves the recycled row as it was instead of failing.
        if (item == null) return
        helper.getView<ImageView>(R.id.iv_manuai_model).setImageResource(item.iconRes)
        helper.getView<TextView>(R.id.tv_manuai_model).text = item.name
    }
}
