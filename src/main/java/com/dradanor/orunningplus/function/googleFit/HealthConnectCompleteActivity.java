/*
 * Screen shown after Health Connect access is granted. initView themes the toolbar, the text and
 * the top card from the current DataColorBean. It fills two texts with the app label and records
 * an "authorizeHealthConnect" LogBean each time it runs. initData and initInfo do nothing, and the
 * done button is handled by ClickHandler.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Objects;

import res.StringRes;

public final class HealthConnectCompleteActivity extends BaseActivity<ActivityHealthConnectCompleteBinding> {
    public static final int STABILITY = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_health_connect_complete;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    /**
     * Every theme change below is skipped when the theme's global text color is null, and the
     * views then keep their layout colors.
     */
    @Override
    public final void initView() {
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityHealthConnectCompleteBinding) getMBind()).includeToolbar;
        initToolbar(toolbarCommonBinding, "", false);

        DataColorBean themeColor = getThemeColor();
        String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
        SportUtils sportUtils = m0_2.b;

        if (globalTextColor != null) {
            boolean enabled = v0_2.r().b();
            DataColorBean themeColor1 = getThemeColor();
            // The toolbar is recolored unless the theme name is "white" and v0_2.r().b() returns
            // true. A theme named "dark" is always recolored, while "white" is recolored only when
            // that flag is false.
            if (!Objects.equals(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !enabled) {

                View view = ((ActivityHealthConnectCompleteBinding) getMBind()).includeToolbar.toolbarContainer;
                DataColorBean themeColor2 = getThemeColor();
                String navBackColor = themeColor2 != null ? themeColor2.getNavBackColor() : null;
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // navBackColor must be a valid color string when this runs.
                view.setBackgroundColor(Objects.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }

            DataColorBean tipColor = getThemeColor();
            ((ActivityHealthConnectCompleteBinding) getMBind()).tvTip.setTextColor(SportUtils.parseColorOrWhite(tipColor != null ? tipColor.getGrayTextColor() : null));
            DataColorBean descriptionColor = getThemeColor();
            ((ActivityHealthConnectCompleteBinding) getMBind()).tvDescription.setTextColor(SportUtils.parseColorOrWhite(descriptionColor != null ? descriptionColor.getGrayTextColor() : null));

            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colors produce a left-to-right gradient from the first to the
            // second. A list of one or three colors instead fills the card with its first entry.
            if (!(backGroundColorLists != null && backGroundColorLists.size() == 2)) {

                View topCardBg = ((ActivityHealthConnectCompleteBinding) getMBind()).topCardBg;
                io.realm.RealmList singleColorList = getBackGroundColorLists();
                topCardBg.setBackgroundColor(SportUtils.parseColorOrWhite(singleColorList != null ? (String) singleColorList.get(0) : null));
            } else {
                int[] colors = new int[2];
                io.realm.RealmList startColorList = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(startColorList != null ? (String) startColorList.get(0) : null);
                io.realm.RealmList endColorList = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(endColorList != null ? (String) endColorList.get(1) : null);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

                ((ActivityHealthConnectCompleteBinding) getMBind()).topCardBg.setBackground(drawable);
            }
        }


        ((ActivityHealthConnectCompleteBinding) getMBind()).btnDone.setOnClickListener(new ClickHandler(this, 1));

        String appLabel = sportUtils.getAppLabel(AppServices.getAppContext());

        // The tip resource is filled with the app label as its single argument. The same label is
        // used for the description below, so both texts name the same app.
        String format = androidx.recyclerview.widget.a_2.n(new Object[]{appLabel}, 1, getResources().getString(StringRes.health_connect_complete_tip), "format(...)");
        ((ActivityHealthConnectCompleteBinding) getMBind()).tvTip.setText(format);

        String format2 = androidx.recyclerview.widget.a_2.n(new Object[]{appLabel}, 1, getResources().getString(StringRes.health_connect_complete_description), "format(...)");

        ((ActivityHealthConnectCompleteBinding) getMBind()).tvDescription.setText(format2);

        // The date is the value returned by b.e for this bean and the user's name, divided by
        // 1000. A missing UserInfo passes a null name.
        LogBean logBean = new LogBean();
        UserInfo userInfo = (UserInfo) com.goodix.ble.libble.v2.impl.procedure.b.g();

        logBean.setDate(com.goodix.ble.libble.v2.impl.procedure.b.e(logBean, userInfo != null ? userInfo.getName() : null) / 1000);
        logBean.setEventType("authorizeHealthConnect");
        // The bean is handed to RealmExtensionsKt.q each time initView runs, so re-creating the
        // screen records another entry.
        RealmExtensionsKt.q(logBean);
    }


    @Override
    public void onClick(View v) {

    }

}
