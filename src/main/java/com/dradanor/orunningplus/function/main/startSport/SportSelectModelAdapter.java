/*
 * Binds each SportItemBean row of the sport list, setting the label and icon first and then the
 * text and cell background colours from the saved theme. The theme is looked up again for every
 * bound row, keyed by the THEME preference with 2 as the default, and is cached in themeColor.
 * Colours are applied only when that theme has a global text colour; otherwise rows keep the
 * colours from their layout.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class SportSelectModelAdapter extends BaseQuickAdapter<SportItemBean, BaseViewHolder> {
    /**
     * Holds the theme loaded by the most recent convert call and is overwritten on each bind.
     */
    public DataColorBean themeColor;

    public SportSelectModelAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder helper, SportItemBean item) {
        helper.setText(ViewIds.sport_type_tv, item.name);
        helper.setImageResource(ViewIds.sport_icon_iv, item.image);
        // The lookup runs once per bound row, so rows bound after the stored THEME value changes
        // use the theme it now points to.
        DataColorBean bean = HealthDataStore.getDataColor(SpUtils.get("THEME", 2));
        this.themeColor = bean;
        //从本地读取主题数据
        if ((bean != null ? bean.getGlobalTextColor() : null) != null) {
            String grayTextColor = this.themeColor != null ? this.themeColor.getGrayTextColor() : null;
            // The white fallback is chosen only for an empty string; any other value goes through
            // Color.parseColor.
            helper.setTextColor(ViewIds.sport_type_tv, Intrinsics.areEqual(grayTextColor, "") && TextUtils.isEmpty(grayTextColor) ? R.color.white : Color.parseColor(grayTextColor));
            String homeCellBackColor = this.themeColor != null ? this.themeColor.getHomeCellBackColor() : null;
            helper.setBackgroundColor(ViewIds.rl_sport_type_mode, Intrinsics.areEqual(homeCellBackColor, "") && TextUtils.isEmpty(homeCellBackColor) ? R.color.white : Color.parseColor(homeCellBackColor));
        }
    }
}
