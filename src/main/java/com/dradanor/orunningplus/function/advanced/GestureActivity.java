/*
 * Shows the wake-up setting screen: one switch backed by the stored "IS_WRIST" preference, with a
 * toolbar, title and background recolored from the current theme. All the work happens in
 * initView, and the other lifecycle hooks and onClick are empty. Each theme value is fetched again
 * from getThemeColor() at the point of use, so a null theme skips the matching recoloring step
 * instead of failing. Background colors come from getBackGroundColorLists(): two entries draw a
 * gradient, and any other count draws a solid fill.
 */
package com.dradanor.orunningplus.function.advanced;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityGestureBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import app.dispatch.CallbackDispatcher;
import io.realm.RealmList;
import res.StringRes;

public final class GestureActivity extends BaseActivity<ActivityGestureBinding> {
    public static final int DEFAULT_INT = 0;
    public boolean pending;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_gesture;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        ToolbarCommonBinding toolbarCommonBinding = getMBind().includeToolbar;
        initToolbar(toolbarCommonBinding, getString(StringRes.settings_wake_up), true);
        // The switch starts from the stored "IS_WRIST" value, or false when nothing is stored. The
        // listener is attached only after setChecked, so this initial state is not passed to the
        // CallbackDispatcher.
        getMBind().wristSwitch.setChecked(SpUtils.getBoolean("IS_WRIST", false));
        getMBind().wristSwitch.setOnCheckedChangeListener(new CallbackDispatcher(this, 11));
        DataColorBean mThemeColor = getThemeColor();
        // All text and background recoloring depends on the theme having a global text color.
        // Without one, the layout keeps its own colors, and only the back arrow tint below can
        // still apply.
        if ((mThemeColor != null ? mThemeColor.getGlobalTextColor() : null) != null) {
            boolean enable = v0_2.r().isEnable();
            DataColorBean mThemeColor2 = getThemeColor();
            // The toolbar is recolored unless the theme is named "white" and isEnable is true. For
            // example, a "white" theme with isEnable false still gets the nav colors.
            if (!"white".equals(mThemeColor2 != null ? mThemeColor2.getThemeName() : null) || !enable) {
                View view = getMBind().includeToolbar.toolbarBackground;
                DataColorBean mThemeColor3 = getThemeColor();
                String navBackColor = mThemeColor3 != null ? mThemeColor3.getNavBackColor() : null;
                // Only an empty string maps to white. Any other value goes to Color.parseColor, so
                // it must be a color string that Color.parseColor accepts, such as "#RRGGBB".
                view.setBackgroundColor("".equals(navBackColor) && TextUtils.isEmpty(navBackColor) ? Color.WHITE : Color.parseColor(navBackColor));
                TextView textView = getMBind().includeToolbar.toolbarTitle;
                DataColorBean mThemeColor4 = getThemeColor();
                String navTextColor = mThemeColor4 != null ? mThemeColor4.getNavTextColor() : null;
                textView.setTextColor("".equals(navTextColor) && TextUtils.isEmpty(navTextColor) ? Color.WHITE : Color.parseColor(navTextColor));
            }
            TextView textView2 = getMBind().titleText;
            DataColorBean mThemeColor5 = getThemeColor();
            textView2.setTextColor(ColorUtils.parseColorOrWhite(mThemeColor5 != null ? mThemeColor5.getGlobalTextColor() : null));
            RealmList mBackGroundColorLists = getBackGroundColorLists();
            // Exactly two entries give a left-to-right gradient from the first color to the
            // second. One entry, or three or more, falls to the solid fill below, which uses the
            // first entry only.
            if ((mBackGroundColorLists != null && mBackGroundColorLists.size() == 2 ? 1 : 0) != 0) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null), ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null)});
                getMBind().backgroundView.setBackground(gradientDrawable);
            } else {
                View view2 = getMBind().backgroundView;
                RealmList mBackGroundColorLists2 = getBackGroundColorLists();
                view2.setBackgroundColor(ColorUtils.parseColorOrWhite(mBackGroundColorLists2 != null ? (String) mBackGroundColorLists2.get(0) : null));
            }
        }
        DataColorBean mThemeColor6 = getThemeColor();
        // The back arrow tint does not depend on the block above. It applies whenever a nav image
        // color is set and the theme is not named "white", using the same empty-string-to-white
        // rule.
        if ((mThemeColor6 != null ? mThemeColor6.getNavImageColor() : null) != null) {
            DataColorBean mThemeColor7 = getThemeColor();
            if (!"white".equals(mThemeColor7 != null ? mThemeColor7.getThemeName() : null)) {
                ImageView imageView = getMBind().includeToolbar.backImage;
                DataColorBean mThemeColor8 = getThemeColor();
                String navImageColor = mThemeColor8 != null ? mThemeColor8.getNavImageColor() : null;
                imageView.setColorFilter("".equals(navImageColor) && TextUtils.isEmpty(navImageColor) ? Color.WHITE : Color.parseColor(navImageColor));
            }
        }
    }

    @Override
    public void onClick(View view) {
    }
}
