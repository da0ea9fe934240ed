/*
 * Shows one day's blood-oxygen screen. initView reads the day from the intent, sets up the date
 * switcher, toolbar and bar chart, and applies theme colours. initData creates a
 * BoDetailPresenter, links it back to this activity as its view and asks it to load the chart for
 * that day. onDestroy clears that link. The date field is shared: if initData ran before initView,
 * the presenter would receive the creation time instead of the intent's day. showSpo2 writes
 * percentage values into two text views.
 */
package com.dradanor.osportplus.function.bloodoxygen;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.businesscard.AppUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter;
import com.dradanor.orunningplus.function.details.boDeatails.BoDetailPresenter;
import com.dradanor.orunningplus.function.details.boDeatails.BoDetailsView;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.bloodoxygen.BloodOxygenDateListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmList;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import resources.StringRes;

public final class BloodOxygenActivity extends BaseActivity<ActivityBloodOxygenBinding> implements BoDetailsView {
    /**
     * Created in initData and null until then, which onDestroy checks before unlinking.
     */
    public BoDetailPresenter presenter;
    /**
     * The day being shown. It starts as the creation time and initView replaces it with the intent
     * value.
     */
    public Date date = new Date();

    @Override
    public final void initInfo() {
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view reference stops it from keeping this destroyed activity as
        // its view.
        if (this.presenter != null) {
            BoDetailPresenter mPresenter = this.presenter;
            if (mPresenter != null) {
                mPresenter.view = null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_blood_oxygen;
    }

    @Override
    public final void initData() {
        // A fresh presenter is made on each initData call. Its view is set before loadChart, so
        // the presenter already holds this activity when loading starts.
        this.presenter = new BoDetailPresenter();
        this.presenter.view = this;
        BoDetailPresenter mPresenter = this.presenter;
        if (mPresenter != null) {
            mPresenter.loadChart(this.date);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    @Override
    public final void initView() {
        // TodayDate is read as a millisecond timestamp. If the intent lacks it, the current time
        // is used.
        this.date = new Date(getIntent().getLongExtra("TodayDate", new Date().getTime()));
        ((ActivityBloodOxygenBinding) getMBind()).b.setDayTime(this.date);
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityBloodOxygenBinding) getMBind()).c;
        Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = getString(StringRes.str_main_sp02);
        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.str_main_sp02)");
        initToolbar(toolbarCommonBinding, string, true);
        ((ActivityBloodOxygenBinding) getMBind()).b.setListener(new BloodOxygenDateListener(this));
        BarChart it = ((ActivityBloodOxygenBinding) getMBind()).a;
        String nextImageColor = null;
        if (it != null) {
            it.setDrawBarShadow(false);
            it.setDrawValueAboveBar(true);
            it.getDescription().setEnabled(false);
            // Granularity 1 keeps labels on whole indices. The minimum of -0.5 leaves half a slot
            // before index 0 so a bar at 0 is not cut off at the left edge, and the axis ends at
            // 144.
            XAxis xAxis = AppUtils.setupBarChart(it, 24, false, false, "it.xAxis");
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(144.0f);
            xAxis.setLabelCount(5);
            xAxis.setValueFormatter(new BloodGlucoseAxisFormatter(22));
            DataColorBean themeColor = getThemeColor();
            // Axis colours follow the theme only when it supplies a global text colour. Otherwise
            // the axis keeps the colours it already had.
            if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                DataColorBean themeColor2 = getThemeColor();
                String globalTextColor = themeColor2 != null ? themeColor2.getGlobalTextColor() : null;
                // The first branch is taken only when the string equals "", and then the
                // R.color.white resource id is passed as the colour value. Any other string goes
                // through Color.parseColor, which accepts forms such as "#FF8800" (giving
                // 0xFFFF8800) and throws IllegalArgumentException on text it cannot parse.
                xAxis.setGridColor(Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? R.color.white
                        : Color.parseColor(globalTextColor));
                DataColorBean themeColor3 = getThemeColor();
                String str = themeColor3 != null ? themeColor3.getGlobalTextColor() : null;
                xAxis.setTextColor(Intrinsics.areEqual(str, "") && TextUtils.isEmpty(str) ? R.color.white
                        : Color.parseColor(str));
            }
            YAxis leftAxis = it.getAxisLeft();
            Intrinsics.checkNotNullExpressionValue(leftAxis, "barChart.axisLeft");
            // The later setLabelCount(5) replaces this count of 10. The force flag stays false
            // from this call.
            leftAxis.setLabelCount(10, false);
            leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(10.0f);
            // Fixed range from -30 to 0, so the left axis does not rescale to the data. Its labels
            // come from BloodGlucoseAxisFormatter(23).
            leftAxis.setAxisMinimum(-30.0f);
            leftAxis.setLabelCount(5);
            leftAxis.setAxisMaximum(0.0f);
            // Dashes and gaps are 5 units each, with no phase offset.
            leftAxis.enableGridDashedLine(5.0f, 5.0f, 0f);
            leftAxis.setValueFormatter(new BloodGlucoseAxisFormatter(23));
            DataColorBean themeColor4 = getThemeColor();
            if ((themeColor4 != null ? themeColor4.getGlobalTextColor() : null) != null) {
                DataColorBean themeColor5 = getThemeColor();
                String globalTextColor2 = themeColor5 != null ? themeColor5.getGlobalTextColor() : null;
                leftAxis.setGridColor(Intrinsics.areEqual(globalTextColor2, "") && TextUtils.isEmpty(globalTextColor2) ? R.color.white
                        : Color.parseColor(globalTextColor2));
                DataColorBean themeColor6 = getThemeColor();
                String globalTextColor3 = themeColor6 != null ? themeColor6.getGlobalTextColor() : null;
                leftAxis.setTextColor(Intrinsics.areEqual(globalTextColor3, "") && TextUtils.isEmpty(globalTextColor3) ? R.color.white
                        : Color.parseColor(globalTextColor3));
                DataColorBean themeColor7 = getThemeColor();
                String str2 = themeColor7 != null ? themeColor7.getGlobalTextColor() : null;
                leftAxis.setAxisLineColor(Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2) ? R.color.white
                        : Color.parseColor(str2));
            }
            // Only the left axis is shown, and the legend is hidden.
            it.getAxisRight().setEnabled(false);
            it.getLegend().setEnabled(false);
        }
        DataColorBean themeColor8 = getThemeColor();
        // All colouring in this block depends on the theme providing a nav background colour.
        if ((themeColor8 != null ? themeColor8.getNavBackColor() : null) != null) {
            Object config = AppConfig.instance;
            boolean sessionFlag = v0_2.r().b();
            DataColorBean themeColor9 = getThemeColor();
            // The toolbar title and bar colours are skipped only when the theme is named white and
            // the flag from v0_2.r().b() is true. Any other combination recolours them, using the
            // same "" rule as the chart axes.
            if (!Intrinsics.areEqual(themeColor9 != null ? themeColor9.getThemeName() : null, "white") || !sessionFlag) {
                TextView textView = ((ActivityBloodOxygenBinding) getMBind()).c.d;
                DataColorBean themeColor10 = getThemeColor();
                String navTextColor = themeColor10 != null ? themeColor10.getNavTextColor() : null;
                textView.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white
                        : Color.parseColor(navTextColor));
                View view4 = ((ActivityBloodOxygenBinding) getMBind()).c.c;
                DataColorBean themeColor11 = getThemeColor();
                String navBackColor = themeColor11 != null ? themeColor11.getNavBackColor() : null;
                view4.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white
                        : Color.parseColor(navBackColor));
            }
            // The two date-switcher texts are found by id inside b and coloured with the nav text
            // colour through SportUtils.parseColorOrWhite. If the theme is null, null is passed
            // straight in.
            TextView textView2 = (ThemeTextView) ((ActivityBloodOxygenBinding) getMBind()).b.findViewById(ViewIds.tv_date_switch_today);
            DataColorBean themeColor12 = getThemeColor();
            textView2.setTextColor(SportUtils.parseColorOrWhite(themeColor12 != null ? themeColor12.getNavTextColor() : null));
            TextView textView3 = (ThemeTextView) ((ActivityBloodOxygenBinding) getMBind()).b.findViewById(ViewIds.tv_date_switch_time);
            DataColorBean themeColor13 = getThemeColor();
            textView3.setTextColor(SportUtils.parseColorOrWhite(themeColor13 != null ? themeColor13.getNavTextColor() : null));
            // Each text view gets either the theme's gray text colour or its global text colour,
            // all through parseColorOrWhite.
            TextView textView4 = ((ActivityBloodOxygenBinding) getMBind()).f;
            DataColorBean themeColor14 = getThemeColor();
            textView4.setTextColor(SportUtils.parseColorOrWhite(themeColor14 != null ? themeColor14.getGrayTextColor() : null));
            TextView textView5 = ((ActivityBloodOxygenBinding) getMBind()).i;
            DataColorBean themeColor15 = getThemeColor();
            textView5.setTextColor(SportUtils.parseColorOrWhite(themeColor15 != null ? themeColor15.getGrayTextColor() : null));
            TextView textView6 = ((ActivityBloodOxygenBinding) getMBind()).h;
            DataColorBean themeColor16 = getThemeColor();
            textView6.setTextColor(SportUtils.parseColorOrWhite(themeColor16 != null ? themeColor16.getGlobalTextColor() : null));
            TextView textView7 = ((ActivityBloodOxygenBinding) getMBind()).e;
            DataColorBean themeColor17 = getThemeColor();
            textView7.setTextColor(SportUtils.parseColorOrWhite(themeColor17 != null ? themeColor17.getGrayTextColor() : null));
            TextView textView8 = ((ActivityBloodOxygenBinding) getMBind()).j;
            DataColorBean themeColor18 = getThemeColor();
            textView8.setTextColor(SportUtils.parseColorOrWhite(themeColor18 != null ? themeColor18.getGrayTextColor() : null));
            TextView textView9 = ((ActivityBloodOxygenBinding) getMBind()).g;
            DataColorBean themeColor19 = getThemeColor();
            textView9.setTextColor(SportUtils.parseColorOrWhite(themeColor19 != null ? themeColor19.getGlobalTextColor() : null));
            RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background entries make a gradient from entry 0 to entry 1. Any other
            // count uses entry 0 as a flat colour, and a null list passes null to
            // parseColorOrWhite.
            boolean is2Color = backGroundColorLists != null && backGroundColorLists.size() == 2;
            if (is2Color) {
                int[] colors = new int[2];
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                colors[0] = SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null);
                RealmList backGroundColorLists2 = getBackGroundColorLists();
                colors[1] = SportUtils.parseColorOrWhite(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null);
                // LEFT_RIGHT puts colors[0] on the left edge and colors[1] on the right.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityBloodOxygenBinding) getMBind()).d.setBackground(gradientDrawable);
            } else {
                View view6 = ((ActivityBloodOxygenBinding) getMBind()).d;
                RealmList backGroundColorLists1 = getBackGroundColorLists();
                view6.setBackgroundColor(SportUtils.parseColorOrWhite(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0)
                        : null));
            }
        }
        DataColorBean themeColor20 = getThemeColor();
        // Icon tinting needs a nav image colour and is skipped for the theme named white, whatever
        // the flag used above.
        if ((themeColor20 != null ? themeColor20.getNavImageColor() : null) != null) {
            DataColorBean themeColor21 = getThemeColor();
            if (!Intrinsics.areEqual(themeColor21 != null ? themeColor21.getThemeName() : null, "white")) {
                // The back, previous and next icons all get the nav image colour as a colour
                // filter, using the same "" rule as the chart axes.
                ImageView backImage = ((ActivityBloodOxygenBinding) getMBind()).c.a;
                DataColorBean themeColor22 = getThemeColor();
                String navImageColor = themeColor22 != null ? themeColor22.getNavImageColor() : null;
                backImage.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white
                        : Color.parseColor(navImageColor));
                ImageView previousImage = (CircleImageView) ((ActivityBloodOxygenBinding) getMBind()).b.findViewById(ViewIds.img_date_previous);
                DataColorBean themeColor23 = getThemeColor();
                String navImageColor1 = themeColor23 != null ? themeColor23.getNavImageColor() : null;
                previousImage.setColorFilter(Intrinsics.areEqual(navImageColor1, "") && TextUtils.isEmpty(navImageColor1) ? R.color.white
                        : Color.parseColor(navImageColor1));
                ImageView nextImage = (CircleImageView) ((ActivityBloodOxygenBinding) getMBind()).b.findViewById(ViewIds.img_date_next);
                DataColorBean themeColor24 = getThemeColor();
                // nextImageColor, declared before the chart setup, stays null if the theme is null
                // at this point.
                if (themeColor24 != null) {
                    nextImageColor = themeColor24.getNavImageColor();
                }
                nextImage.setColorFilter(Intrinsics.areEqual(nextImageColor, "") && TextUtils.isEmpty(nextImageColor) ? R.color.white
                        : Color.parseColor(nextImageColor));
            }
        }
    }

    public final void showSpo2(int spo2, int progress) {
        // spo2 is shown as plain text with a percent sign, so 97 gives "97%". progress is passed
        // separately to FitCloudHelper.setNumberText with the same unit, for h.
        TextView textView = ((ActivityBloodOxygenBinding) getMBind()).g;
        textView.setText(spo2 + "%");
        FitCloudHelper.setNumberText(progress, "%", ((ActivityBloodOxygenBinding) getMBind()).h);
    }
}
