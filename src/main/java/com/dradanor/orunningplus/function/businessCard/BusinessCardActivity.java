/*
 * Shows up to nine business card types and hides those the stored support mask does not list.
 * initView titles the toolbar and applies the current theme to the toolbar, the nine type labels,
 * the content background and the navigation icon. It then attaches a BusinessCardTypeClickListener
 * carrying each item's index 0 to 8. Last, it reads the supported_business_card_types_return
 * preference and uses isBitSet to hide each item whose bit is clear. initData and initInfo do
 * nothing, and onClick only checks its argument.
 */
package com.dradanor.orunningplus.function.businessCard;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.businesscard.BusinessCardTypeClickListener;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import io.realm.RealmList;

import resources.StringRes;

public final class BusinessCardActivity extends BaseActivity<ActivityBusinessCardBinding> {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    /**
     * Tests bit paramInt of the mask paramInt2 by shifting the mask down and keeping the lowest
     * bit; note that the index comes first. For mask 10 (binary 1010), index 3 gives 10 >> 3 = 1,
     * so true, and index 2 gives 10 >> 2 = 2, whose low bit is 0, so false. Java takes the shift
     * distance modulo 32, which the indices 0 to 8 used here never reach.
     */
    public final boolean isBitSet(int paramInt, int paramInt2) {
        return ((paramInt2 >> paramInt) & 1) == 1;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final int getLayoutId() {
        return LayoutIds.activity_business_card;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initView() {
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityBusinessCardBinding) getMBind()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        // The title comes from StringRes.settings_businesscard through the application context;
        // the Kotlin checks throw if the binding or the string is null.
        String string = AppServices.getAppContext().getResources().getString(StringRes.settings_businesscard);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        initToolbar(toolbarCommonBinding, string, true);
        DataColorBean themeColor = getThemeColor();
        String navImageColor = null;
        // Toolbar, label and background styling all depend on the theme having a non-null global
        // text color; the icon tint further down does not.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            Lazy instanceHolder = AppConfig.instance;
            boolean enabled = v0_2.r().b();
            DataColorBean nameTheme = getThemeColor();
            // Toolbar colors are skipped only when the theme is named "white" and the flag from
            // v0_2.r().b() is true; any other theme name, or a false flag, recolors them.
            if (!Intrinsics.areEqual(nameTheme != null ? nameTheme.getThemeName() : null, "white") || !enabled) {
                View navBackground = ((ActivityBusinessCardBinding) getMBind()).includeToolbar.navBackground;
                DataColorBean backTheme = getThemeColor();
                String navBackColor;
                if (backTheme != null) {
                    navBackColor = backTheme.getNavBackColor();
                } else {
                    navBackColor = null;
                }
                // The value of R.color.white is used only when the string equals ""; a non-empty
                // string is passed to Color.parseColor.
                navBackground.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                TextView navTitle = ((ActivityBusinessCardBinding) getMBind()).includeToolbar.navTitle;
                DataColorBean titleTheme = getThemeColor();
                String navTextColor;
                if (titleTheme != null) {
                    navTextColor = titleTheme.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                navTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            // The nine labels get the global text color whenever this block runs, independent of
            // the "white" and flag check that guards the toolbar. Each call looks the theme up
            // again and passes null when it is absent.
            TextView cardTypeLabel0 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel0;
            DataColorBean labelTheme0 = getThemeColor();
            cardTypeLabel0.setTextColor(ColorUtils.parseColorOrWhite(labelTheme0 != null ? labelTheme0.getGlobalTextColor() : null));
            TextView cardTypeLabel1 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel1;
            DataColorBean labelTheme1 = getThemeColor();
            cardTypeLabel1.setTextColor(ColorUtils.parseColorOrWhite(labelTheme1 != null ? labelTheme1.getGlobalTextColor() : null));
            TextView cardTypeLabel2 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel2;
            DataColorBean labelTheme2 = getThemeColor();
            cardTypeLabel2.setTextColor(ColorUtils.parseColorOrWhite(labelTheme2 != null ? labelTheme2.getGlobalTextColor() : null));
            TextView cardTypeLabel4 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel4;
            DataColorBean labelTheme4 = getThemeColor();
            cardTypeLabel4.setTextColor(ColorUtils.parseColorOrWhite(labelTheme4 != null ? labelTheme4.getGlobalTextColor() : null));
            TextView cardTypeLabel7 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel7;
            DataColorBean labelTheme7 = getThemeColor();
            cardTypeLabel7.setTextColor(ColorUtils.parseColorOrWhite(labelTheme7 != null ? labelTheme7.getGlobalTextColor() : null));
            TextView cardTypeLabel3 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel3;
            DataColorBean labelTheme3 = getThemeColor();
            cardTypeLabel3.setTextColor(ColorUtils.parseColorOrWhite(labelTheme3 != null ? labelTheme3.getGlobalTextColor() : null));
            TextView cardTypeLabel5 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel5;
            DataColorBean labelTheme5 = getThemeColor();
            cardTypeLabel5.setTextColor(ColorUtils.parseColorOrWhite(labelTheme5 != null ? labelTheme5.getGlobalTextColor() : null));
            TextView cardTypeLabel6 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel6;
            DataColorBean labelTheme6 = getThemeColor();
            cardTypeLabel6.setTextColor(ColorUtils.parseColorOrWhite(labelTheme6 != null ? labelTheme6.getGlobalTextColor() : null));
            TextView cardTypeLabel8 = ((ActivityBusinessCardBinding) getMBind()).cardTypeLabel8;
            DataColorBean labelTheme8 = getThemeColor();
            cardTypeLabel8.setTextColor(ColorUtils.parseColorOrWhite(labelTheme8 != null ? labelTheme8.getGlobalTextColor() : null));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colors give a left-to-right gradient from entry 0 to entry 1;
            // a null list or any other size falls to the single-color branch.
            if ((backGroundColorLists != null && backGroundColorLists.size() == 2 ? 1 : 0) != 0) {
                int[] iArr = new int[2];
                RealmList startColorLists = getBackGroundColorLists();
                iArr[0] = ColorUtils.parseColorOrWhite(startColorLists != null ? (String) startColorLists.get(0) : null);
                RealmList endColorLists = getBackGroundColorLists();
                iArr[1] = ColorUtils.parseColorOrWhite(endColorLists != null ? (String) endColorLists.get(1) : null);
                ((ActivityBusinessCardBinding) getMBind()).contentBackground.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr));
            } else {
                DataColorBean backgroundTheme = getThemeColor();
                // The solid background is painted unless the theme name equals "". A null theme or
                // a null name still paints, since null is not equal to "". Only entry 0 of the
                // color list is used.
                if (!Intrinsics.areEqual(backgroundTheme != null ? backgroundTheme.getThemeName() : null, "")) {
                    View contentBackground = ((ActivityBusinessCardBinding) getMBind()).contentBackground;
                    RealmList singleColorLists = getBackGroundColorLists();
                    contentBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(singleColorLists != null ? (String) singleColorLists.get(0) : null));
                }
            }
        }
        // The navigation icon is tinted whenever the theme has a navigation image color and is not
        // named "white", even if the global text color was missing above.
        DataColorBean imageTheme = getThemeColor();
        if ((imageTheme != null ? imageTheme.getNavImageColor() : null) != null) {
            DataColorBean imageNameTheme = getThemeColor();
            if (!Intrinsics.areEqual(imageNameTheme != null ? imageNameTheme.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivityBusinessCardBinding) getMBind()).includeToolbar.navIcon;
                DataColorBean imageColorTheme = getThemeColor();
                if (imageColorTheme != null) {
                    navImageColor = imageColorTheme.getNavImageColor();
                }
                imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem0.setOnClickListener(new BusinessCardTypeClickListener(this, 0));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem1.setOnClickListener(new BusinessCardTypeClickListener(this, 1));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem2.setOnClickListener(new BusinessCardTypeClickListener(this, 2));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem3.setOnClickListener(new BusinessCardTypeClickListener(this, 3));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem4.setOnClickListener(new BusinessCardTypeClickListener(this, 4));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem5.setOnClickListener(new BusinessCardTypeClickListener(this, 5));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem6.setOnClickListener(new BusinessCardTypeClickListener(this, 6));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem7.setOnClickListener(new BusinessCardTypeClickListener(this, 7));
        ((ActivityBusinessCardBinding) getMBind()).cardTypeItem8.setOnClickListener(new BusinessCardTypeClickListener(this, 8));
        // Each bit of the stored mask marks one supported card type; unsupported ones are hidden
        int supportedTypes = SpUtils.getInt("supported_business_card_types_return", 0);
        // With the default of 0, every item is hidden when the preference is missing. For mask 5
        // (binary 101), only items 0 and 2 stay visible. The value 8 is View.GONE, so hidden items
        // also give up their layout space; their click listeners stay attached but cannot be
        // reached.
        if (!isBitSet(0, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem0.setVisibility(8);
        }
        if (!isBitSet(1, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem1.setVisibility(8);
        }
        if (!isBitSet(2, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem2.setVisibility(8);
        }
        if (!isBitSet(3, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem3.setVisibility(8);
        }
        if (!isBitSet(4, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem4.setVisibility(8);
        }
        if (!isBitSet(5, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem5.setVisibility(8);
        }
        if (!isBitSet(6, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem6.setVisibility(8);
        }
        if (!isBitSet(7, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem7.setVisibility(8);
        }
        // Bit 8 is the highest one checked, so mask bits above it have no effect on this screen.
        if (!isBitSet(8, supportedTypes)) {
            ((ActivityBusinessCardBinding) getMBind()).cardTypeItem8.setVisibility(8);
        }
    }

    /**
     * Only checks that the view is non-null; card type clicks go through the listeners attached in
     * initView.
     */
    @Override // com.dradanor.orunningplus.base.BaseActivity, android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
