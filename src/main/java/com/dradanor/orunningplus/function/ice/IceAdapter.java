/*
 * Binds each IceBean to one item row, putting its name and phone into two text views drawn in the
 * theme's gray text color. The theme is looked up on every bind from the "THEME" preference,
 * falling back to 2 when unset, through HealthDataStore.getDataColor. A theme change therefore
 * shows on rows bound after it.
 */
package com.dradanor.orunningplus.function.ice;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.ArrayList;

public final class IceAdapter extends BaseQuickAdapter<IceBean, BaseViewHolder> {
    /**
     * IceActivity passes in the same list it syncs, so the rows reflect exactly those entries.
     */
    public IceAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, IceBean iceBean) {
        IceBean iceBean2 = iceBean;
        DataColorBean dataColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        TextView textView = holder != null ? (TextView) holder.getView(ViewIds.tv_ice_name) : null;
        TextView textView2 = holder != null ? (TextView) holder.getView(ViewIds.tv_ice_phone) : null;
        ImageView textView3 = holder != null ? (ImageView) holder.getView(ViewIds.iv_ice) : null;
        if (textView != null) {
            String grayTextColor = dataColor.getGrayTextColor();
            textView.setTextColor(kotlin.jvm.internal.Intrinsics.areEqual(grayTextColor, "") && TextUtils.isEmpty(grayTextColor) ? R.color.white : Color.parseColor(grayTextColor));
        }
        if (textView2 != null) {
            String grayTextColor2 = dataColor.getGrayTextColor();
            textView2.setTextColor(kotlin.jvm.internal.Intrinsics.areEqual(grayTextColor2, "") && TextUtils.isEmpty(grayTextColor2) ? R.color.white : Color.parseColor(grayTextColor2));
        }
        if (textView != null) {
            textView.setText(iceBean2 != null ? iceBean2.getName() : null);
        }
        if (textView2 != null) {
            textView2.setText(iceBean2 != null ? iceBean2.getPhone() : null);
        }
    }
}
