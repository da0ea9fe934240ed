/*
 * Builds the health settings screen. initView colours the toolbar, labels and background from the
 * current DataColorBean. It then decides which settings rows are visible from the connected
 * device's type, stored preferences and values read through y0_2, and attaches a click listener to
 * each row. The DeviceInfo comes from v0_2.p().a(), and every device-type rule in initView is
 * checked against that one record. Visibility is set in several passes over the same views and
 * later passes win, so the order of the checks decides each row's final state. initData and
 * initInfo are empty, and onClick only checks that its view is non-null.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.material.snackbar.a_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.settings.MacAddressQuery;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.sleep.Util;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import strings.StringRes;
import viewutil.ToastUtils;

public final class HealthSettingsActivity extends BaseActivity<ActivitySettingsHealthBinding> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public HealthSettingsActivity() {
        // touches the user data manager and the current device session on creation
        Lazy lazyInstance = UserDataManager.lazyInstance;
        v0_2.p().a();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_settings_health;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        // The toolbar is set up first with the localized wellness title and the flag true passed
        // to initToolbar, before any theme colouring touches its background and title views.
        ToolbarCommonBinding toolbarCommonBinding = ((ActivitySettingsHealthBinding) getMBind()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = getString(StringRes.newTypeSetting_activityWellness);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.newT\u2026Setting_activityWellness)");
        initToolbar(toolbarCommonBinding, string, true);
        DataColorBean themeColor = getThemeColor();
        String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
        // Read once here and used much later, at the package check near the end of initView.
        SportUtils sportUtils = m0_2.b;
        // All text and background theming below runs only when the theme defines a global text
        // colour. A null theme or a null colour leaves the layout's own colours in place.
        if (globalTextColor != null) {
            Lazy appConfig = AppConfig.instance;
            boolean isEnabled = v0_2.r().b();
            themeColor = getThemeColor();
            // Toolbar recolouring is skipped only for a theme named "white" while v0_2.r().b() is
            // true. Any other theme name, or a false flag, recolours the background and title from
            // the nav colours.
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !isEnabled) {
                View background = ((ActivitySettingsHealthBinding) getMBind()).includeToolbar.background;
                themeColor = getThemeColor();
                String navBackColor = themeColor != null ? themeColor.getNavBackColor() : null;
                // An empty nav colour string selects R.color.white. Any other string goes through
                // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
                background.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                TextView title = ((ActivitySettingsHealthBinding) getMBind()).includeToolbar.title;
                themeColor = getThemeColor();
                String navTextColor = themeColor != null ? themeColor.getNavTextColor() : null;
                title.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            // The same global text colour is applied to each of the eleven labels, reading the
            // theme again for each one.
            TextView textW = ((ActivitySettingsHealthBinding) getMBind()).textW;
            themeColor = getThemeColor();
            textW.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textY = ((ActivitySettingsHealthBinding) getMBind()).textY;
            themeColor = getThemeColor();
            textY.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textX = ((ActivitySettingsHealthBinding) getMBind()).textX;
            themeColor = getThemeColor();
            textX.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textV = ((ActivitySettingsHealthBinding) getMBind()).textV;
            themeColor = getThemeColor();
            textV.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textO = ((ActivitySettingsHealthBinding) getMBind()).textO;
            themeColor = getThemeColor();
            textO.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textR = ((ActivitySettingsHealthBinding) getMBind()).textR;
            themeColor = getThemeColor();
            textR.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textS = ((ActivitySettingsHealthBinding) getMBind()).textS;
            themeColor = getThemeColor();
            textS.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textT = ((ActivitySettingsHealthBinding) getMBind()).textT;
            themeColor = getThemeColor();
            textT.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textQ = ((ActivitySettingsHealthBinding) getMBind()).textQ;
            themeColor = getThemeColor();
            textQ.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textP = ((ActivitySettingsHealthBinding) getMBind()).textP;
            themeColor = getThemeColor();
            textP.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView textU = ((ActivitySettingsHealthBinding) getMBind()).textU;
            themeColor = getThemeColor();
            textU.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background entries make a left-to-right gradient from entry 0 to entry
            // 1. A list of one or three entries falls through to the solid-colour branch instead.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList startColorList = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(startColorList != null ? (String) startColorList.get(0) : null);
                RealmList endColorList = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(endColorList != null ? (String) endColorList.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivitySettingsHealthBinding) getMBind()).backgroundView.setBackground(gradientDrawable);
            } else {
                themeColor = getThemeColor();
                // The solid fill uses only entry 0 and is skipped when the theme name is the empty
                // string. A null theme name still takes this branch.
                if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "")) {
                    View backgroundView = ((ActivitySettingsHealthBinding) getMBind()).backgroundView;
                    RealmList colorList = getBackGroundColorLists();
                    backgroundView.setBackgroundColor(SportUtils.parseColorOrWhite(colorList != null ? (String) colorList.get(0) : null));
                }
            }
        }
        themeColor = getThemeColor();
        // Back-icon tint depends only on the nav image colour and the theme name, not on the
        // v0_2.r().b() flag used for the toolbar. A "white" theme therefore leaves the icon
        // untinted whatever that flag is.
        if ((themeColor != null ? themeColor.getNavImageColor() : null) != null) {
            String navImageColor = null;
            themeColor = getThemeColor();
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivitySettingsHealthBinding) getMBind()).includeToolbar.backIcon;
                themeColor = getThemeColor();
                if (themeColor != null) {
                    navImageColor = themeColor.getNavImageColor();
                }
                imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        Lazy lazyInstance = UserDataManager.lazyInstance;
        // Every device-type check that follows reads getDeviceType() from this record and compares
        // it with fixed type strings.
        DeviceInfo deviceInfo = v0_2.p().a();
        // comparison result is not used
        Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_POINTER");
        // This is the first pass on mrdItem. The switch further down also hides it for DEVICE_2502
        // and DEVICE_2503.
        if (Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_MRD")) {
            ((ActivitySettingsHealthBinding) getMBind()).mrdItem.setVisibility(View.GONE);
        }
        ((ActivitySettingsHealthBinding) getMBind()).fitCloudItem.setOnClickListener(new SettingsClickListener(this, 0));
        ((ActivitySettingsHealthBinding) getMBind()).item3.setOnClickListener(new SettingsClickListener(this, 3));
        // The heart-rate row is hidden when the stored device_support_hr flag is false or absent,
        // or for DEVICE_YC. Later checks can hide it again, but nothing in this method makes it
        // visible.
        if (!SpUtils.getBoolean("device_support_hr", false) || Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_YC")) {
            ((ActivitySettingsHealthBinding) getMBind()).heartRateItem.setVisibility(View.GONE);
        }
        // bit 3 of the device function flags
        boolean hasFunctionFlag = ((SpUtils.getLong("oplayer_device_function_long", 0L) >> 3) & 1L) != 0L;
        // Example: a stored function value of 8 (binary 1000) shifts to 1 and gives true, while 7
        // (binary 0111) shifts to 0 and gives false. Only DEVICE_MRD or the set bit shows funcItem
        // without the temperature lookup.
        if (Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_MRD") || hasFunctionFlag) {
            ((ActivitySettingsHealthBinding) getMBind()).funcItem.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySettingsHealthBinding) getMBind()).funcItem.setVisibility(View.GONE);
            // The temperature query runs only in this branch and is keyed by the device's BLE
            // address. Devices that already qualify skip the database read.
            String bleAddress = deviceInfo.getBleAddress();
            // show the item anyway when stored temperature data exists for this device
            if (!RealmExtensionsKt.j(new TempBean(), new MacAddressQuery(bleAddress)).isEmpty()) {
                ((ActivitySettingsHealthBinding) getMBind()).funcItem.setVisibility(View.VISIBLE);
            }
        }
        // The three veepoo rows are only ever made visible here. Other device types keep whatever
        // visibility the layout gives them.
        if (Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_VEEPOO")) {
            ((ActivitySettingsHealthBinding) getMBind()).veepooItem1.setVisibility(View.VISIBLE);
            ((ActivitySettingsHealthBinding) getMBind()).veepooItem2.setVisibility(View.VISIBLE);
            ((ActivitySettingsHealthBinding) getMBind()).veepooItem3.setVisibility(View.VISIBLE);
        }
        ((ActivitySettingsHealthBinding) getMBind()).heartRateItem.setOnClickListener(new SettingsClickListener(this, 4));
        String tag = LogConfig.TAG;
        // An empty breast_selfexam_status counts as enabled, and so does "1"; any other integer
        // means disabled. Text that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        String breastStatus = y0_2.k0("breast_selfexam_status");
        boolean breastEnabled = true;
        if (breastStatus.length() > 0) {
            if (Integer.parseInt(breastStatus) != 1) {
                breastEnabled = false;
            }
        }
        // Logs the computed flag through v0_2.g. The same key is read again below to decide the
        // row's visibility.
        v0_2.g("输出FBRCUtils.getBreast()=" + breastEnabled);
        String breastStatus2 = y0_2.k0("breast_selfexam_status");
        boolean showBreast = true;
        if (breastStatus2.length() > 0 && Integer.parseInt(breastStatus2) != 1) {
            showBreast = false;
        }
        // breastItem is only switched to VISIBLE, never hidden, so a disabled status leaves the
        // layout's default visibility.
        if (showBreast) {
            ((ActivitySettingsHealthBinding) getMBind()).breastItem.setVisibility(View.VISIBLE);
        }
        ((ActivitySettingsHealthBinding) getMBind()).funcItem.setOnClickListener(new SettingsClickListener(this, 5));
        ((ActivitySettingsHealthBinding) getMBind()).veepooItem1.setOnClickListener(new SettingsClickListener(this, 6));
        ((ActivitySettingsHealthBinding) getMBind()).veepooItem2.setOnClickListener(new SettingsClickListener(this, 7));
        ((ActivitySettingsHealthBinding) getMBind()).veepooItem3.setOnClickListener(new SettingsClickListener(this, 8));
        ((ActivitySettingsHealthBinding) getMBind()).veepooItem1.setOnClickListener(new SettingsClickListener(this, 9));
        ((ActivitySettingsHealthBinding) getMBind()).crpItem.setOnClickListener(new SettingsClickListener(this, 10));
        AppServices appCompanion = OSportApplication.companion;
        // Combines the application companion with the SportUtils value read at the start of
        // initView. When the check against "com.dradanor.tikkers" succeeds, the heart-rate row is
        // hidden regardless of device.
        if (Util.matchesPrefValue(appCompanion, sportUtils, "com.dradanor.tikkers")) {
            ((ActivitySettingsHealthBinding) getMBind()).heartRateItem.setVisibility(View.GONE);
        }
        // Like funcItem, bottomItem is set to a definite state either way, here following
        // y0_2.f0().
        if (y0_2.f0()) {
            ((ActivitySettingsHealthBinding) getMBind()).bottomItem.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySettingsHealthBinding) getMBind()).bottomItem.setVisibility(View.GONE);
        }
        String deviceType = deviceInfo.getDeviceType();
        if (deviceType != null) {
            // The switch runs after the earlier passes, so DEVICE_FITCLOUD, DEVICE_2502 and
            // DEVICE_2503 hide heartRateItem whatever the earlier checks decided. Only
            // DEVICE_FITCLOUD reveals fitCloudItem and only DEVICE_CRP reveals crpItem. A null
            // type skips the switch, which a String switch would otherwise reject with
            // NullPointerException.
            switch (deviceType) {
                case "DEVICE_FITCLOUD":
                    ((ActivitySettingsHealthBinding) getMBind()).fitCloudItem.setVisibility(View.VISIBLE);
                    ((ActivitySettingsHealthBinding) getMBind()).heartRateItem.setVisibility(View.GONE);
                    break;
                case "DEVICE_2502":
                    ((ActivitySettingsHealthBinding) getMBind()).mrdItem.setVisibility(View.GONE);
                    ((ActivitySettingsHealthBinding) getMBind()).heartRateItem.setVisibility(View.GONE);
                    break;
                case "DEVICE_2503":
                    ((ActivitySettingsHealthBinding) getMBind()).mrdItem.setVisibility(View.GONE);
                    ((ActivitySettingsHealthBinding) getMBind()).heartRateItem.setVisibility(View.GONE);
                    break;
                case "DEVICE_CRP":
                    ((ActivitySettingsHealthBinding) getMBind()).crpItem.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        if (Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_YC")) {
            ThemeTextView textX = ((ActivitySettingsHealthBinding) getMBind()).textX;
            // For DEVICE_YC the textX label is given the setting_healthy string through
            // ToastUtils.setThemeText, replacing the layout's text.
            ToastUtils.setThemeText(appCompanion, StringRes.setting_healthy, "getContext().resources.getString(id)", textX);
        }
        ((ActivitySettingsHealthBinding) getMBind()).mrdItem.setOnClickListener(new a_2(12, deviceInfo, this));
        ((ActivitySettingsHealthBinding) getMBind()).breastItem.setOnClickListener(new SettingsClickListener(this, 1));
        ((ActivitySettingsHealthBinding) getMBind()).bottomItem.setOnClickListener(new SettingsClickListener(this, 2));
        Intrinsics.areEqual(deviceInfo.getDeviceType(), "DEVICE_FITCLOUD");
    }

    @Override
    public void onClick(View v) {
        // Only enforces a non-null view. Row clicks are handled by the listener objects attached
        // in initView.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
