/*
 * Sets up a goals screen with a title, a description, and the step-two marker of a three-step
 * progress bar. initView wires the back and next buttons to GoalsTabClickListener (tags 0 and 1).
 * It then applies the same color rules as the distance and calorie steps to these texts and the
 * background, getting resource colors through DisplayUtils.getColor. The theme flag is read once
 * in the constructor, and the other lifecycle hooks are empty.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentGoalsBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import io.realm.RealmList;

import welcome.click.GoalsTabClickListener;

public final class GoalsFragment extends BaseFragment<FragmentGoalsBinding> {
    public static final int defaultIndex = 0;
    /**
     * Final flag set in the constructor; when false, initView applies the background from the
     * color list and switches the texts to light colors.
     */
    public final boolean useWhiteTheme;

    public GoalsFragment() {
        Lazy instance = AppConfig.instance;

        this.useWhiteTheme = v0_2.r().isWhiteTheme();
    }
    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_goals;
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
    public final void initView() {
        RealmList backGroundColorLists;
        int size;
        ((FragmentGoalsBinding) getMBind()).backButton.setOnClickListener(new GoalsTabClickListener(this, 0));
        ((FragmentGoalsBinding) getMBind()).nextButton.setOnClickListener(new GoalsTabClickListener(this, 1));
        ((FragmentGoalsBinding) getMBind()).progress.progressImage.setImageResource(DrawableIds2.progress_2_select);
        ((FragmentGoalsBinding) getMBind()).progress.stepTwoText.setTextColor(getTextColor());
        ((FragmentGoalsBinding) getMBind()).progress.stepThreeText.setTextColor(getBGGrayColor());
        ((FragmentGoalsBinding) getMBind()).progress.stepOneText.setTextColor(getBGGrayColor());
        // Nothing below runs when the navigation color setting is the empty string, so the default
        // layout colors and the step-two highlight remain.
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            // Stays null and serves as the value handed to parseColorOrWhite when the color list
            // is null.
            String str = null;
            // Non-white theme: background from the first list entry, the title and description in
            // the white-background color, and the three step labels in white.
            if (!this.useWhiteTheme) {
                String firstColor = (backGroundColorLists = getBackGroundColorLists()) != null ? (String) backGroundColorLists.get(0) : null;
                ((FragmentGoalsBinding) getMBind()).contentLayout.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? DisplayUtils.getColor(R.color.white) : Color.parseColor(firstColor));
                ((FragmentGoalsBinding) getMBind()).titleText.setTextColor(DisplayUtils.getColor(ColorRes.white_bg_color));
                ((FragmentGoalsBinding) getMBind()).descriptionText.setTextColor(DisplayUtils.getColor(ColorRes.white_bg_color));
                ((FragmentGoalsBinding) getMBind()).progress.stepThreeText.setTextColor(DisplayUtils.getColor(R.color.white));
                ((FragmentGoalsBinding) getMBind()).progress.stepTwoText.setTextColor(DisplayUtils.getColor(R.color.white));
                ((FragmentGoalsBinding) getMBind()).progress.stepOneText.setTextColor(DisplayUtils.getColor(R.color.white));
            }
            // Coming after the theme block, a non-empty global text color overrides the title,
            // description and step label colors set above.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                ((FragmentGoalsBinding) getMBind()).titleText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsBinding) getMBind()).descriptionText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsBinding) getMBind()).progress.stepThreeText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsBinding) getMBind()).progress.stepTwoText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsBinding) getMBind()).progress.stepOneText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                // A null list is counted as size 0, steering it to the single-color branch.
                if ((backGroundColorLists = getBackGroundColorLists()) != null) {
                    size = backGroundColorLists.size();
                } else {
                    size = 0;
                }
                // Only a list of exactly two colors produces the left-to-right gradient; every
                // other size falls through to a solid color.
                if (size == 2) {
                    int[] colors = new int[2];
                    RealmList firstList = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(firstList != null ? (String) firstList.get(0) : null);
                    RealmList secondList = getBackGroundColorLists();
                    colors[1] = SportUtils.parseColorOrWhite(secondList != null ? (String) secondList.get(1) : str);
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    ((FragmentGoalsBinding) getMBind()).contentLayout.setBackground(gradientDrawable);
                } else {
                    // Uses the first entry as the solid background, or passes null when the list
                    // is null.
                    RealmList fallbackList = getBackGroundColorLists();
                    ((FragmentGoalsBinding) getMBind()).contentLayout.setBackgroundColor(SportUtils.parseColorOrWhite(fallbackList != null ? (String) fallbackList.get(0) : str));
                }
            }
        }
    }
}
