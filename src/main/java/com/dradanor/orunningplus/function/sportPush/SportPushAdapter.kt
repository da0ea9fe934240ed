package com.dradanor.orunningplus.function.sportPush

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportPushBean

/**
 * The sports that can be pushed to a FitCloud watch: each shows its icon, and the chosen one
 * (openSwitch) its selection mark.
 */
class SportPushAdapter(layoutResId: Int, data: List<SportPushBean>) :
    BaseQuickAdapter<SportPushBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SportPushBean?) {
        val icon = helper.getView<ImageView>(ViewIds.iv_img_sport_push)
        val mark = helper.getView<ImageView>(ViewIds.iv_sport_push)
        mark.visibility = if (item?.openSwitch == true) View.VISIBLE else View.GONE
        Glide.with(icon.context).load(item?.iconUrl).into(icon)
    }
}
