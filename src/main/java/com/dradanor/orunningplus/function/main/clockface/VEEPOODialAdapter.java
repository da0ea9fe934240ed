/*
 * Binds VEEPOO TUiTheme entries to list rows. Each row's preview URL is loaded with Glide, using
 * the fallback drawable if the load fails. Taps on the button and on the card go to the item-child
 * click listener.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;
import com.veepoo.protocol.model.TUiTheme;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * VEEPOO 表盘列表
 */
public final class VEEPOODialAdapter extends BaseQuickAdapter<TUiTheme, BaseViewHolder> {
    public VEEPOODialAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TUiTheme item) {
        TUiTheme tUiTheme = (TUiTheme) item;
        Intrinsics.checkNotNull(baseViewHolder);
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.img_watch_face_item_preview);
        // The same two view ids as the other dial adapters are registered, so one fragment
        // listener can handle every vendor's rows.
        baseViewHolder.addOnClickListener(ViewIds.adb_start, ViewIds.card_dial_item);
        if (tUiTheme != null) {
            // Unlike the fitCloud adapter, the preview URL is used exactly as given, with no https
            // rewrite.
            Context context = AppServices.getAppContext();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(tUiTheme.getPreviewUrl())
                    .error(DrawableIds2.reminder_delete)).into(imageView);
        }
    }
}
