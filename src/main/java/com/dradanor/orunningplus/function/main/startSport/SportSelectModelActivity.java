/*
 * Lets the user pick a sport type and then opens GPS sport tracking for it. initView colours the
 * toolbar, title, hint, background and list from the theme bean, then fills a RecyclerView with
 * eleven fixed sport entries whose row clicks go to SportSelectionHandler. startLocation, reached
 * after the location permission result, calls startSportWithDevice, which passes selectedModel and
 * the DEVICE_YC marker to GpsSportActivity. selectedModel starts at 0 and holds the mode that gets
 * sent.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;

import io.realm.RealmList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

public final class SportSelectModelActivity extends BaseActivity<ActivitySportSelectModeBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * Sent as the model extra; it is 0 until assigned, and 100 is rewritten to 2 before it is
     * sent.
     */
    public int selectedModel;

    public final void startSportWithDevice() {
        Intent intent = new Intent(this, GpsSportActivity.class);
        // 模式 100 按 2 启动
        if (selectedModel == 100) {
            selectedModel = 2;
        }
        // The rewrite is stored back in the field, so a later call sends 2 again rather than 100.
        intent.putExtra("model", selectedModel);
        intent.putExtra("select", "DEVICE_YC");

        // GpsSportActivity is opened only when this check passes; otherwise the
        // device_state_not_conn toast is shown and the user stays on this screen.
        if (com.google.firebase.sessions.settings.b.j().k()) {
            startActivity(intent);
        } else {
            int i = StringRes.device_state_not_conn;
            String string = com.dradanor.orunningplus.AppServices.getAppContext().getResources().getString(i);
            showToast(string);
        }

    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_sport_select_mode;
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        // The toolbar title comes from the home_sport_mode string, and true is passed through to
        // initToolbar unchanged.
        ToolbarCommonBinding toolbarCommonBinding = ((ActivitySportSelectModeBinding) getMBind()).includeToolbar;
        initToolbar(toolbarCommonBinding, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.home_sport_mode), true);

        DataColorBean themeColor = getThemeColor();
        // Toolbar colours need a global text colour in the theme. They are skipped only when the
        // theme name is "white" and the r().b() check returns true; any other theme name, or a
        // false check, applies them.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean on = v0_2.r().b();
            themeColor = getThemeColor();
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !on) {
                themeColor = getThemeColor();
                String navBackColor = themeColor != null ? themeColor.getNavBackColor() : null;
                ((ActivitySportSelectModeBinding) getMBind()).includeToolbar.toolbarLayout.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                themeColor = getThemeColor();
                String navTextColor = themeColor != null ? themeColor.getNavTextColor() : null;
                ((ActivitySportSelectModeBinding) getMBind()).includeToolbar.titleText.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
        }
        themeColor = getThemeColor();
        // The back icon, screen title and hint colours need a navImageColor and a theme name other
        // than "white"; unlike the toolbar block, the r().b() check plays no part here.
        if ((themeColor != null ? themeColor.getNavImageColor() : null) != null) {
            themeColor = getThemeColor();
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white")) {
                themeColor = getThemeColor();
                String navImageColor = themeColor != null ? themeColor.getNavImageColor() : null;
                ((ActivitySportSelectModeBinding) getMBind()).includeToolbar.backIcon.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
                themeColor = getThemeColor();
                String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
                ((ActivitySportSelectModeBinding) getMBind()).titleText.setTextColor(Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? R.color.white : Color.parseColor(globalTextColor));
                themeColor = getThemeColor();
                String grayTextColor = themeColor != null ? themeColor.getGrayTextColor() : null;
                ((ActivitySportSelectModeBinding) getMBind()).hintText.setTextColor(Intrinsics.areEqual(grayTextColor, "") && TextUtils.isEmpty(grayTextColor) ? R.color.white : Color.parseColor(grayTextColor));
            }
        }
        themeColor = getThemeColor();
        // Backgrounds are set whenever the theme has a name, and the size of the theme's colour
        // list decides between a gradient and a flat colour.
        if ((themeColor != null ? themeColor.getThemeName() : null) != null) {
            themeColor = getThemeColor();
            RealmList colorLists = themeColor != null ? themeColor.getBackGroundColorLists() : null;
            // 两个颜色时使用渐变背景
            if (colorLists != null && colorLists.size() == 2) {

                // With exactly two entries, for example ["#112233", "#445566"], entries 0 and 1
                // from getBackGroundColorLists() form a left-to-right gradient that is shared by
                // the background view and the list.
                int[] iArr = new int[2];
                RealmList firstList = getBackGroundColorLists();
                String firstColor = firstList != null ? (String) firstList.get(0) : null;
                iArr[0] = Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor);
                RealmList secondList = getBackGroundColorLists();
                String secondColor = secondList != null ? (String) secondList.get(1) : null;
                iArr[1] = Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                ((ActivitySportSelectModeBinding) getMBind()).backgroundView.setBackground(gradientDrawable);
                ((ActivitySportSelectModeBinding) getMBind()).sportRecyclerView.setBackground(gradientDrawable);
            } else {
                // For any other size, entry 0 gives one flat colour to both the background view
                // and the list.
                RealmList firstList = getBackGroundColorLists();
                String firstColor = firstList != null ? (String) firstList.get(0) : null;
                ((ActivitySportSelectModeBinding) getMBind()).backgroundView.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor));
                RealmList secondList = getBackGroundColorLists();
                String secondColor = secondList != null ? (String) secondList.get(0) : null;
                ((ActivitySportSelectModeBinding) getMBind()).sportRecyclerView.setBackgroundColor(Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor));
            }
        }

        // Eleven fixed entries in display order, each pairing a number with a localized label and
        // an icon.
        ArrayList data = kotlin.collections.CollectionsKt.arrayListOf(new SportItemBean[]{new SportItemBean(2, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_run), DrawableIds2.sport_sport), new SportItemBean(1, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_walk), DrawableIds2.sport_walking), new SportItemBean(4, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_hiking), DrawableIds2.sport_hiking), new SportItemBean(6, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_cycing), DrawableIds2.sport_cycling), new SportItemBean(5, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_cross_run), DrawableIds2.sport_running), new SportItemBean(3, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_runindoor), DrawableIds2.sport_runindoor), new SportItemBean(14, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_volleyball), DrawableIds2.sport_volleyball), new SportItemBean(10, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_basketball), DrawableIds2.sport_basketball), new SportItemBean(8, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_badminton), DrawableIds2.sport_badminton), new SportItemBean(11, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_football), DrawableIds2.sport_football), new SportItemBean(12, com.dradanor.orunningplus.utils.MapUtils.getString2(StringRes.sport_type_skipping), DrawableIds2.sport_skipping)});
        // The adapter inflates each row from item_sport_select_mode and applies the theme colours
        // to the rows itself.
        SportSelectModelAdapter sportSelectModelAdapter = new SportSelectModelAdapter(LayoutIds.item_sport_select_mode, data);
        ((ActivitySportSelectModeBinding) getMBind()).sportRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivitySportSelectModeBinding) getMBind()).sportRecyclerView.setAdapter(sportSelectModelAdapter);

        // The handler receives this activity, so a row click can act on it.
        sportSelectModelAdapter.setOnItemClickListener(new SportSelectionHandler(this));

    }

    /**
     * The name the location permission result calls once fine location is granted.
     */
    public final void startLocation() {
        // The connection check inside startSportWithDevice therefore runs only after this
        // permission step.
        startSportWithDevice();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }


    @Override
    public final void initData() {
    }

}
