/*
 * Shows a themed notice page in the women's health flow and sends its two clickable views to the
 * previous or next step through BaseFragment's showWelecomPrevious2 and showWelecomNext2. initView
 * recolours the bound views from theme colour strings supplied by the base class. It forces a
 * black bar and white title when the string from b.j equals "com.dradanor.crivitwatch" and the
 * theme name is "white". It then sets the title text and registers this fragment as the click
 * listener. The remaining lifecycle hooks are empty, and the layout comes from getLayoutId.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import res.StringRes;

import kotlin.jvm.internal.Intrinsics;


public final class PhysiologicalCycleNoticeFragment extends BaseFragment<FragmentPhysiologicalCycleNoticeBinding> implements View.OnClickListener {

    public PhysiologicalCycleNoticeFragment() {
        // loads the user data manager before the fragment is used
        UserDataManager.Companion companion = UserDataManager.Companion;
        v0_2.p().c();
    }

    @Override
    public final void initView() {
        // phone holds whatever b.j returns and is only used in equality checks against
        // "com.dradanor.crivitwatch" further down.
        String phone = b.j(OSportApplication.Companion, m0_2.b);
        // Intrinsics.areEqual is null-safe, so a null colour string still enters this block; only
        // an exact empty string skips all text and background theming.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            getMBind().f.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().g.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            // Both conditions must hold for the fixed black background and white title; a null
            // theme object yields a null name, which fails the test and takes the else branch.
            if (Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white") && Intrinsics.areEqual(phone, "com.dradanor.crivitwatch")) {
                getMBind().d.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.black));
                getMBind().e.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            } else {
                getMBind().e.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                getMBind().d.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()));
            }
            // Exactly two entries give a left-to-right gradient built from entries 0 and 1; a list
            // of another length uses its first entry as a flat colour, and a null list passes null
            // to parseColorOrWhite.
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                        SportUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0)),
                        SportUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(1))});
                getMBind().c.setBackground(gradientDrawable);
            } else {
                getMBind().c.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0)));
            }

        }
        // This tint depends only on the nav image colour string, but the crivitwatch check right
        // after runs later and replaces it with white whenever phone matches.
        if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
            getMBind().a.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()));
        }
        if (Intrinsics.areEqual(phone, "com.dradanor.crivitwatch")) {
            getMBind().a.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }

        String tag = LogConfig.tag;
        v0_2.g("usernameFragment  init ");

        getMBind().e.setText(AppServices.getAppContext().getResources().getString(StringRes.settings_womensHealth));

        // Both views share this fragment's onClick, which dispatches on the clicked view's id.
        getMBind().a.setOnClickListener(this);
        getMBind().b.setOnClickListener(this);
        // the resolved colours are not used further
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getHomeCellBackColor());
            SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor());
        } else {
            ContextCompat.getColor(requireContext(), ColorRes.colorPrimary);
            ContextCompat.getColor(requireContext(), ColorRes.white_date_text_color);
        }
    }

    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_physiological_cycle_notice;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void viewResume() {
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored, and ids other than the two handled cases fall through with no
        // action.
        if (view != null) {
            switch (view.getId()) {
                case ViewIds.iv_menstrual_cycle_notice_back:
                    // The back icon returns to the previous step, while
                    // iv_menstrual_cycle_previous_notice advances to the next one and also writes
                    // a log line.
                    showWelecomPrevious2();
                    break;
                case ViewIds.iv_menstrual_cycle_previous_notice:
                    showWelecomNext2();
                    String tag = LogConfig.tag;
                    v0_2.g("bt_skipsaveuser  next");
                    break;
            }
        }

    }


}
