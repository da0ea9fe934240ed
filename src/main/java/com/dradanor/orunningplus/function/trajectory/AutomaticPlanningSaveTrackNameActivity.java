/*
 * Sets up a themed screen for naming a track, following the same steps as the sport-type screen.
 * initView registers for EventBus and recolors views d, c, e and g from the theme. It tints image
 * a, paints background view b, and sets e's text to the rp_route_name string. It then wires
 * SaveTrackNameClickListener with codes 0 and 1. No selection state is kept here, and onDestroy
 * pairs the EventBus unregistration with the registration in initView.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBinding;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.utils.SportUtils;

import org.greenrobot.eventbus.Subscribe;
import bluetooth.event.MessageEvent;
import io.realm.RealmList;
import res.StringRes;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Unlike the sport-type screen, initView here keeps no field state; it only styles views and
 * attaches the two listeners.
 */
public final class AutomaticPlanningSaveTrackNameActivity extends BaseActivity<ActivityAutomaticPlanningSaveTrackNameBinding> {
    public static final int DEFAULT_TYPE = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_automatic_planning_save_track_name;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Must stay paired with unregisterEventBus in onDestroy, or the instance stays registered
        // after the screen is gone.
        registerEventBus(this);
        DataColorBean dataColorBean = getThemeColor();
        // Requires a theme with a non-null global text color before any view is recolored.
        if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
            boolean keepDefaultColors = com.google.firebase.sessions.v0_2.r().b();
            DataColorBean themeColor2 = getThemeColor();
            // Skips recoloring only when the theme is named "white" and the boolean read above is
            // true.
            if (!"white".equals(themeColor2 != null ? themeColor2.getThemeName() : null) || !keepDefaultColors) {
                // Views d and c both take the nav background color, and e takes the nav text
                // color.
                DataColorBean themeColor3 = getThemeColor();
                ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).d.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getNavBackColor() : null));
                DataColorBean themeColor4 = getThemeColor();
                ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).c.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getNavBackColor() : null));
                DataColorBean themeColor5 = getThemeColor();
                ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).e.setTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getNavTextColor() : null));
                // g gets the global text color for both its hint and its typed text, so
                // placeholder and entry look the same.
                DataColorBean themeColor6 = getThemeColor();
                ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).g.setHintTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
                DataColorBean themeColor7 = getThemeColor();
                ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).g.setTextColor(SportUtils.parseColorOrWhite(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
            }
        }


        DataColorBean dataColorBean4 = getThemeColor();
        // Tinting a needs a non-null nav image color and a theme not named "white"; it is
        // independent of the text-color check above.
        if ((dataColorBean4 != null ? dataColorBean4.getNavImageColor() : null) != null) {
            DataColorBean dataColorBean5 = getThemeColor();
            if (!"white".equals(dataColorBean5 != null ? dataColorBean5.getThemeName() : null)) {
                ImageView imageView = ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).a;
                DataColorBean themeColor2 = getThemeColor();
                String navImageColor = themeColor2 != null ? themeColor2.getNavImageColor() : null;
                // An empty string gives R.color.white. Otherwise Color.parseColor parses the
                // value, throwing IllegalArgumentException if the format is not recognised.
                imageView.setColorFilter("".equals(navImageColor) && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }

        RealmList backGroundColorLists = getBackGroundColorLists();
        // Two entries make a left-to-right gradient on b, while any other count uses entry 0
        // alone.
        if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
            int[] colors = new int[2];
            RealmList backGroundColorLists2 = getBackGroundColorLists();
            String str = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null;
            colors[0] = "".equals(str) && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str);
            RealmList backGroundColorLists3 = getBackGroundColorLists();
            String str2 = backGroundColorLists3 != null ? (String) backGroundColorLists3.get(1) : null;
            colors[1] = "".equals(str2) && TextUtils.isEmpty(str2) ? R.color.white : Color.parseColor(str2);
            // For example, ["#000000", "#FFFFFF"] gives b a fade from black on the left to white
            // on the right.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).b.setBackground(gradientDrawable);
        } else {
            View view = ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).b;
            RealmList backGroundColorLists4 = getBackGroundColorLists();
            String str3 = backGroundColorLists4 != null ? (String) backGroundColorLists4.get(0) : null;
            view.setBackgroundColor("".equals(str3) && TextUtils.isEmpty(str3) ? R.color.white : Color.parseColor(str3));
        }

       ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).a.setOnClickListener(new SaveTrackNameClickListener(this, 0));
        ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).e.setText(AppServices.getContext().getResources().getString(StringRes.rp_route_name));
        ((ActivityAutomaticPlanningSaveTrackNameBinding) getMBind()).f.setOnClickListener(new SaveTrackNameClickListener(this, 1));
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the superclass teardown to drop the registration made in initView.
        unregisterEventBus(this);
    }

    /**
     * Runs on the main thread with an empty body, so events reach this screen but have no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent messageEvent) {
    }
}
