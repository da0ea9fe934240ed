/*
 * Builds the app settings screen. initView sets the toolbar title, shows or hides rows from stored
 * SpUtils flags and the app package name, applies the current theme colors, and attaches click and
 * toggle listeners. Each clickable row gets its own SettingsItemClickListener, and these differ
 * only by an index from 0 to 9. onEvent runs on the main thread for a device capability message
 * and re-evaluates one row's visibility from a stored flag. The in-app message and 12-hour format
 * switches are set from their stored booleans, the first one inverted, before their listeners are
 * attached.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.t_2;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppCompanion;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import resources.StringRes;

import app.businesscard.AppUtils;

public final class ApplicationSettingsActivity extends BaseActivity<ActivitySettingsApplicationBinding> {

    public static final int NO_FLAG;
    static {
        NO_FLAG = 0;
    }

    /**
     * EventBus delivers this on the main thread, which is why the binding's views can be changed
     * directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final MessageEvent messageEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageEvent, "event");
        int n;
        // Only the agps_device_support message is handled. Row b is shown (View.VISIBLE, 0) when
        // device_support_agps is stored as true, and removed from layout (View.GONE, 8) otherwise;
        // the stored flag defaults to false.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object)messageEvent.messageType, (Object)"agps_device_support")) {
            if (SpUtils.getBoolean("device_support_agps", false)) {
                n = 0;
            }
            else {
                n = 8;
            }
            ((ActivitySettingsApplicationBinding)this.getMBind()).b.setVisibility(n);
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_settings_application;
    }

    /**
     * initData and initInfo do nothing here; all of the screen's setup is done in initView.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        final ToolbarCommonBinding toolbar = ((ActivitySettingsApplicationBinding)this.getMBind()).a;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbar, "mBind.includeToolbar");
        final String string = this.getString(StringRes.newTypeSetting_app);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.newTypeSetting_app)");
        this.initToolbar(toolbar, string, true);
        final SportUtils sportUtils = m0_2.b;
        final AppCompanion companion = OSportApplication.Companion;
        // The package name is fetched twice through the same helper call. appPackage drives the
        // later world clock and row l checks, and currentPackage drives the row i check.
        final String appPackage = com.goodix.ble.libble.v2.impl.procedure.b.j(companion, sportUtils);
        final kotlin.Lazy lazyInstance = UserDataManager.lazyInstance;
        final DeviceInfo deviceInfo = v0_2.p().a();
        deviceInfo.getBleAddress();
        final boolean fiamEnabled = y0_2.C();
        final String currentPackage = com.goodix.ble.libble.v2.impl.procedure.b.j(companion, sportUtils);
        // Row i becomes visible when fiamEnabled is true and the package is neither of the two
        // listed names, and is hidden when fiamEnabled is false. If fiamEnabled is true and the
        // package is one of those names, the row keeps its layout visibility.
        if (fiamEnabled) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)currentPackage, (Object)"com.example.brandtwo") && !kotlin.jvm.internal.Intrinsics.areEqual((Object)currentPackage, (Object)"com.example.brandthree")) {
                ((ActivitySettingsApplicationBinding)this.getMBind()).i.setVisibility(0);
            }
        }
        else {
            ((ActivitySettingsApplicationBinding)this.getMBind()).i.setVisibility(8);
        }
        final String deviceType = deviceInfo.getDeviceType();
        if (deviceType != null) {
            switch (deviceType.hashCode()) {
                case -1658905855: {
                    if (deviceType.equals("DEVICE_FUNDO")) {
                        SpUtils.getBoolean("device_support_contact", false);
                    }
                    break;
                }
                case -1523131641: {
                    if (deviceType.equals("DEVICE_OPLAYER")) {
                        SpUtils.getBoolean("device_support_contact", false);
                    }
                    break;
                }
                case -1483131465: {
                    deviceType.equals("DEVICE_ZH");
                    break;
                }
                case -164920179: {
                    if (deviceType.equals("DEVICE_FITCLOUD")) {
                        SpUtils.getBoolean("device_support_contact", false);
                    }
                    break;
                }
                case 638596046: {
                    deviceType.equals("DEVICE_2502");
                    break;
                }
                case 638596047: {
                    deviceType.equals("DEVICE_2503");
                    break;
                }
                case 1267543128: {
                    if (deviceType.equals("DEVICE_CRP")) {
                        SpUtils.getBoolean("device_support_contact", false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        ((ActivitySettingsApplicationBinding)this.getMBind()).o.setChecked(true ^ SpUtils.getBoolean("is_open_in_app_message", false));
        ((ActivitySettingsApplicationBinding)this.getMBind()).o.setOnCheckedChangeListener(new t_2(5));
        ((ActivitySettingsApplicationBinding)this.getMBind()).b.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 9));
        // The whole color block runs only when a theme exists and has a global text color.
        // Otherwise the toolbar, the labels and the background keep their layout colors.
        final DataColorBean themeColor = this.getThemeColor();
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            final kotlin.Lazy appConfig = AppConfig.instance;
            final boolean configEnabled = v0_2.r().b();
            final DataColorBean nameColor = this.getThemeColor();
            // The toolbar title and background are recolored unless the theme is named "white" and
            // configEnabled is true at the same time. A white theme with configEnabled false is
            // still recolored.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(nameColor != null ? nameColor.getThemeName() : null, (Object)"white") || !configEnabled) {
                final TextView title = ((ActivitySettingsApplicationBinding)this.getMBind()).a.d;
                final DataColorBean textColorBean = this.getThemeColor();
                final String navTextColor = textColorBean != null ? textColorBean.getNavTextColor() : null;
                title.setTextColor(kotlin.jvm.internal.Intrinsics.areEqual(navTextColor, (Object)"") && TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
                // The toolbar background takes the theme's nav back color in the same way the
                // title takes its nav text color.
                final View toolbarBackground = ((ActivitySettingsApplicationBinding)this.getMBind()).a.c;
                final DataColorBean backColorBean = this.getThemeColor();
                final String navBackColor = backColorBean != null ? backColorBean.getNavBackColor() : null;
                toolbarBackground.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(navBackColor, (Object)"") && TextUtils.isEmpty(navBackColor) ? R.color.white
                        : Color.parseColor(navBackColor));
            }
            // Eleven labels, p, q, r, s, t, u, x, v, z, w and y, all get the theme's global text
            // color through parseColorOrWhite. The theme bean is read again for each label.
            TextView textView;
            DataColorBean colorBean;
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).p;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).q;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).r;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).s;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).t;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).u;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).x;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).v;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).z;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).w;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            textView = ((ActivitySettingsApplicationBinding)this.getMBind()).y;
            colorBean = this.getThemeColor();
            textView.setTextColor(SportUtils.parseColorOrWhite(colorBean != null ? colorBean.getGlobalTextColor() : null));
            // A list of exactly two background colors becomes a left-to-right gradient on view h,
            // running from the first entry to the second. Any other size, or a null list, falls to
            // the single-color branch.
            final io.realm.RealmList backgroundColors = this.getBackGroundColorLists();
            boolean b = false;
            if (backgroundColors != null && backgroundColors.size() == 2) {
                b = true;
            }
            if (b) {
                final int[] array = new int[2];
                io.realm.RealmList colorList = this.getBackGroundColorLists();
                array[0] = SportUtils.parseColorOrWhite(colorList != null ? (String)colorList.get(0) : null);
                colorList = this.getBackGroundColorLists();
                array[1] = SportUtils.parseColorOrWhite(colorList != null ? (String)colorList.get(1) : null);
                final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, array);
                ((ActivitySettingsApplicationBinding)this.getMBind()).h.setBackground(drawable);
            }
            else {
                // In that branch h gets a solid fill from the first list entry, unless the theme
                // name is the empty string, in which case h is left as laid out. A null list
                // passes null to parseColorOrWhite.
                final DataColorBean themeNameBean = this.getThemeColor();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(themeNameBean != null ? themeNameBean.getThemeName() : null, (Object)"")) {
                    final View h = ((ActivitySettingsApplicationBinding)this.getMBind()).h;
                    final io.realm.RealmList colorList = this.getBackGroundColorLists();
                    h.setBackgroundColor(SportUtils.parseColorOrWhite(colorList != null ? (String)colorList.get(0) : null));
                }
            }
        }
        // The back icon tint is decided apart from the text color block. It needs only a nav image
        // color and a theme that is not named "white", with no configEnabled check.
        final DataColorBean imageColorBean = this.getThemeColor();
        if ((imageColorBean != null ? imageColorBean.getNavImageColor() : null) != null) {
            final DataColorBean imageThemeBean = this.getThemeColor();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(imageThemeBean != null ? imageThemeBean.getThemeName() : null, (Object)"white")) {
                final ImageView navIcon = ((ActivitySettingsApplicationBinding)this.getMBind()).a.a;
                final DataColorBean navImageBean = this.getThemeColor();
                String navImageColor = null;
                if (navImageBean != null) {
                    navImageColor = navImageBean.getNavImageColor();
                }
                navIcon.setColorFilter(kotlin.jvm.internal.Intrinsics.areEqual(navImageColor, (Object)"") && TextUtils.isEmpty(navImageColor) ? R.color.white
                        : Color.parseColor(navImageColor));
            }
        }
        // When customization_ic is stored as true, row e is hidden, but its click listener is
        // still attached. Rows e, g, f and c get listener indices 0 to 3, row l gets 4, row m gets
        // 5, and rows k, d and j get 6 to 8. Row b took index 9 earlier in this method.
        if (SpUtils.getBoolean("customization_ic", false)) {
            ((ActivitySettingsApplicationBinding)this.getMBind()).e.setVisibility(8);
        }
        ((ActivitySettingsApplicationBinding)this.getMBind()).e.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 0));
        ((ActivitySettingsApplicationBinding)this.getMBind()).g.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 1));
        ((ActivitySettingsApplicationBinding)this.getMBind()).f.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 2));
        ((ActivitySettingsApplicationBinding)this.getMBind()).c.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 3));
        // With sos_contact set, label p shows the sync_sos_contact string instead of its layout
        // text.
        if (SpUtils.getBoolean("sos_contact", false)) {
            final ThemeTextView p3 = ((ActivitySettingsApplicationBinding)this.getMBind()).p;
            AppUtils.setThemeText(OSportApplication.companion, StringRes.sync_sos_contact, "getContext().resources.getString(id)", p3);
        }
        ((ActivitySettingsApplicationBinding)this.getMBind()).l.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 4));
        // The world clock row m is made visible only when world_clock is stored as true and
        // appPackage is one of the two listed names. In every other case it keeps its layout
        // visibility.
        if (SpUtils.getBoolean("world_clock", false) && (kotlin.jvm.internal.Intrinsics.areEqual((Object)appPackage, (Object)"com.example.brandone") || kotlin.jvm.internal.Intrinsics.areEqual((Object)appPackage, (Object)"com.example.brandtwo"))) {
            ((ActivitySettingsApplicationBinding)this.getMBind()).m.setVisibility(0);
        }
        ((ActivitySettingsApplicationBinding)this.getMBind()).m.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 5));
        // The same two package names hide row l, even though its listener was attached just
        // before. After this, switch n is checked from IS_12HOURFORMAT (default false) before its
        // listener is set, so restoring the state does not fire that listener.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object)appPackage, (Object)"com.example.brandone") || kotlin.jvm.internal.Intrinsics.areEqual((Object)appPackage, (Object)"com.example.brandtwo")) {
            ((ActivitySettingsApplicationBinding)this.getMBind()).l.setVisibility(8);
        }
        ((ActivitySettingsApplicationBinding)this.getMBind()).n.setChecked(SpUtils.getBoolean("IS_12HOURFORMAT", false));
        ((ActivitySettingsApplicationBinding)this.getMBind()).n.setOnCheckedChangeListener(new androidx.camera.core.impl.CallbackDispatcher(this, 4));
        ((ActivitySettingsApplicationBinding)this.getMBind()).k.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 6));
        ((ActivitySettingsApplicationBinding)this.getMBind()).d.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 7));
        ((ActivitySettingsApplicationBinding)this.getMBind()).j.setOnClickListener((View.OnClickListener)new SettingsItemClickListener(this, 8));
    }

    @Override
    public void onClick(final View view) {
        // Rows are handled by the per-row listeners set in initView, so this override only checks
        // that the view is not null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
    }
}
