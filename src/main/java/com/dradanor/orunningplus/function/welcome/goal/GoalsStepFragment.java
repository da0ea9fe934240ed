/*
 * Sets up the daily step-goal page of the welcome flow. It has one wheel of step counts from 3000
 * to 50000 in steps of 1000, back and next buttons, and the progress bar with its second step
 * highlighted. The list that feeds the wheel's adapter is also given to a CaloriesWheelListener
 * tagged 1, so selection callbacks see the same strings the wheel shows. Theme colors are applied
 * after the widgets are set up: first a fallback that turns labels white, then a global text color
 * block that can override it.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

import java.util.ArrayList;

import welcome.click.CaloriesWheelListener;
import welcome.click.StepClickListener;

import res.StringRes;

public final class GoalsStepFragment extends BaseFragment<FragmentGoalsStepBinding> {
    public static final int initialIndex = 0;

    /**
     * Read once in the constructor from shouldHideThemeColors(). When it is true, initView skips
     * the white-label recoloring but still applies the global text color block.
     */
    public final boolean hideThemeColors;

    public final UserInfo userInfo;

    /**
     * The default goal is 7000 steps, the entry the wheel starts on.
     */
    public int defaultStepGoal;

    public GoalsStepFragment() {
        Object appConfigCompanion = AppConfig.Companion;
        this.hideThemeColors = v0_2.r().shouldHideThemeColors();
        Object userDataManagerCompanion = UserDataManager.Companion;
        this.userInfo = v0_2.p().getUserInfo();
        this.defaultStepGoal = 7000;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_goals_step;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void initView() {
        ((FragmentGoalsStepBinding) getMBind()).nextButton.setOnClickListener(new StepClickListener(this, 0));
        ((FragmentGoalsStepBinding) getMBind()).backButton.setOnClickListener(new StepClickListener(this, 1));
        ((FragmentGoalsStepBinding) getMBind()).progress.progressImage.setImageResource(DrawableIds2.progress_2_select);
        ((FragmentGoalsStepBinding) getMBind()).progress.stepTwoText.setTextColor(getTextColor());
        ((FragmentGoalsStepBinding) getMBind()).progress.stepThreeText.setTextColor(getBGGrayColor());
        ((FragmentGoalsStepBinding) getMBind()).progress.stepOneText.setTextColor(getBGGrayColor());
        // The labels run from 3 × 1000 to 50 × 1000, which is 48 entries. Index 4 is 7 × 1000, so
        // setCurrentItem(4) below shows the 7000 default.
        ArrayList steps = new ArrayList();
        for (int thousands = 3; thousands < 51; thousands++) {
            steps.add(String.valueOf(thousands * 1000));
        }
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setTextXOffset(10);
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setTextColorCenter(getIconColor());
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setCurrentItem(4);
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setLabel(getString(StringRes.welcome_setmysetp_title));
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setAdapter(new ArrayWheelAdapter(steps));
        ((FragmentGoalsStepBinding) getMBind()).stepWheel.setOnItemSelectedListener(new CaloriesWheelListener(this, steps, 1));
        // Theme colors are applied only when a navigation background color is configured
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            // Both background branches below share str. If the color list is null, str stays null
            // and is passed to parseColorOrWhite unchanged.
            String str = null;
            // The background takes the first configured color, or the white resource when that
            // entry is null or empty. The title and step labels are recolored, replacing the
            // colors set at the top of initView.
            if (!hideThemeColors) {
                RealmList themeColorLists = getBackGroundColorLists();
                String firstColor = themeColorLists != null ? (String) themeColorLists.get(0) : null;
                ((FragmentGoalsStepBinding) getMBind()).rootLayout.setBackgroundColor(Intrinsics.areEqual(firstColor, "") || TextUtils.isEmpty(firstColor)
                        ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white) : Color.parseColor(firstColor));
                ((FragmentGoalsStepBinding) getMBind()).titleText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.white_bg_color));
                ((FragmentGoalsStepBinding) getMBind()).progress.stepThreeText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentGoalsStepBinding) getMBind()).progress.stepTwoText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentGoalsStepBinding) getMBind()).progress.stepOneText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            }
            // This runs after the fallback block, so a configured global text color wins for both
            // the labels and the background.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                ((FragmentGoalsStepBinding) getMBind()).titleText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsStepBinding) getMBind()).progress.stepThreeText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsStepBinding) getMBind()).progress.stepTwoText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsStepBinding) getMBind()).progress.stepOneText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                RealmList colorLists = getBackGroundColorLists();
                // Exactly two colors give a left-to-right gradient. A list of any other size falls
                // through to a solid fill using its first entry.
                if (colorLists != null && colorLists.size() == 2) {
                    int[] colors = new int[2];
                    RealmList backGroundColorLists = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists != null ? (String) backGroundColorLists.get(0) : null);
                    RealmList backGroundColorLists2 = getBackGroundColorLists();
                    if (backGroundColorLists2 != null) {
                        str = (String) backGroundColorLists2.get(1);
                    }
                    colors[1] = SportUtils.parseColorOrWhite(str);
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    ((FragmentGoalsStepBinding) getMBind()).rootLayout.setBackground(drawable);
                    // Returning here stops the solid-color code below from overwriting the
                    // gradient.
                    return;
                }
                View view = ((FragmentGoalsStepBinding) getMBind()).rootLayout;
                RealmList backGroundColorLists3 = getBackGroundColorLists();
                if (backGroundColorLists3 != null) {
                    str = (String) backGroundColorLists3.get(0);
                }
                view.setBackgroundColor(SportUtils.parseColorOrWhite(str));
            }
        }
    }

    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final void viewResume() {
    }
}
