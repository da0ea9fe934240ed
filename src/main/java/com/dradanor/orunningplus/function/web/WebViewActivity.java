/*
 * Shows a web page inside an AgentWeb-managed WebView under a themed toolbar. initView sets the
 * toolbar title from the intent and applies nav colors from the current theme. initData takes the
 * URL from the intent and, for the url types "PP" and "VB" on two specific device types, replaces
 * it with a page stored under the app's files directory or a bundled asset page, then builds the
 * AgentWeb instance, loads the URL and tunes its WebSettings. The agentWeb field created there is
 * the shared state: onResume and onPause forward to its lifecycle and require it to exist, while
 * onDestroy forwards only if it does.
 */
package com.dradanor.orunningplus.function.web;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.R;
import com.just.agentweb.WebCreator;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityWebViewBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.function.main.textRemind.ClickListener;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import java.io.File;

import kotlin.collections.ArraysKt;

import browser.WebClient;
import app.config.AppConstants;
import app.reflect.ReflectionUtils;
import app.core.ThemeManager;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHelper;

public final class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    public static final int DEFAULT_STATE = 0;
    public static final int STABILITY = 0;

    /**
     * Null until initData finds the URI extra, and stays null when that extra is missing.
     */
    public AgentWeb agentWeb;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_web_view;
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initToolbar(ToolbarCommonBinding toolbarCommonBinding, String title, boolean isBack) {
        Intrinsics.checkNotNullParameter(toolbarCommonBinding, "toolbar");
        Intrinsics.checkNotNullParameter(title, "title");
        super.initToolbar(toolbarCommonBinding, title, isBack);
        ((ActivityWebViewBinding) getMBind()).includeToolbar.ivBack.setOnClickListener(new ClickHandler(this, 9));
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        // A missing intent or extra gives an empty title instead of null, which the non-null check
        // in initToolbar requires.
        String stringExtra = intent != null ? intent.getStringExtra("activity_action_title") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityWebViewBinding) getMBind()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        initToolbar(toolbarCommonBinding, stringExtra, true);
        DataColorBean themeColor = getThemeColor();
        String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
        // Title and background colors are applied only when the theme defines a global text color.
        if (globalTextColor != null) {
            Object configHolder = AppConfig.INSTANCE;
            boolean themeFlag = v0_2.r().b();
            DataColorBean themeColor2 = getThemeColor();
            String themeName = themeColor2 != null ? themeColor2.getThemeName() : null;
            // Skipped only when the theme is named "white" and the flag is true; any other theme,
            // or a false flag, applies the nav colors.
            if ((!Intrinsics.areEqual(themeName, "white") || !themeFlag)) {
                TextView textView = ((ActivityWebViewBinding) getMBind()).includeToolbar.tvTitle;
                DataColorBean themeColor3 = getThemeColor();
                String navTextColor = themeColor3 != null ? themeColor3.getNavTextColor() : null;
                // Only an empty string selects the fallback; any other value goes to
                // Color.parseColor, so it must be a color string such as "#1E88E5".
                textView.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                View view = ((ActivityWebViewBinding) getMBind()).includeToolbar.toolbarBackground;
                DataColorBean themeColor4 = getThemeColor();
                String navBackColor = themeColor4 != null ? themeColor4.getNavBackColor() : null;
                view.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }
        }
        DataColorBean themeColor5 = getThemeColor();
        String navImageColor = themeColor5 != null ? themeColor5.getNavImageColor() : null;
        // The back icon is tinted only when the theme has a nav image color and is not named
        // "white", regardless of the flag checked above.
        if (navImageColor != null) {
            DataColorBean themeColor6 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor6 != null ? themeColor6.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivityWebViewBinding) getMBind()).includeToolbar.ivBack;
                DataColorBean themeColor7 = getThemeColor();
                String navImageColor2 = themeColor7 != null ? themeColor7.getNavImageColor() : null;
                // Here too only an empty string selects the fallback, and any non-empty value is
                // parsed as a color.
                imageView.setColorFilter((!Intrinsics.areEqual(navImageColor2, "") || !TextUtils.isEmpty(navImageColor2)) ? Color.parseColor(navImageColor2) : R.color.white);
            }
        }
    }

    @Override
    public final void initData() {

        try {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("initData " + getIntent());
            Intent intent = getIntent();
            if (intent != null) {
                // Without this extra the method does nothing further: no AgentWeb is created and
                // no page loads.
                String stringExtra = intent.getStringExtra(AppConstants.intentUriKey);
                if (stringExtra != null) {
                    String str = stringExtra;

                    WebClient webClient = new WebClient(this);
                    Intent intent2 = getIntent();
                    if (intent2 != null) {
                        // Without url_type the intent URL is loaded as given.
                        String stringExtra2 = intent2.getStringExtra("url_type");
                        if (stringExtra2 != null) {
                            // Switches on hashCode, then equals rules out collisions: "PP" hashes
                            // to 80*31+80 = 2560 and "VB" to 86*31+66 = 2732. Any other type keeps
                            // the intent URL.
                            switch (stringExtra2.hashCode()) {
                                case 2560:
                                    if (stringExtra2.equals("PP")) {
                                        SportUtils sportUtils = m0_2.b;
                                        String currentDeviceType = b.j(OSportApplication.companion, sportUtils);
                                        // The local page replaces the URL only for these two
                                        // device types; on any other device the intent URL is kept
                                        // even for "PP".
                                        if (Intrinsics.areEqual(currentDeviceType, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(currentDeviceType, "com.dradanor.crivitwatch")) {
                                            String deviceLocale = ThemeManager.getDeviceLocale();
                                            File parentRoot = AppConstants.filesDir;
                                            if (!parentRoot.exists() && parentRoot.isDirectory()) {
                                                parentRoot.mkdirs();
                                            }
                                            String rootPath = androidx.constraintlayout.core.parser.a_2.l(parentRoot.getAbsolutePath(), File.separator, "PrivacyPolicy", File.separator, deviceLocale);
                                            // The per-locale policy folder is created when
                                            // missing, so listFiles below lists an existing
                                            // directory.
                                            if (!ReflectionUtils.exists(rootPath)) {
                                                ReflectionUtils.createDir(rootPath);
                                            }
                                            File localPPFile = new File(rootPath);
                                            String name = "";
                                            File[] listFiles = localPPFile.listFiles();
                                            // Only the first entry is used, and File.listFiles
                                            // gives no ordering, so the folder is expected to hold
                                            // a single page; an empty or unreadable folder leaves
                                            // name empty.
                                            if (!(listFiles == null || listFiles.length == 0)) {
                                                name = listFiles[0].getName();
                                                Intrinsics.checkNotNullExpressionValue(name, "listFiles[0].name");
                                            }
                                            // With an empty name this is just the folder path plus
                                            // a separator, which the next check also treats as a
                                            // miss.
                                            str = StringHelper.join(rootPath, File.separator, name);
                                            // Falls back to the bundled asset page when no stored
                                            // page exists.
                                            if (!new File(str).exists() || Intrinsics.areEqual(name, "")) {
                                                String deviceLocale2 = ThemeManager.getDeviceLocale();
                                                str = androidx.recyclerview.widget.a_2.n(new Object[]{deviceLocale2}, 1, "file:///android_asset/html/%s/privacy_policy.htm", "format(...)");
                                                // AssetManager.list throws the checked IOException,
                                                // which the outer catch passes on.
                                                String[] list = AppServices.getAppContext().getAssets().list("html");
                                                // Example: locale "fr" keeps the fr page only when
                                                // assets/html has an entry named "fr"; otherwise the
                                                // en page is loaded.
                                                if (!(list != null && ArraysKt.contains(list, deviceLocale2))) {
                                                    str = "file:///android_asset/html/en/privacy_policy.htm";
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 2732:
                                    if (stringExtra2.equals("VB")) {
                                        SportUtils sportUtils2 = m0_2.b;
                                        String currentDeviceType2 = b.j(OSportApplication.companion, sportUtils2);
                                        if (Intrinsics.areEqual(currentDeviceType2, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(currentDeviceType2, "com.dradanor.crivitwatch")) {
                                            String deviceLocale3 = ThemeManager.getDeviceLocale();
                                            File parentRoot2 = AppConstants.filesDir;
                                            if (!parentRoot2.exists() && parentRoot2.isDirectory()) {
                                                parentRoot2.mkdirs();
                                            }
                                            // Same lookup as the "PP" branch, but with the
                                            // Vulnerability folder and the htmlVulnerability asset
                                            // pages.
                                            String rootPath2 = androidx.constraintlayout.core.parser.a_2.l(parentRoot2.getAbsolutePath(), File.separator, "Vulnerability", File.separator, deviceLocale3);
                                            if (!ReflectionUtils.exists(rootPath2)) {
                                                ReflectionUtils.createDir(rootPath2);
                                            }
                                            File localPPFile2 = new File(rootPath2);

                                            String name2 = "";
                                            File[] listFiles2 = localPPFile2.listFiles();
                                            if (!(listFiles2 == null || listFiles2.length == 0)) {
                                                name2 = listFiles2[0].getName();
                                                Intrinsics.checkNotNullExpressionValue(name2, "listFiles[0].name");
                                            }
                                            str = StringHelper.join(rootPath2, File.separator, name2);
                                            if (!new File(str).exists() || Intrinsics.areEqual(name2, "")) {
                                                String deviceLocale4 = ThemeManager.getDeviceLocale();
                                                str = androidx.recyclerview.widget.a_2.n(new Object[]{deviceLocale4}, 1, "file:///android_asset/htmlVulnerability/%s/vulnerability.htm", "format(...)");
                                                String[] list2 = AppServices.getAppContext().getAssets().list("html");
                                                if (!(list2 != null && ArraysKt.contains(list2, deviceLocale4))) {
                                                    str = "file:///android_asset/htmlVulnerability/en/vulnerability.htm";
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    // The WebView fills webContainer (-1 is MATCH_PARENT for both sizes), shows
                    // AgentWeb's default progress indicator, uses webClient, shows the error
                    // layout when the main frame fails, and starts loading str right away.
                    this.agentWeb = AgentWeb.with(this)
                            .setAgentWebParent(((ActivityWebViewBinding) getMBind()).webContainer, new LinearLayout.LayoutParams(-1, -1))
                            .useDefaultIndicator()
                            .setWebViewClient(webClient)
                            .setMainFrameErrorView(LayoutIds.layout_webview_error, -1)
                            .createAgentWeb()
                            .ready()
                            .go(str);
                    v0_2.g("WebViewActivity 访问  " + str);
                    AgentWeb agentWeb = this.agentWeb;
                    WebCreator creator = agentWeb != null ? agentWeb.getWebCreator() : null;
                    WebView mainWebView = creator != null ? creator.getWebView() : null;
                    // Any link in this chain can be null, so each setting below is applied only
                    // when a WebView exists.
                    WebSettings settings = mainWebView != null ? mainWebView.getSettings() : null;
                    if (settings != null) {
                        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    }
                    if (settings != null) {
                        settings.setUseWideViewPort(true);
                    }
                    if (settings != null) {
                        settings.setDisplayZoomControls(false);
                    }
                    if (settings != null) {
                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    }
                    if (settings != null) {
                        settings.setLoadsImagesAutomatically(true);
                    }
                    if (settings != null) {
                        settings.setNeedInitialFocus(true);
                    }
                    if (settings != null) {
                        settings.setUseWideViewPort(true);
                    }
                    if (settings != null) {
                        // Wide viewport plus overview mode starts pages zoomed out to the screen
                        // width; pinch zoom is allowed while the on-screen zoom buttons stay
                        // hidden.
                        settings.setLoadWithOverviewMode(true);
                    }
                    if (settings != null) {
                        settings.setDomStorageEnabled(true);
                    }
                    if (settings != null) {
                        settings.setBuiltInZoomControls(true);
                    }
                    if (settings != null) {
                        settings.setSupportZoom(true);
                    }
                    if (settings != null) {
                        // File access stays on for locally stored pages, while JavaScript in file
                        // pages may not read other file URLs or reach any other origin.
                        settings.setAllowFileAccess(true);
                    }
                    if (settings != null) {
                        settings.setAllowFileAccessFromFileURLs(false);
                    }
                    if (settings != null) {
                        settings.setAllowUniversalAccessFromFileURLs(false);
                    }
                    AgentWeb agentWeb2 = this.agentWeb;
                    if (agentWeb2 != null) {
                        WebCreator webCreator = agentWeb2.getWebCreator();
                        View webView = webCreator != null ? webCreator.getWebView() : null;
                        if (webView != null) {
                            webView.setOnKeyListener(new ClickListener(this, 1));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Whatever failed, checked or not, leaves initData as the same Throwable.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onResume() {
        AgentWeb agentWeb = this.agentWeb;
        // Requires agentWeb from initData; checkNotNull throws when the URI extra was missing and
        // none was built.
        Intrinsics.checkNotNull(agentWeb);
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public final void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        Intrinsics.checkNotNull(agentWeb);
        // The WebView is paused before the base class runs its own pause handling.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Unlike onResume and onPause, this tolerates a missing agentWeb.
        if (this.agentWeb != null) {
            AgentWeb agentWeb = this.agentWeb;
            Intrinsics.checkNotNull(agentWeb);
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The Home item closes the activity, and the item is still passed to the base class
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Rethrows checked exceptions (e.g. from AssetManager.list) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
