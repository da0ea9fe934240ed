/*
 * Lists past breast self-check entries. initView sets the toolbar title and applies theme colors
 * to the toolbar, content background and back arrow. It then takes the BreastHistoryTimeBean
 * entries returned by RealmExtensionsKt.k, keeps those whose date has arrived, and hands them to a
 * BreastHistoryAdapter on a LinearLayoutManager. initInfo, initData and onClick have empty bodies,
 * so all the work happens in initView.
 */
package com.dradanor.orunningplus.function.breast;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.BreastHistoryTimeBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Calendar;

import res.StringRes;

public final class BreastDetectionHistoryActivity extends BaseActivity<ActivityBreastDetectionHistoryBinding> {

    public BreastDetectionHistoryActivity() {
        super();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_breast_detection_history;
    }

    @Override
    public final void initView() {
        ToolbarCommonBinding toolbar = getMBind().includeToolbar;
        int titleId = StringRes.breast_detection_history;
        String title = AppServices.getAppContext().getResources().getString(titleId);
        this.initToolbar(toolbar, title, true);
        DataColorBean themeColor = this.getThemeColor();
        String color;
        if (themeColor != null) {
            color = themeColor.getGlobalTextColor();
        } else {
            color = null;
        }

        // Theming runs only when the theme has a global text color.
        if (color != null) {
            Lazy config = AppConfig.instance;
            boolean debuggable = v0_2.r().b();
            themeColor = this.getThemeColor();
            // Toolbar and title colors are applied unless the theme is named "white" while the
            // v0_2.r().b() flag is true.
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !debuggable) {
                View toolbarLayout = getMBind().includeToolbar.toolbarLayout;
                themeColor = this.getThemeColor();
                String navBackColor;
                if (themeColor != null) {
                    navBackColor = themeColor.getNavBackColor();
                } else {
                    navBackColor = null;
                }
                // Each color here is resolved inline: an empty string selects R.color.white, and
                // anything else goes through Color.parseColor.
                toolbarLayout.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                        ? R.color.white : Color.parseColor(navBackColor));
                TextView titleText = getMBind().includeToolbar.titleText;
                themeColor = this.getThemeColor();
                String navTextColor;
                if (themeColor != null) {
                    navTextColor = themeColor.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                titleText.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor)
                        ? R.color.white : Color.parseColor(navTextColor));
            }

            RealmList backgroundColors = this.getBackGroundColorLists();
            // Two background entries make a left-to-right gradient; any other count uses the first
            // entry as a solid color.
            if (backgroundColors != null && backgroundColors.size() == 2) {
                int[] colors = new int[2];
                backgroundColors = this.getBackGroundColorLists();
                String first;
                if (backgroundColors != null) {
                    first = (String) backgroundColors.get(0);
                } else {
                    first = null;
                }
                colors[0] = Intrinsics.areEqual(first, "") && TextUtils.isEmpty(first)
                        ? R.color.white : Color.parseColor(first);
                backgroundColors = this.getBackGroundColorLists();
                String second;
                if (backgroundColors != null) {
                    second = (String) backgroundColors.get(1);
                } else {
                    second = null;
                }
                colors[1] = Intrinsics.areEqual(second, "") && TextUtils.isEmpty(second)
                        ? R.color.white : Color.parseColor(second);
                GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().contentLayout.setBackground(g);
            } else {
                View contentLayout = getMBind().contentLayout;
                backgroundColors = this.getBackGroundColorLists();
                String first;
                if (backgroundColors != null) {
                    first = (String) backgroundColors.get(0);
                } else {
                    first = null;
                }

                contentLayout.setBackgroundColor(
                        Intrinsics.areEqual(first, "") && TextUtils.isEmpty(first)
                                ? R.color.white : Color.parseColor(first)
                );
            }

            themeColor = this.getThemeColor();
            // The back arrow is tinted only when a nav image color exists and the theme is not
            // named "white".
            if ((themeColor != null ? themeColor.getNavImageColor() : null) != null) {
                themeColor = this.getThemeColor();
                if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white")) {
                    ImageView ivBack = getMBind().includeToolbar.ivBack;
                    themeColor = this.getThemeColor();
                    String navImageColor = null;
                    if (themeColor != null) {
                        navImageColor = themeColor.getNavImageColor();
                    }
                    ivBack.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)
                            ? R.color.white : Color.parseColor(navImageColor));
                }
            }
        }

        getMBind().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Queried through RealmExtensionsKt.k, with a fresh bean passed as the template.
        Iterable items = RealmExtensionsKt.k(new BreastHistoryTimeBean());
        String tag = LogConfig.LINE_SEPARATOR;
        v0_2.g("乳房检测历史：" + items);
        ArrayList destination = new ArrayList<>();

        // keep only entries whose date has already been reached
        for (Object item : items) {
            BreastHistoryTimeBean bean = (BreastHistoryTimeBean) item;
            Calendar date = Calendar.getInstance();
            // Bean months are 1-based and Calendar months 0-based, hence the minus one. An entry
            // for month 3, day 10 becomes March 10 at 00:00, with seconds and milliseconds left at
            // their current values.
            date.set(bean.getYear(), bean.getMonth() - 1, bean.getDay(), 0, 0);
            // An entry is kept once the clock reaches that point, so an entry dated today is
            // included and later dates are dropped.
            if (System.currentTimeMillis() >= date.getTime().getTime()) {
                destination.add(item);
            }
        }

        String filterTag = LogConfig.LINE_SEPARATOR;
        v0_2.g("filterData：" + destination.size());
        // Only the filtered list reaches the adapter, with item_breast_history_time as the row
        // layout.
        BreastHistoryAdapter mAdapter = new BreastHistoryAdapter(LayoutIds.item_breast_history_time, destination);
        getMBind().recyclerView.setAdapter(mAdapter);
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}
