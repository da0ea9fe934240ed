/*
 * Fragment page for the digital dial design. initView paints the title bar and page with the
 * current theme colours and sets the title and back action, and onStart fills two lists of
 * ScaleItemDial choices. The first list holds eight colour swatches with the first preselected and
 * is shown in a horizontal row; the second holds five number styles with none preselected and
 * fills a three-column grid. Each list gets its own DialScaleAdapter and DialItemClickListener,
 * which keep one selected item per list. Because onStart rebuilds both lists and adapters, earlier
 * selections go back to their starting state each time the fragment restarts.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding;
import com.dradanor.orunningplus.utils.DisplayUtils;

import res.StringIds;

import java.util.ArrayList;

public final class NumberFragment extends BaseFragment<FragmentDialDesignScaleBinding> {
    /**
     * Row index that DialItemClickListener redraws as the old selection when no item in its list
     * is selected, as in the number grid before its first click.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_dial_design_scale;
    }

    @Override
    public final void initInjector() {

    }

    @Override
    public final void initView() {
        // Theme colours apply only when getnavImageColor1 is not empty; otherwise the views keep
        // their layout colours, and only the title text and back action below are set.
        if (!"".equals(getnavImageColor1())) {
            boolean b = v0_2.r().b();
            // When the flag from v0_2.r().b() is true and the theme is named white, the title text
            // and back icon keep their layout colours; otherwise both are tinted with the theme's
            // global text colour.
            boolean isLansing = b && "white".equals(getThemeColor() != null ? getThemeColor().getThemeName() : null);
            if (!isLansing) {
                TextView mTvTitle = getMBind().layoutTitle.tvTitle;
                // The back icon's filter below uses the same colour expression, so the text and
                // icon stay matched.
                mTvTitle.setTextColor(!"".equals(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) || !TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) ? Color.parseColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) : R.color.white);
                ImageView mTvIvBack = getMBind().layoutTitle.ivBack;
                mTvIvBack.setColorFilter(!"".equals(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) || !TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) ? Color.parseColor(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) : R.color.white);
            }
            // Exactly two background colours select a left-to-right gradient from the first colour
            // to the second, and any other list size uses the first colour alone. Example:
            // ["#112233", "#445566"] gives a gradient, while a list with three entries gives a
            // solid #112233 fill.
            boolean isGradient = getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2;
            if (isGradient) {
                // One drawable is shared by the title bar and the page background
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{!"".equals(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) || !TextUtils.isEmpty(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) ? Color.parseColor(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) : R.color.white, !"".equals(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null) || !TextUtils.isEmpty(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null) ? Color.parseColor(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null) : R.color.white});
                getMBind().layoutTitle.viewTitle.setBackground(drawable);
                getMBind().llParent.setBackground(drawable);
            } else {
                // Without a gradient, the page and the title bar get the same solid first colour,
                // so the two match.
                getMBind().llParent.setBackgroundColor(!"".equals(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) || !TextUtils.isEmpty(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) ? Color.parseColor(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) : R.color.white);
                getMBind().layoutTitle.viewTitle.setBackgroundColor(!"".equals(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) || !TextUtils.isEmpty(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) ? Color.parseColor(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null) : R.color.white);
            }
        }

        // Set whether or not theme colours were applied.
        getMBind().layoutTitle.tvTitle.setText(StringIds.watchface_digital);
        getMBind().layoutTitle.ivBack.setOnClickListener(new com.google.android.material.datepicker.d(this, 25));
    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final void viewResume() {

    }

    @Override
    public final void onStart() {
        // Calls super first, as Fragment.onStart requires.
        super.onStart();
        // The last constructor argument marks which parameters keep their default value
        ArrayList itemList = kotlin.collections.CollectionsKt.arrayListOf(new ScaleItemDial[]{
                new ScaleItemDial(true, 0, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_no, 0, DisplayUtils.getColor(ColorRes.dial_design_no), 36),
                new ScaleItemDial(false, 1, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_black, 0, DisplayUtils.getColor(ColorRes.dial_design_black), 36),
                new ScaleItemDial(false, 2, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_red, 0, DisplayUtils.getColor(ColorRes.dial_design_red), 36),
                new ScaleItemDial(false, 3, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_blue, 0, DisplayUtils.getColor(ColorRes.dial_design_blue), 36),
                new ScaleItemDial(false, 4, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_gree, 0, DisplayUtils.getColor(ColorRes.dial_design_gree), 36),
                new ScaleItemDial(false, 5, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_magenta, 0, DisplayUtils.getColor(ColorRes.dial_design_magenta), 36),
                new ScaleItemDial(false, 6, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_yellow, 0, DisplayUtils.getColor(ColorRes.dial_design_yellow), 36),
                new ScaleItemDial(false, 7, 0, DrawableIds.dial_design_color_select, DrawableIds.dial_design_color_navyblue, 0, DisplayUtils.getColor(ColorRes.dial_design_navyblue), 36)
        });
        // Built from the eight colour entries above, of which only the first starts selected.
        DialScaleAdapter dialAdapter = new DialScaleAdapter(LayoutIds.item_dial_design_scale, itemList);
        // A horizontal, non-reversed row, so the swatches scroll sideways.
        getMBind().recyclerScale.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The listener gets the same list instance the adapter shows, so the flags it flips are
        // what the adapter redraws; classId 0 marks this list.
        dialAdapter.setOnItemClickListener(new DialItemClickListener(itemList, dialAdapter, 0));
        getMBind().recyclerScale.setAdapter(dialAdapter);
        // The number styles share one background drawable and one selected drawable and differ
        // only in the number-type drawable. None starts selected, so the first click refreshes row
        // 0 as the old selection.
        ArrayList itemNumberList = kotlin.collections.CollectionsKt.arrayListOf(new ScaleItemDial[]{
                new ScaleItemDial(false, 0, DrawableIds.dial_design_round_scale_item_bg, DrawableIds.dial_design_round_scale_item_select, DrawableIds.dial_design_round_number_type0, 0, 0, 96),
                new ScaleItemDial(false, 1, DrawableIds.dial_design_round_scale_item_bg, DrawableIds.dial_design_round_scale_item_select, DrawableIds.dial_design_round_number_type1, 0, 0, 96),
                new ScaleItemDial(false, 2, DrawableIds.dial_design_round_scale_item_bg, DrawableIds.dial_design_round_scale_item_select, DrawableIds.dial_design_round_number_type2, 0, 0, 96),
                new ScaleItemDial(false, 3, DrawableIds.dial_design_round_scale_item_bg, DrawableIds.dial_design_round_scale_item_select, DrawableIds.dial_design_round_number_type3, 0, 0, 96),
                new ScaleItemDial(false, 4, DrawableIds.dial_design_round_scale_item_bg, DrawableIds.dial_design_round_scale_item_select, DrawableIds.dial_design_round_number_type4, 0, 0, 96)
        });
        DialScaleAdapter numberAdapter = new DialScaleAdapter(LayoutIds.item_dial_design_scale, itemNumberList);
        // Three columns, so the five styles sit as a row of three and a row of two.
        getMBind().recyclerElements.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Same pairing as the colour list, with classId 1.
        numberAdapter.setOnItemClickListener(new DialItemClickListener(itemNumberList, numberAdapter, 1));
        getMBind().recyclerElements.setAdapter(numberAdapter);
    }
}
