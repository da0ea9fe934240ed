/*
 * Shows blood glucose readings for one selected date: a themed toolbar and date selector above a
 * RecyclerView, where a BloodGlucoseAdapter renders bloodGlucoseList. initView colours the
 * toolbar, background, labels and arrows from getThemeColor and wires up the date listener and the
 * list. initData starts an UpdateBloodGlucoseUiCoroutine for the date given in the intent, and
 * each later date choice starts another one through BloodGlucoseDateListener. The activity serves
 * as the CoroutineScope for these coroutines by delegating to coroutineScope, and onDestroy hands
 * itself to c.g after the base teardown.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.github.mikephil.charting.data.Entry;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import res.StringRes;

public final class BloodGlucoseDetailsActivity extends BaseActivity<ActivityBloodGlucoseDetailsBinding> implements CoroutineScope {
    /**
     * Created in initView over bloodGlucoseList; it is null before initView runs.
     */
    public BloodGlucoseAdapter bloodGlucoseAdapter;
    /**
     * Given to the adapter as its data list in initView, so it must already exist by then; the
     * field initializer ensures that.
     */
    public List<BloodGlucoseBean> bloodGlucoseList = new ArrayList();
    /**
     * Backs getCoroutineContext, so each coroutine launched with this activity as scope runs in
     * this scope's context.
     */
    public final ContextScope coroutineScope = com.google.android.play.core.appupdate.c.b();
    /**
     * Both flags are read once, in the constructor, and together they choose where initView takes
     * the background colour from.
     */
    public final boolean isCustomTheme;
    public final boolean isNightMode;
    /**
     * A raw list exposed as a typed list through getMCharts. Only Entry objects may be added,
     * because the cast there is unchecked.
     */
    public final ArrayList cachedItems = new ArrayList<>();

    /** The day chart's points, kept in cachedItems. */
    public final ArrayList<Entry> getMCharts() {
        return (ArrayList<Entry>) cachedItems;
    }

    public BloodGlucoseDetailsActivity() {
        Object themeUtilsCompanion = com.dradanor.orunningplus.utils.AppConfig.Companion;
        this.isCustomTheme = v0_2.r().c();
        // A missing IS_NIGHT preference counts as day mode.
        this.isNightMode = SpUtils.getBoolean("IS_NIGHT", false);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_blood_glucose_details;
    }

    @Override
    public void initData() {
        // The date comes from the TodayDate extra, in milliseconds; without that extra the current
        // time is used.
        m0_2.n(this, null, new UpdateBloodGlucoseUiCoroutine(this, new Date(getIntent().getLongExtra("TodayDate", new Date().getTime())), null), 3);
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void initView() {
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityBloodGlucoseDetailsBinding) getMBind()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        // The toolbar title is the blood_glucose string.
        String string = getString(StringRes.blood_glucose);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.blood_glucose)");
        initToolbar(toolbarCommonBinding, string, true);
        DataColorBean themeColor = getThemeColor();
        // All colouring of the toolbar title, bar, background and labels runs only when the theme
        // has a nav back colour; otherwise those views keep their layout colours.
        if ((themeColor != null ? themeColor.getNavBackColor() : null) != null) {
            Object themeUtilsCompanion = com.dradanor.orunningplus.utils.AppConfig.Companion;
            boolean whiteThemeFlag = v0_2.r().b();
            DataColorBean nameTheme = getThemeColor();
            // The title and bar are recoloured unless the theme is named "white" and the
            // v0_2.r().b() flag is also set; if only one of those holds, they are still
            // recoloured.
            if (!Intrinsics.areEqual(nameTheme != null ? nameTheme.getThemeName() : null, "white") || !whiteThemeFlag) {
                TextView textView = ((ActivityBloodGlucoseDetailsBinding) getMBind()).includeToolbar.toolbarTitle;
                DataColorBean navTextTheme = getThemeColor();
                String navTextColor = navTextTheme != null ? navTextTheme.getNavTextColor() : null;
                // Only the empty string takes the R.color.white branch; any other string goes to
                // Color.parseColor.
                textView.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white : Color.parseColor(navTextColor));
                View view = ((ActivityBloodGlucoseDetailsBinding) getMBind()).includeToolbar.toolbarBackground;
                DataColorBean navBackTheme = getThemeColor();
                String navBackColor = navBackTheme != null ? navBackTheme.getNavBackColor() : null;
                view.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white : Color.parseColor(navBackColor));
            }
            // When neither a custom theme nor night mode is active, the background uses the first
            // colour of the theme's background list; otherwise it uses the nav back colour.
            if (!this.isCustomTheme && !this.isNightMode) {
                View background = ((ActivityBloodGlucoseDetailsBinding) getMBind()).backgroundView;
                DataColorBean listTheme = getThemeColor();
                RealmList backGroundColorLists;
                // Requires a non-empty background list, because get(0) is read directly.
                String str = (listTheme == null || (backGroundColorLists = listTheme.getBackGroundColorLists()) == null) ? null : (String) backGroundColorLists.get(0);
                background.setBackgroundColor(Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white : Color.parseColor(str));
            } else {
                View nightBackground = ((ActivityBloodGlucoseDetailsBinding) getMBind()).backgroundView;
                DataColorBean nightTheme = getThemeColor();
                String nightBackColor = nightTheme != null ? nightTheme.getNavBackColor() : null;
                nightBackground.setBackgroundColor(Intrinsics.areEqual(nightBackColor, "") && TextUtils.isEmpty(nightBackColor) ? R.color.white : Color.parseColor(nightBackColor));
            }
            // The date selector and every label share the nav text colour. It is converted through
            // the toColor extension instead of the empty-string check.
            TextView todayView = (ThemeTextView) ((ActivityBloodGlucoseDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.tv_date_switch_today);
            DataColorBean todayTheme = getThemeColor();
            todayView.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(todayTheme != null ? todayTheme.getNavTextColor() : null));
            TextView timeView = (ThemeTextView) ((ActivityBloodGlucoseDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.tv_date_switch_time);
            DataColorBean timeTheme = getThemeColor();
            timeView.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(timeTheme != null ? timeTheme.getNavTextColor() : null));
            TextView unitText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).unitText;
            DataColorBean unitTheme = getThemeColor();
            unitText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(unitTheme != null ? unitTheme.getNavTextColor() : null));
            TextView captionText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).captionText;
            DataColorBean captionTheme = getThemeColor();
            captionText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(captionTheme != null ? captionTheme.getNavTextColor() : null));
            TextView summaryText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).summaryText;
            DataColorBean summaryTheme = getThemeColor();
            summaryText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(summaryTheme != null ? summaryTheme.getNavTextColor() : null));
            TextView hintText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).hintText;
            DataColorBean hintTheme = getThemeColor();
            hintText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(hintTheme != null ? hintTheme.getNavTextColor() : null));
            TextView labelText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).labelText;
            DataColorBean labelTheme = getThemeColor();
            labelText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(labelTheme != null ? labelTheme.getNavTextColor() : null));
            TextView valueText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).valueText;
            DataColorBean valueTheme = getThemeColor();
            valueText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(valueTheme != null ? valueTheme.getNavTextColor() : null));
            TextView subtitleText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).subtitleText;
            DataColorBean subtitleTheme = getThemeColor();
            subtitleText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(subtitleTheme != null ? subtitleTheme.getNavTextColor() : null));
            TextView headerText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).headerText;
            DataColorBean headerTheme = getThemeColor();
            headerText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(headerTheme != null ? headerTheme.getNavTextColor() : null));
            TextView noteText = ((ActivityBloodGlucoseDetailsBinding) getMBind()).noteText;
            DataColorBean noteTheme = getThemeColor();
            noteText.setTextColor(com.dradanor.orunningplus.utils.ExtensionsKt.toColor(noteTheme != null ? noteTheme.getNavTextColor() : null));
        }
        DataColorBean imageTheme = getThemeColor();
        // Icon tinting has its own condition: a nav image colour must exist and the theme must not
        // be named "white"; unlike the title, no flag is checked here.
        if ((imageTheme != null ? imageTheme.getNavImageColor() : null) != null) {
            DataColorBean imageNameTheme = getThemeColor();
            if (!Intrinsics.areEqual(imageNameTheme != null ? imageNameTheme.getThemeName() : null, "white")) {
                ImageView imageView = ((ActivityBloodGlucoseDetailsBinding) getMBind()).includeToolbar.backImage;
                DataColorBean backImageTheme = getThemeColor();
                String navImageColor = backImageTheme != null ? backImageTheme.getNavImageColor() : null;
                imageView.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
                // The previous and next arrows sit inside dateSelectView, are found there by id,
                // and are tinted the same way as the back image.
                ImageView previousView = (CircleImageView) ((ActivityBloodGlucoseDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.img_date_previous);
                DataColorBean previousTheme = getThemeColor();
                String previousImageColor = previousTheme != null ? previousTheme.getNavImageColor() : null;
                previousView.setColorFilter(Intrinsics.areEqual(previousImageColor, "") && TextUtils.isEmpty(previousImageColor) ? R.color.white : Color.parseColor(previousImageColor));
                ImageView nextView = (CircleImageView) ((ActivityBloodGlucoseDetailsBinding) getMBind()).dateSelectView.findViewById(ViewIds.img_date_next);
                DataColorBean nextTheme = getThemeColor();
                String nextImageColor = nextTheme != null ? nextTheme.getNavImageColor() : null;
                nextView.setColorFilter(Intrinsics.areEqual(nextImageColor, "") && TextUtils.isEmpty(nextImageColor) ? R.color.white : Color.parseColor(nextImageColor));
            }
        }
        ((ActivityBloodGlucoseDetailsBinding) getMBind()).dateSelectView.setListener(new BloodGlucoseDateListener(this));
        ((ActivityBloodGlucoseDetailsBinding) getMBind()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row uses the item_temp layout, and the adapter receives bloodGlucoseList itself,
        // the same list object this activity holds.
        this.bloodGlucoseAdapter = new BloodGlucoseAdapter(LayoutIds.item_temp, this.bloodGlucoseList);
        this.bloodGlucoseAdapter.openLoadAnimation(4);
        ((ActivityBloodGlucoseDetailsBinding) getMBind()).recyclerView.setAdapter(this.bloodGlucoseAdapter);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, with the activity passed as the CoroutineScope in which
        // the loads from initData and BloodGlucoseDateListener were started.
        com.google.android.play.core.appupdate.c.g(this, null);
    }
}
