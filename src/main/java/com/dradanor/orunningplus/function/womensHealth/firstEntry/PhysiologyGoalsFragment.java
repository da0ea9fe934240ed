/*
 * Themes a fixed goals screen from the base fragment's colour settings and wires up two click
 * handlers. The fragment keeps no state of its own. initView reads the text, navigation and
 * background colours from the base-class getters and paints binding views with them. It switches
 * to black and white when the theme is named "white" and the string from b.j equals one set
 * package name. Clicks on views a and b go to CycleGoalsClickListener, which is given 0 or 1 to
 * tell the two apart.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.m0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBinding;
import com.dradanor.orunningplus.utils.SportUtils;

import bluetooth.event.MessageEvent;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import ui.listener.CycleGoalsClickListener;

import org.greenrobot.eventbus.ThreadMode;

import res.StringRes;

public final class PhysiologyGoalsFragment extends BaseFragment<FragmnetPhysiologyGoalsBinding> {
    public static final int defaultInt = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragmnet_physiology_goals;
    }

    @Override
    public final void initInjector() {
    }

    /**
     * EventBus delivers posted MessageEvent objects here on the main thread because of the MAIN
     * thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent messageEvent) {
        Object messageType = messageEvent.messageType;
        Intrinsics.areEqual(messageType, "DIAL_SEND_PROGRESS");
    }

    @Override
    public final void initView() {
        SportUtils config = m0_2.b;
        AppServices appServices = OSportApplication.companion;
        // This string is compared twice below against one package-name literal, and each match
        // forces a fixed black-and-white treatment.
        String sOSportConfig = b.j(appServices, config);

        // An empty global text colour skips all text and background theming, so the layout's own
        // colours stay. The nav icon tint further down is checked separately.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            int textColor = SportUtils.parseColor(getglobalTextColor1());
            ((FragmnetPhysiologyGoalsBinding) getMBind()).f.setTextColor(textColor);

            String themeName = getThemeColor() != null ? getThemeColor().getThemeName() : null;
            // Both conditions must hold. If the theme is "white" but the package differs, the else
            // branch uses the configured title and nav colours instead.
            if (Intrinsics.areEqual(themeName, "white") && Intrinsics.areEqual(sOSportConfig, "com.dradanor.crivitwatch")) {
                ((FragmnetPhysiologyGoalsBinding) getMBind()).d.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.black));
                ((FragmnetPhysiologyGoalsBinding) getMBind()).e.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            } else {
                int titleColor = SportUtils.parseColor(getglobalTextColor1());
                ((FragmnetPhysiologyGoalsBinding) getMBind()).e.setTextColor(titleColor);
                int navBackColor = SportUtils.parseColor(getNavBackColor1());
                ((FragmnetPhysiologyGoalsBinding) getMBind()).d.setBackgroundColor(navBackColor);

            }
            // Exactly two entries produce a left-to-right gradient on view c. One entry, or three
            // or more, fall to the else branch, where only the first entry becomes a solid colour.
            boolean hasGradient = (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2);
            if (hasGradient) {
                int[] colors = new int[]{SportUtils.parseColor(getBackGroundColorLists().get(0)), SportUtils.parseColor(getBackGroundColorLists().get(1))};

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((FragmnetPhysiologyGoalsBinding) getMBind()).c.setBackground(gradientDrawable);
            } else {
                int backgroundColor = SportUtils.parseColor(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null);
                ((FragmnetPhysiologyGoalsBinding) getMBind()).c.setBackgroundColor(backgroundColor);
            }
        }

        if (!Intrinsics.areEqual(getnavImageColor1()
                , "")) {
            int navImageColor = SportUtils.parseColor(getnavImageColor1());
            ((FragmnetPhysiologyGoalsBinding) getMBind()).a.setColorFilter(navImageColor);
        }

        // This runs after the configured tint, so for the matching package white replaces whatever
        // navImageColor set on view a.
        if (Intrinsics.areEqual(sOSportConfig, "com.dradanor.crivitwatch")) {
            ((FragmnetPhysiologyGoalsBinding) getMBind()).a.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }

        // The title is set after theming, so the colour chosen above applies to this text.
        String title = AppServices.getAppContext().getResources().getString(StringRes.settings_womensHealth);
        ((FragmnetPhysiologyGoalsBinding) getMBind()).e.setText(title);
        ((FragmnetPhysiologyGoalsBinding) getMBind()).a.setOnClickListener(new CycleGoalsClickListener(this, 0));
        ((FragmnetPhysiologyGoalsBinding) getMBind()).b.setOnClickListener(new CycleGoalsClickListener(this, 1));
    }

    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final void viewResume() {
    }
}
