/*
 * Shows the key-check screen: a toolbar, buttons to check or clear a test key, and the stored
 * TEST_KEY_VALUE text, then paints them from the current theme. initView wires the check button to
 * ClickHandler with code 3 and the clear button to ClickDispatcher with index 0, which calls
 * clearTestKey here. Theme values come from getThemeColor and getBackGroundColorLists and are
 * fetched again at each use, not cached. initData, initInfo and onClick do nothing.
 */
package com.dradanor.orunningplus.function.key;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.Lazy;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import res.StringRes;

public final class KeyCheckActivity extends BaseActivity<ActivityKeyCheckBinding> {
    public static final int STABILITY = 0;
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Static entry used by ClickDispatcher index 0. It passes the view on, but the view is not
     * used.
     */
    public static void clearTestKey(View view) {
        clearTestKeyValue(view);
    }

    // Resets the stored test key to an empty value
    private static final void clearTestKeyValue(View view) {
        SpUtils.putString("", "TEST_KEY_VALUE");
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_key_check;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        ToolbarCommonBinding includeToolbar = ((ActivityKeyCheckBinding) getMBind()).includeToolbar;
        String string = getString(StringRes.key_test_check);
        initToolbar(includeToolbar, string, true);
        ((ActivityKeyCheckBinding) getMBind()).tvCheckKey.setOnClickListener(new ClickHandler(this, 3));
        ((ActivityKeyCheckBinding) getMBind()).tvClearKey.setOnClickListener(new ClickDispatcher(0));
        // The key is read only here, so clearing it through the clear button does not change the
        // text already on screen until initView runs again.
        String keyValue = SpUtils.getString("TEST_KEY_VALUE", "");
        // A missing key gives the default "", which also skips setText and leaves the layout's own
        // text or hint.
        if (keyValue.length() > 0) {
            ((ActivityKeyCheckBinding) getMBind()).tvKeyValue.setText(keyValue);
        }
        DataColorBean themeColor = getThemeColor();
        String navImageColor = null;
        // Theme styling runs only when the theme defines a global text colour. A null theme or a
        // null colour leaves the toolbar, texts and background with their layout styles.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            Lazy configHolder = AppConfig.instance;
            boolean settingEnabled = v0_2.r().b();
            DataColorBean themeColor1 = getThemeColor();
            // The toolbar is recoloured unless the theme is named "white" and settingEnabled is
            // true. For example, theme "white" with the flag false is still recoloured.
            if (!Intrinsics.areEqual(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !settingEnabled) {
                TextView tvTitle = ((ActivityKeyCheckBinding) getMBind()).includeToolbar.tvTitle;
                DataColorBean themeColor2 = getThemeColor();
                String navTextColor;
                if (themeColor2 != null) {
                    navTextColor = themeColor2.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                // A null or empty nav text colour falls back to R.color.white. Any other value
                // goes to Color.parseColor, which throws IllegalArgumentException if it cannot
                // parse the string.
                tvTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") || TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
                View toolbarLayout = ((ActivityKeyCheckBinding) getMBind()).includeToolbar.toolbarLayout;
                DataColorBean themeColor3 = getThemeColor();
                String navBackColor;
                if (themeColor3 != null) {
                    navBackColor = themeColor3.getNavBackColor();
                } else {
                    navBackColor = null;
                }
                toolbarLayout.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") || TextUtils.isEmpty(navBackColor) ? R.color.white
                        : Color.parseColor(navBackColor));
            }
            // The check and clear labels, and the text, link and hint colours of tvKeyValue, all
            // take the global text colour through parseColorOrWhite.
            TextView tvCheckKey = ((ActivityKeyCheckBinding) getMBind()).tvCheckKey;
            DataColorBean themeColor2 = getThemeColor();
            tvCheckKey.setTextColor(SportUtils.parseColorOrWhite(themeColor2 != null ? themeColor2.getGlobalTextColor() : null));
            TextView tvClearKey = ((ActivityKeyCheckBinding) getMBind()).tvClearKey;
            DataColorBean themeColor3 = getThemeColor();
            tvClearKey.setTextColor(SportUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
            TextView tvKeyValue = ((ActivityKeyCheckBinding) getMBind()).tvKeyValue;
            DataColorBean themeColor4 = getThemeColor();
            tvKeyValue.setTextColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
            TextView tvKeyValueLink = ((ActivityKeyCheckBinding) getMBind()).tvKeyValue;
            DataColorBean themeColor5 = getThemeColor();
            tvKeyValueLink.setLinkTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
            TextView tvKeyValueHint = ((ActivityKeyCheckBinding) getMBind()).tvKeyValue;
            DataColorBean themeColor6 = getThemeColor();
            tvKeyValueHint.setHintTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Two colours give a horizontal gradient, otherwise the first colour is used as a plain background
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                // The list is fetched again for each entry. With LEFT_RIGHT, entry 0 is the left
                // edge and entry 1 the right edge.
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null);
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityKeyCheckBinding) getMBind()).layoutBackground.setBackground(drawable);
            } else {
                // A list of one entry, or of three or more, uses only its first entry. A null list
                // passes null to parseColorOrWhite.
                View layoutBackground = ((ActivityKeyCheckBinding) getMBind()).layoutBackground;
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                layoutBackground.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null));
            }
        }
        DataColorBean themeColor1 = getThemeColor();
        // The back-arrow tint is checked apart from the text block, so it applies even when no
        // global text colour is set. It never applies to the theme named "white".
        if ((themeColor1 != null ? themeColor1.getNavImageColor() : null) != null) {
            DataColorBean themeColor2 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white")) {
                ImageView ivBack = ((ActivityKeyCheckBinding) getMBind()).includeToolbar.ivBack;
                DataColorBean themeColor3 = getThemeColor();
                if (themeColor3 != null) {
                    navImageColor = themeColor3.getNavImageColor();
                }
                // The outer check already found a non-null colour, so an empty string takes
                // R.color.white and any other value goes to Color.parseColor.
                ivBack.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
