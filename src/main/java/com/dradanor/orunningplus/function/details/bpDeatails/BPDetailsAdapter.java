package com.dradanor.orunningplus.function.details.bpDeatails;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

/**
 * Binds each BPBean to a list row, which shows the reading's time and its sbp/dbp pair, and
 * recolors the row's texts from the current theme. The theme is looked up again from the THEME
 * preference on every bind, so a changed theme reaches rows as they are rebound.
 */
public class BPDetailsAdapter extends BaseQuickAdapter<BPBean, BaseViewHolder> {

    public DataColorBean themeColor;

    public BPDetailsAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, BPBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        int tvBpTime = ViewIds.tv_bp_time;
        com.google.firebase.sessions.settings.d formatter = DateUtils.formatter;
        Date date = item.getDate();
        // An item without a date throws here instead of being bound.
        Intrinsics.checkNotNull(date);
        helper.setText(tvBpTime, com.google.firebase.sessions.settings.d.g(date));
        // A reading with sbp 120 and dbp 80 shows as 120/80.
        helper.setText(ViewIds.tv_bp_data, item.getSbp() + "/" + item.getDbp());
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        // Rows are recolored only when the theme has a global text color. Both texts then use the
        // gray text color, where an exactly empty string selects R.color.white and any other value
        // goes through Color.parseColor.
        if (themeColor != null && themeColor.getGlobalTextColor() != null) {
            int tvBpTimeId = ViewIds.tv_bp_time;
            String timeColor = themeColor != null ? themeColor.getGrayTextColor() : null;
            helper.setTextColor(tvBpTimeId,
                    Intrinsics.areEqual(timeColor, "") && TextUtils.isEmpty(timeColor) ? R.color.white
                    : Color.parseColor(timeColor));
            int tvBpData = ViewIds.tv_bp_data;
            String dataColor = themeColor != null ? themeColor.getGrayTextColor() : null;
            helper.setTextColor(tvBpData, Intrinsics.areEqual(dataColor, "") && TextUtils.isEmpty(dataColor) ? R.color.white : Color.parseColor(dataColor));
        }
    }
}
