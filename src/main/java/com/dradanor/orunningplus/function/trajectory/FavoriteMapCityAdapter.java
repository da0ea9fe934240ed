/*
 * Fills each list row for a GpsAutomaticPlanningRecordBean. The record's name and detail text go
 * into two ThemeTextViews, and both are colored from the theme. The theme is looked up anew on
 * every convert call via HealthDataStore.getDataColor, using the index from SpUtils.getInt with
 * key "THEME" and 2 as the fallback argument, and stored in themeColor.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.List;

/**
 * BaseQuickAdapter calls convert once per bound row.
 */
public final class FavoriteMapCityAdapter extends BaseQuickAdapter<GpsAutomaticPlanningRecordBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so it holds the lookup from the most recently bound row.
     */
    public DataColorBean themeColor;

    public FavoriteMapCityAdapter(int layoutResId, List<GpsAutomaticPlanningRecordBean> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GpsAutomaticPlanningRecordBean gpsAutomaticPlanningRecordBean) {
        // The views are cast to ThemeTextView, so the row layout must use that class for both ids
        // or a ClassCastException follows.
        TextView textView = (ThemeTextView) baseViewHolder.getView(ViewIds.poi_field_name);
        TextView textView2 = (ThemeTextView) baseViewHolder.getView(ViewIds.poi_field_detail);
        // A null item leaves whatever text the reused holder already shows; the coloring below
        // still runs.
        if (gpsAutomaticPlanningRecordBean != null) {
            textView.setText(gpsAutomaticPlanningRecordBean.getCollectionRecordName());
            textView2.setText(gpsAutomaticPlanningRecordBean.getCollectionRecordDetailName());
        }
        // The theme is resolved per row rather than once in the constructor, so a theme change
        // shows up on the next bind.
        DataColorBean dataColorBean = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        this.themeColor = dataColorBean;
        if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
            DataColorBean nameColorBean = this.themeColor;
            String globalTextColor = nameColorBean != null ? nameColorBean.getGlobalTextColor() : null;
            // Name and detail both use the global text color. An empty string picks R.color.white;
            // anything else is passed to Color.parseColor, which throws on a malformed value.
            baseViewHolder.setTextColor(ViewIds.poi_field_name, "".equals(globalTextColor) && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
            DataColorBean detailColorBean = this.themeColor;
            String detailTextColor = detailColorBean != null ? detailColorBean.getGlobalTextColor() : null;
            baseViewHolder.setTextColor(ViewIds.poi_field_detail, "".equals(detailTextColor) && TextUtils.isEmpty(detailTextColor) ? R.color.white : Color.parseColor(detailTextColor));
        }
    }
}
