package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;

import checks.ObjectChecks;

import dayselect.DaySelectClickListener;


import io.realm.RealmList;

import resources.StringRes;

/**
 * Screen offering three reminder day choices. Each one opens BreastDetectionActivity with its own
 * index: 0, 1 or 2.
 */
public final class ReminderDaySelectActivity extends BaseActivity<ActivityReminderDaySelectBinding> {
    public static final int DEFAULT_STATE;
    public final int requestCode;

    static {
        DEFAULT_STATE = 0;
    }

    public ReminderDaySelectActivity() {
        requestCode = 200;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final int getLayoutId() {
        return LayoutIds.activity_reminder_day_select;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initView() {
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityReminderDaySelectBinding) getMBind()).includeToolbar;
        ObjectChecks.checkExpressionNotNull(toolbarCommonBinding, "mBind.includeToolbar");
        String string = AppServices.getAppContext().getResources().getString(StringRes.reminders_remind);
        ObjectChecks.checkExpressionNotNull(string, "getContext().resources.getString(id)");
        initToolbar(toolbarCommonBinding, string, true);
        DataColorBean themeColor = getThemeColor();
        String navImageColor = null;
        // All theming in this block is skipped when the theme has no global text color, so the
        // views keep their layout colors.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean enabled = v0_2.r().b();
            DataColorBean nameTheme = getThemeColor();
            // The toolbar and day label colors are applied unless the theme is named "white" and
            // enabled is true at the same time.
            if (!ObjectChecks.areEqual(nameTheme != null ? nameTheme.getThemeName() : null, "white") || !enabled) {
                View navBackground = ((ActivityReminderDaySelectBinding) getMBind()).includeToolbar.navBackground;
                DataColorBean backTheme = getThemeColor();
                navBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(backTheme != null ? backTheme.getNavBackColor() : null));
                TextView navTitle = ((ActivityReminderDaySelectBinding) getMBind()).includeToolbar.navTitle;
                DataColorBean titleTheme = getThemeColor();
                navTitle.setTextColor(ColorUtils.parseColorOrWhite(titleTheme != null ? titleTheme.getNavTextColor() : null));
                TextView firstDayText = ((ActivityReminderDaySelectBinding) getMBind()).firstDayText;
                DataColorBean firstTheme = getThemeColor();
                firstDayText.setTextColor(ColorUtils.parseColorOrWhite(firstTheme != null ? firstTheme.getGlobalTextColor() : null));
                TextView thirdDayText = ((ActivityReminderDaySelectBinding) getMBind()).thirdDayText;
                DataColorBean thirdTheme = getThemeColor();
                thirdDayText.setTextColor(ColorUtils.parseColorOrWhite(thirdTheme != null ? thirdTheme.getGlobalTextColor() : null));
                TextView secondDayText = ((ActivityReminderDaySelectBinding) getMBind()).secondDayText;
                DataColorBean secondTheme = getThemeColor();
                secondDayText.setTextColor(ColorUtils.parseColorOrWhite(secondTheme != null ? secondTheme.getGlobalTextColor() : null));
            }
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two stored colors make a left-to-right gradient. Any other count, or a null
            // list, falls to the single-color branch, which reads only the first entry.
            if ((backGroundColorLists != null && backGroundColorLists.size() == 2 ? 1 : 0) != 0) {
                int[] iArr = new int[2];
                RealmList startColorLists = getBackGroundColorLists();
                String startColor;
                if (startColorLists != null) {
                    startColor = (String) startColorLists.get(0);
                } else {
                    startColor = null;
                }
                // An empty string takes the R.color.white branch; any other value is parsed by
                // Color.parseColor.
                iArr[0] = ObjectChecks.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                RealmList endColorLists = getBackGroundColorLists();
                String endColor;
                if (endColorLists != null) {
                    endColor = (String) endColorLists.get(1);
                } else {
                    endColor = null;
                }
                iArr[1] = ObjectChecks.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ? R.color.white : Color.parseColor(endColor);
                ((ActivityReminderDaySelectBinding) getMBind()).contentBackground.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr));
            } else {
                View contentBackground = ((ActivityReminderDaySelectBinding) getMBind()).contentBackground;
                // With a null list, singleColor stays null and goes to Color.parseColor.
                RealmList singleColorLists = getBackGroundColorLists();
                String singleColor;
                if (singleColorLists != null) {
                    singleColor = (String) singleColorLists.get(0);
                } else {
                    singleColor = null;
                }
                contentBackground.setBackgroundColor(ObjectChecks.areEqual(singleColor, "") && TextUtils.isEmpty(singleColor) ? R.color.white : Color.parseColor(singleColor));
            }
            DataColorBean imageTheme = getThemeColor();
            // The icon is tinted only when the theme has a nav image color and is not named
            // "white". The enabled flag plays no part here.
            if ((imageTheme != null ? imageTheme.getNavImageColor() : null) != null) {
                DataColorBean imageNameTheme = getThemeColor();
                if (!ObjectChecks.areEqual(imageNameTheme != null ? imageNameTheme.getThemeName() : null, "white")) {
                    ImageView imageView = ((ActivityReminderDaySelectBinding) getMBind()).includeToolbar.navIcon;
                    DataColorBean imageColorTheme = getThemeColor();
                    if (imageColorTheme != null) {
                        navImageColor = imageColorTheme.getNavImageColor();
                    }
                    imageView.setColorFilter(ObjectChecks.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
                }
            }
        }
        // All three listeners share one intent and differ only in the index they pass.
        Intent intent = new Intent(this, BreastDetectionActivity.class);
        ((ActivityReminderDaySelectBinding) getMBind()).firstDayItem.setOnClickListener(new DaySelectClickListener(intent, this, 0));
        ((ActivityReminderDaySelectBinding) getMBind()).secondDayItem.setOnClickListener(new DaySelectClickListener(intent, this, 1));
        ((ActivityReminderDaySelectBinding) getMBind()).thirdDayItem.setOnClickListener(new DaySelectClickListener(intent, this, 2));
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity, android.view.View.OnClickListener
    public void onClick(View v) {
        // Only checks v for null. Day clicks are handled by the listeners set in initView.
        ObjectChecks.checkParameterNotNull(v, "v");
    }
}
