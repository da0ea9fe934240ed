/*
 * Sets up the sleep-goal page of the welcome flow. It has two wheel pickers, one for hours from 1
 * to 12 and one for minutes, plus back and next buttons, and the progress bar shows its second
 * step highlighted. initView builds each value list and gives the same list to the wheel's
 * ArrayWheelAdapter and to its SleepItemSelectedListener, so each listener can read the strings
 * the wheel shows. The listener for hours is tagged 0 and the one for minutes is tagged 1. Theme
 * colors are applied last, so they replace the default label colors set at the start of initView.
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
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import helpers.RangeHelper;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;

import java.util.ArrayList;

import welcome.click.SleepClickListener;
import welcome.click.SleepItemSelectedListener;

public final class GoalsSleepFragment extends BaseFragment<FragmentGoalsSleepBinding> {
    public static final int initialIndex = 0;

    /**
     * Read once in the constructor from shouldHideThemeColors(). When it is true, initView skips
     * the white-label recoloring but still runs the global text color block.
     */
    public final boolean hideThemeColors;

    public final UserInfo userInfo;

    /**
     * Default hour as text. "8" is entry index 7 of the 1 to 12 hour list, and setCurrentItem(7)
     * makes the hour wheel start on that entry.
     */
    public String defaultSleepHours;

    public String defaultSleepMinutes;

    public GoalsSleepFragment() {
        Object appConfigCompanion = AppConfig.Companion;
        // Both final fields are captured when the fragment object is created. A later change to
        // the hide-theme flag is not seen by this instance.
        this.hideThemeColors = v0_2.r().shouldHideThemeColors();
        Object userDataManagerCompanion = UserDataManager.Companion;
        this.userInfo = v0_2.p().getUserInfo();
        this.defaultSleepHours = "8";
        this.defaultSleepMinutes = "0";
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_goals_sleep;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void initView() {
        ((FragmentGoalsSleepBinding) getMBind()).navButtons.nextButton.setOnClickListener(new SleepClickListener(this, 0));
        ((FragmentGoalsSleepBinding) getMBind()).navButtons.backButton.setOnClickListener(new SleepClickListener(this, 1));
        ((FragmentGoalsSleepBinding) getMBind()).progress.progressImage.setImageResource(DrawableIds2.progress_2_select);
        ((FragmentGoalsSleepBinding) getMBind()).progress.stepTwoText.setTextColor(getTextColor());
        ((FragmentGoalsSleepBinding) getMBind()).progress.stepThreeText.setTextColor(getBGGrayColor());
        ((FragmentGoalsSleepBinding) getMBind()).progress.stepOneText.setTextColor(getBGGrayColor());
        // Hour labels are built here. The loop adds "1" and keeps going until it has added "12":
        // nextHour then becomes 13, which is more than 12, so the loop stops with 12 entries.
        ArrayList hours = new ArrayList();
        ArrayList minutes = new ArrayList();
        int hour = 1;
        while (true) {
            int nextHour = hour + 1;
            hours.add(String.valueOf(hour));
            if (nextHour > 12) {
                break;
            } else {
                hour = nextHour;
            }
        }
        // The loop body is empty. The list is filled only through RangeHelper.addAndNext, whose
        // return value becomes the next minute, and the loop ends once that value reaches 61.
        for (int minute = 0; minute < 61; minute = RangeHelper.addAndNext(minute, minutes, minute, 1)) {
        }
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setTextXOffset(10);
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setTextColorCenter(getIconColor());
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setCurrentItem(7);
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setLabel("h");
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setAdapter(new ArrayWheelAdapter(hours));
        ((FragmentGoalsSleepBinding) getMBind()).hourWheel.setOnItemSelectedListener(new SleepItemSelectedListener(this, hours, 0));
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setTextXOffset(10);
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setTextColorCenter(getIconColor());
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setLabel("min");
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setCurrentItem(0);
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setAdapter(new ArrayWheelAdapter(minutes));
        ((FragmentGoalsSleepBinding) getMBind()).minuteWheel.setOnItemSelectedListener(new SleepItemSelectedListener(this, minutes, 1));
        // Theme colors are applied only when a navigation background color is configured
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            // Both background branches below share str. If the color list is null, str stays null
            // and is passed to parseColorOrWhite unchanged.
            String str = null;
            // This is the fallback theme. The background takes the first configured color, or the
            // white resource when that entry is null or empty. The title and the three step labels
            // are recolored, replacing the colors set at the top of initView.
            if (!hideThemeColors) {
                RealmList themeColorLists = getBackGroundColorLists();
                String firstColor = themeColorLists != null ? (String) themeColorLists.get(0) : null;
                ((FragmentGoalsSleepBinding) getMBind()).rootLayout.setBackgroundColor(Intrinsics.areEqual(firstColor, "") || TextUtils.isEmpty(firstColor)
                        ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white) : Color.parseColor(firstColor));
                ((FragmentGoalsSleepBinding) getMBind()).titleText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.white_bg_color));
                ((FragmentGoalsSleepBinding) getMBind()).progress.stepThreeText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentGoalsSleepBinding) getMBind()).progress.stepTwoText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentGoalsSleepBinding) getMBind()).progress.stepOneText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            }
            // This block runs after the one above. A configured global text color therefore
            // overrides those label colors, and its background replaces the one just set.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                ((FragmentGoalsSleepBinding) getMBind()).titleText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsSleepBinding) getMBind()).progress.stepThreeText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsSleepBinding) getMBind()).progress.stepTwoText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentGoalsSleepBinding) getMBind()).progress.stepOneText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                RealmList colorLists = getBackGroundColorLists();
                // Exactly two background colors produce a left-to-right gradient. A list of any
                // other size falls through to a solid fill using its first entry.
                if (colorLists != null && colorLists.size() == 2) {
                    int[] colors = new int[2];
                    RealmList backGroundColorLists = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists != null ? (String) backGroundColorLists.get(0) : null);
                    RealmList backGroundColorLists2 = getBackGroundColorLists();
                    if (backGroundColorLists2 != null) {
                        // Because the size is 2 in this branch, the list is non-null and index 1
                        // exists.
                        str = (String) backGroundColorLists2.get(1);
                    }
                    colors[1] = SportUtils.parseColorOrWhite(str);
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    ((FragmentGoalsSleepBinding) getMBind()).rootLayout.setBackground(drawable);
                    // Returning here stops the solid-color code below from overwriting the
                    // gradient.
                    return;
                }
                View view = ((FragmentGoalsSleepBinding) getMBind()).rootLayout;
                RealmList backGroundColorLists3 = getBackGroundColorLists();
                if (backGroundColorLists3 != null) {
                    str = (String) backGroundColorLists3.get(0);
                }
                // For a list such as one single entry, the root gets that one color as a flat
                // background.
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
