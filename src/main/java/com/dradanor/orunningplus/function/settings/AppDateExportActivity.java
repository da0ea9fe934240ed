/*
 * Shows the log record screen: a list of log entries under a themed toolbar and background. The
 * activity is its own CoroutineScope, backed by the ContextScope field set in the constructor.
 * initView hands the activity to m0_2.n together with a LoadDateListCoroutine holding the list's
 * adapter, and onDestroy passes the activity to c.g after the base teardown. initView does all of
 * the setup in order: event bus registration, toolbar, theme colours, and finally the list and its
 * adapter.
 */
package com.dradanor.orunningplus.function.settings;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;

import io.realm.RealmList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import res.StringRes;

public final class AppDateExportActivity extends BaseActivity<ActivityAppDateExportBinding> implements CoroutineScope {
    /**
     * The scope is created once per activity instance and returned through getCoroutineContext, so
     * every coroutine started with this activity as its scope shares this context.
     */
    public final ContextScope coroutineScope;

    public AppDateExportActivity() {
        coroutineScope = com.google.android.play.core.appupdate.c.b();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineScope.getCoroutineContext();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_app_date_export;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        registerEventBus(this);
        ToolbarCommonBinding toolbarCommonBinding = getMBind().a;
        String string = AppServices.getContext().getResources().getString(StringRes.log_record);
        initToolbar(toolbarCommonBinding, string, true);
        DataColorBean themeColor = getThemeColor();
        // Every theme step inside this block runs only when the theme has a global text colour; a
        // null theme or a null global text colour skips straight to the back-icon tint below.
        if (!((themeColor != null ? themeColor.getGlobalTextColor() : null) == null)) {
            boolean isDarkMode = com.google.firebase.sessions.v0_2.r().b();
            DataColorBean themeColor2 = getThemeColor();
            // The toolbar colours are skipped in exactly one case, a theme named "white" while
            // isDarkMode is true; any other name, or isDarkMode false, applies them.
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white") || !isDarkMode) {
                View view = getMBind().a.c;
                DataColorBean themeColor3 = getThemeColor();
                String navBackColor = themeColor3 != null ? themeColor3.getNavBackColor() : null;
                // Only an empty string picks R.color.white; any other value goes to
                // Color.parseColor, which turns "#FF0000" into 0xFFFF0000 and also accepts
                // "#AARRGGBB" or a colour name.
                view.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                TextView textView = getMBind().a.d;
                DataColorBean themeColor4 = getThemeColor();
                String navTextColor = themeColor4 != null ? themeColor4.getNavTextColor() : null;
                textView.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            DataColorBean themeColor5 = getThemeColor();
            if (!((themeColor5 != null ? themeColor5.getNavImageColor() : null) == null)) {
                DataColorBean themeColor6 = getThemeColor();
                if (!Intrinsics.areEqual(themeColor6 != null ? themeColor6.getThemeName() : null, "white")) {
                    ImageView imageView = getMBind().a.a;
                    DataColorBean themeColor7 = getThemeColor();
                    String navImageColor = themeColor7 != null ? themeColor7.getNavImageColor() : null;
                    imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
                }
            }
            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            // Exactly two entries give a left-to-right gradient from entry 0 to entry 1; a list of
            // one or three entries falls to the else branch, which uses only entry 0.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList<String> firstColorLists = getBackGroundColorLists();
                String firstColor = firstColorLists != null ? firstColorLists.get(0) : null;
                colors[0] = Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor);
                RealmList<String> secondColorLists = getBackGroundColorLists();
                String secondColor = secondColorLists != null ? secondColorLists.get(1) : null;
                colors[1] = Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor);
                getMBind().b.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
            } else {
                DataColorBean themeColor8 = getThemeColor();
                // The solid fill is skipped when the theme name is the empty string; a null name
                // still passes this check, because null is not equal to "".
                if (!Intrinsics.areEqual(themeColor8 != null ? themeColor8.getThemeName() : null, "")) {
                    View view2 = getMBind().b;
                    RealmList<String> colorLists = getBackGroundColorLists();
                    String str = colorLists != null ? colorLists.get(0) : null;
                    view2.setBackgroundColor(Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str));
                }
            }
        }
        DataColorBean themeColor9 = getThemeColor();
        // This check sits outside the global-text-colour block, so the back icon is tinted for any
        // theme with a nav image colour that is not named "white", even when the block above was
        // skipped.
        if (!((themeColor9 != null ? themeColor9.getNavImageColor() : null) == null)) {
            DataColorBean themeColor10 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor10 != null ? themeColor10.getThemeName() : null, "white")) {
                ImageView imageView2 = getMBind().a.a;
                DataColorBean themeColor11 = getThemeColor();
                String navImageColor2 = themeColor11 != null ? themeColor11.getNavImageColor() : null;
                imageView2.setColorFilter(Intrinsics.areEqual(navImageColor2, "") && TextUtils.isEmpty(navImageColor2) ? R.color.white : Color.parseColor(navImageColor2));
            }
        }
        // The adapter begins with an empty list, so no rows show until data reaches the adapter;
        // the LoadDateListCoroutine built below receives this adapter.
        AppDateExportAdapter appDateExportAdapter = new AppDateExportAdapter(LayoutIds.item_app_data_export);
        getMBind().c.setLayoutManager(new LinearLayoutManager(this));
        getMBind().c.setAdapter(appDateExportAdapter);
        // The activity is passed as the CoroutineScope, which ties this work to the same activity
        // that onDestroy later hands to c.g.
        com.google.android.gms.internal.measurement.m0_2.n(this, null, new LoadDateListCoroutine(appDateExportAdapter, null), 3);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.google.android.play.core.appupdate.c.g(this, null);
    }
}
