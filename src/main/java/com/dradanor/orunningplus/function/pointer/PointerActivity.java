/*
 * Screen for adjusting pointers. On entry it resets the whether_is_clockwise_not preference to
 * true, turns adjust mode on through v0_2.q(), then sets texts, theme colors and six click
 * listeners. The pointer_type extra (default 0) changes both entry and exit. For type 1 it hides
 * view g, swaps the description and sets pointer_homing, and back goes to the main screen. For
 * other types, back turns adjust mode off. Taps on views g, b, a, j, i and l go to
 * PointerClickListener with codes 0 to 5. showPopupWindow shows a help popup below a given view.
 */
package com.dradanor.orunningplus.function.pointer;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityPointerBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.text.StringsKt;

import app.pointer.PointerClickListener;
import app.pointer.PointerDescribeSpan;

import popup.PopupDismissListener;

import res.StringRes;

public final class PointerActivity extends BaseActivity<ActivityPointerBinding> {
    /**
     * One popup reused for every showPopupWindow call; -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    public final PopupWindow popupWindow;
    /**
     * Copied from the pointer_type intent extra in initView; 1 selects the exit path that opens
     * the main screen, any other value the one that ends adjust mode.
     */
    public int pointerType;
    /** Direction the hands are turned: 1 clockwise, 2 anticlockwise. */
    public int mode = 1;
    /**
     * Used when the intent has no pointer_type extra, which gives the exit path that turns adjust
     * mode off.
     */
    public static final int DEFAULT_TYPE = 0;

    public PointerActivity() {
        this.popupWindow = new PopupWindow(-1, -2);
    }

    /**
     * Replaces the popup's content with a freshly inflated pop_pointer layout on each call, then
     * shows it below the given view. Outside touches and focus let a tap outside or the back key
     * close it, and disabled clipping lets it extend past the screen edges.
     */
    public final void showPopupWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View inflate = LayoutInflater.from(this).inflate(LayoutIds.pop_pointer, null);
        PopupWindow popupWindow = this.popupWindow;
        popupWindow.setContentView(inflate);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        // When the popup is already showing, its content is still swapped and the dismiss listener
        // reset, but no second show is attempted.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view);
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("输出popupView" + inflate);
        }
        popupWindow.setOnDismissListener(new PopupDismissListener(4));
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final int getLayoutId() {
        return LayoutIds.activity_pointer;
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
        // For a DEVICE_POINTER device, view e is shown and d, j and i are hidden; 0 is VISIBLE and
        // 8 is GONE.
        if (Intrinsics.areEqual("DEVICE_POINTER", v0_2.p().a().getDeviceType())) {
            ((ActivityPointerBinding) getMBind()).e.setVisibility(0);
            ((ActivityPointerBinding) getMBind()).d.setVisibility(8);
            ((ActivityPointerBinding) getMBind()).j.setVisibility(8);
            ((ActivityPointerBinding) getMBind()).i.setVisibility(8);
        }
        ((ActivityPointerBinding) getMBind()).i.setSelected(true);
        ((ActivityPointerBinding) getMBind()).j.setSelected(false);
        Lazy prefsHolder = SpUtils.holder;
        // Stored as true on every entry, so a value saved in an earlier visit is not carried into
        // this one.
        SpUtils.put(Boolean.TRUE, "whether_is_clockwise_not");
        kotlin.Lazy instanceHolder2 = BluetoothDataSyncManager.DEFAULT_CONFIG_A;
        // Turned on for every pointer type; only onKeyUp's back-key path for types other than 1
        // turns it off again.
        v0_2.q().setAdjustMode(true);
        this.pointerType = getIntent().getIntExtra("pointer_type", DEFAULT_TYPE);
        // The description set here can be replaced a few steps later, because the title spans
        // below are also written into k when the title contains a full stop.
        if (this.pointerType == 1) {
            ((ActivityPointerBinding) getMBind()).g.setVisibility(8);
            TextView descView = ((ActivityPointerBinding) getMBind()).k;
            OSportApplication.INSTANCE.getClass();
            String desc = AppServices.getAppContext().getResources().getString(StringRes.clock_pointer_connect_desc);
            Intrinsics.checkNotNullExpressionValue(desc, "getContext().resources.getString(id)");
            descView.setText(desc);
            SpUtils.put(Boolean.TRUE, "pointer_homing");
        }
        AppServices appServices = OSportApplication.companion;
        String title = androidx.recyclerview.widget.a_2.j(appServices, StringRes.clock_pointer_connect_title, "getContext().resources.getString(id)");
        // The first full stop of the title is replaced by a tappable FAQ icon
        int dotIndex = StringsKt.indexOf(title, ".", 0, false);
        // The ASCII period is searched first and the ideographic full stop only if none is found.
        // For "Step one. Turn", dotIndex is 8 and i is 9, so the spans cover just that character.
        // With no stop at all, k keeps its earlier text.
        if (dotIndex != -1 || (dotIndex = StringsKt.indexOf(title, "。", 0, false)) != -1) {
            int i = dotIndex + 1;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
            // Both spans cover the same single character, so the icon takes the full stop's place
            // and tapping it reaches PointerDescribeSpan. 18 is SPAN_INCLUSIVE_INCLUSIVE.
            // LinkMovementMethod on k is what lets the TextView deliver that tap.
            spannableStringBuilder.setSpan(new PointerDescribeSpan(this), dotIndex, i, 18);
            spannableStringBuilder.setSpan(new ImageSpan(BitmapFactory.decodeResource(getResources(), DrawableIds.pointer_faq)), dotIndex, i, 18);
            ((ActivityPointerBinding) getMBind()).k.setText(spannableStringBuilder);
            ((ActivityPointerBinding) getMBind()).k.setMovementMethod(LinkMovementMethod.getInstance());
        }
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("输出type==" + this.pointerType);
        DataColorBean themeColor = getThemeColor();
        // All theme coloring below runs only when the theme defines a global text color; otherwise
        // the layout's colors stay.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            Lazy instanceHolder3 = AppConfig.instance;
            boolean enabled = v0_2.r().b();
            DataColorBean themeColor2 = getThemeColor();
            // Nav bar and text recoloring is skipped only when the theme is white and v0_2.r().b()
            // is true; every other combination recolors.
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white") || !enabled) {
                View view2 = ((ActivityPointerBinding) getMBind()).f;
                DataColorBean themeColor3 = getThemeColor();
                view2.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getNavBackColor() : null));
                TextView textView = ((ActivityPointerBinding) getMBind()).h;
                DataColorBean themeColor4 = getThemeColor();
                textView.setTextColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getNavTextColor() : null));
                TextView textView2 = ((ActivityPointerBinding) getMBind()).l;
                DataColorBean themeColor5 = getThemeColor();
                textView2.setTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
                TextView textView3 = ((ActivityPointerBinding) getMBind()).k;
                DataColorBean themeColor6 = getThemeColor();
                textView3.setTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
                TextView textView4 = ((ActivityPointerBinding) getMBind()).g;
                DataColorBean themeColor7 = getThemeColor();
                textView4.setTextColor(SportUtils.parseColorOrWhite(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
            }
            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // A two-entry list becomes a left-to-right gradient from entry 0 to entry 1 on view c.
            // Otherwise, view c gets entry 0 as a flat color, but only when the theme name is not
            // empty.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                String startColor = backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null;
                // As elsewhere, only an empty string takes the fallback; every other value goes
                // through Color.parseColor.
                colors[0] = Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor);
                io.realm.RealmList backGroundColorLists2 = getBackGroundColorLists();
                String endColor = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null;
                colors[1] = Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ? R.color.white : Color.parseColor(endColor);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityPointerBinding) getMBind()).c.setBackground(gradientDrawable);
            } else {
                DataColorBean themeColor8 = getThemeColor();
                if (!Intrinsics.areEqual(themeColor8 != null ? themeColor8.getThemeName() : null, "")) {
                    View view = ((ActivityPointerBinding) getMBind()).c;
                    io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                    String color = backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null;
                    view.setBackgroundColor(Intrinsics.areEqual(color, "") && TextUtils.isEmpty(color) ? R.color.white : Color.parseColor(color));
                }
            }
        }
        // The nav title is set after theming, so view h keeps the nav text color applied above.
        TextView titleView = ((ActivityPointerBinding) getMBind()).h;
        appServices.getClass();
        String string = AppServices.getAppContext().getResources().getString(StringRes.watchface_pointer);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        titleView.setText(string);
        ((ActivityPointerBinding) getMBind()).g.setOnClickListener(new PointerClickListener(this, 0));
        ((ActivityPointerBinding) getMBind()).b.setOnClickListener(new PointerClickListener(this, 1));
        ((ActivityPointerBinding) getMBind()).a.setOnClickListener(new PointerClickListener(this, 2));
        ((ActivityPointerBinding) getMBind()).j.setOnClickListener(new PointerClickListener(this, 3));
        ((ActivityPointerBinding) getMBind()).i.setOnClickListener(new PointerClickListener(this, 4));
        ((ActivityPointerBinding) getMBind()).l.setOnClickListener(new PointerClickListener(this, 5));
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity, android.view.View.OnClickListener
    public void onClick(View view) {
        // Taps on this screen's views go to the PointerClickListener instances set in initView, so
        // this override only checks its argument.
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity, android.app.Activity, android.view.KeyEvent.Callback
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        // 4 is the back key
        if (this.pointerType == 1) {
            if (i == 4) {
                // Type 1 finishes and opens the main screen; adjust mode is not turned off on this
                // path.
                finish();
                startTo(MainActivity.class);
            }
        } else if (i == 4) {
            kotlin.Lazy instanceHolder = BluetoothDataSyncManager.DEFAULT_CONFIG_A;
            v0_2.q().setAdjustMode(false);
        }
        // The event always reaches the base class as well, after any handling above.
        return super.onKeyUp(i, keyEvent);
    }
}
