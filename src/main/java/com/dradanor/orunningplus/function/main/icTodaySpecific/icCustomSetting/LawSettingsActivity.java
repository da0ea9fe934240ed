/*
 * Builds the legal settings screen. It colours the toolbar, the three legal titles and the
 * background from the current DataColorBean. It then sets the toolbar title and attaches a
 * LawClickListener to each legal row and to the back icon. Colouring applies only when a global
 * text colour exists, and the toolbar nav colours are used unless a "white" theme meets a true
 * v0_2.r().b(). The background is either a two-entry gradient or a single colour. All work happens
 * in initView, since initData and initInfo are empty.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import strings.StringRes;

public final class LawSettingsActivity extends BaseActivity<ActivitySettingsLawBinding> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_settings_law;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        DataColorBean themeColor = getThemeColor();
        // With no theme or no global text colour, the toolbar, titles and background keep the
        // layout's colours.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            Lazy appConfig = AppConfig.instance;
            boolean isEnabled = v0_2.r().b();
            themeColor = getThemeColor();
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") || !isEnabled) {
                View background = ((ActivitySettingsLawBinding) getMBind()).includeToolbar.background;
                themeColor = getThemeColor();
                String navBackColor = themeColor != null ? themeColor.getNavBackColor() : null;
                // An empty nav back colour selects R.color.white. Other strings go through
                // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
                background.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
                TextView title = ((ActivitySettingsLawBinding) getMBind()).includeToolbar.title;
                themeColor = getThemeColor();
                String navTextColor = themeColor != null ? themeColor.getNavTextColor() : null;
                title.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
            }
            TextView firstLegalTitle = ((ActivitySettingsLawBinding) getMBind()).firstLegalTitle;
            themeColor = getThemeColor();
            firstLegalTitle.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView thirdLegalTitle = ((ActivitySettingsLawBinding) getMBind()).thirdLegalTitle;
            themeColor = getThemeColor();
            thirdLegalTitle.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            TextView secondLegalTitle = ((ActivitySettingsLawBinding) getMBind()).secondLegalTitle;
            themeColor = getThemeColor();
            secondLegalTitle.setTextColor(SportUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two colour entries give a left-to-right gradient from index 0 to index 1.
            // Any other size uses the solid branch below.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList startColorList = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(startColorList != null ? (String) startColorList.get(0) : null);
                RealmList endColorList = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(endColorList != null ? (String) endColorList.get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivitySettingsLawBinding) getMBind()).backgroundView.setBackground(gradientDrawable);
            } else {
                themeColor = getThemeColor();
                // The solid fill comes from entry 0 and is skipped only when the theme name equals
                // the empty string.
                if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "")) {
                    View backgroundView = ((ActivitySettingsLawBinding) getMBind()).backgroundView;
                    RealmList colorList = getBackGroundColorLists();
                    backgroundView.setBackgroundColor(SportUtils.parseColorOrWhite(colorList != null ? (String) colorList.get(0) : null));
                }
            }
        }
        themeColor = getThemeColor();
        // The back-icon tint is applied only for a non-null nav image colour and a theme not named
        // "white", with no check of v0_2.r().b().
        if ((themeColor != null ? themeColor.getNavImageColor() : null) != null) {
            String navImageColor = null;
            themeColor = getThemeColor();
            if (!Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivitySettingsLawBinding) getMBind()).includeToolbar.backIcon;
                themeColor = getThemeColor();
                if (themeColor != null) {
                    navImageColor = themeColor.getNavImageColor();
                }
                imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        // This runs after the theme tint. For the package com.dradanor.crivitwatch, the back icon
        // ends up tinted with the white colour resource resolved through ContextCompat, replacing
        // whatever the theme set.
        if (Intrinsics.areEqual(getPackageName(), "com.dradanor.crivitwatch")) {
            ImageView backIcon = ((ActivitySettingsLawBinding) getMBind()).includeToolbar.backIcon;
            int white = R.color.white;
            backIcon.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), white));
        }
        ((ActivitySettingsLawBinding) getMBind()).includeToolbar.title.setText(AppServices.getAppContext().getResources().getString(StringRes.newTypeSetting_legal));
        ((ActivitySettingsLawBinding) getMBind()).firstLegalItem.setOnClickListener(new LawClickListener(this, 0));
        ((ActivitySettingsLawBinding) getMBind()).secondLegalItem.setOnClickListener(new LawClickListener(this, 1));
        ((ActivitySettingsLawBinding) getMBind()).thirdLegalItem.setOnClickListener(new LawClickListener(this, 2));
        ((ActivitySettingsLawBinding) getMBind()).includeToolbar.backIcon.setOnClickListener(new LawClickListener(this, 3));
    }

    @Override
    public void onClick(View v) {
        // Only enforces a non-null view. The three rows and the back icon each get their own
        // LawClickListener, numbered 0 to 3.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
