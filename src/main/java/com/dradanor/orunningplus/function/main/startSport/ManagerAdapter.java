/*
 * Binds one integer per grid cell. The sign picks the badge: a delete badge for positive values
 * and an add badge otherwise. The absolute value, 1 to 16, picks the sport icon and label.
 * ManagerSportActivity builds two instances, one over positive selected codes and one over negated
 * unselected codes, so one binding routine serves both grids. After binding, it looks up the theme
 * color bean for the stored THEME index and reads its global text color.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.List;

/**
 * Items are boxed sport codes whose sign carries the selected or unselected state, so the list
 * needs no separate flag per entry.
 */
public final class ManagerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ManagerAdapter(int layoutResId, List<Integer> list) {
        super(layoutResId, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Integer item) {
        // Unboxing means a null entry in the list would throw a NullPointerException here, so both
        // lists must hold only non-null codes.
        int intValue = item.intValue();
        // Positive values are selected sports, negative values are sports that can be added
        if (intValue > 0) {
            // Zero also takes the add branch, since only values strictly above 0 count as
            // selected.
            baseViewHolder.setImageResource(R.id.iv_del, R.drawable.management_delete);
        } else {
            baseViewHolder.setImageResource(R.id.iv_del, R.drawable.management_add);
        }
        // Stripping the sign lets both grids share one table. For example, -6 gets the add badge
        // from the branch above and the cycling icon and label below, while 6 gets the delete
        // badge with the same icon.
        int sportType = Math.abs(intValue);
        // Codes are checked one by one. Only these sixteen magnitudes set both the icon and the
        // label.
        if (sportType == 1) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_walking);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_walk);
        } else if (sportType == 2) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_running);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_run);
        } else if (sportType == 3) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_runindoor);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_runindoor);
        } else if (sportType == 4) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_hiking);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_hiking);
        } else if (sportType == 5) {
            // Codes 2 and 5 share the running drawable and differ only in their label string.
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_running);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_cross_run);
        } else if (sportType == 6) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_cycling);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_cycing);
        } else if (sportType == 7) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_swimming);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_swim);
        } else if (sportType == 8) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_badminton);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_badminton);
        } else if (sportType == 9) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_baseball);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_baseball);
        } else if (sportType == 10) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_basketball);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_basketball);
        } else if (sportType == 11) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_football);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_football);
        } else if (sportType == 12) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_skipping);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_skipping);
        } else if (sportType == 13) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_tabletennis);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_tabletennis);
        } else if (sportType == 14) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_volleyball);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_volleyball);
        } else if (sportType == 15) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_yoga);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_yoga);
        } else if (sportType == 16) {
            baseViewHolder.setImageResource(R.id.iv_sport_icon, R.drawable.management_tennis);
            baseViewHolder.setText(R.id.tv_sport_type, R.string.sport_type_tennis);
        } else {
            // Any other magnitude, including 0, sets no icon and no text here. A recycled row then
            // keeps whatever the views last showed.
            v0_2.g("未知运动");
        }
        // The theme index falls back to 2 when no THEME preference is stored. The null check below
        // skips the text color read when no bean exists for that index.
        DataColorBean colorBean = HealthDataStore.getColorBean(SpUtils.getInt("THEME", 2));
        if (colorBean != null) {
            colorBean.getGlobalTextColor();
        }
    }
}
