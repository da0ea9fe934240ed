/*
 * Shows the privacy policy text with a tappable, underlined policy title, an agree checkbox, and
 * cancel and confirm buttons. initView first wires the listeners. It then assembles the policy
 * text from three string resources and marks a later occurrence of the title with click, underline
 * and blue color spans. Coloring runs in two passes when a theme text color is set: a fallback
 * pass driven by sessionsEnabled, fixed in the constructor, and a theme pass that runs afterwards
 * and overrides the title, content and checkbox colors and the main background.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBinding;
import com.dradanor.orunningplus.function.key.ClickDispatcher;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.Lazy;

import app.config.ActivityStack;

import java.util.Objects;

import io.realm.RealmList;

import res.StringRes;

public final class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {
    public static final int STABILITY = 0;
    /**
     * Read once when the activity is constructed and never changed. When false, initView paints
     * the three background views from the first color entry and turns the texts white before the
     * theme pass.
     */
    public final boolean sessionsEnabled;
    /**
     * Index of the color entry used for a solid main background when the list does not hold
     * exactly two entries.
     */
    public static final int DEFAULT_INDEX = 0;

    public PrivacyPolicyActivity() {
        Lazy appLogger = AppConfig.instance;
        sessionsEnabled = v0_2.r().c();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_privacy_policy;
    }

    @Override
    public final void initInfo() {

    }

    @Override
    public final void initData() {

    }

    /**
     * Does nothing; button and checkbox events go to the listeners set in initView.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Public static entry that forwards to handlePrivacyClick; the view argument is not read by
     * either method.
     */
    public static void onPrivacyClick(View v) {
        handlePrivacyClick(v);
    }

    private static final void handlePrivacyClick(View v) {
        Lazy preferenceKeys = ActivityStack.scope;

        com.google.firebase.sessions.settings.b.o().a();
    }

    /**
     * The two color passes run last, in this order, so the theme pass overrides the values the
     * fallback pass set on the same views.
     */
    @Override
    public final void initView() {
        getMBind().btnCancel.setOnClickListener(new ClickDispatcher(10));
        getMBind().cbAgree.setOnCheckedChangeListener(new com.google.android.material.chip.a_2(this, 4));

        // Confirm uses ClickHandler with this activity and the code 11; cancel above uses
        // ClickDispatcher with 10 and no activity.
        getMBind().btnConfirm.setOnClickListener(new ClickHandler(this, 11));
        String privacyTitle = MapUtils.getString2(StringRes.settings_privacy_policy); // 这里是我们的标题部分

        String privacyText = MapUtils.getString2(StringRes.privacy_policy_txt);
        // Replaces every "%s" in the body text with the title, matching case-sensitively; text
        // with no "%s" comes back unchanged.
        String formattedText = kotlin.text.StringsKt.replace(privacyText, "%s", privacyTitle, false);
        String privacyText2 = MapUtils.getString2(StringRes.privacy_policy_txt2);
        String privacyText1 = MapUtils.getString2(StringRes.privacy_policy_txt1);
        String fullText = androidx.constraintlayout.core.parser.a_2.l(formattedText, "\n\n", privacyText2, "\n\n", privacyText1);
        getMBind().tvPolicyContent.setMovementMethod(LinkMovementMethod.getInstance()); // 使文字可以移动，这样才能添加点击事件
        TextView textView = getMBind().tvPolicyContent;
        // 从文字的后半部分开始查找标题
        int str_start = kotlin.text.StringsKt.indexOf(fullText, privacyTitle, fullText.length() / 2, false);
        // The end is exclusive, so the range covers exactly the title's characters; a 14-character
        // title found at 600 gives the range 600 to 614.
        int str_end = str_start + privacyTitle.length();
        SpannableString spannableString = new SpannableString(fullText);
        // All three spans share the same range so the clickable area, underline and blue color
        // line up; SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing if text were inserted at
        // either edge.
        spannableString.setSpan(new ActionClickListener(this), str_start, str_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文字点击事件
        spannableString.setSpan(new UnderlineSpan(), str_start, str_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文字的下划线属性
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), str_start, str_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString); // 设置文字内容

        DataColorBean themeColor = getThemeColor();
        // Both passes run only when the global text color is null or non-empty; an empty string
        // leaves every color as the layout sets it.
        if (!Objects.equals(themeColor != null ? themeColor.getGlobalTextColor() : null, "")) {
            if (!sessionsEnabled) {
                View background = getMBind().viewBackground;
                RealmList backGroundColorLists = getBackGroundColorLists();
                // A null or empty entry 0 falls back to the white color resource, because
                // TextUtils.isEmpty treats null as empty. Any other string goes to
                // Color.parseColor, which throws IllegalArgumentException on a color it cannot
                // parse.
                String backgroundColor = backGroundColorLists != null ? (String) backGroundColorLists.get(0) : null;
                background.setBackgroundColor(TextUtils.isEmpty(backgroundColor)
                        ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(backgroundColor));
                // The content and bottom backgrounds use the same entry 0, and the theme pass does
                // not touch them, so they keep this color.
                View contentBackground = getMBind().viewContentBackground;
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                String contentColor = backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null;
                contentBackground.setBackgroundColor(TextUtils.isEmpty(contentColor)
                        ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(contentColor));
                View bottomBackground = getMBind().viewBottomBackground;
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                String bottomColor = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null;
                bottomBackground.setBackgroundColor(TextUtils.isEmpty(bottomColor)
                        ? ContextCompat.getColor(this, R.color.white) : Color.parseColor(bottomColor));

                TextView textView1 = getMBind().tvPolicyContent;
                OSportApplication.companion.getClass();
                // Text colors in this pass come from the white resource, resolved against the
                // application context. The theme pass below replaces all three when the theme name
                // is not empty.
                textView1.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().cbAgree.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().tvTitle.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            }

            DataColorBean themeColor1 = getThemeColor();
            // Theme pass: it runs after the fallback, so its text colors and main background win
            // when both apply.
            if (!Objects.equals(themeColor1 != null ? themeColor1.getThemeName() : null, "")) {
                TextView title = getMBind().tvTitle;
                DataColorBean themeColor2 = getThemeColor();
                title.setTextColor(SportUtils.parseColorOrWhite(themeColor2 != null ? themeColor2.getGlobalTextColor() : null));
                TextView content = getMBind().tvPolicyContent;
                DataColorBean themeColor3 = getThemeColor();
                content.setTextColor(SportUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getGlobalTextColor() : null));
                TextView agree = getMBind().cbAgree;
                DataColorBean themeColor4 = getThemeColor();
                agree.setTextColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));

                RealmList backGroundColorLists = getBackGroundColorLists();
                // Two entries give a left-to-right gradient from entry 0 to entry 1. Any other
                // count uses a solid fill from entry DEFAULT_INDEX. Either way, this replaces the
                // color the fallback pass set on the same view.
                if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                    RealmList startColorLists = getBackGroundColorLists();
                    int startColor = SportUtils.parseColorOrWhite(startColorLists != null ? (String) startColorLists.get(0) : null);
                    RealmList endColorLists = getBackGroundColorLists();
                    int endColor = SportUtils.parseColorOrWhite(endColorLists != null ? (String) endColorLists.get(1) : null);
                    GradientDrawable gradientDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});

                    getMBind().viewBackground.setBackground(gradientDrawable);
                } else {
                    View background = getMBind().viewBackground;
                    RealmList colorLists = getBackGroundColorLists();
                    background.setBackgroundColor(SportUtils.parseColorOrWhite(colorLists != null ? (String) colorLists.get(DEFAULT_INDEX) : null));
                }
            }
        }
    }
}
