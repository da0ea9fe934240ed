/*
 * Lets the user pick a time format and a week format, both kept in preferences. initView marks the
 * stored choice of time_format (default 3) and time_format_week (default 2) by showing one checked
 * marker per group and unchecked markers on the other rows. It then binds TimeFormatClickListener
 * instances with codes 0 to 7 to the seven option rows and the toolbar back arrow. Finally it
 * applies theme colors from getThemeColor and getBackGroundColorLists to the toolbar, section
 * headers, labels and page background, stopping early at several points when the theme lacks a
 * needed value.
 */
package com.dradanor.orunningplus.function.settings;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.Lazy;
import app.sleep.Util;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

/**
 * Extends BaseActivity with ActivityTimeFormatBinding as the binding type, which is why every
 * getMBind() result is cast to it.
 */
public final class TimeFormatActivity extends BaseActivity<ActivityTimeFormatBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final int getLayoutId() {
        // Layout inflated for this screen; its generated views are reached through getMBind() as
        // ActivityTimeFormatBinding.
        return LayoutIds.activity_time_format;
    }

    /**
     * Empty: everything this screen shows is read from preferences inside initView.
     */
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initData() {
    }

    /**
     * Also empty, for the same reason as initData.
     */
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initInfo() {
    }

    /**
     * Order matters here. The selection markers and click listeners are set before the theming
     * block because that block can return early, and anything moved below those returns would be
     * skipped for some themes.
     */
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initView() {
        ((ActivityTimeFormatBinding) getMBind()).includeToolbar.tvTitle.setText(AppServices.getContext().getResources().getString(StringRes.settings_date_format));

        // time_format is read again for each comparison, with default 3. A missing key, or any
        // value other than 0, 1 and 2 (such as 5), lands in the last branch and marks row 3. Every
        // branch sets all eight marker views, so exactly one checked marker and three unchecked
        // markers are visible whatever the previous state.
        if (SpUtils.getInt("time_format", 3) == 0) {
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Checked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Unchecked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Unchecked.setVisibility(View.VISIBLE);
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Checked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Unchecked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Unchecked.setVisibility(View.VISIBLE);
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Checked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Unchecked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Unchecked.setVisibility(View.VISIBLE);
        } else {
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Checked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat0Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat1Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat2Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).timeFormat3Unchecked.setVisibility(View.GONE);
        }

        // Same scheme for time_format_week with default 2 and three rows. Values 0 and 1 select
        // their own rows; anything else, including a missing key, selects row 2, leaving one
        // checked and two unchecked markers visible.
        if (SpUtils.getInt("time_format_week", 2) == 0) {
            ((ActivityTimeFormatBinding) getMBind()).weekFormat0Checked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat1Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat2Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat0Unchecked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat1Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat2Unchecked.setVisibility(View.VISIBLE);
        } else if (SpUtils.getInt("time_format_week", 2) == 1) {
            ((ActivityTimeFormatBinding) getMBind()).weekFormat0Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat1Checked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat2Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat0Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat1Unchecked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat2Unchecked.setVisibility(View.VISIBLE);
        } else {
            ((ActivityTimeFormatBinding) getMBind()).weekFormat0Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat1Checked.setVisibility(View.GONE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat2Checked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat0Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat1Unchecked.setVisibility(View.VISIBLE);
            ((ActivityTimeFormatBinding) getMBind()).weekFormat2Unchecked.setVisibility(View.GONE);
        }
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat0.setOnClickListener(new TimeFormatClickListener(this, 0));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat1.setOnClickListener(new TimeFormatClickListener(this, 1));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat2.setOnClickListener(new TimeFormatClickListener(this, 2));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat3.setOnClickListener(new TimeFormatClickListener(this, 3));
        ((ActivityTimeFormatBinding) getMBind()).tvWeekFormat0.setOnClickListener(new TimeFormatClickListener(this, 4));
        ((ActivityTimeFormatBinding) getMBind()).tvWeekFormat1.setOnClickListener(new TimeFormatClickListener(this, 5));
        ((ActivityTimeFormatBinding) getMBind()).tvWeekFormat2.setOnClickListener(new TimeFormatClickListener(this, 6));
        ((ActivityTimeFormatBinding) getMBind()).includeToolbar.ivBack.setOnClickListener(new TimeFormatClickListener(this, 7));

        // The listeners above map codes 0 to 3 to the time rows, 4 to 6 to the week rows and 7 to
        // the back arrow, and they are already in place before this check. With no theme, or a
        // theme without a global text color, all theming below is skipped and the layout keeps its
        // own colors.
        if (getThemeColor() == null || getThemeColor().getGlobalTextColor() == null) {
            return;
        }

        Lazy appConfigInstance = AppConfig.instance;
        // The toolbar is recolored in every case except when v0_2.r().b() is true and the theme
        // name is white. For its background, the white color resource is used only when
        // navBackColor is the empty string. Any other value is handed to Color.parseColor, so
        // "#000000" gives black.
        if (!v0_2.r().b() || !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            ((ActivityTimeFormatBinding) getMBind()).includeToolbar.toolbarBackground.setBackgroundColor(!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getNavBackColor() : null, "") || !TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getNavBackColor() : null) ? Color.parseColor(getThemeColor() != null ? getThemeColor().getNavBackColor() : null) : ContextCompat.getColor(this, R.color.white));
            TextView textView = ((ActivityTimeFormatBinding) getMBind()).includeToolbar.tvTitle;
            // The title starts from the white color resource and is replaced by navTextColor under
            // the same empty-string rule as the background.
            int textColor = ContextCompat.getColor(this, R.color.white);
            if (!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getNavTextColor() : null, "") || !TextUtils.isEmpty(getThemeColor() != null ? getThemeColor().getNavTextColor() : null)) {
                textColor = Color.parseColor(getThemeColor() != null ? getThemeColor().getNavTextColor() : null);
            }
            // Applied even when navTextColor was the empty string, in which case the title ends up
            // with the white resource color.
            textView.setTextColor(textColor);
        }

        // The back arrow is tinted #ffffff only when Util.matchesPrefValue holds for these
        // arguments and the theme is named white. The later navImageColor tint never runs for a
        // white theme, so this tint is the one that stays.
        if (Util.matchesPrefValue(OSportApplication.companion, m0_2.b, "com.example.clientapp") &&
                Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            ((ActivityTimeFormatBinding) getMBind()).includeToolbar.ivBack.setColorFilter(SportUtils.parseColorOrWhite("#ffffff"));
        }

        ((ActivityTimeFormatBinding) getMBind()).timeFormatHeader.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).weekFormatHeader.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat0.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat1.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat2.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormat3.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvWeekFormat0.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvWeekFormat1.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvWeekFormat2.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvTimeFormatTitle.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
        ((ActivityTimeFormatBinding) getMBind()).tvWeekFormatTitle.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));

        // The section headers above take navBackColor and the nine labels take globalTextColor,
        // each through SportUtils.parseColorOrWhite. Here, a background list of exactly two
        // entries becomes a gradient, while a missing list or any other size falls back to a flat
        // fill.
        if (getBackGroundColorLists() == null || getBackGroundColorLists().size() != 2) {
            // The flat fill is skipped when the theme name is the empty string; otherwise it uses
            // entry 0 of the list.
            if (!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "")) {
                ((ActivityTimeFormatBinding) getMBind()).layoutBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null));
            }
        } else {
            // Colors run from left to right: with a list of "#FF0000" and "#0000FF", the page
            // fades from red at the left edge to blue at the right.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null),
                    SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null)
            });
            ((ActivityTimeFormatBinding) getMBind()).layoutBackground.setBackground(drawable);
        }
        // The final back-arrow tint needs a navImageColor; without one, the arrow keeps whatever
        // tint was set earlier, if any.
        if (getThemeColor() == null || getThemeColor().getNavImageColor() == null) {
            return;
        }
        // A white theme also stops here, which keeps the #ffffff tint applied above.
        if (Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            return;
        }
        ((ActivityTimeFormatBinding) getMBind()).includeToolbar.ivBack.setColorFilter(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavImageColor() : null));
    }

    /**
     * Clicks on this screen go to the TimeFormatClickListener instances attached in initView, so
     * this override has nothing to handle.
     */
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void onClick(View v) {
    }
}
