/*
 * Binds each wallpaper preview URL to a grid cell and loads its image with Glide. When the current
 * theme has a global text colour, the cell background takes the theme's nav background colour. The
 * theme is looked up again on every bind and kept in themeColor, so a theme change shows on cells
 * bound afterwards.
 */
package com.dradanor.orunningplus.function.dialBg;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.utils.SpUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class DialBgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DataColorBean themeColor;

    public DialBgAdapter(int i, ArrayList<String> arrayList) {
        super(i, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        if (baseViewHolder != null) {
            ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.img_dial_bg_item_icon);
            // Reads the stored "THEME" preference, defaulting to 2, and maps it to its colour bean
            // on each bind.
            DataColorBean dataColor = HealthDataStore.getDataColor(SpUtils.get("THEME", 2));
            this.themeColor = dataColor;
            // Cells keep their layout background when the theme has no global text colour. An
            // empty nav colour picks R.color.white, and any other value is parsed.
            if ((dataColor != null ? dataColor.getGlobalTextColor() : null) != null) {
                int itemLayoutId = ViewIds.ll_dial_bg_item;
                DataColorBean dataColorBean = this.themeColor;
                String navBackColor = null;
                if (dataColorBean != null) {
                    navBackColor = dataColorBean.getNavBackColor();
                }
                baseViewHolder.setBackgroundColor(itemLayoutId, TextUtils.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                        ? R.color.white : Color.parseColor(navBackColor));
            }
            // Loads through the application context with the memory cache on and automatic disk
            // caching; a failed load shows dial_select_icon.
            Context context = AppServices.getAppContext();
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(str).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).error(DrawableIds2.dial_select_icon)).into(imageView);
        }
    }
}
