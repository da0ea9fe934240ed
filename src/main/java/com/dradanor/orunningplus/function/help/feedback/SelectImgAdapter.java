/*
 * Shows the feedback screen's picked images as a list of thumbnails, each with a delete control,
 * using BaseQuickAdapter's row binding.
 */
package com.dradanor.orunningplus.function.help.feedback;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    /**
     * Binds every row to the item_selectimg layout and takes the given list as the adapter's
     * backing data.
     */
    public SelectImgAdapter(ArrayList arrayList) {
        super(LayoutIds.item_selectimg, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        LocalMedia localMedia2 = localMedia;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(localMedia2, "item");
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.imageView);
        // Glide loads the media's local path into the row's image view.
        Glide.with(this.mContext).load(localMedia2.getPath()).into(imageView);
        // Registers the delete icon as a child click target, so taps reach the adapter's
        // item-child click listener.
        baseViewHolder.addOnClickListener(ViewIds.imageDel);
    }
}
