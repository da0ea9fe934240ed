/*
 * Shows the smart-watch settings screen, recolors it from the current theme and decides which
 * feature rows are visible for the connected device. initView does all the work: it titles the
 * toolbar, applies theme colors to the toolbar, labels and background, then shows or hides rows
 * from boolean flags read through SpUtils and from the device type. It also attaches a click
 * listener to each row. The visibility steps run in a fixed order, so a later step overrides an
 * earlier one for the same row. onResume refreshes the firmware-update badge every time the screen
 * comes back to the front.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppCompanion;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.key.ClickDispatcher;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.Objects;

import constants.EventTypes;
import app.sleep.Util;
import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import res.StringRes;
import app.businesscard.AppUtils;

public final class WatchSettingsActivity extends BaseActivity<ActivitySettingsWatchBinding> {
    public static final int defaultValue;
    /**
     * Device type of the connected device, read once when the activity is constructed and never
     * refreshed. Only the DEVICE_YC check in initView reads it, while the other device-type checks
     * use v0_2.p().getDeviceInfo().
     */
    public final String deviceType;

    static {
        defaultValue = 0;
    }

    public WatchSettingsActivity() {
        com.google.firebase.sessions.settings.b.j();
        deviceType = BleConnectManager.getConnectedDevice().getDeviceType();
    }

    /**
     * Static entry point for the find-device tap. It posts a DEVICE_CONTROL event carrying
     * FIND_DEVICE on the default EventBus, so a subscriber does the work and this screen waits for
     * no result.
     */
    public static void onFindDeviceClick(View view) {
        initView$lambda$1(view);
    }

    private static final void initView$lambda$1(View view) {
        EventBus.getDefault().post(new MessageEvent(EventTypes.DEVICE_CONTROL, "FIND_DEVICE"));
    }

    /**
     * Opens target only while b.j() reports a connection; otherwise it shows the localized
     * not-connected message as a toast and stays on this screen.
     */
    public final void startIfConnected(Class<?> target) {
        if (com.google.firebase.sessions.settings.b.j().isConnected()) {
            startActivity(new Intent(this, target));
        } else {
            String string = AppServices.getAppContext().getResources().getString(StringRes.device_state_not_conn);
            showToast(string);
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_settings_watch;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        ToolbarCommonBinding includeToolbar = getMBind().includeToolbar;
        int smartWatchTitle = StringRes.newTypeSetting_smartWatch;
        AppCompanion companion = OSportApplication.Companion;
        String title = AppServices.getAppContext().getResources().getString(smartWatchTitle);
        initToolbar(includeToolbar, title, true);
        DataColorBean themeColor = getThemeColor();
        String navImageColor = null;
        // Theme styling of the toolbar, labels and background runs only when the theme defines a
        // global text color; with no theme or no global text color, the layout's own colors stay.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean nightMode = v0_2.r().isNightMode();
            DataColorBean nameTheme = getThemeColor();
            // The white theme keeps the default toolbar colors in night mode
            if (!Objects.equals(nameTheme != null ? nameTheme.getThemeName() : null, "white") || !nightMode) {
                View toolbarRoot = getMBind().includeToolbar.toolbarRoot;
                DataColorBean backTheme = getThemeColor();
                String navBackColor;
                if (backTheme != null) {
                    navBackColor = backTheme.getNavBackColor();
                } else {
                    navBackColor = null;
                }
                // Only an empty string takes the R.color.white branch; any other value goes to
                // Color.parseColor, which expects a color string such as #FF8800.
                toolbarRoot.setBackgroundColor(Objects.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white
                        : Color.parseColor(navBackColor));
                TextView tvTitle = getMBind().includeToolbar.tvTitle;
                DataColorBean titleTheme = getThemeColor();
                String navTextColor;
                if (titleTheme != null) {
                    navTextColor = titleTheme.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                tvTitle.setTextColor(Objects.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
            }
            // Every label on the screen gets the same global text color, and getThemeColor() is
            // called again for each label.
            DataColorBean textTheme = getThemeColor();
            getMBind().tvNameFind.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameCamera.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameReminder.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameWakeUp.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameDisturb.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNamePointer.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameSportPush.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvName.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvDisplay12.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameFirmware.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameWorldClock.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvDisplay11.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameBusinessCard.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvNameHourFormat.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            textTheme = getThemeColor();
            getMBind().tvDisplay12Ic.setTextColor(ColorUtils.parseColorOrWhite(textTheme != null ? textTheme.getGlobalTextColor() : null));
            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colors make a left-to-right gradient, so a list like
            // [#000000, #FFFFFF] goes from black at the left edge to white at the right. Any other
            // size falls to the single-color branch.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                io.realm.RealmList firstColors = getBackGroundColorLists();
                colors[0] = ColorUtils.parseColorOrWhite(firstColors != null ? (String) firstColors.get(0) : null);
                io.realm.RealmList secondColors = getBackGroundColorLists();
                colors[1] = ColorUtils.parseColorOrWhite(secondColors != null ? (String) secondColors.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().rootLayout.setBackground(gradientDrawable);
            } else {
                DataColorBean backgroundTheme = getThemeColor();
                // With one color or none, the root gets the first list entry as a solid color
                // unless the theme name is an empty string, in which case the layout background
                // stays.
                if (!Objects.equals(backgroundTheme != null ? backgroundTheme.getThemeName() : null, "")) {
                    View rootLayout = getMBind().rootLayout;
                    io.realm.RealmList singleColors = getBackGroundColorLists();
                    rootLayout.setBackgroundColor(ColorUtils.parseColorOrWhite(singleColors != null ? (String) singleColors.get(0)
                            : null));
                }
            }
        }
        DataColorBean imageTheme = getThemeColor();
        // Back-arrow tinting is separate from the block above: it needs only a navigation image
        // color and a theme not named white, with no night-mode or global-text check.
        if ((imageTheme != null ? imageTheme.getNavImageColor() : null) != null) {
            DataColorBean themeColor2 = getThemeColor();
            if (!Objects.equals(themeColor2 != null ? themeColor2.getThemeName() : null, "white")) {
                ImageView imageView = getMBind().includeToolbar.ivBack;
                DataColorBean themeColor3 = getThemeColor();
                if (themeColor3 != null) {
                    navImageColor = themeColor3.getNavImageColor();
                }
                imageView.setColorFilter(Objects.equals(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white
                        : Color.parseColor(navImageColor));
            }
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The AGPS and contact rows start from
        // their support flags, but the device-type blocks below can still hide them.
        if (SpUtils.getBoolean("device_support_agps", false)) {
            getMBind().llSettingsAgps.setVisibility(0);
        } else {
            getMBind().llSettingsAgps.setVisibility(8);
        }
        if (SpUtils.getBoolean("device_support_contact", false)) {
            getMBind().llContact.setVisibility(0);
        } else {
            getMBind().llContact.setVisibility(8);
        }
        DeviceInfo info = v0_2.p().getDeviceInfo();
        // A device type matching none of these fixed strings leaves the rows as the layout and the
        // flags above set them.
        if (Objects.equals(info.getDeviceType(), "DEVICE_POINTER")) {
            getMBind().rlFindDevice.setVisibility(8);
            getMBind().rlDisturb.setVisibility(8);
            getMBind().rlReminder.setVisibility(8);
            getMBind().rlCamera.setVisibility(8);
        }
        // DEVICE_MRD hides most rows, find device and world clock among them. The world_clock flag
        // just below can bring world clock back, while find device stays hidden.
        if (Objects.equals(info.getDeviceType(), "DEVICE_MRD")) {
            getMBind().rlKeyFunction.setVisibility(8);
            getMBind().rlCamera.setVisibility(8);
            getMBind().rlWakeUp.setVisibility(8);
            getMBind().rlDisturb.setVisibility(8);
            getMBind().rlSportPush.setVisibility(8);
            getMBind().llContact.setVisibility(8);
            getMBind().rlHourFormat.setVisibility(8);
            getMBind().llSettingsAgps.setVisibility(8);
            getMBind().rlWorldClock.setVisibility(8);
            getMBind().rlFindDevice.setVisibility(8);
        }
        if (Objects.equals(info.getDeviceType(), "DEVICE_ZH")) {
            getMBind().rlReminder.setVisibility(8);
        }
        // This flag only ever shows the row, so it can undo the MRD block's hiding of the world
        // clock row.
        if (SpUtils.getBoolean("world_clock", false)) {
            getMBind().rlWorldClock.setVisibility(0);
        }
        // The ICE contact row appears only when the watch flag is set and the app runs under one
        // of two package names; its click listener is attached either way.
        if (SpUtils.getBoolean("watch_support_ice", false) && (Objects.equals(getPackageName(), "com.dradanor.tikkers")
                || Objects.equals(getPackageName(), "com.dradanor.fitness4kids"))) {
            getMBind().rlContactIce.setVisibility(0);
        }
        getMBind().rlContactIce.setOnClickListener(new WatchClickListener(this, 0));
        // DEVICE_YC hides the same rows as DEVICE_MRD except find device. This check runs after
        // the world_clock flag, so for these devices the world clock row stays hidden.
        if (Objects.equals(deviceType, "DEVICE_YC")) {
            getMBind().rlKeyFunction.setVisibility(8);
            getMBind().rlCamera.setVisibility(8);
            getMBind().rlWakeUp.setVisibility(8);
            getMBind().rlDisturb.setVisibility(8);
            getMBind().rlSportPush.setVisibility(8);
            getMBind().llContact.setVisibility(8);
            getMBind().rlHourFormat.setVisibility(8);
            getMBind().llSettingsAgps.setVisibility(8);
            getMBind().rlWorldClock.setVisibility(8);
        }
        // The key-function row uses ClickDispatcher. Each other row gets a WatchClickListener with
        // this activity and its own index, and the indices used cover 0 to 12 with no repeats.
        getMBind().rlKeyFunction.setOnClickListener(new ClickDispatcher(3));
        getMBind().rlFirmware.setOnClickListener(new WatchClickListener(this, 5));
        getMBind().rlCamera.setOnClickListener(new WatchClickListener(this, 6));
        getMBind().rlWakeUp.setOnClickListener(new WatchClickListener(this, 7));
        getMBind().rlWorldClock.setOnClickListener(new WatchClickListener(this, 8));
        getMBind().rlDisturb.setOnClickListener(new WatchClickListener(this, 9));
        getMBind().rlReminder.setOnClickListener(new WatchClickListener(this, 10));
        getMBind().rlFindDevice.setOnClickListener(new WatchClickListener(this, 11));
        // Sport-push visibility comes from the flag alone and is set after both device-type
        // blocks, so it overrides them: with sport_push_support true the row shows even on
        // DEVICE_MRD or DEVICE_YC.
        getMBind().rlSportPush.setVisibility(SpUtils.getBoolean("sport_push_support", false) ? 0 : 8);
        getMBind().rlSportPush.setOnClickListener(new WatchClickListener(this, 12));
        getMBind().llSettingsAgps.setOnClickListener(new WatchClickListener(this, 1));
        getMBind().llContact.setOnClickListener(new WatchClickListener(this, 2));
        // With sos_contact set, the label in tvDisplay11 is replaced by the SOS contact sync text.
        if (SpUtils.getBoolean("sos_contact", false)) {
            ThemeTextView contactText = getMBind().tvDisplay11;
            AppUtils.setThemeText(OSportApplication.companion, StringRes.sync_sos_contact, "getContext().resources.getString(id)", contactText);
        }
        getMBind().rlPointer.setOnClickListener(new WatchClickListener(this, 3));
        getMBind().rlBusinessCard.setOnClickListener(new WatchClickListener(this, 4));
        // The business card row is only ever shown here; when the flag is false it keeps the
        // layout's visibility.
        if (SpUtils.getBoolean("business_card", false)) {
            getMBind().rlBusinessCard.setVisibility(0);
        }
        // The pointer row is shown only for pointer devices or when POINTER_SUPPORT_NOT is set
        if (!Util.isDeviceType("DEVICE_POINTER") && !SpUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
            getMBind().rlPointer.setVisibility(8);
        } else {
            getMBind().rlPointer.setVisibility(0);
        }
        // The stored 12-hour state is applied before the listener is attached, so setting the
        // initial state does not fire that listener.
        getMBind().switchHourFormat.setChecked(SpUtils.getBoolean("IS_12HOURFORMAT", false));
        getMBind().switchHourFormat
                .setOnCheckedChangeListener(new androidx.camera.core.impl.CallbackDispatcher(this, 5));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        v0_2.g("输出onResume");
        // The badge is checked again on every resume, so a change to firm_check_new_version made
        // while another screen was in front shows up on return.
        if (SpUtils.getBoolean("firm_check_new_version", false)) {
            getMBind().ivIconSettingsUpdate.setVisibility(0);
        } else {
            getMBind().ivIconSettingsUpdate.setVisibility(8);
        }
    }
}
