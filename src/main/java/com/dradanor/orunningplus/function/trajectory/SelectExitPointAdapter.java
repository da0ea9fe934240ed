/*
 * Shows a list of exit points as rows, each with a name, a distance and a select icon, through
 * BaseQuickAdapter's convert callback. Selection lives in each SelectExitPointBean's select flag.
 * The helper methods change those flags or replace items and then notify the adapter, and convert
 * turns the flag into the icon's selected state. The theme color is read again on each bind, and
 * selectIconVisible shows or hides the icon on every row.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import res.StringRes;

import java.util.ArrayList;
import java.util.List;

public final class SelectExitPointAdapter extends BaseQuickAdapter<SelectExitPointBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call from the saved "THEME" preference, with 2 as the default.
     */
    public DataColorBean themeColor;
    /**
     * When false, convert sets the select icon to GONE instead of VISIBLE, so rows leave no space
     * for it; rows only change after a notify call.
     */
    public boolean selectIconVisible = true;

    public SelectExitPointAdapter(int layoutResId, List arrayList) {
        super( layoutResId, arrayList);
    }

    /** Unselects every row. */
    public final void clearAllSelections() {
        // Null entries are skipped; notifyDataSetChanged rebinds every row because any number of
        // them may have changed.
        for (SelectExitPointBean bean : getData()) {
            if (bean != null) {
                bean.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position must lie inside the list; the item is replaced and only that row rebinds.
     */
    public final void updateData(int position, SelectExitPointBean bean) {
        getData().set(position, bean);
        notifyItemChanged(position);
    }

    /** Selects the row at position; the others keep their state. */
    public final void selectItem(int position) {
        // To keep a single selected row, callers need clearAllSelections first; an out-of-range
        // position fails in the list access.
        SelectExitPointBean bean = getData().get(position);
        if (bean != null) {
            bean.setSelect(true);
        }
        notifyItemChanged(position);
    }

    @Override
    public final void convert(BaseViewHolder holder, SelectExitPointBean obj) {
        SelectExitPointBean selectExitPointBean = (SelectExitPointBean) obj;
        TextView nameView = holder != null ? (ThemeTextView) holder.getView(ViewIds.tv_my_track_exit_name) : null;
        TextView distanceView = holder != null ? (ThemeTextView) holder.getView(ViewIds.tv_sport_name_exit) : null;
        ImageView imageView = holder != null ? (ImageView) holder.getView(ViewIds.iv_selector_exit) : null;
        // Reloading here means a theme change shows up on the next bind without recreating the
        // adapter.
        this.themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
        DataColorBean dataColorBean = this.themeColor;
        // Both texts get the gray text color, but only when the theme defines a global text color;
        // an empty gray color selects R.color.white.
        if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
            if (holder != null) {
                int nameViewId = ViewIds.tv_my_track_exit_name;
                DataColorBean nameColorBean = this.themeColor;
                holder.setTextColor(nameViewId, (kotlin.jvm.internal.Intrinsics.areEqual(nameColorBean != null ? nameColorBean.getGrayTextColor() : null, "") && TextUtils.isEmpty(nameColorBean != null ? nameColorBean.getGrayTextColor() : null)) ? R.color.white : Color.parseColor(nameColorBean != null ? nameColorBean.getGrayTextColor() : null));
            }
            if (holder != null) {
                int distanceViewId = ViewIds.tv_sport_name_exit;
                DataColorBean distanceColorBean = this.themeColor;
                holder.setTextColor(distanceViewId, (kotlin.jvm.internal.Intrinsics.areEqual(distanceColorBean != null ? distanceColorBean.getGrayTextColor() : null, "") && TextUtils.isEmpty(distanceColorBean != null ? distanceColorBean.getGrayTextColor() : null)) ? R.color.white : Color.parseColor(distanceColorBean != null ? distanceColorBean.getGrayTextColor() : null));
            }
        }
        if (selectExitPointBean != null) {
            int kmUnitId = StringRes.kmdistanceunit;
            OSportApplication.companion.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(AppServices.getAppContext().getResources().getString(kmUnitId), "getContext().resources.getString(id)");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(AppServices.getAppContext().getResources().getString(StringRes.imdistanceunit), "getContext().resources.getString(id)");
            // checkNotNull throws a NullPointerException for a bean without a distance.
            Integer distance = selectExitPointBean.getDistance();
            kotlin.jvm.internal.Intrinsics.checkNotNull(distance);
            int intValue = distance.intValue();
            // With CURR_UNIT set to 1 the stored value is scaled by 0.6213712, so 1000 becomes
            // 621.3712; any other unit keeps 1000. Either way the value is formatted by v0_2.l
            // with "0" and then a_2.g, and "m" is appended.
            float displayDistance = SpUtils.getInt("CURR_UNIT", 0) == 1 ? intValue * 0.6213712f : intValue;
            if (nameView != null) {
                nameView.setText(selectExitPointBean.getName());
            }
            if (distanceView != null) {
                distanceView.setText(androidx.recyclerview.widget.a_2.g(com.google.firebase.sessions.v0_2.l(displayDistance, "0")) + "m");
            }
            // Both branches write the state, so a recycled row never keeps the selection of the
            // item it showed before.
            if (selectExitPointBean.isSelect()) {
                if (imageView != null) {
                    imageView.setSelected(true);
                }
            } else if (imageView != null) {
                imageView.setSelected(false);
            }
            if (this.selectIconVisible) {
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
            } else if (imageView != null) {
                imageView.setVisibility(8);
            }
        }
    }
}
