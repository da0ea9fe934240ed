/*
 * Builds the language picker: an auto option, whose tick shows when APP_LANGUAGE is exactly
 * "auto", above a RecyclerView of language rows bound by LanguageAdapter. Clicks on the auto row
 * go to ClickHandler with code 4, and list-row clicks go to CallbackDispatcher with code 0; both
 * receive this activity. reStartAPP reopens the app from MainActivity in a new task. After the
 * list and toolbar are wired, the toolbar, auto label, background and back arrow are coloured from
 * the current theme.
 */
package com.dradanor.orunningplus.function.language;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.CallbackDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.Lazy;

import app.sleep.Util;

import io.realm.RealmList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.config.LanguageTable;

import res.StringRes;

public final class LanguageSetActivity extends BaseActivity<ActivityLanguageSetBinding> {
    public static final int STABILITY;
    /**
     * Created in initView from one of two language tables. It stays null until initView runs.
     */
    public LanguageAdapter languageAdapter;

    static {
        STABILITY = 0;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_language_set;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        Lazy preferenceKeys = SpUtils.preferenceKeys;
        List languages = LanguageTable.languages;
        // Only an exact "auto" shows this tick, while adapter rows match by substring. 0 is
        // VISIBLE and 8 is GONE.
        if (Intrinsics.areEqual(SpUtils.getString("APP_LANGUAGE", "auto"), "auto")) {
            ((ActivityLanguageSetBinding) getMBind()).ivAutoSelected.setVisibility(0);
        } else {
            ((ActivityLanguageSetBinding) getMBind()).ivAutoSelected.setVisibility(8);
        }
        ((ActivityLanguageSetBinding) getMBind()).layoutAutoLanguage.setOnClickListener(new ClickHandler(this, 4));
        SportUtils sportUtils = m0_2.b;
        // This app build only offers the reduced language list
        if (Util.matchesAppPackageName(OSportApplication.companion, sportUtils, "com.example.brandapp")) {
            languageAdapter = new LanguageAdapter(LayoutIds.item_language, LanguageTable.shortLanguages);
        } else {
            languageAdapter = new LanguageAdapter(LayoutIds.item_language, LanguageTable.languages);
        }
        String navImageColor = null;
        languageAdapter.openLoadAnimation(4);
        // Row clicks are passed to CallbackDispatcher together with this activity and code 0, the
        // same pattern ClickHandler uses for the auto row.
        languageAdapter.setOnItemClickListener(new CallbackDispatcher(this, 0));
        ((ActivityLanguageSetBinding) getMBind()).rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = ((ActivityLanguageSetBinding) getMBind()).rvLanguage;
        recyclerView.setAdapter(languageAdapter);
        ToolbarCommonBinding includeToolbar = ((ActivityLanguageSetBinding) getMBind()).includeToolbar;
        String string = getString(StringRes.setting_language);
        initToolbar(includeToolbar, string, true);
        DataColorBean themeColor = getThemeColor();
        // Theme styling runs only when the theme has a global text colour. Otherwise the toolbar,
        // auto label and background keep their layout styles.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            Lazy configHolder = AppConfig.instance;
            boolean settingEnabled = v0_2.r().b();
            DataColorBean themeColor1 = getThemeColor();
            // The toolbar is recoloured unless the theme is named "white" and settingEnabled is
            // true. For example, theme "white" with the flag false is still recoloured.
            if (!Intrinsics.areEqual(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !settingEnabled) {
                TextView tvTitle = ((ActivityLanguageSetBinding) getMBind()).includeToolbar.tvTitle;
                DataColorBean themeColor2 = getThemeColor();
                String navTextColor;
                if (themeColor2 != null) {
                    navTextColor = themeColor2.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                // A null or empty nav colour falls back to R.color.white. Any other value goes to
                // Color.parseColor, which throws IllegalArgumentException if it cannot parse the
                // string.
                tvTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") || TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
                View toolbarLayout = ((ActivityLanguageSetBinding) getMBind()).includeToolbar.toolbarLayout;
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
            // Only the auto-language label is tinted here. List row names are tinted by
            // LanguageAdapter from the THEME preference.
            TextView tvAutoLanguage = ((ActivityLanguageSetBinding) getMBind()).tvAutoLanguage;
            DataColorBean themeColor2 = getThemeColor();
            tvAutoLanguage.setTextColor(SportUtils.parseColorOrWhite(themeColor2 != null ? themeColor2.getGlobalTextColor() : null));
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
                ((ActivityLanguageSetBinding) getMBind()).layoutBackground.setBackground(drawable);
            } else {
                // A list of one entry, or of three or more, uses only its first entry. A null list
                // passes null to parseColorOrWhite.
                View layoutBackground = ((ActivityLanguageSetBinding) getMBind()).layoutBackground;
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                layoutBackground.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null));
            }
        }
        DataColorBean themeColor1 = getThemeColor();
        // The back-arrow tint is checked apart from the text block, so it applies even without a
        // global text colour. It never applies to the theme named "white".
        if ((themeColor1 != null ? themeColor1.getNavImageColor() : null) != null) {
            DataColorBean themeColor2 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white")) {
                ImageView ivBack = ((ActivityLanguageSetBinding) getMBind()).includeToolbar.ivBack;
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

    /**
     * Reopens the app from the main screen in a fresh task, so every screen is rebuilt in the
     * language just chosen.
     */
    public final void reStartAPP() {
        startToNewTask(MainActivity.class);
    }

    @Override
    public void onClick(View v) {
    }
}
