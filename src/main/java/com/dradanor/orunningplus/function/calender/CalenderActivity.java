/*
 * Shows a date-picking screen built around a calendar view and recolors it from the current theme.
 * The constructor fixes two flags for the activity's life: one from v0_2.r().c() and a night flag
 * from the "IS_NIGHT" preference. initView titles the toolbar and attaches change and click
 * listeners to the calendar view. It then themes in two stages: the toolbar and top strip when a
 * global text color exists, then the icons, calendar panels and weekday labels when a nav image
 * color exists. The two flags choose which of two palettes the calendar panels get.
 */
package com.dradanor.orunningplus.function.calender;

import com.dradanor.orunningplus.OSportApplication;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityCalenderBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.Objects;

import kotlin.Lazy;

import strings.StringRes;

import calendar.CalendarChangeListener;
import calendar.CalendarClickListener;

public final class CalenderActivity extends BaseActivity<ActivityCalenderBinding> {
   /**
    * Set once from v0_2.r().c() in the constructor. Together with isNightMode, it picks the
    * calendar palette in initView.
    */
   public final boolean isDarkTheme;
   /**
    * Read from the "IS_NIGHT" boolean preference, or false when unset. As a final field set at
    * construction, it keeps that value even if the preference changes while this screen is open.
    */
   public final boolean isNightMode;

   /**
    * Runs at construction, before any lifecycle callback, so both flags are ready by the time
    * initView reads them. The results of v0_2.r().b() and d() are called but not kept.
    */
   public CalenderActivity() {
      Lazy appConfig = AppConfig.instance;
      v0_2.r().b();
      this.isDarkTheme = v0_2.r().c();
      v0_2.r().d();
      this.isNightMode = SpUtils.getBoolean("IS_NIGHT", false);
   }

   @Override
   public final int getLayoutId() {
      return LayoutIds.activity_calender;
   }

   /**
    * Empty, as is initInfo. The screen is built in initView.
    */
   @Override
   public final void initData() {
   }

   @Override
   public final void initInfo() {
   }

   @Override
   public final void initView() {
      ToolbarCommonBinding toolbarBinding = this.getMBind().includeToolbar;
      int titleId = StringRes.profile_date_pick;
      String title = OSportApplication.Companion.getAppContext().getResources().getString(titleId);
      this.initToolbar(toolbarBinding, title, true);
      this.getIntent().getStringExtra("SELECT_DATE");
      // Listeners are attached before any theming. The click listener gets this activity, while
      // the change listener is built with no arguments.
      this.getMBind().calendarView.setOnCalendarChangeListener(new CalendarChangeListener());
      this.getMBind().calendarView.setOneCalendarClickListener(new CalendarClickListener(this));
      DataColorBean themeColor = this.getThemeColor();
      String lastColor = null;
      // Toolbar and top-strip theming needs a theme bean with a non-null global text color.
      // Without one, both keep their layout colors.
      if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
         Lazy appConfig = AppConfig.instance;
         boolean settingEnabled = v0_2.r().b();
         themeColor = this.getThemeColor();
         // Written in negated form: the toolbar is skipped only when the theme is named "white"
         // and v0_2.r().b() returns true. Any other name, or "white" with false, recolors it.
         if (!Objects.equals(themeColor != null ? themeColor.getThemeName() : null, "white") || !settingEnabled) {
            View toolbarBackground = this.getMBind().includeToolbar.toolbarLayout;
            themeColor = this.getThemeColor();
            String navColor;
            if (themeColor != null) {
               navColor = themeColor.getNavBackColor();
            } else {
               navColor = null;
            }

            int color;
            // Only a nav color exactly equal to "" takes the white resource constant. Any other
            // string goes to Color.parseColor.
            if (Objects.equals(navColor, "") && TextUtils.isEmpty(navColor)) {
               color = com.just.agentweb.R.color.white;
            } else {
               color = Color.parseColor(navColor);
            }

            toolbarBackground.setBackgroundColor(color);
            TextView titleView = this.getMBind().includeToolbar.tvTitle;
            themeColor = this.getThemeColor();
            if (themeColor != null) {
               navColor = themeColor.getNavTextColor();
            } else {
               navColor = null;
            }

            if (Objects.equals(navColor, "") && TextUtils.isEmpty(navColor)) {
               color = com.just.agentweb.R.color.white;
            } else {
               color = Color.parseColor(navColor);
            }

            titleView.setTextColor(color);
         }

         // The top strip takes the nav back color even when the toolbar step above was skipped. So
         // under a "white" theme with the flag true, the strip is recolored while the toolbar
         // keeps its layout color.
         View topBackground = this.getMBind().topBackground;
         themeColor = this.getThemeColor();
         String navBackColor;
         if (themeColor != null) {
            navBackColor = themeColor.getNavBackColor();
         } else {
            navBackColor = null;
         }

         int backColor;
         if (Objects.equals(navBackColor, "") && TextUtils.isEmpty(navBackColor)) {
            backColor = com.just.agentweb.R.color.white;
         } else {
            backColor = Color.parseColor(navBackColor);
         }

         topBackground.setBackgroundColor(backColor);
      }

      themeColor = this.getThemeColor();
      // Icon and calendar theming depends only on a non-null nav image color and a theme not named
      // "white". It runs whether or not the global-text-color block above ran.
      if ((themeColor != null ? themeColor.getNavImageColor() : null) != null) {
         themeColor = this.getThemeColor();
         String themeName = themeColor != null ? themeColor.getThemeName() : null;
         // A null theme name passes this test. Only the exact name "white" skips icon and calendar
         // theming, which leaves the calendar in its layout colors.
         if (!Objects.equals(themeName, "white")) {
            // The light palette applies when neither flag is set: panels take the first background
            // list color and arrows take the nav image color. If either flag is true, the else
            // branch paints the panels with the nav back color instead.
            if (!this.isDarkTheme && !this.isNightMode) {
               ImageView imageView = this.getMBind().calendarView.getMBind().imgPrevious;
               themeColor = this.getThemeColor();
               imageView.setColorFilter(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavImageColor() : null));
               imageView = this.getMBind().calendarView.getMBind().imgNext;
               themeColor = this.getThemeColor();
               imageView.setColorFilter(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavImageColor() : null));
               // Only this branch colors the calendar view itself. The dark branch leaves that
               // view alone and colors its inner panels.
               View backgroundView = this.getMBind().calendarView;
               themeColor = this.getThemeColor();
               io.realm.RealmList colorList;
               String listColor;
               // A missing theme bean or background list gives null, which is passed to
               // ColorUtils.parseColorOrWhite. A present list contributes only its first entry.
               if (themeColor != null && (colorList = themeColor.getBackGroundColorLists()) != null) {
                  listColor = (String) colorList.get(0);
               } else {
                  listColor = null;
               }

               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(listColor));
               imageView = this.getMBind().includeToolbar.imgNav;
               themeColor = this.getThemeColor();
               imageView.setColorFilter(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavImageColor() : null));
               backgroundView = this.getMBind().calendarView.getMBind().lineTop;
               themeColor = this.getThemeColor();
               if (themeColor != null && (colorList = themeColor.getBackGroundColorLists()) != null) {
                  listColor = (String) colorList.get(0);
               } else {
                  listColor = null;
               }

               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(listColor));
               backgroundView = this.getMBind().calendarView.getMBind().headerLayout;
               themeColor = this.getThemeColor();
               if (themeColor != null && (colorList = themeColor.getBackGroundColorLists()) != null) {
                  listColor = (String) colorList.get(0);
               } else {
                  listColor = null;
               }

               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(listColor));
               backgroundView = this.getMBind().calendarView.getMBind().weekLayout;
               themeColor = this.getThemeColor();
               if (themeColor != null && (colorList = themeColor.getBackGroundColorLists()) != null) {
                  listColor = (String) colorList.get(0);
               } else {
                  listColor = null;
               }

               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(listColor));
               backgroundView = this.getMBind().calendarView.getMBind().contentLayout;
               themeColor = this.getThemeColor();
               if (themeColor != null && (colorList = themeColor.getBackGroundColorLists()) != null) {
                  listColor = (String) colorList.get(0);
               } else {
                  listColor = null;
               }

               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(listColor));
               // The weekday and month labels take the global text color in both palettes. Only
               // the panel backgrounds and the icon tint order differ between the branches.
               TextView textView = this.getMBind().calendarView.getMBind().tvSunday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvFriday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvMonth;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvSaturday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvWednesday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvMonday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvTuesday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               // The last label reads its color into lastColor, which is declared before the
               // theming blocks. The dark branch reuses that same variable for the content panel.
               textView = this.getMBind().calendarView.getMBind().tvThursday;
               themeColor = this.getThemeColor();
               if (themeColor != null) {
                  lastColor = themeColor.getGlobalTextColor();
               }

               textView.setTextColor(ColorUtils.parseColorOrWhite(lastColor));
            } else {
               // Dark or night palette: the toolbar nav icon is tinted first, then the calendar
               // arrows, all with the nav image color.
               ImageView imageView = this.getMBind().includeToolbar.imgNav;
               themeColor = this.getThemeColor();
               imageView.setColorFilter(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavImageColor() : null));
               imageView = this.getMBind().calendarView.getMBind().imgPrevious;
               themeColor = this.getThemeColor();
               imageView.setColorFilter(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavImageColor() : null));
               imageView = this.getMBind().calendarView.getMBind().imgNext;
               themeColor = this.getThemeColor();
               imageView.setColorFilter(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavImageColor() : null));
               // The line, header and week panels take the nav back color here, the same value the
               // toolbar background uses when it is recolored.
               View backgroundView = this.getMBind().calendarView.getMBind().lineTop;
               themeColor = this.getThemeColor();
               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavBackColor() : null));
               backgroundView = this.getMBind().calendarView.getMBind().headerLayout;
               themeColor = this.getThemeColor();
               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavBackColor() : null));
               backgroundView = this.getMBind().calendarView.getMBind().weekLayout;
               themeColor = this.getThemeColor();
               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getNavBackColor() : null));
               TextView textView = this.getMBind().calendarView.getMBind().tvSunday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvFriday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvMonth;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvSaturday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvWednesday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvMonday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvTuesday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               textView = this.getMBind().calendarView.getMBind().tvThursday;
               themeColor = this.getThemeColor();
               textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor != null ? themeColor.getGlobalTextColor() : null));
               // The content panel is colored last, after the labels, using lastColor filled from
               // the nav back color. lastColor stays null if the theme bean is gone at this point.
               backgroundView = this.getMBind().calendarView.getMBind().contentLayout;
               themeColor = this.getThemeColor();
               if (themeColor != null) {
                  lastColor = themeColor.getNavBackColor();
               }

               backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(lastColor));
            }
         }
      }
   }

   /**
    * Empty: taps on calendar dates go to the CalendarClickListener set in initView, not to this
    * method.
    */
   @Override
   public void onClick(View v) {
   }
}
