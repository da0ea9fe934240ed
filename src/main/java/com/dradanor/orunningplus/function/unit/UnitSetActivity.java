/*
 * Shows and changes the distance and temperature unit settings. The current choices are read from
 * SpUtils under CURR_UNIT and CURR_UNIT_TEMP, where 0 means km or degrees Celsius and any other
 * value means ft or Fahrenheit. Each of the two update methods mirrors its choice in pairs of
 * bound views, stores a LogBean through RealmExtensionsKt.q, posts a change event on the default
 * EventBus, and passes the new flag to the current AgpsSyncController when one exists. initView
 * calls both methods once, attaches a UnitSetClickListener with indices 0 to 3 to four rows, and
 * then applies the current theme's colors.
 */
package com.dradanor.orunningplus.function.unit;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.ActivityUnitSetBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import poster.EventPoster;

import res.StringRes;

import unitset.UnitSetClickListener;

public final class UnitSetActivity extends BaseActivity<ActivityUnitSetBinding> {
    public static final int DEFAULT_UNIT_INDEX;

    static {
        DEFAULT_UNIT_INDEX = 0;
    }

    /**
     * Reads CURR_UNIT itself rather than taking a parameter, so it shows the new unit only if the
     * value was written to SpUtils before the call. A call with no change still stores a log entry
     * and posts the event.
     */
    public final void updateDistanceUnit() {
        int unit = SpUtils.getInt("CURR_UNIT", 0);
        // 0 shows b and e and hides d and c; any other value does the reverse.
        if (unit == 0) {
            ((ActivityUnitSetBinding) getMBind()).b.setVisibility(0);
            ((ActivityUnitSetBinding) getMBind()).d.setVisibility(8);
            ((ActivityUnitSetBinding) getMBind()).c.setVisibility(8);
            ((ActivityUnitSetBinding) getMBind()).e.setVisibility(0);
            LogBean logBean = new LogBean();
            UserInfo userInfo = (UserInfo) b.g();
            // The date is the value b.e returns for the new LogBean and the user's name, divided
            // by 1000. The name is null when b.g yields no UserInfo.
            logBean.setDate(b.e(logBean, userInfo != null ? userInfo.getName() : null) / 1000);
            logBean.setEventType("distanceUnit");
            // Old and new values are fixed by the branch, not read from storage: a stored 0 always
            // records ft to km, whatever the previous setting was.
            logBean.setOldValue("ft");
            logBean.setNewValue("km");
            RealmExtensionsKt.q(logBean);
        } else {
            ((ActivityUnitSetBinding) getMBind()).b.setVisibility(8);
            ((ActivityUnitSetBinding) getMBind()).d.setVisibility(0);
            ((ActivityUnitSetBinding) getMBind()).c.setVisibility(0);
            ((ActivityUnitSetBinding) getMBind()).e.setVisibility(8);
            LogBean logBean2 = new LogBean();
            UserInfo userInfo2 = (UserInfo) b.g();
            logBean2.setDate(b.e(logBean2, userInfo2 != null ? userInfo2.getName() : null) / 1000);
            logBean2.setEventType("distanceUnit");
            logBean2.setOldValue("km");
            logBean2.setNewValue("ft");
            RealmExtensionsKt.q(logBean2);
        }
        // Posted after the log record is passed to RealmExtensionsKt.q and before the
        // AgpsSyncController is told.
        EventPoster.postEvent("event_change_unit", EventBus.getDefault());
        AgpsSyncController agpsSyncController = com.google.firebase.sessions.settings.b.j().currentManager;
        if (agpsSyncController != null) {
            // The controller gets true for a stored 0 and false otherwise. If currentManager is
            // null, the change is not forwarded.
            agpsSyncController.onMetricUnitChange(SpUtils.getInt("CURR_UNIT", 0) == 0);
        }
    }

    /**
     * Follows the same sequence as updateDistanceUnit for CURR_UNIT_TEMP. A stored 0 shows f and
     * i, hides h and g, records fahrenheit to degreesCelsius, posts event_change_unit_temperature
     * and passes true to onTempChange.
     */
    public final void updateTemperatureUnit() {
        int unit = SpUtils.getInt("CURR_UNIT_TEMP", 0);
        if (unit == 0) {
            ((ActivityUnitSetBinding) getMBind()).f.setVisibility(0);
            ((ActivityUnitSetBinding) getMBind()).h.setVisibility(8);
            ((ActivityUnitSetBinding) getMBind()).g.setVisibility(8);
            ((ActivityUnitSetBinding) getMBind()).i.setVisibility(0);
            LogBean logBean = new LogBean();
            UserInfo userInfo = (UserInfo) b.g();
            logBean.setDate(b.e(logBean, userInfo != null ? userInfo.getName() : null) / 1000);
            logBean.setEventType("temperatureUnit");
            logBean.setNewValue("degreesCelsius");
            logBean.setOldValue("fahrenheit");
            RealmExtensionsKt.q(logBean);
        } else {
            ((ActivityUnitSetBinding) getMBind()).f.setVisibility(8);
            ((ActivityUnitSetBinding) getMBind()).h.setVisibility(0);
            ((ActivityUnitSetBinding) getMBind()).g.setVisibility(0);
            ((ActivityUnitSetBinding) getMBind()).i.setVisibility(8);
            LogBean logBean2 = new LogBean();
            UserInfo userInfo2 = (UserInfo) b.g();
            logBean2.setDate(b.e(logBean2, userInfo2 != null ? userInfo2.getName() : null) / 1000);
            logBean2.setEventType("temperatureUnit");
            logBean2.setNewValue("fahrenheit");
            logBean2.setOldValue("degreesCelsius");
            RealmExtensionsKt.q(logBean2);
        }
        EventPoster.postEvent("event_change_unit_temperature", EventBus.getDefault());
        AgpsSyncController agpsSyncController = com.google.firebase.sessions.settings.b.j().currentManager;
        if (agpsSyncController != null) {
            agpsSyncController.onTempChange(SpUtils.getInt("CURR_UNIT_TEMP", 0) == 0);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_unit_set;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityUnitSetBinding) getMBind()).a;
        String string = getString(StringRes.profile_unit);
        initToolbar(toolbarCommonBinding, string, true);
        // Both update methods run each time the view is initialised, so opening the screen also
        // stores one record of each kind and posts both events.
        updateDistanceUnit();
        updateTemperatureUnit();
        ((ActivityUnitSetBinding) getMBind()).k.setOnClickListener(new UnitSetClickListener(this, 0));
        ((ActivityUnitSetBinding) getMBind()).l.setOnClickListener(new UnitSetClickListener(this, 1));
        ((ActivityUnitSetBinding) getMBind()).m.setOnClickListener(new UnitSetClickListener(this, 2));
        ((ActivityUnitSetBinding) getMBind()).n.setOnClickListener(new UnitSetClickListener(this, 3));
        // Theme colors are applied only when a theme exists and defines a global text color;
        // otherwise the layout's own colors stay.
        if (getThemeColor() != null ? getThemeColor().getGlobalTextColor() != null : false) {
            boolean themeFlag = v0_2.r().b();
            DataColorBean themeColor = getThemeColor();
            // The toolbar text and bar keep their defaults only when the theme is named white and
            // v0_2.r().b() returns true. In every other case they take the theme's nav text and
            // nav back colors.
            if (Intrinsics.areEqual(themeColor != null ? themeColor.getThemeName() : null, "white") && themeFlag) {
            } else {
                TextView textView = ((ActivityUnitSetBinding) getMBind()).a.d;
                DataColorBean themeColor2 = getThemeColor();
                String navTextColor = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                textView.setTextColor((!Intrinsics.areEqual(navTextColor, "") || !TextUtils.isEmpty(navTextColor)) ? Color.parseColor(navTextColor) : R.color.white);
                View view = ((ActivityUnitSetBinding) getMBind()).a.c;
                DataColorBean themeColor3 = getThemeColor();
                String navBackColor = themeColor3 != null ? themeColor3.getNavBackColor() : null;
                view.setBackgroundColor((!Intrinsics.areEqual(navBackColor, "") || !TextUtils.isEmpty(navBackColor)) ? Color.parseColor(navBackColor) : R.color.white);
            }
            // All six labels, o to t, get the global text color through
            // SportUtils.parseColorOrWhite.
            TextView textView2 = ((ActivityUnitSetBinding) getMBind()).o;
            DataColorBean themeColor4 = getThemeColor();
            textView2.setTextColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
            TextView textView3 = ((ActivityUnitSetBinding) getMBind()).p;
            DataColorBean themeColor5 = getThemeColor();
            textView3.setTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
            TextView textView4 = ((ActivityUnitSetBinding) getMBind()).q;
            DataColorBean themeColor6 = getThemeColor();
            textView4.setTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
            TextView textView5 = ((ActivityUnitSetBinding) getMBind()).r;
            DataColorBean themeColor7 = getThemeColor();
            textView5.setTextColor(SportUtils.parseColorOrWhite(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
            TextView textView6 = ((ActivityUnitSetBinding) getMBind()).s;
            DataColorBean themeColor8 = getThemeColor();
            textView6.setTextColor(SportUtils.parseColorOrWhite(themeColor8 != null ? themeColor8.getGlobalTextColor() : null));
            TextView textView7 = ((ActivityUnitSetBinding) getMBind()).t;
            DataColorBean themeColor9 = getThemeColor();
            textView7.setTextColor(SportUtils.parseColorOrWhite(themeColor9 != null ? themeColor9.getGlobalTextColor() : null));
            // A background list of exactly two entries becomes a left-to-right gradient from the
            // first color to the second. Any other list uses only its first entry as a solid
            // color, and a null list passes null to parseColorOrWhite.
            if ((getBackGroundColorLists() == null || getBackGroundColorLists().size() != 2) ? false : true) {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null), SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null)});
                ((ActivityUnitSetBinding) getMBind()).j.setBackground(gradientDrawable);
            } else {
                ((ActivityUnitSetBinding) getMBind()).j.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null));
            }
        }
        // The toolbar icon is tinted with the nav image color only when that color is set and the
        // theme is not named white. This check runs whether or not the global text color check
        // above passed.
        if ((getThemeColor() != null ? getThemeColor().getNavImageColor() : null) != null) {
            DataColorBean themeColor10 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor10 != null ? themeColor10.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivityUnitSetBinding) getMBind()).a.a;
                DataColorBean themeColor11 = getThemeColor();
                String navImageColor = themeColor11 != null ? themeColor11.getNavImageColor() : null;
                imageView.setColorFilter((!Intrinsics.areEqual(navImageColor, "") || !TextUtils.isEmpty(navImageColor)) ? Color.parseColor(navImageColor) : R.color.white);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }
}
