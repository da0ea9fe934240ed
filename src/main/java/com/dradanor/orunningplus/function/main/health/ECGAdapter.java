/*
 * Binds each ECGBean row of the health list. It draws the bean's ECG samples into the row's
 * EcgShowView and puts the text that d.g returns for the bean's date into the time label. It then
 * colors the time label and the ECG label from the theme chosen by the "THEME" preference, which
 * defaults to 2. The theme is looked up again on every bind.
 */
package com.dradanor.orunningplus.function.main.health;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.ecg.EcgShowView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ECGAdapter extends BaseQuickAdapter<ECGBean, BaseViewHolder> {
    /**
     * Replaced on every convert call, so it always holds the theme read during the most recent
     * bind.
     */
    public DataColorBean themeColor;

    /**
     * i is the item layout id handed to BaseQuickAdapter, and arrayList becomes the adapter's
     * rows. A null list makes checkNotNullParameter throw.
     */
    public ECGAdapter(int i, ArrayList arrayList) {
        super(i, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ECGBean eCGBean) {
        String globalTextColor;
        String globalTextColor2;
        EcgShowView ecgShowView;
        String tag = LogConfig.TAG;
        v0_2.g("输出dataStrList==" + eCGBean);
        // A null bean skips the waveform and date, but the theme colors below are still applied to
        // the row.
        if (eCGBean != null) {
            if (baseViewHolder != null) {
                ecgShowView = (EcgShowView) baseViewHolder.getView(ViewIds.esv_main);
            } else {
                ecgShowView = null;
            }
            if (ecgShowView != null) {
                ecgShowView.setData(eCGBean.getEcgDataArr(), 0);
            }
            if (baseViewHolder != null) {
                int i2 = ViewIds.tv_last_time;
                d dateUtils = DateUtils.INSTANCE;
                baseViewHolder.setText(i2, d.g(eCGBean.getDate()));
            }
        }
        // Reading the preference on every bind means a theme change shows up as soon as rows are
        // rebound, without recreating the adapter.
        this.themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        DataColorBean dataColorBean = this.themeColor;
        // Text colors are set only when the theme has a nav back color. Otherwise a recycled row
        // keeps whatever colors its previous bind or its layout gave it.
        if ((dataColorBean != null ? dataColorBean.getNavBackColor() : null) != null) {
            if (baseViewHolder != null) {
                int i3 = ViewIds.tv_last_time;
                DataColorBean dataColorBean2 = this.themeColor;
                if (dataColorBean2 != null) {
                    globalTextColor2 = dataColorBean2.getGlobalTextColor();
                } else {
                    globalTextColor2 = null;
                }
                // A null or empty global text color falls back to R.color.white; any other value
                // goes through Color.parseColor, which throws IllegalArgumentException for text it
                // cannot parse.
                baseViewHolder.setTextColor(i3, Intrinsics.areEqual(globalTextColor2, "") || TextUtils.isEmpty(globalTextColor2) ? R.color.white : Color.parseColor(globalTextColor2));
            }
            if (baseViewHolder != null) {
                int i4 = ViewIds.tv_ecg;
                DataColorBean dataColorBean3 = this.themeColor;
                if (dataColorBean3 != null) {
                    globalTextColor = dataColorBean3.getGlobalTextColor();
                } else {
                    globalTextColor = null;
                }
                baseViewHolder.setTextColor(i4, Intrinsics.areEqual(globalTextColor, "") || TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
            }
        }
    }
}
