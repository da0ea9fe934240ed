/*
 * Sets up the distance-goal step of a three-step progress bar. initView marks step two as current
 * and wires the back and next buttons to DistanceClickListener (tags 0 and 1). It builds two
 * wheels, one of distance values and one of units, and both report to DistanceWheelListener with
 * the same value list. The screen is then recolored from the base fragment's navigation, text and
 * background color settings, gated by the theme flag read in the constructor. The remaining
 * lifecycle hooks do nothing.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentDistanceBinding;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import io.realm.RealmList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import res.StringRes;

import text.ResourceStrings;

import welcome.click.DistanceClickListener;
import welcome.click.DistanceWheelListener;

public final class GoalsDistanceFragment extends BaseFragment<FragmentDistanceBinding> {
    public static final int defaultIndex = 0;
    public final UserInfo userInfo;
    public final boolean useWhiteTheme;
    /**
     * Distance goal, 5.0 by default; this equals the item the distance wheel preselects, so field
     * and screen agree before any scroll.
     */
    public float distanceGoal = 5.0f;

    public GoalsDistanceFragment() {
        Lazy instance = AppConfig.instance;

        // Fixed at construction; initView reads it to choose whether the non-white background and
        // text colors are applied.
        this.useWhiteTheme = v0_2.r().isWhiteTheme();
        kotlin.Lazy instance2 = AppDataHolder.lazyInstance;

        this.userInfo = v0_2.p().getUserInfo();
    }
    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_distance;
    }

    @Override
    public final void lazyLoadData() {
    }
    @Override
    public final void viewResume() {
    }

    @Override
    public final void initInjector() {
    }
    @Override
    public final void initView() {
        RealmList backGroundColorLists;
        int size;
        ((FragmentDistanceBinding) getMBind()).progress.progressImage.setImageResource(DrawableIds2.progress_2_select);
        ((FragmentDistanceBinding) getMBind()).progress.stepTwoText.setTextColor(getTextColor());
        ((FragmentDistanceBinding) getMBind()).progress.stepThreeText.setTextColor(getBGGrayColor());
        ((FragmentDistanceBinding) getMBind()).progress.stepOneText.setTextColor(getBGGrayColor());
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        v0_2.g("-------------------------   distance");
        ((FragmentDistanceBinding) getMBind()).backButton.setOnClickListener(new DistanceClickListener(this, 0));
        ((FragmentDistanceBinding) getMBind()).nextButton.setOnClickListener(new DistanceClickListener(this, 1));
        // 1.0 .. 30.0 in steps of 0.5
        int lastValue =  kotlin.internal.ProgressionUtilKt.getProgressionLastElement(10, 300, 5);
        // getProgressionLastElement(10, 300, 5) gives 300 because 300 - 10 is a multiple of 5.
        // Values are stepped as integer tenths, so the additions carry no float error and the loop
        // can stop on exact equality.
        ArrayList arrayList = new ArrayList();
        // Guards against an empty progression; with these constants it always passes and the loop
        // adds (300 - 10) / 5 + 1 = 59 items.
        if (10 <= lastValue) {
            int value = 10;
            while (true) {
                // Float division turns 10 into "1.0" and 15 into "1.5", so every item shows one
                // decimal place.
                arrayList.add(String.valueOf(value / 10.0f));
                // The exit test is equality with the precomputed last element, so lastValue must
                // lie on the 5-step grid starting at 10 or the loop would not stop.
                if (value == lastValue) {
                    break;
                } else {
                    value = value + 5;
                }
            }
        }

        // Index 0 is the kmdistanceunit string and index 1 the imdistanceunit string, both read
        // from string resources. The distance wheel then preselects index 8, which is 10 + 8 × 5 =
        // 50 tenths, shown as "5.0". The unit wheel is non-cyclic, so its two entries do not wrap.
        // Both wheels get DistanceWheelListener with the same list, but the argument order (this,
        // list) versus (list, this) picks a different constructor for each wheel.
        List unitList = CollectionsKt.listOf(new String[]{androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.kmdistanceunit, "getContext().resources.getString(id)"), ResourceStrings.getString(StringRes.imdistanceunit, "getContext().resources.getString(id)")});

        ((FragmentDistanceBinding) getMBind()).distanceWheel.setTextXOffset(10);
        ((FragmentDistanceBinding) getMBind()).distanceWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentDistanceBinding) getMBind()).distanceWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentDistanceBinding) getMBind()).distanceWheel.setTextColorCenter(getIconColor());
        ((FragmentDistanceBinding) getMBind()).distanceWheel.setCurrentItem(8);
        ((FragmentDistanceBinding) getMBind()).distanceWheel.setAdapter(new ArrayWheelAdapter(arrayList));
        ((FragmentDistanceBinding) getMBind()).distanceWheel.setOnItemSelectedListener(new DistanceWheelListener(this, arrayList));
        ((FragmentDistanceBinding) getMBind()).unitWheel.setTextXOffset(10);
        ((FragmentDistanceBinding) getMBind()).unitWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentDistanceBinding) getMBind()).unitWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentDistanceBinding) getMBind()).unitWheel.setTextColorCenter(getIconColor());
        ((FragmentDistanceBinding) getMBind()).unitWheel.setCyclic(false);
        ((FragmentDistanceBinding) getMBind()).unitWheel.setAdapter(new ArrayWheelAdapter(unitList));
        ((FragmentDistanceBinding) getMBind()).unitWheel.setOnItemSelectedListener(new DistanceWheelListener(arrayList, this));
        // All recoloring below is skipped when the navigation color setting is the empty string,
        // leaving the layout's own colors and the step highlight.
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            // Non-white theme: a solid background from the first list entry, and light text colors
            // on the goal text and all three step labels.
            if (!this.useWhiteTheme) {
                // Null when the list is absent; only an exact empty string falls back to the white
                // resource, any other value goes to Color.parseColor.
                String firstColor = (backGroundColorLists = getBackGroundColorLists()) != null ? (String) backGroundColorLists.get(0) : null;
                ((FragmentDistanceBinding) getMBind()).contentLayout.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white) : Color.parseColor(firstColor));
                ((FragmentDistanceBinding) getMBind()).goalText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.white_bg_color));
                ((FragmentDistanceBinding) getMBind()).progress.stepThreeText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentDistanceBinding) getMBind()).progress.stepTwoText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentDistanceBinding) getMBind()).progress.stepOneText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            }
            // Applied after the theme block, so a configured global text color wins over the
            // theme's light colors for the goal text and step labels.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                ((FragmentDistanceBinding) getMBind()).goalText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentDistanceBinding) getMBind()).progress.stepThreeText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentDistanceBinding) getMBind()).progress.stepTwoText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentDistanceBinding) getMBind()).progress.stepOneText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                // A missing list is treated as size 0 so that it goes to the single-color branch.
                if ((backGroundColorLists = getBackGroundColorLists()) != null) {
                    size = backGroundColorLists.size();
                } else {
                    size = 0;
                }
                // Two entries give a horizontal gradient from entry 0 to entry 1; one, three or
                // more entries use entry 0 alone.
                if (size == 2) {
                    int[] colors = new int[2];
                    RealmList firstList = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(firstList != null ? (String) firstList.get(0) : null);
                    RealmList secondList = getBackGroundColorLists();
                    colors[1] = SportUtils.parseColorOrWhite(secondList != null ? (String) secondList.get(1) : null);
                    // LEFT_RIGHT puts colors[0] at the left edge and colors[1] at the right edge
                    // of the content layout.
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    ((FragmentDistanceBinding) getMBind()).contentLayout.setBackground(gradientDrawable);
                } else {
                    // The single-color path passes null to parseColorOrWhite when the list is
                    // null.
                    RealmList fallbackList = getBackGroundColorLists();
                    ((FragmentDistanceBinding) getMBind()).contentLayout.setBackgroundColor(SportUtils.parseColorOrWhite(fallbackList != null ? (String) fallbackList.get(0) : null));
                }
            }
        }
    }
}
