/*
 * Binds each user-made dial model to a cell with its preview image and edit and delete actions.
 * Unlike the wallpaper adapter, this one reads the theme colour bean once, when the adapter is
 * created, and reuses it for every cell, so a theme change needs a new adapter. The edit and
 * delete taps are registered as child clicks on the holder and are handled by whatever listens on
 * the adapter.
 */
package com.dradanor.orunningplus.function.dialBg;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.utils.SpUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class DialBgCustomAdapter extends BaseQuickAdapter<ZdDialModel, BaseViewHolder> {
    /**
     * Looked up once at construction from the "THEME" preference (default 2). It may be null, and
     * then the fallbacks in convert apply.
     */
    public DataColorBean themeColor = HealthDataStore.getDataColor(SpUtils.get("THEME", 2));

    public DialBgCustomAdapter(int i, List<ZdDialModel> list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ZdDialModel zdDialModel) {
        if (baseViewHolder != null) {
            ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.img_dial_bg_item_custom_icon);
            baseViewHolder.addOnClickListener(ViewIds.tv_dial_bg_custom_item_edit);
            baseViewHolder.addOnClickListener(ViewIds.tv_dial_bg_custom_item_delete);
            LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(ViewIds.ll_dial_bg_item_custom);
            DataColorBean dataColorBean = this.themeColor;
            String lightWhiteBackColor = null;
            if (dataColorBean != null) {
                lightWhiteBackColor = dataColorBean.getLightWhiteBackColor();
            }
            // With no theme or no light background colour, the cell falls back to "#96a2b0", so
            // this colour is never null when it is chosen.
            if (lightWhiteBackColor == null) {
                lightWhiteBackColor = new StringBuilder("#96a2b0").toString();
            }
            linearLayout.setBackgroundColor(TextUtils.equals(lightWhiteBackColor, "") && TextUtils.isEmpty(lightWhiteBackColor)
                    ? R.color.white : Color.parseColor(lightWhiteBackColor));
            // Only the edit label is coloured with the global text colour; the delete label keeps
            // its layout colour.
            int editViewId = ViewIds.tv_dial_bg_custom_item_edit;
            DataColorBean textColorBean = this.themeColor;
            String globalTextColor = null;
            if (textColorBean != null) {
                globalTextColor = textColorBean.getGlobalTextColor();
            }
            baseViewHolder.setTextColor(editViewId, TextUtils.equals(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
                    ? R.color.white : Color.parseColor(globalTextColor));
            // Memory and disk caching are both off, so each bind reads the preview from its path
            // again, and a preview rewritten at the same path shows fresh. A null model gives
            // Glide a null path, and a failed load shows dial_select_icon.
            Context context = AppServices.getAppContext();
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(zdDialModel == null ? null : zdDialModel.getPreviewImgPath()).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).error(DrawableIds2.dial_select_icon)).into(imageView);
        }
    }
}
