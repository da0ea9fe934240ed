/*
 * Binds a SportTypeBean to a tab-style cell. A selected bean shows the underline view and the
 * selected toolbar text color. An unselected bean hides the line and takes its text color from the
 * theme: resource colors tied to the IS_NIGHT preference when the package check passes, or the
 * theme's global text color otherwise. The bean's type code then chooses the label string.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.res.Resources;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.measurement.m0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.SportTypeBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.ArrayList;

import viewtheme.ThemeColorHelper;

public final class SelectSportAdapter extends BaseQuickAdapter<SportTypeBean, BaseViewHolder> {
    public SelectSportAdapter(int layoutResId, ArrayList arrayList) {
        super(layoutResId, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, SportTypeBean sportTypeBean) {
        View line = baseViewHolder.getView(R.id.view_line);
        ThemeTextView tvType = (ThemeTextView) baseViewHolder.getView(R.id.tv_select_type);
        // The selection state is read from the bean on every bind, so callers change tabs by
        // updating beans and rebinding.
        if (sportTypeBean.isSelect()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden line also gives up its layout
            // space.
            line.setVisibility(0);
            ThemeColorHelper.setTextColorRes(OSportApplication.mApp, R.color.toolbarTabSelected, tvType);
        } else {
            line.setVisibility(8);
            DataColorBean colorBean = HealthDataStore.getColorBean(SpUtils.getInt("THEME", 2));
            // Unselected text is recolored only when the theme bean for the stored THEME index
            // (default 2) has a global text color. Otherwise the text keeps its previous color.
            if ((colorBean != null ? colorBean.getGlobalTextColor() : null) != null) {
                SportUtils sportUtils = m0_2.b;
                // When this package check passes, the color comes from resources instead of the
                // theme: toolbarBg if IS_NIGHT is true, toolbarTextTitle otherwise.
                if (app.sleep.Util.matchesAppPackageName(com.dradanor.orunningplus.AppServices.INSTANCE, sportUtils, "com.dradanor.avonsmart")) {
                    int colorRes = SpUtils.getBoolean("IS_NIGHT", false) ? R.color.toolbarBg : R.color.toolbarTextTitle;
                    Resources resources = OSportApplication.Companion.getContext().getResources();
                    tvType.setTextColor(resources.getColor(colorRes));
                } else {
                    tvType.setTextColor(SportUtils.parseColor(colorBean != null ? colorBean.getGlobalTextColor() : null));
                }
            }
        }
        int titleRes;
        // Only codes 1, 2, 4, 5, 6 and 100 have labels here. Code 3 and every other value fall to
        // default.
        switch (sportTypeBean.getType()) {
            case 1:
                titleRes = R.string.sport_type_walk;
                break;
            case 2:
                titleRes = R.string.sport_type_run;
                break;
            case 4:
                titleRes = R.string.sport_type_hiking;
                break;
            case 5:
                titleRes = R.string.sport_type_cross_run;
                break;
            case 6:
                titleRes = R.string.sport_type_cycing;
                break;
            case 100:
                titleRes = R.string.activity_plan;
                break;
            default:
                // Resource ids are never 0, so 0 marks the no-match case checked below.
                titleRes = 0;
                break;
        }
        // Unknown types keep the current text
        if (titleRes != 0) {
            baseViewHolder.setText(R.id.tv_select_type, titleRes);
        }
    }
}
