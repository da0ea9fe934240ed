/*
 * Shows a warning screen built from two intent extras, CompanyName and CompanyUrl, then colours it
 * from the base activity's theme data. initView does all the work. It sets the toolbar title and
 * restores the name by reversing its characters. When both extras are non-empty, it puts the name
 * into a tip text with an underlined, blue, clickable span. It then applies nav, text and
 * background colours when the theme provides them. The static killApp ends the running process.
 */
package com.dradanor.orunningplus.function.shield;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Process;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityShieldBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.key.ClickDispatcher;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import res.StringRes;


import shield.ShieldLinkSpan;

/**
 * getMBind is cast to ActivityShieldBinding throughout, matching the generic parameter.
 */
public final class ShieldActivity extends BaseActivity<ActivityShieldBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_shield;
    }

    /**
     * Left empty, like initData; all setup happens in initView.
     */
    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        String companyName;
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityShieldBinding) getMBind()).b;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = getString(StringRes.shield_warning);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.shield_warning)");
        initToolbar(toolbarCommonBinding, string, false);
        String navImageColor = null;
        String stringExtra = getIntent().getStringExtra("CompanyName");
        // A missing extra leaves companyName null, which skips the link block below.
        if (stringExtra != null) {
            // The company name arrives reversed.
            StringBuilder builder = new StringBuilder(stringExtra);
            // Example: an extra of "cba" becomes the name "abc".
            builder.reverse();
            Intrinsics.checkNotNullExpressionValue(builder, "reverse(...)");
            companyName = builder.toString();
        } else {
            companyName = null;
        }
        String companyUrl = getIntent().getStringExtra("CompanyUrl");
        String tag = LogConfig.tag;
        v0_2.g("initView  CompanyName " + companyName + "  CompanyUrl  " + companyUrl);
        // The link is built only when the name and the URL are both non-null and non-empty.
        // Otherwise the tip view keeps its layout text and gets no click listener here.
        if (!(companyName == null || companyName.length() == 0)) {
            if (!(companyUrl == null || companyUrl.length() == 0)) {
                String string2 = getString(StringRes.shield_tip);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.shield_tip)");
                // Fills the single placeholder of the shield_tip template with the company name.
                String format = androidx.recyclerview.widget.a_2.n(new Object[]{companyName}, 1, string2, "format(...)");
                TextView textView = ((ActivityShieldBinding) getMBind()).d;
                // Finds the first case-sensitive occurrence of the name. Example: the text "Visit
                // abc now" with name "abc" gives start 6 and end 9.
                int start = StringsKt.indexOf(format, companyName, 0, false);
                int end = companyName.length() + start;
                v0_2.g(androidx.constraintlayout.core.parser.a_2.r("tip ", format, "   url  ", companyName, "  start ").append(start)
                        .append("  end  ").append(end).toString());
                SpannableString spannableString = new SpannableString(format);
                // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // falls outside the span. All three spans cover the same start-to-end range.
                spannableString.setSpan(new ShieldLinkSpan(this, companyName), start, end, 33);
                spannableString.setSpan(new UnderlineSpan(), start, end, 33);
                // -16776961 is 0xFF0000FF, opaque blue.
                spannableString.setSpan(new ForegroundColorSpan(-16776961), start, end, 33);
                textView.setText(spannableString);
                ((ActivityShieldBinding) getMBind()).d.setOnClickListener(new com.google.android.material.snackbar.a_2(17, this, companyUrl));
            }
        }
        ((ActivityShieldBinding) getMBind()).a.setOnClickListener(new ClickDispatcher(7));
        // All theming in this block needs a theme with a global text colour. Without one the
        // layout's own colours stay.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            Object holder = AppConfig.holder;
            boolean enabled = v0_2.r().b();
            // The nav title and bar colours are applied unless the theme is named "white" and the
            // flag read above is true.
            if (!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white") || !enabled) {
                String navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                ((ActivityShieldBinding) getMBind()).b.d.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                String navBackColor = getThemeColor() != null ? getThemeColor().getNavBackColor() : null;
                ((ActivityShieldBinding) getMBind()).b.c.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }
            ((ActivityShieldBinding) getMBind()).d.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityShieldBinding) getMBind()).a.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            // Exactly two entries give a left-to-right gradient. Other cases take a flat colour
            // from the first entry.
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null), SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null)});
                ((ActivityShieldBinding) getMBind()).c.setBackground(gradientDrawable);
            } else {
                ((ActivityShieldBinding) getMBind()).c.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null));
            }
        }
        // Icon tinting is checked separately from the block above. It needs only a nav image
        // colour and a theme not named "white", and it ignores the flag.
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null && !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            ImageView imageView = ((ActivityShieldBinding) getMBind()).b.a;
            if (getThemeColor() != null) {
                navImageColor = getThemeColor().getNavImageColor();
            }
            imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
        }
    }

    @Override
    public void onClick(View view) {
        // Only rejects a null view. This screen's clicks are wired through the listeners set in
        // initView.
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public final void initData() {
    }

    // Ends the whole app process.
    public static void killApp(View view) {
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
