/*
 * Shows the health reminder menu: views f, b, d and e, each given its own HealthClickListener with
 * index 0 to 3, under a themed toolbar and background. startReminderSet opens ReminderSetActivity
 * with the chosen reminder type in the "RemindType" extra. initView sets up the toolbar and the
 * listeners, hides b for pointer devices, and then applies the theme colours.
 */
package com.dradanor.orunningplus.function.settings;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityHealthBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.utils.ColorUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import res.StringRes;

public final class HealthActivity extends BaseActivity<ActivityHealthBinding> {

    public static final int defaultValue = 0;

    /**
     * Each call starts a new ReminderSetActivity; the type travels unchanged, and only in the
     * "RemindType" int extra.
     */
    public final void startReminderSet(int remindType) {
        Intent intent = new Intent(this, ReminderSetActivity.class);
        intent.putExtra("RemindType", remindType);
        startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_health;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        // Initialize Toolbar
        ToolbarCommonBinding toolbarCommonBinding = getMBind().a;
        String string = getString(StringRes.healthy_remainder);
        initToolbar(toolbarCommonBinding, string, true);

        // Set click listeners
        getMBind().f.setOnClickListener(new HealthClickListener(this, 0));
        getMBind().b.setOnClickListener(new HealthClickListener(this, 1));
        getMBind().d.setOnClickListener(new HealthClickListener(this, 2));
        getMBind().e.setOnClickListener(new HealthClickListener(this, 3));

        // Handle device specific configurations
        String currentDevice = FitCloudHelper.currentDeviceType();
        // A switch on a null String would throw NullPointerException, so an unknown device type
        // skips the check and leaves all four views visible.
        if (currentDevice != null) {
            switch (currentDevice) {
                case "DEVICE_POINTER":
                    // The value 8 is View.GONE, so on "DEVICE_POINTER" devices b is removed from
                    // the layout rather than just hidden.
                    getMBind().b.setVisibility(8);
                    break;
                case "DEVICE_FITCLOUD":
                case "DEVICE_OPLAYER":
                case "DEVICE_ZH":
                // The other named device types share the default case and change nothing.
                default:
                    break;
            }
        }

        // Apply theme settings
        DataColorBean themeColor = getThemeColor();
        if (themeColor != null) {
            // All toolbar, text and background colours below need a global text colour; without
            // one, only the back-icon tint further down can apply.
            if (themeColor.getGlobalTextColor() != null) {
                boolean isDarkMode = com.google.firebase.sessions.v0_2.r().b();
                DataColorBean themeColor2 = getThemeColor();
                String themeName = themeColor2 != null ? themeColor2.getThemeName() : null;

                // Only a theme named "white" with isDarkMode true keeps the toolbar's own colours;
                // every other combination recolours its text and background.
                if (!Intrinsics.areEqual(themeName, "white") || !isDarkMode) {
                    // Set toolbar colors
                    DataColorBean navTextTheme = getThemeColor();
                    String navTextColor = navTextTheme != null ? navTextTheme.getNavTextColor() : null;
                    // Only the empty string maps to R.color.white; other values go to
                    // Color.parseColor, so "#0000FF" gives 0xFF0000FF.
                    getMBind().a.d.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                    DataColorBean navBackTheme = getThemeColor();
                    String navBackColor = navBackTheme != null ? navBackTheme.getNavBackColor() : null;
                    getMBind().a.c.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                }

                // Set text colors
                DataColorBean titleTheme = getThemeColor();
                // h and g follow the global text colour rather than the nav text colour the
                // toolbar uses.
                getMBind().h.setTextColor(ColorUtils.parseColorOrWhite(titleTheme != null ? titleTheme.getGlobalTextColor() : null));
                DataColorBean subtitleTheme = getThemeColor();
                getMBind().g.setTextColor(ColorUtils.parseColorOrWhite(subtitleTheme != null ? subtitleTheme.getGlobalTextColor() : null));

                // Apply background gradient
                List<String> bgColors = getBackGroundColorLists();
                // Exactly two entries give a left-to-right gradient on c from entry 0 to entry 1.
                // Any other count, or a null list, falls to the solid fill with entry 0, which,
                // unlike on the log screen, is not gated on the theme name.
                if (bgColors != null && bgColors.size() == 2) {
                    int[] colors = new int[2];
                    List<String> firstColorList = getBackGroundColorLists();
                    colors[0] = ColorUtils.parseColorOrWhite(firstColorList != null ? firstColorList.get(0) : null);
                    List<String> secondColorList = getBackGroundColorLists();
                    colors[1] = ColorUtils.parseColorOrWhite(secondColorList != null ? secondColorList.get(1) : null);

                    GradientDrawable gradientDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            colors);
                    getMBind().c.setBackground(gradientDrawable);
                } else {
                    View view = getMBind().c;
                    List<String> colorList = getBackGroundColorLists();
                    view.setBackgroundColor(ColorUtils.parseColorOrWhite(colorList != null ? colorList.get(0) : null));
                }
            }
        }

        // Apply navigation image color
        DataColorBean themeColor3 = getThemeColor();
        // This check is made apart from the block above, so a theme without a global text colour
        // can still tint the back icon when it is not named "white".
        if (themeColor3 != null && themeColor3.getNavImageColor() != null) {
            DataColorBean themeColor4 = getThemeColor();
            String themeName = themeColor4 != null ? themeColor4.getThemeName() : null;
            if (!Intrinsics.areEqual(themeName, "white")) {
                ImageView imageView = getMBind().a.a;
                DataColorBean themeColor5 = getThemeColor();
                String navImageColor = themeColor5 != null ? themeColor5.getNavImageColor() : null;
                imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
