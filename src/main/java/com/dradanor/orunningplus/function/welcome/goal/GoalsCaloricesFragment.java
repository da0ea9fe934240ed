/*
 * Sets up the calorie-goal step of a three-step progress bar. initView wires the back and next
 * buttons to GoalsCaloriesClickListener (tags 0 and 1) and marks step two as current. It fills a
 * wheel with calorie values whose selections go to CaloriesWheelListener. It then recolors the
 * screen from the base fragment's navigation, text and background color settings, using the theme
 * flag read once in the constructor. The other lifecycle hooks are empty, so all setup happens in
 * initView.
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
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentCaloricesBinding;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import io.realm.RealmList;

import java.util.ArrayList;

import res.StringRes;

import welcome.click.CaloriesWheelListener;
import welcome.click.GoalsCaloriesClickListener;

public final class GoalsCaloricesFragment extends BaseFragment<FragmentCaloricesBinding> {
    public static final int defaultIndex = 0;
    /**
     * Calorie goal kept by the fragment, 350 until changed; it is public and mutable, and the
     * wheel listener is handed this fragment, so the value can be written from outside this class.
     */
    public float  caloriesGoal = 350.0f;
    public final UserInfo  userInfo;
    public final boolean  useWhiteTheme;
    public GoalsCaloricesFragment() {
        kotlin.Lazy instance = AppDataHolder.lazyInstance;

        userInfo = v0_2.p().getUserInfo();
        Lazy instance2 = AppConfig.instance;
        // Read once at construction into a final field, so a theme change after the fragment is
        // created is not seen by this instance; initView uses it to decide whether the non-white
        // styling runs.
        this.useWhiteTheme = v0_2.r().isWhiteTheme();
    }
    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_calorices;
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
        ((FragmentCaloricesBinding) getMBind()).buttonBar.backButton.setOnClickListener(new GoalsCaloriesClickListener(this, 0));
        ((FragmentCaloricesBinding) getMBind()).buttonBar.nextButton.setOnClickListener(new GoalsCaloriesClickListener(this, 1));
        ((FragmentCaloricesBinding) getMBind()).progress.progressImage.setImageResource(DrawableIds2.progress_2_select);
        ((FragmentCaloricesBinding) getMBind()).progress.stepTwoText.setTextColor(getTextColor());
        ((FragmentCaloricesBinding) getMBind()).progress.stepThreeText.setTextColor(getBGGrayColor());
        ((FragmentCaloricesBinding) getMBind()).progress.stepOneText.setTextColor(getBGGrayColor());
        // The items are strings, so the loop's eight values are shown as "100" through "800"; the
        // same list goes to the adapter and to CaloriesWheelListener, so an index reported by the
        // wheel matches the string at that index. setCurrentItem(2) preselects index 2, which is
        // "300".
        ArrayList arrayList = new ArrayList();
        // 100 .. 800 kcal
        for (int i = 1; i < 9; i++) {
            arrayList.add(String.valueOf(i * 100));
        }
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setTextXOffset(10);
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setTextColorCenter(getIconColor());
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setCurrentItem(2);
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setLabel(getString(StringRes.caloriesunit));
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setAdapter(new ArrayWheelAdapter(arrayList));
        ((FragmentCaloricesBinding) getMBind()).caloriesWheel.setOnItemSelectedListener(new CaloriesWheelListener(this, arrayList, 0));
        // Custom coloring happens only when the navigation color setting is non-empty; otherwise
        // the layout keeps its defaults and the step-two highlight set above.
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            // For a non-white theme the background comes from the first configured color, and the
            // goal and step texts switch to fixed light colors, replacing the gray and highlighted
            // step colors set earlier.
            if (!this.useWhiteTheme) {
                // Null when there is no color list; the conditional falls back to the white
                // resource only when this is exactly the empty string, and otherwise hands the
                // value to Color.parseColor.
                String firstColor = (backGroundColorLists = getBackGroundColorLists()) != null ? (String) backGroundColorLists.get(0) : null;
                ((FragmentCaloricesBinding) getMBind()).contentLayout.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white) : Color.parseColor(firstColor));
                ((FragmentCaloricesBinding) getMBind()).goalText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.white_bg_color));
                ((FragmentCaloricesBinding) getMBind()).progress.stepThreeText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentCaloricesBinding) getMBind()).progress.stepTwoText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                ((FragmentCaloricesBinding) getMBind()).progress.stepOneText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            }
            // Runs after the theme block, so a non-empty global text color overrides the colors
            // just set, whatever the theme; every text color here goes through
            // SportUtils.parseColorOrWhite.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                ((FragmentCaloricesBinding) getMBind()).goalText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentCaloricesBinding) getMBind()).progress.stepThreeText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentCaloricesBinding) getMBind()).progress.stepTwoText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentCaloricesBinding) getMBind()).progress.stepOneText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                // A null list counts as size 0, so it takes the single-color branch below.
                if ((backGroundColorLists = getBackGroundColorLists()) != null) {
                    size = backGroundColorLists.size();
                } else {
                    size = 0;
                }
                // Exactly two entries give a gradient and any other size uses only the first
                // entry; for example ["#000000", "#FFFFFF"] yields a left-to-right fade from black
                // to white.
                if (size == 2) {
                    int[] colors = new int[2];
                    RealmList firstList = getBackGroundColorLists();
                    colors[0] = SportUtils.parseColorOrWhite(firstList != null ? (String) firstList.get(0) : null);
                    RealmList secondList = getBackGroundColorLists();
                    colors[1] = SportUtils.parseColorOrWhite(secondList != null ? (String) secondList.get(1) : null);
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    ((FragmentCaloricesBinding) getMBind()).contentLayout.setBackground(gradientDrawable);
                } else {
                    // Any size other than two lands here; a null list passes null on to
                    // parseColorOrWhite.
                    RealmList fallbackList = getBackGroundColorLists();
                    ((FragmentCaloricesBinding) getMBind()).contentLayout.setBackgroundColor(SportUtils.parseColorOrWhite(fallbackList != null ? (String) fallbackList.get(0) : null));
                }
            }
        }
    }
}
