/*
 * Binds one plan day per list row. Each row gets a date label and either the day's run distance or
 * a rest suggestion. It also gets the weekday name, theme-driven text colors, and a divider under
 * every row except the one with index 6. The theme is resolved once, at construction, from the
 * saved "THEME" preference (default 2), so a later theme change only reaches adapters built
 * afterwards. The item's index selects both the weekday label and whether the divider is hidden,
 * so it is expected to lie in 0..6.
 */
package com.dradanor.orunningplus.function.plan.detail;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.PlanDayItemBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import res.StringRes;

public final class PlanDayAdapter extends BaseQuickAdapter<PlanDayItemBean, BaseViewHolder> {
    /**
     * Resolved once in the constructor. When it is null, text colors are never set here and keep
     * whatever the layout or a recycled row last had.
     */
    public DataColorBean themeColor;
    /**
     * String resource ids ordered Monday first, so item index 0 is Monday and 6 is Sunday; any
     * index outside 0..6 makes get throw.
     */
    public final List<Integer> weekNames;

    public PlanDayAdapter(int i, ArrayList arrayList) {
        super(i, arrayList);
        DataColorBean dataColor;
        List<Integer> names;
        dataColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        this.themeColor = dataColor;
        names = kotlin.collections.CollectionsKt.listOf(new Integer[]{StringRes.reminders_repeat_mon, StringRes.reminders_repeat_tue, StringRes.reminders_repeat_wed, StringRes.reminders_repeat_thu, StringRes.reminders_repeat_fri, StringRes.reminders_repeat_sat, StringRes.reminders_repeat_sun});
        this.weekNames = names;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, PlanDayItemBean planDayItemBean) {
        String content;
        PlanDayItemBean planDayItemBean2 = planDayItemBean;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(planDayItemBean2, "item");
        if (baseViewHolder != null) {
            baseViewHolder.setText(ViewIds.tv_plan_day, androidx.recyclerview.widget.a_2.h(planDayItemBean2.getMonth(), "/", planDayItemBean2.getDay()));
            // Training days get text built from the plan_run_distance string and the item's sport
            // distance; other days get the fixed suggested-rest string.
            if (planDayItemBean2.isTrain()) {
                OSportApplication.Companion.getClass();
                String string = AppServices.getAppContext().getString(StringRes.plan_run_distance);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "UIUtils.getContext().get…string.plan_run_distance)");
                content = androidx.recyclerview.widget.a_2.n(new Object[]{planDayItemBean2.getSportDistance()}, 1, string, "format(...)");
            } else {
                OSportApplication.Companion.getClass();
                content = AppServices.getAppContext().getString(StringRes.plan_suggested_rest);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "{\n                UIUtil…ested_rest)\n            }");
            }
            baseViewHolder.setText(ViewIds.tv_plan_content, content);
            // This setText overload takes a string resource id, picked from weekNames by the
            // item's index.
            baseViewHolder.setText(ViewIds.tv_week_string, this.weekNames.get(planDayItemBean2.getIndex()).intValue());
            DataColorBean dataColorBean = this.themeColor;
            // A white theme keeps the layout's own text colors; any other non-null theme recolors
            // all three text views with its global text color.
            if (dataColorBean != null && !kotlin.jvm.internal.Intrinsics.areEqual(dataColorBean.getThemeName(), "white")) {
                DataColorBean dataColorBean2 = this.themeColor;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dataColorBean2);
                String globalTextColor = dataColorBean2.getGlobalTextColor();
                int parseColor;
                // Only an empty string takes the first branch; any other value goes through
                // Color.parseColor, which accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for text it cannot parse.
                if (kotlin.jvm.internal.Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)) {
                    parseColor = R.color.white;
                } else {
                    parseColor = Color.parseColor(globalTextColor);
                }
                baseViewHolder.setTextColor(ViewIds.tv_plan_content, parseColor);
                baseViewHolder.setTextColor(ViewIds.tv_week_string, parseColor);
                baseViewHolder.setTextColor(ViewIds.tv_plan_day, parseColor);
            }
            // The last day of the week has no divider line
            if (planDayItemBean2.getIndex() == 6) {
                baseViewHolder.setVisible(ViewIds.line, false);
            } else {
                // Visibility is set in both branches because rows are recycled; a row that once
                // showed index 6 would otherwise keep its line hidden.
                baseViewHolder.setVisible(ViewIds.line, true);
            }
        }
    }
}
