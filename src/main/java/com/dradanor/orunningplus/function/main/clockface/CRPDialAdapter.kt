/*
 * Binds one row per CRP store dial, loading its preview image with Glide. Clicks on both child
 * views reach the listener registered for child clicks, which tells them apart by view id.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds

/**
 * The CRP watch-face store's dials: each row shows the face's preview; taps on adb_start and
 * card_dial_item go to the child-click listener.
 */
class CRPDialAdapter(layoutResId: Int, data: List<CRPWatchFaceStoreInfo.WatchFaceBean?>) :
    BaseQuickAdapter<CRPWatchFaceStoreInfo.WatchFaceBean?, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: CRPWatchFaceStoreInfo.WatchFaceBean?) {
        // A null holder or item leaves the row unbound.
        if (helper == null || item == null) return
        val image = helper.getView<ImageView>(ViewIds.img_watch_face_item_preview)
        // Glide is tied to the application context, so the load follows the app's lifecycle. The
        // reminder_delete drawable shows when the preview cannot be loaded.
        Glide.with(OSportApplication.getContext()).load(item.preview).error(DrawableIds2.reminder_delete).into(image)
        helper.addOnClickListener(ViewIds.adb_start, ViewIds.card_dial_item)
    }
}
