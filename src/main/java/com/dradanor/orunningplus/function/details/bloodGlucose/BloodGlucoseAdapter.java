/*
 * Binds each BloodGlucoseBean to one list row: the reading's date formatted with the HH:mm
 * pattern, its value followed by the blood glucose unit string, and text colours taken from the
 * current theme. The theme is fetched from HealthDataStore on each bind using the THEME preference
 * (default 2) and is stored in themeColor, so rows bound after a theme change pick up the new
 * colours. BloodGlucoseDetailsActivity builds it over its own list of readings.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import res.StringRes;

public final class BloodGlucoseAdapter extends BaseQuickAdapter<BloodGlucoseBean, BaseViewHolder> {
    /**
     * Replaced by each convert call that gets a non-null bean, so it holds the theme of the latest
     * such bind; it is null until the first one.
     */
    public DataColorBean themeColor;

    public BloodGlucoseAdapter(int layoutResId, List<BloodGlucoseBean> list) {
        super(layoutResId, list);
        // A null list fails this check after super has already received it; "data" is the name
        // reported in the failure.
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BloodGlucoseBean bloodGlucoseBean) {
        // A null bean binds nothing. A null holder only skips the setters; the theme lookup below
        // still runs.
        if (bloodGlucoseBean != null) {
            if (baseViewHolder != null) {
                d dateUtilsInstance = DateUtils.instance;
                baseViewHolder.setText(ViewIds.tv_bloodglucose_time, d.f("HH:mm", bloodGlucoseBean.getDate()));
            }
            float bloodGlucose = bloodGlucoseBean.getBloodGlucose();
            if (baseViewHolder != null) {
                float formattedValue = v0_2.l(bloodGlucose, "0.0");
                baseViewHolder.setText(ViewIds.tv_bloodglucose_data, formattedValue + " " + androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.blood_glucose_unit, "getContext().resources.getString(id)"));
            }
            this.themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
            DataColorBean dataColorBean = this.themeColor;
            // Colours are applied only when a theme exists and has a global text colour; otherwise
            // both views keep the colour they already had.
            if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
                if (baseViewHolder != null) {
                    int timeViewId = ViewIds.tv_bloodglucose_time;
                    DataColorBean timeColorBean = this.themeColor;
                    String globalTextColor = timeColorBean != null ? timeColorBean.getGlobalTextColor() : null;
                    // Only the empty string takes the R.color.white branch, because both checks
                    // must hold; any other string goes to Color.parseColor.
                    baseViewHolder.setTextColor(timeViewId, Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
                }
                if (baseViewHolder != null) {
                    int dataViewId = ViewIds.tv_bloodglucose_data;
                    DataColorBean dataColorBean2 = this.themeColor;
                    String grayTextColor = dataColorBean2 != null ? dataColorBean2.getGrayTextColor() : null;
                    // The value uses the theme's gray text colour, while the time above uses the
                    // global text colour.
                    baseViewHolder.setTextColor(dataViewId, Intrinsics.areEqual(grayTextColor, "") && TextUtils.isEmpty(grayTextColor) ? R.color.white : Color.parseColor(grayTextColor));
                }
            }
        }
    }
}
