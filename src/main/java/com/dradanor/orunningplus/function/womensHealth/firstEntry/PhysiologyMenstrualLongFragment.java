/*
 * Lets the user choose a period length in days with step controls and stores it in a
 * MenstruationBean. The constructor takes the bean from v0_2.p().getMenstruationBean() and starts
 * the counter at 5. initView applies the base fragment's colours in the same order as the
 * cycle-length screen and routes clicks on five binding views to onClick. onClick moves the value
 * one day per click between 2 and 8 and toggles views c and d at the bounds. The
 * iv_menstrual_cycle_previous_long click writes the value with setPeriod and then calls
 * showWelecomNext2.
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
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import res.StringRes;

public final class PhysiologyMenstrualLongFragment extends BaseFragment<FragmentPhysiologyMenstrualLongBinding> implements View.OnClickListener {
    /**
     * Fetched once at construction. Within this class it is written only by the
     * iv_menstrual_cycle_previous_long branch, through setPeriod.
     */
    public final MenstruationBean menstruation;
    /**
     * Default of 5 days. The steps keep null as null, so it is a number unless it is cleared from
     * outside.
     */
    public Integer periodLength;

    public PhysiologyMenstrualLongFragment() {
        Lazy holder = UserDataManager.lazyInstance;
        this.menstruation = v0_2.p().getMenstruationBean();
        this.periodLength = 5;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_physiology_menstrual_long;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void initView() {
        SportUtils config = m0_2.b;
        String sOSportConfig = config.getAppPackageName(MapUtils.getAppContext());


        // All five text colours and both backgrounds depend on a non-empty global text colour.
        // View h is set to black rather than to a configured colour.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            int titleColor = SportUtils.parseColor(getglobalTextColor1());
            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).i.setTextColor(titleColor);

            int hintColor = SportUtils.parseColor(getgrayTextColor1());
            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).j.setTextColor(hintColor);

            int knowColor = MapUtils.getColor(R.color.black);
            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).h.setTextColor(knowColor);

            int valueColor = SportUtils.parseColor(getglobalTextColor1());
            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).k.setTextColor(valueColor);

            int unitColor = SportUtils.parseColor(getgrayTextColor1());
            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).l.setTextColor(unitColor);

            String themeName = getThemeColor() != null ? getThemeColor().getThemeName() : null;
            // Only when the theme is named "white" and the package matches do view f go black and
            // view g white. Otherwise the nav colours come from the base getters.
            if (Intrinsics.areEqual(themeName, "white") && Intrinsics.areEqual(sOSportConfig, "com.dradanor.crivitwatch")) {
                ((FragmentPhysiologyMenstrualLongBinding) getMBind()).f.setBackgroundColor(MapUtils.getColor(R.color.black));
                ((FragmentPhysiologyMenstrualLongBinding) getMBind()).g.setTextColor(MapUtils.getColor(R.color.white));
            } else {
                int navTitleColor = SportUtils.parseColor(getglobalTextColor1());
                ((FragmentPhysiologyMenstrualLongBinding) getMBind()).g.setTextColor(navTitleColor);
                int navBackColor = SportUtils.parseColor(getNavBackColor1());
                ((FragmentPhysiologyMenstrualLongBinding) getMBind()).f.setBackgroundColor(navBackColor);

            }

            // Exactly two list entries make a left-to-right gradient on view e. Other sizes use
            // the first entry alone.
            boolean hasGradient = (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2);
            if (hasGradient) {
                int[] colors = new int[]{SportUtils.parseColor(getBackGroundColorLists().get(0)), SportUtils.parseColor(getBackGroundColorLists().get(1))};

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((FragmentPhysiologyMenstrualLongBinding) getMBind()).e.setBackground(gradientDrawable);
            } else {
                int backgroundColor = SportUtils.parseColor(getBackGroundColorLists() != null ? getBackGroundColorLists().get(0) : null);
                ((FragmentPhysiologyMenstrualLongBinding) getMBind()).e.setBackgroundColor(backgroundColor);
            }

        }

        if (!Intrinsics.areEqual(getnavImageColor1()
                , "")) {
            int navImageColor = SportUtils.parseColor(getnavImageColor1());
            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).a.setColorFilter(navImageColor);
        }

        // This is applied after the configured tint, so the white filter replaces it for this
        // package.
        if (Intrinsics.areEqual(sOSportConfig, "com.dradanor.crivitwatch")) {
            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).a.setColorFilter(MapUtils.getColor(R.color.white));
        }

        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("usernameFragment  init ");
        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).g.setText(MapUtils.getString2(StringRes.settings_womensHealth));
        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).a.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).b.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).h.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).d.setOnClickListener(this);
        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).c.setOnClickListener(this);
    }

    @Override
    public final void lazyLoadData() {
    }

    /**
     * Ids are tested in a fixed order. A null view or an id matching none of the five does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int backId = ViewIds.iv_menstrual_cycle_long_back;
        if (viewId != null && viewId.intValue() == backId) {
            showWelecomPrevious2();
        } else {
            int previousId = ViewIds.iv_menstrual_cycle_previous_long;
            // This is the only place the period length is stored, for example setPeriod(5) when
            // the user made no steps.
            if (viewId != null && viewId.intValue() == previousId) {
                showWelecomNext2();
                Integer length = this.periodLength;
                // Throws if periodLength is null. That happens only if the public field was set to
                // null, because the default is 5 and a step never turns a number into null.
                Intrinsics.checkNotNull(length);
                int intValue = length.intValue();

                menstruation.setPeriod(intValue);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("bt_skipsaveuser  next");
            } else {
                int knowId = ViewIds.tv_menstrual_cycle_Know_long;
                // Moves on to the next screen without calling setPeriod, so the counter value is
                // not saved.
                if (viewId != null && viewId.intValue() == knowId) {
                    showWelecomNext2();
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    v0_2.g("iv_menstrual_cycle_Know  next");
                } else {
                    int decreaseId = ViewIds.iv_menstrual_long;
                    if (viewId != null && viewId.intValue() == decreaseId) {
                        Integer previousLength = this.periodLength;
                        // For example, 5 becomes 4 and view k shows "4".
                        this.periodLength = previousLength != null ? Integer.valueOf(previousLength.intValue() - 1) : null;
                        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).k.setText("" + this.periodLength);
                        Integer newLength = this.periodLength;
                        // The lower bound of 2 is enforced by disabling c on exact equality. At 3,
                        // one more click gives 2 and c becomes disabled.
                        if (newLength != null && newLength.intValue() == 2) {
                            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).c.setEnabled(false);
                        }

                        ((FragmentPhysiologyMenstrualLongBinding) getMBind()).d.setEnabled(true);

                    } else {
                        int increaseId = ViewIds.iv_menstrual_long_open;
                        if (viewId != null && viewId.intValue() == increaseId) {
                            Integer previousLength = this.periodLength;
                            // Mirrors the decrement, for example 7 becomes 8 and view k shows "8".
                            this.periodLength = previousLength != null ? Integer.valueOf(previousLength.intValue() + 1) : null;
                            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).k.setText("" + this.periodLength);
                            Integer newLength = this.periodLength;
                            // At 8, view d is disabled so the value cannot climb further.
                            if (newLength != null && newLength.intValue() == 8) {
                                ((FragmentPhysiologyMenstrualLongBinding) getMBind()).d.setEnabled(false);
                            }

                            ((FragmentPhysiologyMenstrualLongBinding) getMBind()).c.setEnabled(true);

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
