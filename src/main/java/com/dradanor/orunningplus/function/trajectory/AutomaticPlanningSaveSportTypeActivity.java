/*
 * Sets up a themed screen for picking the type of the planning held in the static
 * GpsPlanningHolder.planningBean. All real work happens in initView. It registers for EventBus,
 * recolors the header and text views from the current theme, and paints the background view as a
 * gradient or a flat color. It then attaches numbered SaveSportTypeClickListener instances and
 * shows the marker matching the held type, storing that type in planningType. onDestroy undoes the
 * EventBus registration made in initView, so the two calls stay paired. Every theme value is read
 * again through getThemeColor at each use rather than cached.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBinding;
import com.dradanor.orunningplus.utils.SportUtils;

import org.greenrobot.eventbus.Subscribe;
import bluetooth.event.MessageEvent;
import io.realm.RealmList;
import planning.GpsPlanningHolder;
import res.StringRes;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Each theme colour is read through a separate getThemeColor call, and each read carries its own
 * null check.
 */
public final class AutomaticPlanningSaveSportTypeActivity extends BaseActivity<ActivityPlanningSaveSportTypeBinding> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Set once in initView to 0, 1, 2 or 3, following the planning type, and passed along
     * implicitly because the click listeners receive this activity.
     */
    public int planningType;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_planning_save_sport_type;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Registration happens before any view work and is undone in onDestroy; registering twice
        // without unregistering would make GreenRobot EventBus throw.
        registerEventBus(this);
        DataColorBean dataColorBean = getThemeColor();
        // Recoloring only runs when a theme exists and its global text color is non-null.
        if ((dataColorBean != null ? dataColorBean.getGlobalTextColor() : null) != null) {
            boolean keepDefaultColors = com.google.firebase.sessions.v0_2.r().b();
            DataColorBean themeColor2 = getThemeColor();
            // Recolors unless the theme name is "white" and the boolean read above is true. For
            // example, theme "white" with false still recolors, and theme "dark" recolors whatever
            // the boolean is.
            if (!"white".equals(themeColor2 != null ? themeColor2.getThemeName() : null) || !keepDefaultColors) {
                // Views k and p take the nav background and nav text colors, while t, s, u and r
                // all take the global text color.
                DataColorBean themeColor3 = getThemeColor();
                ((ActivityPlanningSaveSportTypeBinding) getMBind()).k.setBackgroundColor(SportUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getNavBackColor() : null));
                DataColorBean themeColor4 = getThemeColor();
                ((ActivityPlanningSaveSportTypeBinding) getMBind()).p.setTextColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getNavTextColor() : null));
                DataColorBean themeColor5 = getThemeColor();
                ((ActivityPlanningSaveSportTypeBinding) getMBind()).t.setTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
                DataColorBean themeColor6 = getThemeColor();
                ((ActivityPlanningSaveSportTypeBinding) getMBind()).s.setTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGlobalTextColor() : null));
                DataColorBean themeColor7 = getThemeColor();
                ((ActivityPlanningSaveSportTypeBinding) getMBind()).u.setTextColor(SportUtils.parseColorOrWhite(themeColor7 != null ? themeColor7.getGlobalTextColor() : null));
                DataColorBean themeColor8 = getThemeColor();
                ((ActivityPlanningSaveSportTypeBinding) getMBind()).r.setTextColor(SportUtils.parseColorOrWhite(themeColor8 != null ? themeColor8.getGlobalTextColor() : null));
            }
        }

        DataColorBean dataColorBean3 = getThemeColor();
        // Tinting of image a is gated separately from the text colors: it needs a non-null nav
        // image color and a theme name other than "white".
        if ((dataColorBean3 != null ? dataColorBean3.getNavImageColor() : null) != null) {
            DataColorBean dataColorBean4 = getThemeColor();
            if (!"white".equals(dataColorBean4 != null ? dataColorBean4.getThemeName() : null)) {
                ImageView imageView = ((ActivityPlanningSaveSportTypeBinding) getMBind()).a;
                DataColorBean themeColor2 = getThemeColor();
                String navImageColor = themeColor2 != null ? themeColor2.getNavImageColor() : null;
                // An empty string picks R.color.white. Any other value goes to Color.parseColor,
                // which accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for a malformed string.
                imageView.setColorFilter("".equals(navImageColor) && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }

        RealmList backGroundColorLists = getBackGroundColorLists();
        // Exactly two entries give a gradient; any other size goes to the flat-color branch.
        if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
            int[] colors = new int[2];
            RealmList backGroundColorLists2 = getBackGroundColorLists();
            String str = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null;
            // Same empty-or-parse rule as the image tint, applied separately to each of the two
            // entries.
            colors[0] = "".equals(str) && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str);
            RealmList backGroundColorLists3 = getBackGroundColorLists();
            String str2 = backGroundColorLists3 != null ? (String) backGroundColorLists3.get(1) : null;
            colors[1] = "".equals(str2) && TextUtils.isEmpty(str2) ? R.color.white : Color.parseColor(str2);
            // For example, ["#FF0000", "#0000FF"] gives a horizontal fade from red on the left to
            // blue on the right across view j.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).j.setBackground(gradientDrawable);
        } else {
            // Only entry 0 is used here, as a single flat color for j.
            View view = ((ActivityPlanningSaveSportTypeBinding) getMBind()).j;
            RealmList backGroundColorLists4 = getBackGroundColorLists();
            String str3 = backGroundColorLists4 != null ? (String) backGroundColorLists4.get(0) : null;
            view.setBackgroundColor("".equals(str3) && TextUtils.isEmpty(str3) ? R.color.white : Color.parseColor(str3));
        }

        ((ActivityPlanningSaveSportTypeBinding) getMBind()).a.setOnClickListener(new SaveSportTypeClickListener(this, 0));

        ((ActivityPlanningSaveSportTypeBinding) getMBind()).p.setText(AppServices.getContext().getResources().getString(StringRes.rp_route_type));
        ((ActivityPlanningSaveSportTypeBinding) getMBind()).q.setOnClickListener(new SaveSportTypeClickListener(this, 1));

        // Read straight from the shared static holder. A null holder value or a null type falls
        // through to the last branch, so planningType becomes 3.
        GpsAutomaticPlanningBean planningBean = GpsPlanningHolder.planningBean;
        Integer type = planningBean != null ? planningBean.getType() : null;
        // The views pair up as b/c, d/e, f/g and h/i. In each branch, exactly one of b, d, f, h is
        // VISIBLE, and its partner is the only one of c, e, g, i that is GONE. Type 1, for
        // example, shows d and hides e.
        if (type != null && type == 0) {
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).b.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).d.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).f.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).h.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).c.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).e.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).g.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).i.setVisibility(View.VISIBLE);
            // DEFAULT_TYPE equals 0, matching the type value handled by this branch.
            planningType = DEFAULT_TYPE;
        } else if (type != null && type == 1) {
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).b.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).d.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).f.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).h.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).c.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).e.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).g.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).i.setVisibility(View.VISIBLE);
            planningType = 1;
        } else if (type != null && type == 2) {
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).b.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).d.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).f.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).h.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).c.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).e.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).g.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).i.setVisibility(View.VISIBLE);
            planningType = 2;
        } else {
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).b.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).d.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).f.setVisibility(View.GONE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).h.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).c.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).e.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).g.setVisibility(View.VISIBLE);
            ((ActivityPlanningSaveSportTypeBinding) getMBind()).i.setVisibility(View.GONE);
            // Catch-all branch: it covers type 3, any other number and a missing type.
            planningType = 3;
        }

        ((ActivityPlanningSaveSportTypeBinding) getMBind()).l.setOnClickListener(new SaveSportTypeClickListener(this, 2));
        ((ActivityPlanningSaveSportTypeBinding) getMBind()).m.setOnClickListener(new SaveSportTypeClickListener(this, 3));
        ((ActivityPlanningSaveSportTypeBinding) getMBind()).n.setOnClickListener(new SaveSportTypeClickListener(this, 4));
        ((ActivityPlanningSaveSportTypeBinding) getMBind()).o.setOnClickListener(new SaveSportTypeClickListener(this, 5));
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
        // Unregisters after super.onDestroy, balancing the registration made at the start of
        // initView.
        unregisterEventBus(this);
    }

    /**
     * Delivered on the main thread. The body is empty, so a MessageEvent arriving here changes
     * nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent messageEvent) {
    }
}
