/*
 * Sets up a birthday picker screen. initView wires two button listeners and builds a day list and
 * a year list with stepping loops. It also builds twelve localized month names and binds each list
 * to its own MyWheelView. All three wheels share BirthdayWheelListener, which is told which wheel
 * it serves by 0, 1 or 2. The public fields selectedMonth, selectedDay and birthYear start at 1, 1
 * and 1996, and the first two set the starting month and day positions. Theme colors are applied
 * last, in a fixed order: config background and white text first, then a global text color and
 * background that override them.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import app.businesscard.AppUtils;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

import java.util.ArrayList;
import java.util.List;

public final class BirthdayFragment extends BaseFragment<FragmentBirthdayBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once, when the fragment object is constructed, from the UserDataManager singleton.
     */
    public final UserInfo userInfo = UserDataManager.Companion.getInstance().buildUserInfo();
    /**
     * Read once at construction, so initView sees the config value that was current when the
     * fragment was created.
     */
    public final boolean useDefaultColors = AppConfig.Companion.getInstance().useDefaultColors();
    /**
     * 1-based month; initView subtracts 1 for the wheel index, so the value 1 selects position 0,
     * the first month name.
     */
    public int selectedMonth = 1;
    /**
     * Agrees with the year wheel's start index: position 66 counted from 1930 is 1996.
     */
    public int birthYear = 1996;
    public int selectedDay = 1;
    @Override
    public void initView() {
        // Both listeners hold this fragment and differ only by the 0 or 1 flag they are built
        // with.
        getMBind().c.setOnClickListener(new BirthdayButtonListener(this, 0));
        getMBind().b.setOnClickListener(new BirthdayButtonListener(this, 1));
        getMBind().e.a.setImageResource(DrawableIds2.progress_1_select);
        // These text colors are defaults; the theming blocks at the end of initView may overwrite
        // them with white or the global text color.
        getMBind().e.c.setTextColor(getBGGrayColor());
        getMBind().e.d.setTextColor(getTextColor());
        getMBind().e.b.setTextColor(getBGGrayColor());
        ArrayList<String> days = new ArrayList<>();
        List<String> monthList = CollectionsKt.listOf(new String[]{
                DisplayUtils.getString2(StringRes.longjanuary), DisplayUtils.getString2(StringRes.longfebruary),
                DisplayUtils.getString2(StringRes.longmarch), DisplayUtils.getString2(StringRes.longapril),
                DisplayUtils.getString2(StringRes.longmay), DisplayUtils.getString2(StringRes.longjune),
                DisplayUtils.getString2(StringRes.longjuly), DisplayUtils.getString2(StringRes.longaugust),
                 DisplayUtils.getString2(StringRes.longseptember), DisplayUtils.getString2(StringRes.longoctober),
                DisplayUtils.getString2(StringRes.longnovember), DisplayUtils.getString2(StringRes.longdecember)});
        ArrayList<String> years = new ArrayList<>();
        // the step helper receives the list and returns the next i
        for (int i = 1; i < 32; i = AppUtils.addStringAndSum(i, days, i, 1)) {
        }
        // With a step of 1, the day loop above passes i = 1 to 31 to the helper, and this loop
        // passes 1930 to 2018, which is 89 years.
        for (int i = 1930; i < 2019; i = AppUtils.addStringAndSum(i, years, i, 1)) {
        }
        getMBind().f.setTextXOffset(10);
        getMBind().f.setLineSpacingMultiplier(2.0f);
        getMBind().f.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().f.setTextColorCenter(getIconColor());
        // Maps the 1-based day to a 0-based index, so day 1 gives index 0.
        getMBind().f.setCurrentItem(selectedDay - 1);
        getMBind().f.setAdapter(new ArrayWheelAdapter(days));
        // Mode 2 marks this as the day wheel for the shared listener.
        getMBind().f.setOnItemSelectedListener(new BirthdayWheelListener(this, days, 2));

        getMBind().h.setTextXOffset(10);
        getMBind().h.setLineSpacingMultiplier(2.0f);
        getMBind().h.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().h.setTextColorCenter(getIconColor());
        getMBind().h.setCurrentItem(selectedMonth - 1);
        getMBind().h.setAdapter(new ArrayWheelAdapter(monthList));
        // The month, year and day wheels share BirthdayWheelListener and are told apart by 0, 1 and 2.
        // The month listener also receives the day list.
        getMBind().h.setOnItemSelectedListener(new BirthdayWheelListener(this, days, 0));

        getMBind().g.setTextXOffset(10);
        getMBind().g.setLineSpacingMultiplier(2.0f);
        getMBind().g.setCyclic(false);
        // Fixed start index 66: with years beginning at 1930, this is 1996, matching birthYear's
        // starting value without reading the field.
        getMBind().g.setCurrentItem(66);
        getMBind().g.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().g.setTextColorCenter(getIconColor());
        getMBind().g.setAdapter(new ArrayWheelAdapter(years));
        // The year wheel gets the year list, not the day list, together with mode 1.
        getMBind().g.setOnItemSelectedListener(new BirthdayWheelListener(this, years, 1));


        // An empty nav back color ends initView here, which keeps the default colors set above and
        // skips both theming blocks.
        if (Intrinsics.areEqual(getNavBackColor1(), "")) return;
        if (!useDefaultColors) {
            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            // Only the first configured background color is used. A null list or an empty first
            // entry falls back to the white color resource; any other string goes to
            // Color.parseColor.
            String firstColor = backGroundColorLists != null ? backGroundColorLists.get(0) : null;
            getMBind().d.setBackgroundColor((Intrinsics.areEqual(firstColor, "") || TextUtils.isEmpty(firstColor)) ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white) : Color.parseColor(firstColor));
            getMBind().d.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), ColorRes.white_bg_color));
            getMBind().e.d.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            getMBind().e.c.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            getMBind().e.b.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }
        // This block runs after the config block, so when a global text color is set it replaces
        // the white text colors applied just above.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            getMBind().d.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().e.d.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().e.c.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().e.b.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));

            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            // Exactly two entries give a left-to-right gradient from entry 0 to entry 1. Otherwise
            // the else branch colors the background from entry 0, or from null when the list is
            // null.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] drawables = new int[2];
                RealmList<String> startColors = getBackGroundColorLists();
                drawables[0] = ColorUtils.parseColorOrWhite(startColors != null ? startColors.get(0) : null);
                RealmList<String> endColors = getBackGroundColorLists();
                drawables[1] = ColorUtils.parseColorOrWhite(endColors != null ? endColors.get(1) : null);
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, drawables);
                getMBind().a.setBackground(gd);
            } else {
                RealmList<String> colors = getBackGroundColorLists();
                getMBind().a.setBackgroundColor(ColorUtils.parseColorOrWhite(colors != null ? colors.get(0) : null));
            }

        }

    }

    @Override
    public void initInjector() {
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public int getLayoutId() {
        // Layout resource that matches FragmentBirthdayBinding, handed to the base class.
        return LayoutIds.fragment_birthday;
    }

    @Override
    public void viewResume() {
    }

}
