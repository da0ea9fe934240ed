/*
 * Shows the welcome step for connecting a device: it wires two buttons, marks the third step of
 * the progress bar and themes the screen from the base fragment's colors. Theming only happens
 * when getNavBackColor1() is non-empty. A first pass, skipped when isFlagEnabled is true, paints a
 * solid background and light text. A second pass, run when getglobalTextColor1() is non-empty,
 * overrides the text colors and repaints the background as a two-color gradient or a solid color.
 * Each resume may call showWelecomNext.
 */
package com.dradanor.orunningplus.function.welcome.connect;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.sessions.settings.b;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import listeners.ConnectDeviceClickListener;

public final class ConnectDeviceFragment extends BaseFragment<FragmentConnectDeviceBinding> {
    public static final int INITIAL_INDEX;
    public final boolean isFlagEnabled;

    public ConnectDeviceFragment() {
        // Read once when the fragment is built, so later changes to v0_2.r().c() do not affect
        // this instance's theming.
        this.isFlagEnabled = v0_2.r().c();
    }

    /**
     * Listener index 0 goes to view c and index 1 to view a. The step labels get gray, gray and
     * the text color, which the theming below may override.
     */
    @Override
    public final void initView() {
        ((FragmentConnectDeviceBinding)this.getMBind()).c.setOnClickListener(new ConnectDeviceClickListener(this, 0));
        ((FragmentConnectDeviceBinding)this.getMBind()).a.setOnClickListener(new ConnectDeviceClickListener(this, 1));
        ((FragmentConnectDeviceBinding)this.getMBind()).f.a.setImageResource(DrawableIds.progress_3_select);
        ((FragmentConnectDeviceBinding)this.getMBind()).f.c.setTextColor(this.getBGGrayColor());
        ((FragmentConnectDeviceBinding)this.getMBind()).f.d.setTextColor(this.getBGGrayColor());
        ((FragmentConnectDeviceBinding)this.getMBind()).f.b.setTextColor(this.getTextColor());
        // An empty nav back color leaves the layout's own colors; only a non-empty value enables
        // either theming pass.
        if (!Intrinsics.areEqual(this.getNavBackColor1(), "")) {
            if (!this.isFlagEnabled) {
                final View backgroundView = ((FragmentConnectDeviceBinding)this.getMBind()).b;
                // Only the first entry is used here, and a null list gives a null string.
                final RealmList backGroundColorLists = this.getBackGroundColorLists();
                String s;
                if (backGroundColorLists != null) {
                    s = (String)backGroundColorLists.get(0);
                }
                else {
                    s = null;
                }
                int color;
                // The fallback needs both checks to hold, which happens only for the empty string.
                // Every other value goes to Color.parseColor, so "#FF0000" gives opaque red.
                if (Intrinsics.areEqual(s, "") && TextUtils.isEmpty(s)) {
                    color = R.color.white;
                }
                else {
                    color = Color.parseColor(s);
                }
                backgroundView.setBackgroundColor(color);
                ((FragmentConnectDeviceBinding)this.getMBind()).e.setTextColor(DisplayUtils.getColor(ColorRes.white_bg_color));
                ((FragmentConnectDeviceBinding)this.getMBind()).d.setTextColor(DisplayUtils.getColor(ColorRes.white_bg_color));
                ((FragmentConnectDeviceBinding)this.getMBind()).f.d.setTextColor(DisplayUtils.getColor(R.color.white));
                ((FragmentConnectDeviceBinding)this.getMBind()).f.c.setTextColor(DisplayUtils.getColor(R.color.white));
                ((FragmentConnectDeviceBinding)this.getMBind()).f.b.setTextColor(DisplayUtils.getColor(R.color.white));
            }
            // This pass runs whether or not isFlagEnabled is set. It recolors the views the first
            // pass colored, so it wins when both passes run.
            if (!Intrinsics.areEqual(this.getglobalTextColor1(), "")) {
                ((FragmentConnectDeviceBinding)this.getMBind()).d.setTextColor(ColorUtils.parseColorOrWhite(this.getglobalTextColor1()));
                ((FragmentConnectDeviceBinding)this.getMBind()).e.setTextColor(ColorUtils.parseColorOrWhite(this.getglobalTextColor1()));
                ((FragmentConnectDeviceBinding)this.getMBind()).f.d.setTextColor(ColorUtils.parseColorOrWhite(this.getglobalTextColor1()));
                ((FragmentConnectDeviceBinding)this.getMBind()).f.c.setTextColor(ColorUtils.parseColorOrWhite(this.getglobalTextColor1()));
                ((FragmentConnectDeviceBinding)this.getMBind()).f.b.setTextColor(ColorUtils.parseColorOrWhite(this.getglobalTextColor1()));
                // A null list or any size other than 2 takes the solid branch; three colors, for
                // example, paint only the first.
                final RealmList backGroundColorLists2 = this.getBackGroundColorLists();
                boolean hasTwoColors = false;
                if (backGroundColorLists2 != null) {
                    if (backGroundColorLists2.size() == 2) {
                        hasTwoColors = true;
                    }
                    else {
                        hasTwoColors = false;
                    }
                }
                if (hasTwoColors) {
                    final int[] startColorTarget;
                    // startColorTarget and endColorTarget below both point at this one array, so
                    // the two writes fill slots 0 and 1 of gradientColors.
                    final int[] gradientColors = startColorTarget = new int[2];
                    final RealmList backGroundColorLists3 = this.getBackGroundColorLists();
                    String str;
                    if (backGroundColorLists3 != null) {
                        str = (String)backGroundColorLists3.get(0);
                    }
                    else {
                        str = null;
                    }
                    startColorTarget[0] = ColorUtils.parseColorOrWhite(str);
                    final int[] endColorTarget = gradientColors;
                    final RealmList backGroundColorLists4 = this.getBackGroundColorLists();
                    String str2;
                    if (backGroundColorLists4 != null) {
                        str2 = (String)backGroundColorLists4.get(1);
                    }
                    else {
                        str2 = null;
                    }
                    endColorTarget[1] = ColorUtils.parseColorOrWhite(str2);
                    // LEFT_RIGHT puts entry 0 at the left edge and entry 1 at the right, so
                    // ["#000000", "#FFFFFF"] fades from black to white.
                    final GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                    ((FragmentConnectDeviceBinding)this.getMBind()).b.setBackground(background);
                }
                else {
                    final View backgroundView2 = ((FragmentConnectDeviceBinding)this.getMBind()).b;
                    final RealmList backGroundColorLists5 = this.getBackGroundColorLists();
                    String s2;
                    if (backGroundColorLists5 != null) {
                        s2 = (String)backGroundColorLists5.get(0);
                    }
                    else {
                        s2 = null;
                    }
                    // Solid fill from the first entry, through parseColorOrWhite like the text
                    // colors above.
                    backgroundView2.setBackgroundColor(ColorUtils.parseColorOrWhite(s2));
                }
            }
        }
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, not just the first, so returning to this screen can also call
        // showWelecomNext.
        if (b.j().k()) {
            this.showWelecomNext();
        }
    }

    @Override
    public final void viewResume() {
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_connect_device;
    }

    static {
        INITIAL_INDEX = 0;
    }
}
