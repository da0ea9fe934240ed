/*
 * Lets the user choose a cycle length in days with step controls and stores the result in a
 * MenstruationBean. The constructor takes the bean from v0_2.p().getMenstruationBean() and starts
 * the counter at 28. initView applies the base fragment's colours and routes clicks on five
 * binding views to onClick. onClick moves the counter one day per click within 21 to 35 and
 * toggles views c and d at the ends. The iv_menstrual_cycle_previous click writes the value into
 * the bean and calls showWelecomNext2; the back click calls showWelecomPrevious2.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import res.StringRes;

public final class PhysiologyMenstrualDaysFragment extends BaseFragment<FragmentPhysiologyMenstrualDaysBinding> implements View.OnClickListener {
    /**
     * Fetched once when the fragment is built. The only write in this class is
     * setPeriodMenstruation in the iv_menstrual_cycle_previous branch.
     */
    public final MenstruationBean menstruation;
    /**
     * Kept as an Integer, and each step maps null to null, so it only becomes null if set so from
     * outside. Its default is 28.
     */
    public Integer cycleLength;

    public PhysiologyMenstrualDaysFragment() {
        Lazy holder = UserDataManager.lazyInstance;
        this.menstruation = v0_2.p().getMenstruationBean();
        this.cycleLength = 28;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_physiology_menstrual_days;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void initView() {
        SportUtils config = m0_2.b;
        String sOSportConfig = config.getAppPackageName(MapUtils.getAppContext());


        // When the global text colour is empty, none of the five text colours or the backgrounds
        // are set. View i gets plain black whenever theming runs.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            int titleColor = SportUtils.parseColor(getglobalTextColor1());
            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).h.setTextColor(titleColor);

            int hintColor = SportUtils.parseColor(getgrayTextColor1());
            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).j.setTextColor(hintColor);

            int knowColor = MapUtils.getColor(R.color.black);
            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).i.setTextColor(knowColor);

            int valueColor = SportUtils.parseColor(getglobalTextColor1());
            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).k.setTextColor(valueColor);

            int unitColor = SportUtils.parseColor(getgrayTextColor1());
            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).l.setTextColor(unitColor);

            String themeName = getThemeColor() != null ? getThemeColor().getThemeName() : null;
            // Only the theme named "white" combined with the matching package gives view f a black
            // background and view g white text. Every other case uses the configured colours.
            if (Intrinsics.areEqual(themeName, "white") && Intrinsics.areEqual(sOSportConfig, "com.dradanor.crivitwatch")) {
                ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).f.setBackgroundColor(MapUtils.getColor(R.color.black));
                ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).g.setTextColor(MapUtils.getColor(R.color.white));
            } else {
                int navTitleColor = SportUtils.parseColor(getglobalTextColor1());
                ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).g.setTextColor(navTitleColor);
                int navBackColor = SportUtils.parseColor(getNavBackColor1());
                ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).f.setBackgroundColor(navBackColor);

            }

            // Two colours make a left-to-right gradient on view e. Any other list size uses only
            // its first entry as a solid colour.
            boolean hasGradient = (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2);
            if (hasGradient) {
                int[] colors = new int[]{SportUtils.parseColor(getBackGroundColorLists().get(0)), SportUtils.parseColor(getBackGroundColorLists().get(1))};

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).e.setBackground(gradientDrawable);
            } else {
                int backgroundColor = SportUtils.parseColor(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null);
                ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).e.setBackgroundColor(backgroundColor);
            }

        }

        if (!Intrinsics.areEqual(getnavImageColor1()
                , "")) {
            int navImageColor = SportUtils.parseColor(getnavImageColor1());
            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).a.setColorFilter(navImageColor);
        }

        // This comes after the configured icon tint, so for this package the white filter wins.
        if (Intrinsics.areEqual(sOSportConfig, "com.dradanor.crivitwatch")) {
            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).a.setColorFilter(MapUtils.getColor(R.color.white));
        }


        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("usernameFragment  init ");
        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).g.setText(MapUtils.getString2(StringRes.settings_womensHealth));
        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).a.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).b.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).i.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).d.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).c.setOnClickListener(this);
    }

    @Override
    public final void lazyLoadData() {
    }

    /**
     * Matches the clicked id against five ViewIds in turn. A null view or an unmatched id falls
     * through every branch and does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int backId = ViewIds.iv_menstrual_cycle_back;
        if (viewId != null && viewId.intValue() == backId) {
            showWelecomPrevious2();
        } else {
            int previousId = ViewIds.iv_menstrual_cycle_previous;
            // Only this branch saves the chosen length. With the default of 28 and no steps,
            // setPeriodMenstruation receives 28.
            if (viewId != null && viewId.intValue() == previousId) {
                showWelecomNext2();
                Integer length = this.cycleLength;
                // Throws if cycleLength is null. The constructor sets 28 and the steps never turn
                // a number into null, so this holds unless the public field is cleared from
                // outside.
                Intrinsics.checkNotNull(length);
                int intValue = length.intValue();

                menstruation.setPeriodMenstruation(intValue);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("bt_skipsaveuser  next");
            } else {
                int knowId = ViewIds.tv_menstrual_cycle_Know;
                // Advances the same way as the branch above but leaves the bean untouched, so the
                // counter value is not stored.
                if (viewId != null && viewId.intValue() == knowId) {
                    showWelecomNext2();
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    v0_2.g("iv_menstrual_cycle_Know  next");
                } else {
                    int decreaseId = ViewIds.iv_menstrual_days;
                    if (viewId != null && viewId.intValue() == decreaseId) {
                        Integer previousLength = this.cycleLength;
                        // For example, 28 becomes 27, and k shows "27" through string
                        // concatenation. If the field were null, k would show "null".
                        this.cycleLength = previousLength != null ? Integer.valueOf(previousLength.intValue() - 1) : null;
                        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).k.setText("" + this.cycleLength);
                        Integer newLength = this.cycleLength;
                        // The lower bound works only through the disabled view. The test is for
                        // exact equality after the step, so 22 becomes 21 and disables c, and no
                        // further decrement click arrives.
                        if (newLength != null && newLength.intValue() == 21) {
                            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).c.setEnabled(false);
                        }

                        ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).d.setEnabled(true);

                    } else {
                        int increaseId = ViewIds.iv_menstrual_days_open;
                        if (viewId != null && viewId.intValue() == increaseId) {
                            Integer previousLength = this.cycleLength;
                            // Mirrors the decrement: 34 becomes 35 and k shows "35".
                            this.cycleLength = previousLength != null ? Integer.valueOf(previousLength.intValue() + 1) : null;
                            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).k.setText("" + this.cycleLength);
                            Integer newLength = this.cycleLength;
                            // The upper bound is reached by exact equality, and disabling d at 35
                            // blocks further increments.
                            if (newLength != null && newLength.intValue() == 35) {
                                ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).d.setEnabled(false);
                            }

                            ((FragmentPhysiologyMenstrualDaysBinding) getMBind()).c.setEnabled(true);

                        }
                    }
                }
            }
        }
    }

    @Override
    public final void viewResume() {
    }
}
