/*
 * Shows the welcome step that confirms a device connected, with one button handled by ClickHandler
 * and theming from the base fragment's colors. As in the connect step, nothing is themed unless
 * getNavBackColor1() is non-empty. The first pass, skipped when isFlagEnabled is true, paints a
 * solid background and sets the title color. The second pass, run when getglobalTextColor1() is
 * non-empty, repaints only the background. Every background color goes through the inline
 * empty-string check and Color.parseColor, and startToNewTask opens another screen in a fresh
 * task.
 */
package com.dradanor.orunningplus.function.welcome.connect;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBinding;
import com.dradanor.orunningplus.function.ecg.ClickHandler;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.businesscard.AppUtils;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectSuccessFragment extends BaseFragment<FragmentConnectSuccessBinding> {
    public static final int STABILITY = 0;
    public static final int INITIAL_INDEX;
    public final boolean isFlagEnabled;

    public ConnectSuccessFragment() {
        // Fixed at construction from v0_2.r().c(); a true value skips the first theming pass.
        this.isFlagEnabled = v0_2.r().c();
    }

    @Override
    public final void initView() {
        ((FragmentConnectSuccessBinding)this.getMBind()).b.setOnClickListener(new ClickHandler(this, 12));
        // An empty nav back color skips all theming and leaves the layout's own colors.
        if (!Intrinsics.areEqual(this.getNavBackColor1(), "")) {
            if (!this.isFlagEnabled) {
                final View backgroundView = ((FragmentConnectSuccessBinding)this.getMBind()).a;
                final RealmList backGroundColorLists = this.getBackGroundColorLists();
                String s;
                if (backGroundColorLists != null) {
                    s = (String)backGroundColorLists.get(0);
                }
                else {
                    s = null;
                }
                int color;
                // Both checks hold only for the empty string, which picks the fallback. Any other
                // entry is parsed by Color.parseColor, so "#00FF00" gives opaque green.
                if (Intrinsics.areEqual(s, "") && TextUtils.isEmpty(s)) {
                    color = R.color.white;
                }
                else {
                    color = Color.parseColor(s);
                }
                backgroundView.setBackgroundColor(color);
                final ThemeTextView titleView = ((FragmentConnectSuccessBinding)this.getMBind()).c;
                final int white_bg_color = ColorRes.white_bg_color;
                // Only the title view c is recolored here, through AppUtils with the application
                // companion and the white_bg_color resource.
                AppUtils.setThemeTextColor(OSportApplication.companion, white_bg_color, titleView);
            }
            // Unlike the connect step, this pass leaves text colors as they are and only replaces
            // the background set above.
            if (!Intrinsics.areEqual(this.getglobalTextColor1(), "")) {
                final RealmList backGroundColorLists2 = this.getBackGroundColorLists();
                boolean hasTwoColors = false;
                if (backGroundColorLists2 != null) {
                    // Exactly two entries make a gradient; a null list, one entry or three entries
                    // all fall to the solid branch.
                    if (backGroundColorLists2.size() == 2) {
                        hasTwoColors = true;
                    }
                    else {
                        hasTwoColors = false;
                    }
                }
                if (hasTwoColors) {
                    final int[] startColorTarget;
                    // startColorTarget and endColorTarget alias this array, so the writes land in
                    // slots 0 and 1.
                    final int[] gradientColors = startColorTarget = new int[2];
                    final RealmList backGroundColorLists3 = this.getBackGroundColorLists();
                    String str;
                    if (backGroundColorLists3 != null) {
                        str = (String)backGroundColorLists3.get(0);
                    }
                    else {
                        str = null;
                    }
                    int color2;
                    if (Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str)) {
                        color2 = R.color.white;
                    }
                    else {
                        color2 = Color.parseColor(str);
                    }
                    // Slot 0 becomes the left edge of the LEFT_RIGHT gradient, and slot 1 becomes
                    // the right edge.
                    startColorTarget[0] = color2;
                    final int[] endColorTarget = gradientColors;
                    final RealmList backGroundColorLists4 = this.getBackGroundColorLists();
                    String str2;
                    if (backGroundColorLists4 != null) {
                        str2 = (String)backGroundColorLists4.get(1);
                    }
                    else {
                        str2 = null;
                    }
                    int color3;
                    if (Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2)) {
                        color3 = R.color.white;
                    }
                    else {
                        color3 = Color.parseColor(str2);
                    }
                    endColorTarget[1] = color3;
                    // With ["#FF0000", "#0000FF"] the background fades from red at the left to
                    // blue at the right.
                    final GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                    ((FragmentConnectSuccessBinding)this.getMBind()).a.setBackground(background);
                }
                else {
                    final View backgroundView2 = ((FragmentConnectSuccessBinding)this.getMBind()).a;
                    final RealmList backGroundColorLists5 = this.getBackGroundColorLists();
                    String s2;
                    if (backGroundColorLists5 != null) {
                        s2 = (String)backGroundColorLists5.get(0);
                    }
                    else {
                        s2 = null;
                    }
                    int color4;
                    // The same empty-string check as above, applied to the first entry when there
                    // is no two-color list.
                    if (Intrinsics.areEqual(s2, "") && TextUtils.isEmpty(s2)) {
                        color4 = R.color.white;
                    }
                    else {
                        color4 = Color.parseColor(s2);
                    }
                    backgroundView2.setBackgroundColor(color4);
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
    public final void viewResume() {
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_connect_success;
    }

    /** Starts the screen as the only one of a new task, so Back leaves the app from there. */
    public final void startToNewTask(Class<?> cls) {
        android.content.Intent intent = new android.content.Intent(getMActivity(), cls);
        // CLEAR_TASK only works together with NEW_TASK. The pair finishes every activity already
        // in the target task, so the started screen sits alone at its root.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    static {
        INITIAL_INDEX = 0;
    }
}
