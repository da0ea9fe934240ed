/*
 * Builds the advanced settings screen from stored preferences, the current device record and the
 * active theme. initView does all of it in one pass: it restores switch states, gives every row a
 * click or switch listener, then sets row visibility from preference flags, stored readings, the
 * running package name and the device type, and finally recolors titles, toolbar and background.
 * Later visibility writes override earlier ones, so the device type checks win over the flag
 * checks made before them. onEvent keeps the AGPS row in step with a flag that can change while
 * the screen is open, and openReminderSet opens the reminder editor only while the connection
 * check passes.
 */
package com.dradanor.orunningplus.function.settings;

import com.dradanor.orunningplus.AppCompanion;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.t_2;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.databinding.ActivitySystemSetBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.greenrobot.eventbus.Subscribe;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

import rj.StringRes;

/**
 * Every view is reached through getMBind() cast to ActivitySystemSetBinding at each use rather
 * than held in a field, so the layout from getLayoutId must produce that binding.
 */
public final class SystemSetActivity extends BaseActivity<ActivitySystemSetBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Row taps do not come through here: each row gets its own SystemSetClickListener whose
     * integer code picks the action, and codes 0 to 14 are each used once, so a new row needs an
     * unused code handled in that listener.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    /**
     * The base class inflates this layout, and the ActivitySystemSetBinding casts in this class
     * hold only while it matches that binding.
     */
    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_system_set;
    }

    @Override
    public final void initView() {
        ActivitySystemSetBinding activitySystemSetBinding = (ActivitySystemSetBinding) getMBind();
        ToolbarCommonBinding toolbarCommonBinding = activitySystemSetBinding.includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        // The title comes from settings_advanced; the true flag passed alongside is handled by the
        // base class initToolbar.
        String string = getString(StringRes.settings_advanced);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.settings_advanced)");
        initToolbar(toolbarCommonBinding, string, true);
        ((ActivitySystemSetBinding) getMBind()).unitSwitch.setChecked(SpUtils.getInt("CURR_UNIT", 0) == 0);
        // Normalizes the stored unit to 0 or 1 while setting the label, so a stored 2 leaves the
        // switch unchecked, is rewritten as 1 and shows the imperial label.
        if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
            SpUtils.putInt(0, "CURR_UNIT");
            ((ActivitySystemSetBinding) getMBind()).unitValue.setText(StringRes.display_metr);
        } else {
            SpUtils.putInt(1, "CURR_UNIT");
            ((ActivitySystemSetBinding) getMBind()).unitValue.setText(StringRes.display_imperial);
        }
        // The package value read here is compared with two fixed package names, and for either of
        // them the music row is removed from the layout.
        SportUtils service = m0_2.b;
        AppCompanion context = OSportApplication.Companion;
        String currentPackage = com.goodix.ble.libble.v2.impl.procedure.b.j(context, service);
        if (Intrinsics.areEqual(currentPackage, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(currentPackage, "com.dradanor.gojiactive")) {
            ((ActivitySystemSetBinding) getMBind()).musicLayout.setVisibility(8);
        }
        ((ActivitySystemSetBinding) getMBind()).languageLayout.setOnClickListener(new SystemSetClickListener(this, 0));
        ((ActivitySystemSetBinding) getMBind()).alarmLayout.setOnClickListener(new SystemSetClickListener(this, 9));
        ((ActivitySystemSetBinding) getMBind()).sedentaryLayout.setOnClickListener(new SystemSetClickListener(this, 10));
        ((ActivitySystemSetBinding) getMBind()).timeSyncLayout.setOnClickListener(new SystemSetClickListener(this, 11));
        ((ActivitySystemSetBinding) getMBind()).unitSwitch.setOnCheckedChangeListener(new SystemSetSwitchListener(this, 0));
        if (SpUtils.getBoolean("world_clock", false) && (Intrinsics.areEqual(getPackageName(), "com.dradanor.gojiactive") || Intrinsics.areEqual(getPackageName(), "com.dradanor.silvercrestwatch"))) {
            ((ActivitySystemSetBinding) getMBind()).worldClockLayout.setVisibility(0);
        }
        ((ActivitySystemSetBinding) getMBind()).worldClockLayout.setOnClickListener(new SystemSetClickListener(this, 12));
        ((ActivitySystemSetBinding) getMBind()).hourFormatSwitch.setChecked(SpUtils.getBoolean("IS_12HOURFORMAT", false));
        ((ActivitySystemSetBinding) getMBind()).hourFormatSwitch.setOnCheckedChangeListener(new SystemSetSwitchListener(this, 1));
        ((ActivitySystemSetBinding) getMBind()).inAppMessageSwitch.setChecked(SpUtils.getBoolean("is_open_in_app_message", false));
        ((ActivitySystemSetBinding) getMBind()).inAppMessageSwitch.setOnCheckedChangeListener(new t_2(16));
        ((ActivitySystemSetBinding) getMBind()).fitCloudLayout.setOnClickListener(new SystemSetClickListener(this, 13));
        ((ActivitySystemSetBinding) getMBind()).heartRateLayout.setOnClickListener(new SystemSetClickListener(this, 14));
        ((ActivitySystemSetBinding) getMBind()).temperatureLayout.setOnClickListener(new SystemSetClickListener(this, 1));
        ((ActivitySystemSetBinding) getMBind()).findDeviceLayout.setOnClickListener(new SystemSetClickListener(this, 2));
        ((ActivitySystemSetBinding) getMBind()).musicLayout.setOnClickListener(new SystemSetClickListener(this, 3));
        ((ActivitySystemSetBinding) getMBind()).notDisturbLayout.setOnClickListener(new SystemSetClickListener(this, 4));
        ((ActivitySystemSetBinding) getMBind()).contactLayout.setOnClickListener(new SystemSetClickListener(this, 5));
        // With the sos_contact flag set, the contact row keeps its listener but its title shows
        // the sync_sos_contact text instead.
        if (SpUtils.getBoolean("sos_contact", false)) {
            ThemeTextView themeTextView = ((ActivitySystemSetBinding) getMBind()).contactTitle;
            app.businesscard.AppUtils.setThemeText(com.dradanor.orunningplus.AppServices.INSTANCE, StringRes.sync_sos_contact, "getContext().resources.getString(id)", themeTextView);
        }
        ((ActivitySystemSetBinding) getMBind()).drinkWaterLayout.setOnClickListener(new SystemSetClickListener(this, 6));
        ((ActivitySystemSetBinding) getMBind()).agpsLayout.setOnClickListener(new SystemSetClickListener(this, 7));
        ((ActivitySystemSetBinding) getMBind()).resetLayout.setOnClickListener(new SystemSetClickListener(this, 8));
        Lazy userDataHolder = UserDataManager.instanceHolder;
        // The BLE address of the current device is the key for the stored reading queries that
        // follow.
        DeviceInfo currentDeviceInfo = v0_2.p().a();
        String bleAddress = currentDeviceInfo.getBleAddress();
        // The temperature row is shown when at least one TempBean record matches this device's
        // address; otherwise it keeps the layout's own visibility.
        if (!RealmExtensionsKt.j(new TempBean(), new MacAddressQuery(bleAddress)).isEmpty()) {
            ((ActivitySystemSetBinding) getMBind()).temperatureLayout.setVisibility(0);
        }
        // Heart rate visibility follows the device_support_hr flag alone; the DEVICE_FITCLOUD,
        // DEVICE_2502 and DEVICE_2503 branches below hide the row again after this.
        boolean z = SpUtils.getBoolean("device_support_hr", false);
        RealmExtensionsKt.j(new HeartRateBean(), new MacAddressQueryAlt(bleAddress));
        if (z) {
            ((ActivitySystemSetBinding) getMBind()).heartRateLayout.setVisibility(0);
        }
        // The package value is read a second time for the optional feature row check below.
        boolean isFiamEnabled = y0_2.C();
        String currentPackage2 = com.goodix.ble.libble.v2.impl.procedure.b.j(context, service);
        if (isFiamEnabled) {
            // When isFiamEnabled is true the row is shown unless the package is one of the two
            // excluded names, in which case it keeps the layout's visibility; when false it is
            // always hidden.
            if (!Intrinsics.areEqual(currentPackage2, "com.dradanor.silvercrestwatch") && !Intrinsics.areEqual(currentPackage2, "com.dradanor.crivitwatch")) {
                ((ActivitySystemSetBinding) getMBind()).optionalFeatureLayout.setVisibility(0);
            }
        } else {
            ((ActivitySystemSetBinding) getMBind()).optionalFeatureLayout.setVisibility(8);
        }
        // Per device type rows; only DEVICE_2502 and DEVICE_2503 reach the shared hiding below
        String deviceType = currentDeviceInfo.getDeviceType();
        // The label lets each case leave the whole block with break deviceCheck, skipping the
        // shared hiding after the switch.
        deviceCheck:
        if (deviceType != null) {
            // Cases are matched by hash first and then confirmed with equals, so a different
            // string that shares a hash takes the mismatch path of its case.
            switch (deviceType.hashCode()) {
                case -1658905855:
                    if (deviceType.equals("DEVICE_FUNDO")) {
                        // Contact row visibility is refreshed only for DEVICE_FUNDO,
                        // DEVICE_OPLAYER, DEVICE_FITCLOUD and DEVICE_CRP; other types keep the
                        // layout default.
                        refreshContactVisibility();
                    }
                    break deviceCheck;
                case -1523131641:
                    if (deviceType.equals("DEVICE_OPLAYER")) {
                        refreshContactVisibility();
                        // AGPS visibility is set here at open time and again in onEvent when the
                        // support flag is reported later.
                        if (SpUtils.getBoolean("device_support_agps", false)) {
                            ((ActivitySystemSetBinding) getMBind()).agpsLayout.setVisibility(0);
                        } else {
                            ((ActivitySystemSetBinding) getMBind()).agpsLayout.setVisibility(8);
                        }
                    }
                    break deviceCheck;
                case -1483131465:
                    // DEVICE_ZH leaves every row as the earlier checks set it.
                    deviceType.equals("DEVICE_ZH");
                    break deviceCheck;
                case -164920179:
                    // DEVICE_FITCLOUD shows its own row and hides heart rate, temperature and do
                    // not disturb, overriding the flag and record checks above.
                    if (deviceType.equals("DEVICE_FITCLOUD")) {
                        ((ActivitySystemSetBinding) getMBind()).fitCloudLayout.setVisibility(0);
                        ((ActivitySystemSetBinding) getMBind()).heartRateLayout.setVisibility(8);
                        ((ActivitySystemSetBinding) getMBind()).temperatureLayout.setVisibility(8);
                        ((ActivitySystemSetBinding) getMBind()).notDisturbLayout.setVisibility(8);
                        // Do not disturb is hidden first and shown again only with
                        // EXT_NOT_DISTURB, so the flag alone decides it for this type.
                        if (SpUtils.getBoolean("EXT_NOT_DISTURB", false)) {
                            ((ActivitySystemSetBinding) getMBind()).notDisturbLayout.setVisibility(0);
                        }
                        refreshContactVisibility();
                    }
                    break deviceCheck;
                case 638596046:
                    // A matching type uses a plain break, which exits only the switch; a different
                    // string with the same hash leaves through break deviceCheck and changes
                    // nothing.
                    if (deviceType.equals("DEVICE_2502")) {
                        break;
                    } else {
                        break deviceCheck;
                    }
                case 638596047:
                    if (deviceType.equals("DEVICE_2503")) {
                        break;
                    } else {
                        break deviceCheck;
                    }
                case 1267543128:
                    if (deviceType.equals("DEVICE_CRP")) {
                        refreshContactVisibility();
                    }
                    break deviceCheck;
                // Any unlisted device type leaves all rows unchanged.
                default:
                    break deviceCheck;
            }
            ((ActivitySystemSetBinding) getMBind()).heartRateLayout.setVisibility(8);
            ((ActivitySystemSetBinding) getMBind()).findDeviceLayout.setVisibility(8);
            ((ActivitySystemSetBinding) getMBind()).notDisturbLayout.setVisibility(8);
            ((ActivitySystemSetBinding) getMBind()).wristLayout.setVisibility(8);
            ((ActivitySystemSetBinding) getMBind()).sedentaryLayout.setVisibility(8);
            ((ActivitySystemSetBinding) getMBind()).drinkWaterLayout.setVisibility(8);
        }
        // Theme colors are applied only when the theme has a global text color; without one the
        // layout's own colors stay.
        DataColorBean mThemeColor4 = getThemeColor();
        String navImageColor = null;
        if ((mThemeColor4 != null ? mThemeColor4.getGlobalTextColor() : null) != null) {
            Lazy themeUtilsHolder = com.dradanor.orunningplus.utils.AppConfig.instanceHolder;
            boolean isThemeEnabled = v0_2.r().b();
            DataColorBean mThemeColor5 = getThemeColor();
            // The toolbar is recolored unless both the theme is named white and isThemeEnabled is
            // true; for example a white theme with isThemeEnabled false is still recolored.
            if (!Intrinsics.areEqual(mThemeColor5 != null ? mThemeColor5.getThemeName() : null, "white") || !isThemeEnabled) {
                TextView textView = ((ActivitySystemSetBinding) getMBind()).includeToolbar.titleText;
                DataColorBean mThemeColor6 = getThemeColor();
                String navTextColor = mThemeColor6 != null ? mThemeColor6.getNavTextColor() : null;
                // White is used only when the nav text color is exactly the empty string; any
                // other value is handed to Color.parseColor.
                textView.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navTextColor));
                View view = ((ActivitySystemSetBinding) getMBind()).includeToolbar.toolbarLayout;
                DataColorBean mThemeColor7 = getThemeColor();
                String navBackColor = mThemeColor7 != null ? mThemeColor7.getNavBackColor() : null;
                view.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navBackColor));
            }
            TextView textView2 = ((ActivitySystemSetBinding) getMBind()).timeSyncTitle;
            DataColorBean mThemeColor8 = getThemeColor();
            // Each row title gets the global text color converted through
            // SportUtils.parseColorOrWhite; rows added to the layout need the same line to follow
            // the theme.
            textView2.setTextColor(SportUtils.parseColorOrWhite(mThemeColor8 != null ? mThemeColor8.getGlobalTextColor() : null));
            TextView textView3 = ((ActivitySystemSetBinding) getMBind()).resetTitle;
            DataColorBean mThemeColor9 = getThemeColor();
            textView3.setTextColor(SportUtils.parseColorOrWhite(mThemeColor9 != null ? mThemeColor9.getGlobalTextColor() : null));
            TextView textView4 = ((ActivitySystemSetBinding) getMBind()).fitCloudTitle;
            DataColorBean mThemeColor10 = getThemeColor();
            textView4.setTextColor(SportUtils.parseColorOrWhite(mThemeColor10 != null ? mThemeColor10.getGlobalTextColor() : null));
            TextView textView5 = ((ActivitySystemSetBinding) getMBind()).heartRateTitle;
            DataColorBean mThemeColor11 = getThemeColor();
            textView5.setTextColor(SportUtils.parseColorOrWhite(mThemeColor11 != null ? mThemeColor11.getGlobalTextColor() : null));
            TextView textView6 = ((ActivitySystemSetBinding) getMBind()).wristTitle;
            DataColorBean mThemeColor12 = getThemeColor();
            textView6.setTextColor(SportUtils.parseColorOrWhite(mThemeColor12 != null ? mThemeColor12.getGlobalTextColor() : null));
            TextView textView7 = ((ActivitySystemSetBinding) getMBind()).optionalFeatureTitle;
            DataColorBean mThemeColor13 = getThemeColor();
            textView7.setTextColor(SportUtils.parseColorOrWhite(mThemeColor13 != null ? mThemeColor13.getGlobalTextColor() : null));
            TextView textView8 = ((ActivitySystemSetBinding) getMBind()).languageTitle;
            DataColorBean mThemeColor14 = getThemeColor();
            textView8.setTextColor(SportUtils.parseColorOrWhite(mThemeColor14 != null ? mThemeColor14.getGlobalTextColor() : null));
            TextView textView9 = ((ActivitySystemSetBinding) getMBind()).notDisturbTitle;
            DataColorBean mThemeColor15 = getThemeColor();
            textView9.setTextColor(SportUtils.parseColorOrWhite(mThemeColor15 != null ? mThemeColor15.getGlobalTextColor() : null));
            TextView textView10 = ((ActivitySystemSetBinding) getMBind()).temperatureTitle;
            DataColorBean mThemeColor16 = getThemeColor();
            textView10.setTextColor(SportUtils.parseColorOrWhite(mThemeColor16 != null ? mThemeColor16.getGlobalTextColor() : null));
            TextView textView11 = ((ActivitySystemSetBinding) getMBind()).findDeviceTitle;
            DataColorBean mThemeColor17 = getThemeColor();
            textView11.setTextColor(SportUtils.parseColorOrWhite(mThemeColor17 != null ? mThemeColor17.getGlobalTextColor() : null));
            TextView textView12 = ((ActivitySystemSetBinding) getMBind()).agpsTitle;
            DataColorBean mThemeColor18 = getThemeColor();
            textView12.setTextColor(SportUtils.parseColorOrWhite(mThemeColor18 != null ? mThemeColor18.getGlobalTextColor() : null));
            TextView textView13 = ((ActivitySystemSetBinding) getMBind()).contactTitle;
            DataColorBean mThemeColor19 = getThemeColor();
            textView13.setTextColor(SportUtils.parseColorOrWhite(mThemeColor19 != null ? mThemeColor19.getGlobalTextColor() : null));
            TextView textView14 = ((ActivitySystemSetBinding) getMBind()).alarmTitle;
            DataColorBean mThemeColor20 = getThemeColor();
            textView14.setTextColor(SportUtils.parseColorOrWhite(mThemeColor20 != null ? mThemeColor20.getGlobalTextColor() : null));
            TextView textView15 = ((ActivitySystemSetBinding) getMBind()).sedentaryTitle;
            DataColorBean mThemeColor21 = getThemeColor();
            textView15.setTextColor(SportUtils.parseColorOrWhite(mThemeColor21 != null ? mThemeColor21.getGlobalTextColor() : null));
            TextView textView16 = ((ActivitySystemSetBinding) getMBind()).drinkWaterTitle;
            DataColorBean mThemeColor22 = getThemeColor();
            textView16.setTextColor(SportUtils.parseColorOrWhite(mThemeColor22 != null ? mThemeColor22.getGlobalTextColor() : null));
            TextView textView17 = ((ActivitySystemSetBinding) getMBind()).musicTitle;
            DataColorBean mThemeColor23 = getThemeColor();
            textView17.setTextColor(SportUtils.parseColorOrWhite(mThemeColor23 != null ? mThemeColor23.getGlobalTextColor() : null));
            // The theme background list is read again on every use instead of being kept from the
            // first read.
            io.realm.RealmList mBackGroundColorLists = getBackGroundColorLists();
            // Exactly two entries give a left to right gradient from entry 0 to entry 1; any other
            // size falls to the solid color branch.
            if (mBackGroundColorLists != null && mBackGroundColorLists.size() == 2) {
                int[] iArr = new int[2];
                io.realm.RealmList mBackGroundColorLists2 = getBackGroundColorLists();
                iArr[0] = SportUtils.parseColorOrWhite(mBackGroundColorLists2 != null ? (String) mBackGroundColorLists2.get(0) : null);
                io.realm.RealmList mBackGroundColorLists3 = getBackGroundColorLists();
                iArr[1] = SportUtils.parseColorOrWhite(mBackGroundColorLists3 != null ? (String) mBackGroundColorLists3.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                ((ActivitySystemSetBinding) getMBind()).backgroundView.setBackground(gradientDrawable);
            } else {
                DataColorBean mThemeColor24 = getThemeColor();
                // With a list that is not two long, a theme name other than the empty string
                // paints entry 0 as a solid background; an empty theme name leaves the background
                // as it was.
                if (!Intrinsics.areEqual(mThemeColor24 != null ? mThemeColor24.getThemeName() : null, "")) {
                    View view2 = ((ActivitySystemSetBinding) getMBind()).backgroundView;
                    io.realm.RealmList mBackGroundColorLists4 = getBackGroundColorLists();
                    view2.setBackgroundColor(SportUtils.parseColorOrWhite(mBackGroundColorLists4 != null ? (String) mBackGroundColorLists4.get(0) : null));
                }
            }
        }
        DataColorBean mThemeColor25 = getThemeColor();
        // The back arrow is tinted only when the theme has a nav image color and is not named
        // white, independently of the text color check above.
        if ((mThemeColor25 != null ? mThemeColor25.getNavImageColor() : null) != null) {
            DataColorBean mThemeColor26 = getThemeColor();
            if (!Intrinsics.areEqual(mThemeColor26 != null ? mThemeColor26.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivitySystemSetBinding) getMBind()).includeToolbar.backImage;
                DataColorBean mThemeColor27 = getThemeColor();
                if (mThemeColor27 != null) {
                    navImageColor = mThemeColor27.getNavImageColor();
                }
                // As with the toolbar text, only an exactly empty string selects white; otherwise
                // the string is parsed as the tint.
                imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(navImageColor));
            }
        }
    }

    /**
     * Nothing to load here; all setup runs in initView.
     */
    @Override
    public final void initData() {
    }

    /**
     * Left empty for the same reason as initData.
     */
    @Override
    public final void initInfo() {
    }

    /**
     * Delivered on the main thread, so the layout can be changed directly inside the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MessageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only agps_device_support events are handled; this applies to any device type, unlike the
        // open time check limited to DEVICE_OPLAYER.
        if (Intrinsics.areEqual(event.messageType, "agps_device_support")) {
            if (SpUtils.getBoolean("device_support_agps", false)) {
                ((ActivitySystemSetBinding) getMBind()).agpsLayout.setVisibility(0);
            } else {
                ((ActivitySystemSetBinding) getMBind()).agpsLayout.setVisibility(8);
            }
        }
    }

    /**
     * Shows the contact row when device_support_contact is set and hides it otherwise, so calling
     * it again after the flag changes corrects the row.
     */
    public final void refreshContactVisibility() {
        if (SpUtils.getBoolean("device_support_contact", false)) {
            ((ActivitySystemSetBinding) getMBind()).contactLayout.setVisibility(0);
        } else {
            ((ActivitySystemSetBinding) getMBind()).contactLayout.setVisibility(8);
        }
    }

    /**
     * The caller's code is passed unchanged as the RemindType extra for ReminderSetActivity to
     * read.
     */
    public final void openReminderSet(int i) {
        BleConnectManager connectManagerHolder = BleConnectManager.instanceHolder;
        // Opening is allowed only while this check returns true; otherwise no activity starts and
        // the not connected message is shown.
        if (com.google.firebase.sessions.settings.b.j().k()) {
            Intent intent = new Intent(this, ReminderSetActivity.class);
            intent.putExtra("RemindType", i);
            startActivity(intent);
            return;
        }
        showToast(StringRes.device_state_not_conn);
    }
}
