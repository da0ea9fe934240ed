/*
 * Binds breast-history time records to list rows for BaseQuickAdapter. For each non-null record,
 * convert formats its year, month and day into a date string shown in the time view. It then
 * reloads the theme chosen in preferences, stores it in themeColor and, when that theme has a
 * global text color, applies that color to both the time and describe views.
 */
package com.dradanor.orunningplus.function.breast;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.BreastHistoryTimeBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import popup.PopupMenuItemListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BreastHistoryAdapter extends BaseQuickAdapter<BreastHistoryTimeBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call with the theme looked up from the THEME preference
     * (default 2), so it holds whatever theme was current when the last row was bound.
     */
    public DataColorBean themeColor;

    public BreastHistoryAdapter(int i, ArrayList arrayList) {
        super(i, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, BreastHistoryTimeBean breastHistoryTimeBean) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g(String.valueOf(breastHistoryTimeBean));
        if (breastHistoryTimeBean != null) {
            int timeFormat = SpUtils.getInt("time_format", 3);
            // The stored time_format preference, defaulting to 3, indexes the array from
            // PopupMenuItemListener.values(4) to pick the format argument passed to
            // MapUtils.formatDate.
            String date = MapUtils.formatDate(breastHistoryTimeBean.getYear(), breastHistoryTimeBean.getMonth(), breastHistoryTimeBean.getDay(), PopupMenuItemListener.values(4)[timeFormat]);
            if (baseViewHolder != null) {
                baseViewHolder.setText(ViewIds.tv_breast_history_time, date);
            }
        }
        DataColorBean dataColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        this.themeColor = dataColor;
        String timeColor = null;
        // Colors are set only when the theme has a non-null global text color; otherwise the views
        // keep their existing colors. This styling runs even when the record was null, as long as
        // the holder is present.
        if ((dataColor != null ? dataColor.getGlobalTextColor() : null) != null) {
            if (baseViewHolder != null) {
                DataColorBean describeTheme = this.themeColor;
                String describeColor;
                if (describeTheme != null) {
                    describeColor = describeTheme.getGlobalTextColor();
                } else {
                    describeColor = null;
                }
                // The value of R.color.white is used only when the color string equals ""; a
                // non-empty string is passed to Color.parseColor.
                baseViewHolder.setTextColor(ViewIds.tv_breast_history_time_describe, Intrinsics.areEqual(describeColor, "") && TextUtils.isEmpty(describeColor) ? R.color.white : Color.parseColor(describeColor));
            }
            if (baseViewHolder != null) {
                DataColorBean timeTheme = this.themeColor;
                if (timeTheme != null) {
                    timeColor = timeTheme.getGlobalTextColor();
                }
                baseViewHolder.setTextColor(ViewIds.tv_breast_history_time, Intrinsics.areEqual(timeColor, "") && TextUtils.isEmpty(timeColor) ? R.color.white : Color.parseColor(timeColor));
            }
        }
    }
}
