/*
 * Binds each LocalDialBean row by loading its preview path into the item's image view with Glide,
 * showing DrawableIds2.reminder_delete if the load fails. It also registers two child views for
 * clicks, so their taps reach the adapter's child-click listener.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DialAdapter extends BaseQuickAdapter<LocalDialBean, BaseViewHolder> {
    /**
     * data must be non-null, or checkNotNullParameter throws.
     */
    public DialAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }


    @Override
    public final void convert(BaseViewHolder helper, LocalDialBean o) {
        LocalDialBean item = (LocalDialBean) o;
        // A null item leaves the recycled row's views as they were.
        if (item != null) {
            Intrinsics.checkNotNull(helper);
            ImageView img = (ImageView) helper.getView(ViewIds.img_watch_face_item_preview);
            String newLine = LogConfig.LINE_SEPARATOR;
            RecyclerUtils.logValue("DialAdapter ", item.getDialPreviewPath());

            OSportApplication.companion.getClass();
            Context context = AppServices.getAppContext();
            ((RequestBuilder) Glide.with(context).load(item.getDialPreviewPath()).error(DrawableIds2.reminder_delete)).into(img);
            helper.addOnClickListener(ViewIds.adb_start, ViewIds.card_dial_item);
        }
    }
}
