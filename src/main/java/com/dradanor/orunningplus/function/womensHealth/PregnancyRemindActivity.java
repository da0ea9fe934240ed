/*
 * Renders a reminder settings screen whose state comes from an integer stored in SpUtils under
 * "PREGNANCY_REMIND_TIME_DAY". initView themes the title bar, the four option views and the
 * background from the theme colour object. It applies the same crivitwatch and "white" theme
 * override used by the notice fragment. It then attaches IndexedClickListener instances with
 * indices 0 to 4. Finally it sets the visibility of eight bound views according to whether the
 * stored value is 0, 1, 2 or anything else. initData, onClick and initInfo have empty bodies.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.m0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBinding;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;

import app.listeners.IndexedClickListener;

import res.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class PregnancyRemindActivity extends BaseActivity<ActivityPregnancyRemindCycleBinding> {
    /**
     * Default passed to SpUtils.getInt for the "PREGNANCY_REMIND_TIME_DAY" key; because it is 0, a
     * read that returns the default takes the first visibility branch.
     */
    public static final int DEFAULT_REMIND_TIME_DAY = 0;

    @Override
    public final void initView() {
        String phone = b.j(OSportApplication.Companion, m0_2.b);
        // Theming runs only when a theme object exists and its global text colour is non-null;
        // otherwise the layout's own colours are kept for the texts, the title bar and the
        // background.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            // The same global text colour goes to the four option views m, k, l and n, which are
            // also the views given listener indices 1 to 4 below.
            getMBind().m.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            getMBind().k.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            getMBind().l.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            getMBind().n.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()));
            if (Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white") && Intrinsics.areEqual(phone, "com.dradanor.crivitwatch")) {
                getMBind().a.c.setBackgroundColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.black));
                getMBind().a.d.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
            } else {
                getMBind().a.d.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getNavTextColor()));
                getMBind().a.c.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getNavBackColor()));
            }
            // Unlike the notice fragment, the gradient is chosen by the theme name "gray" rather
            // than by list size, reading entries 0 and 1; every other theme uses entry 0 as a flat
            // colour.
            if (Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "gray")){
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                        SportUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0)),
                        SportUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(1))});
                getMBind().j.setBackground(gradientDrawable);
            }else {
                getMBind().j.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : getBackGroundColorLists().get(0)));
            }
        }

        // The nav icon tint is skipped for the "white" theme, which leaves the icon's own colour;
        // the crivitwatch check below can still force white afterwards.
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null) {
            if (!Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(),"white")){
                getMBind().a.a.setColorFilter(SportUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getNavImageColor()));
            }
        }

        if (Intrinsics.areEqual(phone, "com.dradanor.crivitwatch")) {
            getMBind().a.a.setColorFilter(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
        }
        getMBind().a.d.setText(AppServices.getAppContext().getResources().getString(StringRes.reminders_remind));
        // Each listener receives this activity and a distinct index: 0 for the title-bar icon a.a,
        // then 1 to 4 for m, k, l and n in that order.
        getMBind().a.a.setOnClickListener(new IndexedClickListener(this, 0));
        getMBind().m.setOnClickListener(new IndexedClickListener(this, 1));
        getMBind().k.setOnClickListener(new IndexedClickListener(this, 2));
        getMBind().l.setOnClickListener(new IndexedClickListener(this, 3));
        getMBind().n.setOnClickListener(new IndexedClickListener(this, 4));
        // The preference is read again for each comparison, so up to three reads happen. Example:
        // a stored 2 fails the first two tests and reaches the third branch.
        if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", DEFAULT_REMIND_TIME_DAY) == 0) {
            // Across the four branches the stored value picks one pair: 0 shows b and hides c, 1
            // shows d and hides e, 2 shows f and hides g, and anything else shows h and hides i.
            // The other three of b, d, f and h are hidden, and the other three of c, e, g and i
            // are shown.
            getMBind().b.setVisibility(View.VISIBLE);
            getMBind().d.setVisibility(View.GONE);
            getMBind().f.setVisibility(View.GONE);
            getMBind().h.setVisibility(View.GONE);
            getMBind().c.setVisibility(View.GONE);
            getMBind().e.setVisibility(View.VISIBLE);
            getMBind().g.setVisibility(View.VISIBLE);
            getMBind().i.setVisibility(View.VISIBLE);
        } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", DEFAULT_REMIND_TIME_DAY) == 1) {
            getMBind().b.setVisibility(View.GONE);
            getMBind().d.setVisibility(View.VISIBLE);
            getMBind().f.setVisibility(View.GONE);
            getMBind().h.setVisibility(View.GONE);
            getMBind().c.setVisibility(View.VISIBLE);
            getMBind().e.setVisibility(View.GONE);
            getMBind().g.setVisibility(View.VISIBLE);
            getMBind().i.setVisibility(View.VISIBLE);
        } else if (SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", DEFAULT_REMIND_TIME_DAY) == 2) {
            getMBind().b.setVisibility(View.GONE);
            getMBind().d.setVisibility(View.GONE);
            getMBind().f.setVisibility(View.VISIBLE);
            getMBind().h.setVisibility(View.GONE);
            getMBind().c.setVisibility(View.VISIBLE);
            getMBind().e.setVisibility(View.VISIBLE);
            getMBind().g.setVisibility(View.GONE);
            getMBind().i.setVisibility(View.VISIBLE);
        } else {
            getMBind().b.setVisibility(View.GONE);
            getMBind().d.setVisibility(View.GONE);
            getMBind().f.setVisibility(View.GONE);
            getMBind().h.setVisibility(View.VISIBLE);
            getMBind().c.setVisibility(View.VISIBLE);
            getMBind().e.setVisibility(View.VISIBLE);
            getMBind().g.setVisibility(View.VISIBLE);
            getMBind().i.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {

    }

    public void onClick(View v) {

    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_pregnancy_remind_cycle;
    }

    @Override
    public final void initInfo() {
    }

}
