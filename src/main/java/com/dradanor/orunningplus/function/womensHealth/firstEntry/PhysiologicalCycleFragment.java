/*
 * Styles and wires the first women's health setup page. initView colours the title, texts,
 * navigation bar and background from the base fragment's theme getters, and one appID value forces
 * a black bar, a white title and a white back icon. It then sets the title text and registers this
 * fragment as the click listener for both icons. A click on the back icon opens
 * PhysiologyGoalsSettingActivity and posts an analytics event, while the other icon calls
 * showWelecomNext2 from the base class.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.firebase.sessions.AppLogger;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBinding;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import analytics.EventPoster;

import org.greenrobot.eventbus.EventBus;

import kotlin.Lazy;

import io.realm.RealmList;

import res.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class PhysiologicalCycleFragment extends BaseFragment<FragmentAboutPhysiologicalCycleBinding> implements View.OnClickListener {
    {
        // This instance initialiser runs on every construction of the fragment, before any
        // lifecycle callback such as initView.
        Lazy holder = UserDataManager.instance;
        // reading the repository initialises it
        AppLogger.getRepository();
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_about_physiological_cycle;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initView() {
        SportUtils sportUtils = AppConfig.sportUtils;
        String appID = b.j(OSportApplication.Companion, sportUtils);
        // The whole theme block is skipped when the global text colour is the empty string, which
        // leaves the layout's own colours in place.
        if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
            getMBind().titleText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().textPrimary.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
            getMBind().textSecondary.setTextColor(SportUtils.parseColorOrWhite(getgrayTextColor1()));
            Lazy themeHolder = com.dradanor.orunningplus.utils.AppConfig.instance;
            AppLogger.getSettings().init();
            DataColorBean themeColor = getThemeColor();
            // A null theme makes the left side compare null with "white", which is false, so the
            // else branch applies; both conditions must hold for the black bar and white title.
            if (Intrinsics.areEqual(themeColor == null ? null : themeColor.getThemeName(), "white") && Intrinsics.areEqual(appID, "com.dradanor.crivitwatch")) {
                getMBind().navBar.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.black));
                getMBind().titleText.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));

            } else {
                getMBind().titleText.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                getMBind().navBar.setBackgroundColor(SportUtils.parseColorOrWhite(getNavBackColor1()));
            }


            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colours give a left-to-right gradient from the first to the
            // second. Any other count uses the first entry as a flat colour, and a null list
            // passes null to parseColorOrWhite.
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

        // Tints the back icon from the theme only when a nav image colour is set.
        if (!Intrinsics.areEqual(getnavImageColor1(), "")) {
            getMBind().ivMenstrualCycleBack.setColorFilter(SportUtils.parseColorOrWhite(getnavImageColor1()));
        }

        // This check runs after the theme tint, so for this appID the icon ends up white whatever
        // the theme says.
        if (Intrinsics.areEqual(appID, "com.dradanor.crivitwatch")) {
            getMBind().ivMenstrualCycleBack.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }
        String tag = LogConfig.TAG;
        AppLogger.log("usernameFragment  init ");
        getMBind().titleText.setText(AppServices.getAppContext().getResources().getString(StringRes.settings_womensHealth));

        getMBind().ivMenstrualCycleBack.setOnClickListener(this);
        getMBind().ivMenstrualCyclePrevious.setOnClickListener(this);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void viewResume() {

    }

    @Override
    public void onClick(View v) {
        // A null view maps to id 0 before it is compared against the view ids.
        int id = v == null ? 0 : v.getId();

        if (id == ViewIds.iv_menstrual_cycle_back) {  //返回
            // The hosting setup activity is not finished here; the goals settings screen opens on
            // top of it.
            Intent intent = new Intent(getActivity(), PhysiologyGoalsSettingActivity.class);
            startActivity(intent);
            EventPoster.logEvent("event_first_menstrual_cycle_back", EventBus.getDefault());


        } else if (id == ViewIds.iv_menstrual_cycle_previous) {
            // Moving on is left to the base fragment; this page stores nothing before it does.
            showWelecomNext2();
            String tag = LogConfig.TAG;
            AppLogger.log("bt_skipsaveuser  next");
        }

    }
}
