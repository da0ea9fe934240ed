/*
 * Builds the screen for adding or editing a reminder, binding the layout's controls and mirroring
 * their state into a RemindPresenter. The constructor creates the presenter, attaches this
 * activity as its view and picks type index 3 (sport) as the default. initView wires click
 * listeners and applies theme colours. initData, when a RemindBean arrives under the "remind"
 * extra, restores its repeat days, time and type into the views, the flags and the presenter.
 * onStop detaches the activity from the presenter.
 */
package com.dradanor.orunningplus.function.main.remind;

import com.dradanor.orunningplus.OSportApplication;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.businesscard.AppUtils;
import kotlin.Lazy;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import remind.ui.RemindPresenter;
import remind.ui.RemindView;

public final class AddRemindActivity extends BaseActivity<ActivityAddRemindBinding> implements RemindView {

    /**
     * One flag per weekday. initData fills them from positions 0 (Sunday) to 6 (Saturday) of the
     * bean's repeat string.
     */
    public boolean repeatSunday;
    public boolean repeatTuesday;
    public boolean repeatWednesday;
    public boolean repeatThursday;
    public boolean repeatFriday;
    public boolean repeatSaturday;
    public boolean repeatMonday;

    /**
     * Reminder type flags. Sport starts selected to match setDefaultIndex(3) in the constructor,
     * because type 3 is the sport case in initData's switch.
     */
    public boolean sportSelected = true;
    public boolean sleepSelected;
    public boolean eatSelected;
    public boolean medicineSelected;
    public boolean wakeupSelected;
    public boolean meetingSelected;

    /**
     * Fixed once per instance in the constructor. It gates two theme branches in initView.
     */
    public final boolean isGojiVersion;

    /**
     * These start as raw colour resource ids. initView replaces both with resolved ARGB colours:
     * parsed from the theme when a global text colour exists, otherwise through
     * ContextCompat.getColor.
     */
    public int cellBackColor;
    public int textColor;

    public AddRemindActivity() {
        Lazy sharedInstance = com.dradanor.orunningplus.utils.AppConfig.instance;
        // Computed before any other field, so every later read in initView sees the final value.
        this.isGojiVersion = v0_2.r().b();
        this.cellBackColor = ColorRes.colorPrimary;
        this.textColor = ColorRes.white_date_text_color;
        this.presenter = new RemindPresenter();
        getPresenter().setView(this);
        // Runs after setView. It mirrors the sportSelected default above, so a new reminder with
        // no extra starts as type 3.
        getPresenter().setDefaultIndex(3);
    }

    public RemindPresenter presenter;

    /**
     * Returns the presenter or throws Kotlin's UninitializedPropertyAccessException when the field
     * is null. The trailing return null is never reached.
     */
    public final RemindPresenter getPresenter() {
        RemindPresenter remindPresenter = this.presenter;
        if (remindPresenter != null) {
            return remindPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        return null;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_add_remind;
    }

    /**
     * Gives the eight type and nav views (z, A, e, d, a, b, f, c) AddRemindClickListener instances
     * indexed 0 to 7. It gives the seven weekday views one shared tinted drawable plus their own
     * index, then colours the screen from the theme. The weekday order v, t, x, y, w, s, u gets
     * indices 5, 6, 0, 1, 2, 3, 4. It is the same view order that initData uses for Sunday through
     * Saturday.
     */
    @Override
    public void initView() {
        ((ActivityAddRemindBinding) getMBind()).z.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 0));
        ((ActivityAddRemindBinding) getMBind()).A.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 1));

        ((ActivityAddRemindBinding) getMBind()).e.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 2));
        ((ActivityAddRemindBinding) getMBind()).d.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 3));
        ((ActivityAddRemindBinding) getMBind()).a.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 4));
        ((ActivityAddRemindBinding) getMBind()).b.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 5));
        ((ActivityAddRemindBinding) getMBind()).f.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 6));
        ((ActivityAddRemindBinding) getMBind()).c.setOnClickListener(new AddRemindClickListener(AddRemindActivity.this, 7));
        // tinted background shown for selected repeat days
        Drawable mDrawable = ContextCompat.getDrawable(OSportApplication.Companion.getAppContext(), DrawableIds2.reminder_custom_select);
        // getDrawable may return null. The tint and the listeners below need a real drawable, so a
        // missing resource fails here.
        Intrinsics.checkNotNull(mDrawable);
        int i = ColorRes.remind_repeat_selected;
        mDrawable.setTint(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), i));
        ((ActivityAddRemindBinding) getMBind()).v.setOnClickListener(new AddRemindDayClickListener(AddRemindActivity.this, mDrawable, 5));
        ((ActivityAddRemindBinding) getMBind()).t.setOnClickListener(new AddRemindDayClickListener(AddRemindActivity.this, mDrawable, 6));
        ((ActivityAddRemindBinding) getMBind()).x.setOnClickListener(new AddRemindDayClickListener(AddRemindActivity.this, mDrawable, 0));
        ((ActivityAddRemindBinding) getMBind()).y.setOnClickListener(new AddRemindDayClickListener(AddRemindActivity.this, mDrawable, 1));
        ((ActivityAddRemindBinding) getMBind()).w.setOnClickListener(new AddRemindDayClickListener(AddRemindActivity.this, mDrawable, 2));
        ((ActivityAddRemindBinding) getMBind()).s.setOnClickListener(new AddRemindDayClickListener(AddRemindActivity.this, mDrawable, 3));
        ((ActivityAddRemindBinding) getMBind()).u.setOnClickListener(new AddRemindDayClickListener(AddRemindActivity.this, mDrawable, 4));

        // The theme branch is chosen only by whether a global text colour is set. Without one, the
        // else branch falls back to the resource colours and leaves the text views and background
        // untouched.
        DataColorBean themeColor = getThemeColor();
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            // The nav title and the A text take the theme nav colour in every build except Goji.
            // In the Goji build, only the com.dradanor.gojiactive package takes it.
            if (!isGojiVersion || Intrinsics.areEqual(getPackageName(), "com.dradanor.gojiactive")) {
                TextView textView = ((ActivityAddRemindBinding) getMBind()).p;
                DataColorBean themeColor2 = getThemeColor();
                // White is picked only when the nav text colour is exactly the empty string. Any
                // other value, including null, goes to Color.parseColor. For example, "#FF3366" is
                // parsed, while "" gives the white resource.
                textView.setTextColor(Intrinsics.areEqual(themeColor2 != null ? themeColor2.getNavTextColor() : null, "") && TextUtils.isEmpty(themeColor2 != null ? themeColor2.getNavTextColor() : null) ? com.just.agentweb.R.color.white : Color.parseColor(themeColor2 != null ? themeColor2.getNavTextColor() : null));
                TextView textView2 = ((ActivityAddRemindBinding) getMBind()).A;
                DataColorBean themeColor3 = getThemeColor();
                textView2.setTextColor(Intrinsics.areEqual(themeColor3 != null ? themeColor3.getNavTextColor() : null, "") && TextUtils.isEmpty(themeColor3 != null ? themeColor3.getNavTextColor() : null) ? com.just.agentweb.R.color.white : Color.parseColor(themeColor3 != null ? themeColor3.getNavTextColor() : null));
            }

            // z takes the global text colour. The secondary labels o, q, i, j, k, l, m, n and r
            // take the gray text colour, each parsed through SportUtils.parseColorOrWhite.
            TextView textView3 = ((ActivityAddRemindBinding) getMBind()).z;
            DataColorBean themeColor4 = getThemeColor();
            textView3.setTextColor(SportUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getGlobalTextColor() : null));
            TextView textView4 = ((ActivityAddRemindBinding) getMBind()).o;
            DataColorBean themeColor5 = getThemeColor();
            textView4.setTextColor(SportUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGrayTextColor() : null));
            TextView textView5 = ((ActivityAddRemindBinding) getMBind()).q;
            DataColorBean themeColor6 = getThemeColor();
            textView5.setTextColor(SportUtils.parseColorOrWhite(themeColor6 != null ? themeColor6.getGrayTextColor() : null));
            TextView textView6 = ((ActivityAddRemindBinding) getMBind()).i;
            DataColorBean themeColor7 = getThemeColor();
            textView6.setTextColor(SportUtils.parseColorOrWhite(themeColor7 != null ? themeColor7.getGrayTextColor() : null));
            TextView textView7 = ((ActivityAddRemindBinding) getMBind()).j;
            DataColorBean themeColor8 = getThemeColor();
            textView7.setTextColor(SportUtils.parseColorOrWhite(themeColor8 != null ? themeColor8.getGrayTextColor() : null));
            TextView textView8 = ((ActivityAddRemindBinding) getMBind()).k;
            DataColorBean themeColor9 = getThemeColor();
            textView8.setTextColor(SportUtils.parseColorOrWhite(themeColor9 != null ? themeColor9.getGrayTextColor() : null));
            TextView textView9 = ((ActivityAddRemindBinding) getMBind()).l;
            DataColorBean themeColor10 = getThemeColor();
            textView9.setTextColor(SportUtils.parseColorOrWhite(themeColor10 != null ? themeColor10.getGrayTextColor() : null));
            TextView textView10 = ((ActivityAddRemindBinding) getMBind()).m;
            DataColorBean themeColor11 = getThemeColor();
            textView10.setTextColor(SportUtils.parseColorOrWhite(themeColor11 != null ? themeColor11.getGrayTextColor() : null));
            TextView textView11 = ((ActivityAddRemindBinding) getMBind()).n;
            DataColorBean themeColor12 = getThemeColor();
            textView11.setTextColor(SportUtils.parseColorOrWhite(themeColor12 != null ? themeColor12.getGrayTextColor() : null));
            TextView textView12 = ((ActivityAddRemindBinding) getMBind()).r;
            DataColorBean themeColor13 = getThemeColor();
            textView12.setTextColor(SportUtils.parseColorOrWhite(themeColor13 != null ? themeColor13.getGrayTextColor() : null));

            DataColorBean themeColor14 = getThemeColor();
            // Stores the parsed home cell colour and global text colour on the instance, replacing
            // the resource ids set in the constructor.
            cellBackColor = SportUtils.parseColorOrWhite(themeColor14 != null ? themeColor14.getHomeCellBackColor() : null);

            DataColorBean themeColor15 = getThemeColor();
            textColor = SportUtils.parseColorOrWhite(themeColor15 != null ? themeColor15.getGlobalTextColor() : null);

            // Exactly two background entries give a left-to-right gradient on g. For example,
            // ["#112233", "#445566"] fades from the first colour to the second. One entry, three
            // entries or a null list take the else path.
            if (getBackGroundColorLists() != null ? getBackGroundColorLists().size() == 2 : false) {
                int[] colors = new int[2];
                RealmList<String> backGroundColorLists = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists != null ? backGroundColorLists.get(0) : null);
                RealmList<String> backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? backGroundColorLists2.get(1) : null);

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityAddRemindBinding) getMBind()).g.setBackground(gradientDrawable);
            } else {
                // Without a two-entry list, g gets a solid colour from the first entry. A null
                // list passes null to parseColorOrWhite.
                View view = ((ActivityAddRemindBinding) getMBind()).g;
                RealmList<String> backGroundColorLists3 = getBackGroundColorLists();
                view.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists3 != null ? backGroundColorLists3.get(0) : null));
            }
        } else {
            // This fallback resolves both colours against this activity's context rather than the
            // application context used for the drawables.
            cellBackColor = ContextCompat.getColor(AddRemindActivity.this, ColorRes.colorPrimary);
            textColor = ContextCompat.getColor(AddRemindActivity.this, ColorRes.white_date_text_color);
        }

        DataColorBean themeColor2 = getThemeColor();
        // The nav background is touched only when the theme has a nav image colour set.
        if ((themeColor2 != null ? themeColor2.getNavImageColor() : null) != null) {
            DataColorBean themeColor3 = getThemeColor();
            // The only case skipped is the Goji build with the theme named "white". A non-Goji
            // build with theme "white", or the Goji build with any other theme, still gets the nav
            // background. The empty-string rule for it matches the nav text colour above.
            if (!Intrinsics.areEqual(themeColor3 != null ? themeColor3.getThemeName() : null, "white") || !isGojiVersion) {
                View view2 = ((ActivityAddRemindBinding) getMBind()).h;
                DataColorBean themeColor4 = getThemeColor();
                view2.setBackgroundColor(Intrinsics.areEqual(themeColor4 != null ? themeColor4.getNavBackColor() : null, "") && TextUtils.isEmpty(themeColor4 != null ? themeColor4.getNavBackColor() : null) ? com.just.agentweb.R.color.white : Color.parseColor(themeColor4 != null ? themeColor4.getNavBackColor() : null));
            }
        }
    }

    /**
     * Runs only for an existing reminder passed under "remind". Without that extra the defaults
     * from the constructor and initView stay. It passes the incoming bean to RemindDeleteQuery
     * through the Realm extension call, then restores the form from the bean's fields.
     */
    @Override
    public void initData() {
        RemindBean remindBean = (RemindBean) getIntent().getParcelableExtra("remind");
        if (remindBean != null) {
            RealmExtensionsKt.b(new RemindBean(), new RemindDeleteQuery(remindBean));
            String repeat = remindBean.getRepeat();
            Intrinsics.checkNotNull(repeat);
            // Each flag compares the one-character slice at positions i to i+1 of repeat with "1".
            // For example, "1000001" sets only Sunday and Saturday. repeat must be non-null, which
            // checkNotNull enforces just above.
            repeatSunday = AppUtils.substringEquals(repeat, 0, 1, "substring(...)", "1");
            repeatMonday = AppUtils.substringEquals(repeat, 1, 2, "substring(...)", "1");
            repeatTuesday = AppUtils.substringEquals(repeat, 2, 3, "substring(...)", "1");
            repeatWednesday = AppUtils.substringEquals(repeat, 3, 4, "substring(...)", "1");
            repeatThursday = AppUtils.substringEquals(repeat, 4, 5, "substring(...)", "1");
            repeatFriday = AppUtils.substringEquals(repeat, 5, 6, "substring(...)", "1");
            repeatSaturday = AppUtils.substringEquals(repeat, 6, 7, "substring(...)", "1");
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("showReminderDays  isRepeatTue " + repeatTuesday + "  " + repeat);

            // A separately tinted copy of the same drawable resource used in initView, applied to
            // each selected day below.
            Drawable mDrawable = ContextCompat.getDrawable(OSportApplication.Companion.getAppContext(), DrawableIds2.reminder_custom_select);
            Intrinsics.checkNotNull(mDrawable);
            int i = ColorRes.remind_repeat_selected;
            mDrawable.setTint(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), i));

            // The presenter setters do not follow calendar order. Sunday goes to setRepeatDay1,
            // Monday to 2, Tuesday to 3, Wednesday to setRepeatWed, Thursday to 5, Friday to 6 and
            // Saturday to setRepeatDay0. Each is given 1 or 0, and the matching view gets the
            // tinted or unselected background.
            if (repeatSunday) {
                getPresenter().setRepeatDay1(1);
                ((ActivityAddRemindBinding) getMBind()).v.setBackground(mDrawable);
            } else {
                getPresenter().setRepeatDay1(0);
                ((ActivityAddRemindBinding) getMBind()).v.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
            }

            if (repeatMonday) {
                getPresenter().setRepeatDay2(1);
                ((ActivityAddRemindBinding) getMBind()).t.setBackground(mDrawable);
            } else {
                getPresenter().setRepeatDay2(0);
                ((ActivityAddRemindBinding) getMBind()).t.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
            }

            if (repeatTuesday) {
                getPresenter().setRepeatDay3(1);
                ((ActivityAddRemindBinding) getMBind()).x.setBackground(mDrawable);
            } else {
                getPresenter().setRepeatDay3(0);
                ((ActivityAddRemindBinding) getMBind()).x.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
            }

            if (repeatWednesday) {
                getPresenter().setRepeatWed(1);
                ((ActivityAddRemindBinding) getMBind()).y.setBackground(mDrawable);
            } else {
                getPresenter().setRepeatWed(0);
                ((ActivityAddRemindBinding) getMBind()).y.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
            }

            if (repeatThursday) {
                getPresenter().setRepeatDay5(1);
                ((ActivityAddRemindBinding) getMBind()).w.setBackground(mDrawable);
            } else {
                getPresenter().setRepeatDay5(0);
                ((ActivityAddRemindBinding) getMBind()).w.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
            }

            if (repeatFriday) {
                getPresenter().setRepeatDay6(1);
                ((ActivityAddRemindBinding) getMBind()).s.setBackground(mDrawable);
            } else {
                getPresenter().setRepeatDay6(0);
                ((ActivityAddRemindBinding) getMBind()).s.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
            }

            // Saturday closes the loop at setRepeatDay0, using view u, which initView registered
            // with day index 4.
            if (repeatSaturday) {
                getPresenter().setRepeatDay0(1);
                ((ActivityAddRemindBinding) getMBind()).u.setBackground(mDrawable);
            } else {
                getPresenter().setRepeatDay0(0);
                ((ActivityAddRemindBinding) getMBind()).u.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
            }

            // Hour and minute are converted with String.valueOf, so there is no zero padding. For
            // example, 7:05 reaches the presenter as "7" and "5".
            getPresenter().setReminderTime(String.valueOf(remindBean.getStartHour()), String.valueOf(remindBean.getStartMinute()));

            Integer type = remindBean.getType();
            Intrinsics.checkNotNull(type);
            int intValue = type;
            // Clearing every flag and icon first leaves at most one type selected after the
            // switch, and drops the constructor's sport default.
            resetTypeIcons();
            // Types 1 to 6 map to wakeup, meeting, sport, eat, medicine and sleep. Any other value
            // leaves all six flags false and every icon unselected.
            switch (intValue) {
                case 1: {
                    wakeupSelected = true;
                    ((ActivityAddRemindBinding) getMBind()).f.setImageResource(DrawableIds2.type_wakeup_select);
                    break;
                }
                case 2: {
                    meetingSelected = true;
                    ((ActivityAddRemindBinding) getMBind()).c.setImageResource(DrawableIds2.type_meeting_select);
                    break;
                }
                case 3: {
                    sportSelected = true;
                    ((ActivityAddRemindBinding) getMBind()).e.setImageResource(DrawableIds2.type_sport_select);
                    break;
                }
                case 4: {
                    eatSelected = true;
                    ((ActivityAddRemindBinding) getMBind()).a.setImageResource(DrawableIds2.type_eat_select);
                    break;
                }
                case 5: {
                    medicineSelected = true;
                    ((ActivityAddRemindBinding) getMBind()).b.setImageResource(DrawableIds2.type_medcine_select);
                    break;
                }
                case 6: {
                    sleepSelected = true;
                    ((ActivityAddRemindBinding) getMBind()).d.setImageResource(DrawableIds2.type_sleep_select);
                    break;
                }
            }

            // The presenter gets the raw type even when the switch matched no case, so it can
            // differ from the visible selection.
            RemindPresenter presenter = getPresenter();
            Integer type2 = remindBean.getType();
            Intrinsics.checkNotNull(type2);
            presenter.setDefaultIndex(type2);
        }
    }

    /**
     * Intentionally empty. All setup happens in initView and initData.
     */
    @Override
    public void initInfo() {

    }

    /**
     * Sets every type flag to false and every type icon to its unselected image. It is also called
     * from initData before one type is marked.
     */
    public final void resetTypeIcons() {
        sportSelected = false;
        sleepSelected = false;
        eatSelected = false;
        medicineSelected = false;
        wakeupSelected = false;
        meetingSelected = false;
        ((ActivityAddRemindBinding) getMBind()).e.setImageResource(DrawableIds2.type_sport_unselect);
        ((ActivityAddRemindBinding) getMBind()).d.setImageResource(DrawableIds2.type_sleep_unselect);
        ((ActivityAddRemindBinding) getMBind()).a.setImageResource(DrawableIds2.type_eat_unselect);
        ((ActivityAddRemindBinding) getMBind()).b.setImageResource(DrawableIds2.type_medcine_unselect);
        ((ActivityAddRemindBinding) getMBind()).f.setImageResource(DrawableIds2.type_wakeup_unselect);
        ((ActivityAddRemindBinding) getMBind()).c.setImageResource(DrawableIds2.type_meeting_unselect);
    }

    /**
     * Only checks that v is non-null. Clicks are handled by the listeners attached in initView.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public void onStop() {
        super.onStop();
        // setView(this) runs only in the constructor in this class, so after the first stop the
        // presenter holds no view for this instance.
        getPresenter().setView(null);
    }

    public static final int defaultValue = 0;
}
