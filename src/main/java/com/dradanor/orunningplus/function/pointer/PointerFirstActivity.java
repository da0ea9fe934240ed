/*
 * On construction it calls y0_2.y(). In initView it saves the connected device's BLE address under
 * pointer_hand_watch_dever. It then applies theme colors to the nav bar, five text views, the
 * background and image b, and sets the title. Taps on views a and d go to
 * PointerFirstClickListener with codes 0 and 1. The back key always finishes this screen and opens
 * the main screen. The color rules match PointerActivity's, with one more text view and an extra
 * tint on image b.
 */
package com.dradanor.orunningplus.function.pointer;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.BleProtocolManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.pointer.PointerFirstClickListener;

import res.StringRes;

public final class PointerFirstActivity extends BaseActivity<ActivityFirstPointerBinding> {
    public static final int FLAG = 0;

    public PointerFirstActivity() {
        Lazy instanceHolder = BleProtocolManager.lazyInstance;
        // Runs during construction, before onCreate and initView, so it happens once per activity
        // instance.
        y0_2.y();
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final int getLayoutId() {
        return LayoutIds.activity_first_pointer;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initData() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initView() {
        Lazy instanceHolder = UserDataManager.lazyInstance;
        String bleAddress = v0_2.p().a().getBleAddress();
        // Throws if the device reports no BLE address, which stops initView before anything is
        // saved, themed or wired.
        Intrinsics.checkNotNullParameter(bleAddress, "str");
        // Saved on every entry, replacing any address stored by an earlier visit.
        SpUtils.put(bleAddress, "pointer_hand_watch_dever");
        DataColorBean themeColor = getThemeColor();
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            Lazy instanceHolder2 = AppConfig.instance;
            boolean enabled = v0_2.r().b();
            DataColorBean themeColor2 = getThemeColor();
            // Recoloring is skipped only when the theme is white and v0_2.r().b() is true; any
            // other combination recolors the nav bar and the four text views.
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white") || !enabled) {
                View view = ((ActivityFirstPointerBinding) getMBind()).e;
                DataColorBean themeColor3 = getThemeColor();
                view.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getNavBackColor() : null));
                TextView textView = ((ActivityFirstPointerBinding) getMBind()).f;
                DataColorBean themeColor4 = getThemeColor();
                textView.setTextColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getNavTextColor() : null));
                TextView textView2 = ((ActivityFirstPointerBinding) getMBind()).h;
                DataColorBean themeColor5 = getThemeColor();
                textView2.setTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
                TextView textView3 = ((ActivityFirstPointerBinding) getMBind()).g;
                DataColorBean themeColor6 = getThemeColor();
                textView3.setTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
                TextView textView4 = ((ActivityFirstPointerBinding) getMBind()).d;
                DataColorBean themeColor7 = getThemeColor();
                textView4.setTextColor(SportUtils.parseColorOrWhite(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
                TextView textView5 = ((ActivityFirstPointerBinding) getMBind()).a;
                DataColorBean themeColor8 = getThemeColor();
                textView5.setTextColor(SportUtils.parseColorOrWhite(themeColor8 != null ? themeColor8.getGlobalTextColor() : null));
            }
            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two entries give a left-to-right gradient on view c. Otherwise entry 0 is
            // used as a flat color, but only when the theme name is not empty.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                String startColor = backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null;
                // Only an empty string takes the fallback; every other value goes through
                // Color.parseColor.
                colors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                io.realm.RealmList backGroundColorLists2 = getBackGroundColorLists();
                String endColor = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null;
                colors[1] = Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ? R.color.white : Color.parseColor(endColor);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityFirstPointerBinding) getMBind()).c.setBackground(gradientDrawable);
            } else {
                DataColorBean themeColor9 = getThemeColor();
                if (!Intrinsics.areEqual(themeColor9 != null ? themeColor9.getThemeName() : null, "")) {
                    View background = ((ActivityFirstPointerBinding) getMBind()).c;
                    io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                    String color = backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null;
                    background.setBackgroundColor(Intrinsics.areEqual(color, "") && TextUtils.isEmpty(color) ? R.color.white : Color.parseColor(color));
                }
            }
        }
        DataColorBean themeColor10 = getThemeColor();
        // Image b is tinted only when the nav image color is set and the theme is not white.
        // Unlike the text colors above, this tint does not depend on v0_2.r().b().
        if ((themeColor10 != null ? themeColor10.getNavImageColor() : null) != null) {
            DataColorBean themeColor11 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor11 != null ? themeColor11.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivityFirstPointerBinding) getMBind()).b;
                DataColorBean themeColor12 = getThemeColor();
                String navImageColor = themeColor12 != null ? themeColor12.getNavImageColor() : null;
                imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }
        // The title view f is the one recolored with the nav text color above, and its text is set
        // after that coloring.
        TextView titleView = ((ActivityFirstPointerBinding) getMBind()).f;
        OSportApplication.INSTANCE.getClass();
        String string = AppServices.getAppContext().getResources().getString(StringRes.setting_watch_hand);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        titleView.setText(string);
        ((ActivityFirstPointerBinding) getMBind()).a.setOnClickListener(new PointerFirstClickListener(this, 0));
        ((ActivityFirstPointerBinding) getMBind()).d.setOnClickListener(new PointerFirstClickListener(this, 1));
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity, android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity, android.app.Activity, android.view.KeyEvent.Callback
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        // 4 is the back key
        if (i == 4) {
            // Back finishes and opens the main screen whatever intent started this activity.
            finish();
            startTo(MainActivity.class);
        }
        // The event is always passed on to the base class as well.
        return super.onKeyUp(i, keyEvent);
    }
}
