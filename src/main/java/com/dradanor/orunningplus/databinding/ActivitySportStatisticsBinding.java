/*
 * Keeps final references to the sport statistics screen's toolbar images, labels, tab view and
 * pager. The subclass finds each one in the inflated tree and passes it to the constructor, which
 * is the only place the fields are set.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.view.TabTextView;

/**
 * The views of activity_sport_statistics that the screen's code reads.
 */
public abstract class ActivitySportStatisticsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivIcon;
    public final ImageView ivShare;
    public final View layoutBackground;
    public final TextView modelTypeText;
    public final ViewPager pagerStatistics;
    /**
     * Declared as a RelativeLayout, so callers get its layout type without a cast.
     */
    public final RelativeLayout rvToolbar;
    public final TabTextView tabView;
    public final TextView tvSportMode;

    public ActivitySportStatisticsBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivIcon, ImageView ivShare, View layoutBackground, TextView modelTypeText, ViewPager pagerStatistics, RelativeLayout rvToolbar, TabTextView tabView, TextView tvSportMode) {
        // Zero observed local fields, because this layout includes no other layouts.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivShare = ivShare;
        this.layoutBackground = layoutBackground;
        this.modelTypeText = modelTypeText;
        this.pagerStatistics = pagerStatistics;
        this.rvToolbar = rvToolbar;
        this.tabView = tabView;
        this.tvSportMode = tvSportMode;
    }
}
