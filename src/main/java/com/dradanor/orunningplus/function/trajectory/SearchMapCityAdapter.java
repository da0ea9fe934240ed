/*
 * Fills each row of the history-search list with the entry's name and themes the row. The name
 * goes into a ThemeTextView, which is then colored with the global text color. The location icon
 * is tinted with the nav image color unless the theme is named "white". As in the favorites
 * adapter, the theme is fetched per bind using the "THEME" key with fallback 2 and kept in
 * themeColor.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.ArrayList;

/**
 * convert runs once for each bound row.
 */
public final class SearchMapCityAdapter extends BaseQuickAdapter<GpsAutomaticPlanningHistorySearchBean, BaseViewHolder> {
    /**
     * Replaced on each bind, so it reflects the theme found for the latest row.
     */
    public DataColorBean themeColor;

    public SearchMapCityAdapter(int layoutResId, java.util.List<GpsAutomaticPlanningHistorySearchBean> arrayList) {
        super(layoutResId, arrayList);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GpsAutomaticPlanningHistorySearchBean gpsAutomaticPlanningHistorySearchBean) {
        TextView textView = (ThemeTextView) baseViewHolder.getView(ViewIds.tv_poi_field_id);
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.iv_my_location);
        // The item is dereferenced without a check, so the list must not contain null entries.
        textView.setText(gpsAutomaticPlanningHistorySearchBean.getHistorySearchName());
        // Looked up again on every bind, so a changed "THEME" value takes effect when rows are
        // next bound.
        DataColorBean dataColorBean = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        this.themeColor = dataColorBean;
        // The icon tint sits inside this check, so a theme without a global text color also leaves
        // the icon untinted.
        if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
            DataColorBean textColorBean = this.themeColor;
            String globalTextColor = textColorBean != null ? textColorBean.getGlobalTextColor() : null;
            // An empty string selects R.color.white. Otherwise the value goes to Color.parseColor,
            // which expects forms like "#RRGGBB".
            baseViewHolder.setTextColor(ViewIds.tv_poi_field_id, "".equals(globalTextColor) && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
            DataColorBean dataColorBean2 = this.themeColor;
            if ((dataColorBean2 != null ? dataColorBean2.getNavImageColor() : null) != null) {
                DataColorBean themeNameBean = this.themeColor;
                // A theme named "white" keeps the icon's own colors.
                if (!"white".equals(themeNameBean != null ? themeNameBean.getThemeName() : null)) {
                    DataColorBean imageColorBean = this.themeColor;
                    String navImageColor = imageColorBean != null ? imageColorBean.getNavImageColor() : null;
                    // Uses the same empty-or-parse rule as the text color, here applied as a color
                    // filter on iv_my_location.
                    imageView.setColorFilter("".equals(navImageColor) && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
                }
            }
        }
    }
}
