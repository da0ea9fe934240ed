/*
 * Binds fitCloud dial entries to list rows. Each row's preview image is loaded with Glide, with a
 * fallback drawable if loading fails. Taps on the download button and on the card are routed to
 * the adapter's item-child click listener.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DialFitCloudBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * fitCloud 表盘列表
 */
public final class FitCloudDialAdapter extends BaseQuickAdapter<DialFitCloudBean.DataBean, BaseViewHolder> {
    public FitCloudDialAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, DialFitCloudBean.DataBean item) {
        DialFitCloudBean.DataBean dataBean = (DialFitCloudBean.DataBean) item;
        Intrinsics.checkNotNull(baseViewHolder);
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.img_watch_face_item_preview);
        // Registering both ids makes taps on either view reach OnItemChildClickListener rather
        // than the plain item click.
        baseViewHolder.addOnClickListener(ViewIds.adb_start, ViewIds.card_dial_item);
        if (dataBean != null) {
            String imgUrl = dataBean.getImgUrl();
            Intrinsics.checkNotNullExpressionValue(imgUrl, "binUrl");
            // The check is case-sensitive; a URL with no "https" anywhere is rewritten.
            if (!kotlin.text.StringsKt.contains(imgUrl, "https", false)) {
                String substring = imgUrl.substring(4, imgUrl.length());
                imgUrl = "https".concat(substring);
            }
            // The application context is passed to Glide, not the row's context; a failed load
            // shows the fallback drawable.
            Context context = AppServices.getAppContext();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imgUrl)
                    .error(DrawableIds2.reminder_delete)).into(imageView);
        }
    }
}
