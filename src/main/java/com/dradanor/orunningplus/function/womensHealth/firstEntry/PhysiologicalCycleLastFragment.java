/*
 * Collects the date of the last menstrual period with three wheels for day, month and year.
 * initView seeds the selection from today and applies the same theme colouring as the other setup
 * pages. It then fills the wheels and attaches select and touch listeners that receive this
 * fragment and the wheel's index. On the next icon, onClick passes the selected day, month and
 * year to a helper and parses the result with the pattern dd-MM-yyyy. A date before now is stored
 * on the MenstruationBean loaded at construction, saved through the repository and followed by
 * showWelecomNext2; otherwise a toast reports a future date. The back icon calls
 * showWelecomPrevious2.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.DateFormatter;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import app.businesscard.AppUtils;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import io.realm.RealmList;

import ui.listener.CycleLastTouchListener;
import ui.listener.CycleWheelSelectListener;

import logging.LogUtil;

import res.StringRes;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PhysiologicalCycleLastFragment extends BaseFragment<FragmentAboutPhysiologicalCycleLastBinding> implements View.OnClickListener {
    //用于获取最后生理周期的日期
    public static final int zero = 0;
    /**
     * These defaults are replaced in initView before the wheels are built, and onClick reads all
     * three fields to form the date.
     */
    public int selectedMonth = 6;
    public int selectedDay = 1;
    public int selectedYear = 2022;
    /**
     * Loaded once from the repository when the fragment is constructed; onClick sets its last
     * period date and saves this same instance.
     */
    public final MenstruationBean menstruation;


    {
        Lazy holder = UserDataManager.instance;
        this.menstruation = AppLogger.getRepository().getMenstruationBean();
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_about_physiological_cycle_last;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initView() {
        Object formatter = DateUtils.formatter;
        // The selection starts at today's year, month and day, and these values also position the
        // wheels below.
        this.selectedYear = DateFormatter.getYear(new Date());
        this.selectedMonth = DateFormatter.getMonth(new Date());
        this.selectedDay = AppUtils.getTodayDayIndex();
        SportUtils sportUtils = AppConfig.sportUtils;
        String appID = b.j(OSportApplication.Companion, sportUtils);
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            getMBind().textPrimary.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().textSecondary.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            DataColorBean themeColor = getThemeColor();
            // Both a white theme and this appID are needed for the black bar and white title; a
            // null theme fails the first check and falls to the else branch.
            if (Intrinsics.areEqual(themeColor == null ? null : themeColor.getThemeName(), "white") && Intrinsics.areEqual(appID, "com.dradanor.crivitwatch")) {
                getMBind().navBar.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.black));
                getMBind().titleText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));

            } else {
                getMBind().titleText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                getMBind().navBar.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()));
            }


            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            // Two colours make a left-to-right gradient. Any other count, or a null list, gives a
            // flat colour taken from the first entry or from null.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList<String> firstColorLists = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(firstColorLists == null ? null : firstColorLists.get(0));
                RealmList<String> secondColorLists = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(secondColorLists == null ? null : secondColorLists.get(1));

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().backgroundView.setBackground(gradientDrawable);
            } else {
                RealmList<String> colorLists = getBackGroundColorLists();
                getMBind().backgroundView.setBackgroundColor(SportUtils.parseColorOrWhite(colorLists == null ? null : colorLists.get(0)));

            }


        }

        if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
            getMBind().ivMenstrualCycleLastBack.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()));
        }

        // This check runs after the theme tint, so for this appID the back icon is white
        // regardless of the theme.
        if (Intrinsics.areEqual(appID, "com.dradanor.crivitwatch")) {
            getMBind().ivMenstrualCycleLastBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }


        // The day labels are fixed, so the day wheel always offers 31 entries whatever month is
        // chosen.
        ArrayList<String> dayList = new ArrayList<>();
        // Month labels come from string resources in calendar order, so wheel position 0 is
        // January and position 11 is December.
        List<String> monthList = CollectionsKt.listOf(new String[]{
                DisplayUtils.getString(StringRes.longjanuary), DisplayUtils.getString(StringRes.longfebruary),
                DisplayUtils.getString(StringRes.longmarch), DisplayUtils.getString(StringRes.longapril),
                DisplayUtils.getString(StringRes.longmay), DisplayUtils.getString(StringRes.longjune),
                DisplayUtils.getString(StringRes.longjuly), DisplayUtils.getString(StringRes.longaugust),
                DisplayUtils.getString(StringRes.longseptember), DisplayUtils.getString(StringRes.longoctober),
                DisplayUtils.getString(StringRes.longnovember), DisplayUtils.getString(StringRes.longdecember)});
        ArrayList<String> year_list = new ArrayList<>();
        // days 1 to 31
        for (int i = 1; i < 32; i = AppUtils.addStringAndSum(i, dayList, i, 1)) {
        }
        // previous and current year
        int currentYear = this.selectedYear;
        // For a current year Y the list holds Y-1 then Y, so year wheel positions 0 and 1 stand
        // for last year and this year.
        for (int year = currentYear - 1; year <= currentYear; year++) {
            year_list.add(String.valueOf(year));
        }

        getMBind().dayWheel.setTextXOffset(10);
        getMBind().dayWheel.setLineSpacingMultiplier(2.0f);
        getMBind().dayWheel.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().dayWheel.setTextColorCenter(getIconColor());
        // The wheel is set one below the selected day, because day 1 sits at position 0 of
        // dayList.
        getMBind().dayWheel.setCurrentItem(selectedDay - 1);
        getMBind().dayWheel.setAdapter(new ArrayWheelAdapter<String>(dayList));
        // Each selection listener receives this fragment, a label list and a wheel index: 0 for
        // the day wheel, 1 for the month wheel and 2 for the year wheel.
        getMBind().dayWheel.setOnItemSelectedListener(new CycleWheelSelectListener(this, dayList, 0));


        getMBind().monthWheel.setTextXOffset(10);
        getMBind().monthWheel.setLineSpacingMultiplier(2.0f);
        getMBind().monthWheel.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().monthWheel.setTextColorCenter(getIconColor());
        getMBind().monthWheel.setCurrentItem(selectedMonth - 1);
        getMBind().monthWheel.setAdapter(new ArrayWheelAdapter<String>(monthList));
        getMBind().monthWheel.setOnItemSelectedListener(new CycleWheelSelectListener(this, dayList, 1));


        getMBind().yearWheel.setTextXOffset(10);
        getMBind().yearWheel.setLineSpacingMultiplier(2.0f);
        getMBind().yearWheel.setCyclic(false);
        getMBind().yearWheel.setCurrentItem(this.selectedYear - 1930);
        getMBind().yearWheel.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().yearWheel.setTextColorCenter(getIconColor());
        getMBind().yearWheel.setAdapter(new ArrayWheelAdapter<String>(year_list));
        getMBind().yearWheel.setOnItemSelectedListener(new CycleWheelSelectListener(this, year_list, 2));



        String tag = LogConfig.TAG;
        AppLogger.log("usernameFragment  init ");
        getMBind().titleText.setText(AppServices.getAppContext().getResources().getString(StringRes.settings_womensHealth));
        getMBind().ivMenstrualCycleLastBack.setOnClickListener(this);
        getMBind().ivMenstrualCyclePreviousLast.setOnClickListener(this);

        // The touch listeners use the same 0, 1 and 2 wheel indices as the selection listeners.
        getMBind().dayWheel.setOnTouchListener(new CycleLastTouchListener(this, zero));
        getMBind().monthWheel.setOnTouchListener(new CycleLastTouchListener(this, 1));
        getMBind().yearWheel.setOnTouchListener(new CycleLastTouchListener(this, 2));
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void viewResume() {

    }

    @Override
    public void onClick(View v) {
        try {
            int id = v == null ? 0 : v.getId();

            if (id == ViewIds.iv_menstrual_cycle_last_back) {  //返回
                showWelecomPrevious2();

            } else if (id == ViewIds.iv_menstrual_cycle_previous_last) {

                // SimpleDateFormat is lenient by default, so a day past the month's end rolls into
                // the next month; for example day 31 of month 2 in a non-leap year parses as 3
                // March.
                Date date = new SimpleDateFormat("dd-MM-yyyy").parse(b.i(selectedDay, "-", selectedMonth, "-", this.selectedYear));
                // The parsed date is midnight of the chosen day, so picking today compares as
                // later than that midnight and is accepted; any later day gives a non-positive
                // result and is rejected.
                int com2 = new Date().compareTo(date);

                if (com2 > 0) {
                    menstruation.setLastTimeMenstruation(date);
                    Lazy holder = UserDataManager.instance;
                    // Saves the same bean instance that was loaded at construction, after the new
                    // date has been set on it.
                    AppLogger.getRepository().saveMenstruation(menstruation);
                    showWelecomNext2();
                } else {
                    // On this path nothing is saved and the page does not advance.
                    String d = AppServices.getAppContext().getResources().getString(StringRes.select_future_date);
                    showToast(d);
                }


                String tag = LogConfig.TAG;
                // Runs for both outcomes, after either the save or the toast.
                LogUtil.log("bt_skipsaveuser  next", date);
            }

        } catch (Throwable th) {
            // Any failure, including a ParseException from parse, leaves onClick unchanged and
            // unwrapped, because sneakyThrow throws the original object.
            throw sneakyThrow(th);
        }

    }

    // rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
