package com.dradanor.orunningplus.function.language;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.o_2;

import app.config.LanguageTable;

/**
 * Each row is a String array whose entry 0 is shown as the name and whose entry 2 is compared with
 * the stored APP_LANGUAGE.
 */
public final class LanguageAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    public DataColorBean themeColor;

    public LanguageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, String[] item) {
        String globalTextColor = null;
        if (holder != null) {
            holder.setText(ViewIds.tv_language, item != null ? item[0] : null);
        }
        ImageView ivOk;
        if (holder != null) {
            ivOk = (ImageView) holder.getView(ViewIds.iv_ok);
        } else {
            ivOk = null;
        }
        // The third entry of a language row is its code
        String languageCode = String.valueOf(item != null ? item[2] : null);
        List languages = LanguageTable.languages;
        // Visibility 0 and 8 are View.VISIBLE and View.GONE. Both branches set it because holders
        // are reused, and a recycled row must drop an old check mark.
        if (o_2.P(SpUtils.getString("APP_LANGUAGE", "auto"), languageCode, false)) {
            if (ivOk != null) {
                ivOk.setVisibility(0);
            }
        } else if (ivOk != null) {
            ivOk.setVisibility(8);
        }
        // The theme is read again on every bind, with 2 used when no THEME preference is stored.
        DataColorBean bean = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        this.themeColor = bean;
        if ((bean != null ? bean.getGlobalTextColor() : null) != null && holder != null) {
            int tvLanguage = ViewIds.tv_language;
            DataColorBean currentTheme = this.themeColor;
            if (currentTheme != null) {
                globalTextColor = currentTheme.getGlobalTextColor();
            }
            holder.setTextColor(tvLanguage, Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
        }
    }
}
