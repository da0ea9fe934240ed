/*
 * Help menu screen with three entries: general help, notification help and an issue-fix promise.
 * Each entry opens its page through HelpPageLauncher, using a page object built by the shared help
 * factory. initView does all the work: it sets up the toolbar and click listeners, shows or hides
 * entries from a remote config value and the package name, then applies the active theme colors.
 * Every theme lookup re-reads getThemeColor and getBackGroundColorLists each time it is needed.
 */
package com.dradanor.orunningplus.function.help;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityHelpBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import resources.StringRes;

public final class HelpActivity extends BaseActivity<ActivityHelpBinding> {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public int getLayoutId() {
        return LayoutIds.activity_help;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void initView() {
        // The toolbar title is taken from the settings_help string resource.
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityHelpBinding) getMBind()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = getString(StringRes.settings_help);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.settings_help)");
        initToolbar(toolbarCommonBinding, string, true);
        // Each of the three listeners captures a fixed index and shares the same switch, so only
        // one branch ever runs per view: 0 opens general help, 1 opens notification help, and
        // anything else opens the issue-fix promise page.
        final int i = 0;
        ((ActivityHelpBinding) getMBind()).helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                switch (i) {
                    case 0:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createHelpP());
                        return;
                    case 1:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createNotoficationHelpP());
                        return;
                    default:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createIssueFixPromiseP());
                        return;
                }
            }
        });
        // Index 1 routes notificationHelpLayout to createNotoficationHelpP.
        final int i2 = 1;
        ((ActivityHelpBinding) getMBind()).notificationHelpLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                switch (i2) {
                    case 0:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createHelpP());
                        return;
                    case 1:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createNotoficationHelpP());
                        return;
                    default:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createIssueFixPromiseP());
                        return;
                }
            }
        });
        // Index 2 does not match either case, so issueFixPromiseLayout falls through to default
        // and opens createIssueFixPromiseP.
        final int i3 = 2;
        ((ActivityHelpBinding) getMBind()).issueFixPromiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                switch (i3) {
                    case 0:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createHelpP());
                        return;
                    case 1:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createNotoficationHelpP());
                        return;
                    default:
                        HelpPageLauncher.open(HelpActivity.this, HelpAndCommonIssuePFactory.INSTANCE.getHelpFactory().createIssueFixPromiseP());
                        return;
                }
            }
        });
        // The issue-fix text becomes VISIBLE (0) only when the config value is exactly "1". Any
        // other value, including null, leaves the visibility set by the layout.
        if (Intrinsics.areEqual(SportUtils.getConfigValue("issue_fix_promise_display"), "1")) {
            ((ActivityHelpBinding) getMBind()).issueFixPromiseText.setVisibility(0);
        }
        // For these two package names the notification help row is set to GONE (8), so it takes no
        // space in the layout.
        if (Intrinsics.areEqual(getPackageName(), "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(getPackageName(), "com.dradanor.gojiactive")) {
            ((ActivityHelpBinding) getMBind()).notificationHelpLayout.setVisibility(8);
        }
        // All theme coloring below runs only when the theme defines a global text color.
        if ((getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null) != null) {
            Lazy appConfigInstance = AppConfig.instance;
            // The toolbar is recolored unless AppLogger reports enabled and the theme is named
            // "white" at the same time.
            if (!AppLogger.getInstance().isEnabled() || !Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
                TextView textView = ((ActivityHelpBinding) getMBind()).includeToolbar.titleText;
                String navTextColor = getThemeColor() != null ? getThemeColor().getNavTextColor() : null;
                int i4 = com.just.agentweb.R.color.white;
                // The fallback is kept only for an empty string. For "", areEqual is true and
                // isEmpty is true, so both negations are false. A non-empty value such as
                // "#333333" is passed to Color.parseColor.
                if (!Intrinsics.areEqual(navTextColor, "") || !TextUtils.isEmpty(navTextColor)) {
                    i4 = Color.parseColor(navTextColor);
                }
                textView.setTextColor(i4);
                View view = ((ActivityHelpBinding) getMBind()).includeToolbar.toolbarBackground;
                String navBackColor = getThemeColor() != null ? getThemeColor().getNavBackColor() : null;
                int i5 = com.just.agentweb.R.color.white;
                // This uses the same rule as the title color: only an empty navBackColor keeps the
                // fallback.
                if (!Intrinsics.areEqual(navBackColor, "") || !TextUtils.isEmpty(navBackColor)) {
                    i5 = Color.parseColor(navBackColor);
                }
                view.setBackgroundColor(i5);
            }
            ((ActivityHelpBinding) getMBind()).helpText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityHelpBinding) getMBind()).notificationHelpText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityHelpBinding) getMBind()).issueFixPromiseText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            ((ActivityHelpBinding) getMBind()).issueText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
            // Exactly two background colors produce a left-to-right gradient from the first color
            // to the second. Otherwise a flat color from the first entry is used, or null is
            // passed when the list itself is null.
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{SportUtils.parseColorOrWhite(getBackGroundColorLists().get(0)), SportUtils.parseColorOrWhite(getBackGroundColorLists().get(1))});
                ((ActivityHelpBinding) getMBind()).contentBackground.setBackground(gradientDrawable);
            } else {
                ((ActivityHelpBinding) getMBind()).contentBackground.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null));
            }
        }
        // The back arrow tint is skipped when the theme has no nav image color or is named
        // "white".
        if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) == null || Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
            return;
        }
        ImageView imageView = ((ActivityHelpBinding) getMBind()).includeToolbar.backImage;
        String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
        // Here the fallback applies only when navImageColor is "", because areEqual and isEmpty
        // must both be true. Any other string is parsed as a color.
        imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? com.just.agentweb.R.color.white : Color.parseColor(navImageColor));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
