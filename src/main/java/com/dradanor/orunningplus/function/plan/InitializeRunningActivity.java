/*
 * Sets up the plan-start screen. It picks a title from the TodayDataType intent extra, saves that
 * choice under "select_weeks_km_goals", recolours views from getThemeColor and
 * getBackGroundColorLists, and wires listeners on a calendar, seven weekday text views and two
 * confirm controls. All of this runs in initView, while initData and initInfo stay empty. Weekday
 * views A, y, C, D, B, x and z get WeekToggleClickListener indices 0 to 6 in that order, and all
 * seven share one tinted drawable.
 */
package com.dradanor.orunningplus.function.plan;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import kotlin.jvm.internal.Intrinsics;
import res.StringRes;

import java.util.ArrayList;

public final class InitializeRunningActivity extends BaseActivity<ActivityInitializeRunningBinding> {
    public static final int $stable = 0;

    /**
     * A pattern for year-month-day text with a four-digit year and a two-digit month and day.
     */
    public String dateFormat = "yyyy-MM-dd";
    /**
     * Seven flags named for indices 0 to 6, matching the indices given to the
     * WeekToggleClickListener objects in initView; all start false.
     */
    public boolean selectedDay0;
    public boolean selectedDay1;
    public boolean selectedDay2;
    public boolean selectedDay3;
    public boolean selectedDay4;
    public boolean selectedDay5;
    public boolean selectedDay6;

    public InitializeRunningActivity() {
        new ArrayList<>();
    }

    // Sets bit n in bits when set is true, clears it otherwise.
    public final int toggleBit(int n, int bits, boolean set) {
        // Example: toggleBit(2, 1, true) returns 1 | 4 = 5.
        if (set) {
            return (1 << n) | bits;
        }
        // Example: toggleBit(0, 5, false) returns 5 & ~1 = 4, and clearing a bit that is already
        // clear returns bits unchanged. Java uses only the low five bits of an int shift count, so
        // n = 32 acts like n = 0.
        return (~(1 << n)) & bits;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_initialize_running;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    /**
     * Runs these steps in order: title and stored plan type, header confirm listener, theme
     * colours, back-image tint, calendar listeners, weekday drawable and listeners, then the
     * bottom confirm listener. Each recoloured view re-reads getThemeColor.
     */
    @Override
    public final void initView() {
        // A missing extra reads as 0 and takes the first branch. Values other than 0, 1 and 2 set
        // no title and write nothing to SpUtils.
        int intExtra = getIntent().getIntExtra("TodayDataType", 0);
        if (intExtra != 0) {
            if (intExtra != 1) {
                // Mapping: 0 uses plan_beginner_content1, 1 uses plan_beginner_content2 and 2 uses
                // plan_competitive_content1. Each branch stores its own number under
                // "select_weeks_km_goals", with SpUtils.put taking the value and then the key.
                if (intExtra == 2) {
                    TextView title = ((ActivityInitializeRunningBinding) getMBind()).a.d;
                    int planCompetitiveContent1 = StringRes.plan_competitive_content1;
                    OSportApplication.companion.getClass();
                    // The title text is read from the application context's resources, not the
                    // activity's.
                    String string = AppServices.getAppContext().getResources().getString(planCompetitiveContent1);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    title.setText(string);
                    SpUtils.put(2, "select_weeks_km_goals");
                }
            } else {
                TextView title = ((ActivityInitializeRunningBinding) getMBind()).a.d;
                int planBeginnerContent2 = StringRes.plan_beginner_content2;
                OSportApplication.companion.getClass();
                String string = AppServices.getAppContext().getResources().getString(planBeginnerContent2);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                title.setText(string);
                SpUtils.put(1, "select_weeks_km_goals");
            }
        } else {
            TextView title = ((ActivityInitializeRunningBinding) getMBind()).a.d;
            int planBeginnerContent1 = StringRes.plan_beginner_content1;
            OSportApplication.companion.getClass();
            String string = AppServices.getAppContext().getResources().getString(planBeginnerContent1);
            Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
            title.setText(string);
            SpUtils.put(0, "select_weeks_km_goals");
        }
        ((ActivityInitializeRunningBinding) getMBind()).a.a.setOnClickListener(new WeekConfirmClickListener(this, 0));
        DataColorBean themeColor = getThemeColor();
        String navImageColor = null;
        // All recolouring down to the background block runs only when a theme exists and its
        // global text colour is non-null.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            boolean settingEnabled = v0_2.r().b();
            DataColorBean themeColor1 = getThemeColor();
            // Skips the title and nav bar only when the theme name is "white" and v0_2.r().b()
            // returns true. Every other combination recolours them.
            if (!Intrinsics.areEqual(themeColor1 != null ? themeColor1.getThemeName() : null, "white") || !settingEnabled) {
                TextView title = ((ActivityInitializeRunningBinding) getMBind()).a.d;
                DataColorBean themeColor2 = getThemeColor();
                String navTextColor = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                // An empty string selects R.color.white, and any other value goes to
                // Color.parseColor. Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot read.
                title.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
                // Header view c takes the nav back colour under the same empty-string rule as the
                // title.
                View navBar = ((ActivityInitializeRunningBinding) getMBind()).a.c;
                DataColorBean themeColor3 = getThemeColor();
                String navBackColor = themeColor3 != null ? themeColor3.getNavBackColor() : null;
                navBar.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white
                        : Color.parseColor(navBackColor));
            }
            // Nineteen text views take the global text colour through
            // ColorUtils.parseColorOrWhite, including the seven weekday views wired at the end.
            TextView textView = ((ActivityInitializeRunningBinding) getMBind()).E;
            DataColorBean color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).v;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).m;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).q;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).o;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).s;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).t;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).r;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).n;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).p;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).w;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).A;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).y;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).C;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).D;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).B;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).x;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).z;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            textView = ((ActivityInitializeRunningBinding) getMBind()).u;
            color = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(color != null ? color.getGlobalTextColor() : null));
            // View f takes the home cell background colour.
            View cellBackground = ((ActivityInitializeRunningBinding) getMBind()).f;
            color = getThemeColor();
            cellBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(color != null ? color.getHomeCellBackColor() : null));
            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two entries make a gradient from entry 0 to entry 1. One entry, or three or
            // more, give a solid colour from entry 0 alone, and a null list passes null to
            // parseColorOrWhite.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                colors[0] = ColorUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null);
                io.realm.RealmList backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = ColorUtils.parseColorOrWhite(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null);
                // LEFT_RIGHT puts colors[0] at the left edge and colors[1] at the right edge.
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityInitializeRunningBinding) getMBind()).d.setBackground(gradient);
            } else {
                View background = ((ActivityInitializeRunningBinding) getMBind()).d;
                io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                background.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists1 != null
                        ? (String) backGroundColorLists1.get(0) : null));
            }
        }
        DataColorBean themeColor1 = getThemeColor();
        // Tinting the back image needs only a non-null nav image colour and a theme name other
        // than "white". Unlike the title, it does not consult v0_2.r().b() or the global text
        // colour.
        if ((themeColor1 != null ? themeColor1.getNavImageColor() : null) != null) {
            DataColorBean themeColor2 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor2 != null ? themeColor2.getThemeName() : null, "white")) {
                ImageView back = ((ActivityInitializeRunningBinding) getMBind()).a.a;
                DataColorBean themeColor3 = getThemeColor();
                if (themeColor3 != null) {
                    navImageColor = themeColor3.getNavImageColor();
                }
                // Same rule as the title: an empty string gives R.color.white, and otherwise the
                // value goes to Color.parseColor.
                back.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white
                        : Color.parseColor(navImageColor));
            }
        }
        ((ActivityInitializeRunningBinding) getMBind()).g.setOnCalendarChangeListener(new CalendarMonthLogger());
        ((ActivityInitializeRunningBinding) getMBind()).g.setOneCalendarClickListener(new CalendarDateClickListener(this));
        AppServices companion = OSportApplication.companion;
        companion.getClass();
        // The drawable is loaded once and tinted with ColorRes.remind_repeat_selected. The same
        // Drawable instance is then handed to all seven WeekToggleClickListener objects below.
        Drawable drawable = ContextCompat.getDrawable(AppServices.getAppContext(), DrawableIds2.reminder_custom_select);
        // Throws NullPointerException if the resource cannot be loaded, before any weekday
        // listener is set.
        Intrinsics.checkNotNull(drawable);
        int remindRepeatSelected = ColorRes.remind_repeat_selected;
        companion.getClass();
        drawable.setTint(ContextCompat.getColor(AppServices.getAppContext(), remindRepeatSelected));
        ((ActivityInitializeRunningBinding) getMBind()).A.setOnClickListener(new WeekToggleClickListener(this, drawable, 0));
        ((ActivityInitializeRunningBinding) getMBind()).y.setOnClickListener(new WeekToggleClickListener(this, drawable, 1));
        ((ActivityInitializeRunningBinding) getMBind()).C.setOnClickListener(new WeekToggleClickListener(this, drawable, 2));
        ((ActivityInitializeRunningBinding) getMBind()).D.setOnClickListener(new WeekToggleClickListener(this, drawable, 3));
        ((ActivityInitializeRunningBinding) getMBind()).B.setOnClickListener(new WeekToggleClickListener(this, drawable, 4));
        ((ActivityInitializeRunningBinding) getMBind()).x.setOnClickListener(new WeekToggleClickListener(this, drawable, 5));
        ((ActivityInitializeRunningBinding) getMBind()).z.setOnClickListener(new WeekToggleClickListener(this, drawable, 6));
        ((ActivityInitializeRunningBinding) getMBind()).e.setOnClickListener(new WeekConfirmClickListener(this, 1));
    }

    /**
     * Only rejects a null view; clicks on this screen are handled by the listeners set in
     * initView.
     */
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
