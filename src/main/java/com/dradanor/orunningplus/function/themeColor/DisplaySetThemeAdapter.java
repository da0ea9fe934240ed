/*
 * Binds each theme-color choice in a quick-adapter list. convert shows or hides the checked marker
 * from the item's selection flag, loads the item's image with Glide, and wires clicks on the
 * marker and on the rl_clocks view. Separately, ColorData loads a DataColorBean from the stored
 * "THEME" preference into a field that has its own getter and setter.
 */
package com.dradanor.orunningplus.function.themeColor;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DisplaySetThemeAdapter extends BaseQuickAdapter<DataPathCheckedBean, BaseViewHolder> {
    private DataColorBean themeColor;

    @SuppressWarnings("unchecked")
    public DisplaySetThemeAdapter(int layoutResId, List<? extends DataPathCheckedBean> data) {
        // The wildcard list is cast unchecked and handed to the base adapter as is, so the adapter
        // holds the caller's list rather than a copy made here.
        super(layoutResId, (List<DataPathCheckedBean>) data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DataPathCheckedBean dataPathCheckedBean) {

        Intrinsics.checkNotNull(baseViewHolder);
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.iv_img_theme_color);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(ViewIds.img_theme_color_checked);
        // Starting at false makes a null bean and a null Boolean from isSelete() both hide the
        // checked marker; only Boolean.TRUE shows it.
        boolean booleanValue = false;
        if (dataPathCheckedBean != null) {
            Boolean bool = dataPathCheckedBean.isSelete();
            if (bool != null) {
                booleanValue = bool.booleanValue();
            }
        }

        if (booleanValue) {
            baseViewHolder.setVisible(ViewIds.img_theme_color_checked, true);
        } else {
            baseViewHolder.setVisible(ViewIds.img_theme_color_checked, false);
        }

        if (dataPathCheckedBean != null) {
            // Glide is given the application context, so the load is tied to the application's
            // lifecycle rather than to the screen that shows the list.
            Context appContext = AppServices.getContext();
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(appContext)
                    .load(dataPathCheckedBean.getImagePath()).error(DrawableIds2.connect_searching))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);
            // Click listeners for the marker and rl_clocks are registered only for non-null beans,
            // so a null item gets neither an image nor clicks.
            baseViewHolder.addOnClickListener(ViewIds.img_theme_color_checked, ViewIds.rl_clocks);
        }
    }

    /** 
     * 主题颜色
     */
    public final void ColorData() {
        // When no "THEME" value is stored, theme index 2 is looked up.
        this.themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
    }

    public final DataColorBean getThemeColor() {
        return this.themeColor;
    }

    public final void setThemeColor(DataColorBean dataColorBean) {
        this.themeColor = dataColorBean;
    }
}
