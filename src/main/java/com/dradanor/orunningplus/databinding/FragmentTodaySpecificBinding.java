/*
 * Holds references to the views of one layout for data binding: charts, cards, progress circles,
 * refresh containers and many themed text views. Every view is a public final field set once from
 * a constructor argument, so a subclass finds the views and passes them in by position. A second
 * set of fields gives some of the same views other names and reads the same arguments. A third set
 * takes further views, each from its own argument. No variables or observable fields are declared
 * here, and the binding logic comes from a subclass, since the abstract ViewDataBinding methods
 * are not implemented in this class.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because executeBindings, setVariable and the other abstract ViewDataBinding methods are
 * left to a subclass; this class only keeps the view references.
 */
public abstract class FragmentTodaySpecificBinding extends ViewDataBinding {
    /**
     * Each field below is final and must be assigned exactly once in the constructor. Adding a
     * view therefore needs a field, a constructor parameter in the matching position and an
     * assignment, plus a change to every subclass call, or the code will not compile. bpView
     * shares its HomePageBPVIew type with bpChartLayout further down, but the two are filled from
     * different parameters.
     */
    @NonNull
    public final HomePageBPVIew bpView;
    /**
     * barChart and barChart2 are MPAndroidChart bar charts. bcSpecificBo and pressureChartLayout
     * are also BarChart fields, but they are filled from their own parameters, not from these two.
     */
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final BarChart barChart2;
    /**
     * Fourteen CardView containers, cardView through cardView14, received in the same numbered
     * order as their parameters.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final CardView cardView4;
    @NonNull
    public final CardView cardView5;
    @NonNull
    public final CardView cardView6;
    @NonNull
    public final CardView cardView7;
    @NonNull
    public final CardView cardView8;
    @NonNull
    public final CardView cardView9;
    @NonNull
    public final CardView cardView10;
    @NonNull
    public final CardView cardView11;
    @NonNull
    public final CardView cardView12;
    @NonNull
    public final CardView cardView13;
    @NonNull
    public final CardView cardView14;
    /**
     * The single DateSelectView in the binding; no other field name points at it.
     */
    @NonNull
    public final DateSelectView dateSelectView;
    /**
     * imageView through imageView15 arrive as one run of parameters. imageView16 comes much later,
     * after themeTextView44, so the numbering stops matching parameter position past 15.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView imageView15;
    /**
     * Chart views are interleaved by position: lineChart, ecgShowView, lineChart2,
     * homeLinChartLayout, lineChart3, lineChart4. Because the types differ, shifting one argument
     * here makes the subclass call fail to compile rather than bind silently.
     */
    @NonNull
    public final LineChart lineChart;
    /**
     * ecgShowView and ecgChartLayout share the EcgShowView type but come from separate parameters.
     */
    @NonNull
    public final EcgShowView ecgShowView;
    @NonNull
    public final LineChart lineChart2;
    /**
     * HomeLinChartLayout is a project class, not an MPAndroidChart type. sleepChartLayout has the
     * same type and is filled from its own parameter.
     */
    @NonNull
    public final HomeLinChartLayout homeLinChartLayout;
    @NonNull
    public final LineChart lineChart3;
    @NonNull
    public final LineChart lineChart4;
    /**
     * The first six LinearLayout fields arrive together; the seventh is declared further down.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    /**
     * Four ProgressCircle fields, each also reachable under one of the alias names declared
     * further down. None of those aliases follows this numbering.
     */
    @NonNull
    public final ProgressCircle progressCircle;
    @NonNull
    public final ProgressCircle progressCircle2;
    @NonNull
    public final ProgressCircle progressCircle3;
    @NonNull
    public final ProgressCircle progressCircle4;
    /**
     * Thirteen RelativeLayout fields; only relativeLayout13 also has a second name.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final RelativeLayout relativeLayout6;
    @NonNull
    public final RelativeLayout relativeLayout7;
    @NonNull
    public final RelativeLayout relativeLayout8;
    @NonNull
    public final RelativeLayout relativeLayout9;
    @NonNull
    public final RelativeLayout relativeLayout10;
    @NonNull
    public final RelativeLayout relativeLayout11;
    @NonNull
    public final RelativeLayout relativeLayout12;
    @NonNull
    public final RelativeLayout relativeLayout13;
    /**
     * Header and refresh container from the SmartRefreshLayout library, followed by the
     * ScrollView, in that parameter order after the relative layouts.
     */
    @NonNull
    public final ClassicsHeader classicsHeader;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Themed text views run from themeTextView to themeTextView56. Three ToolbarTextView fields, a
     * TrajectoryView, linearLayout7 and imageView16 break the run, so a view's number and its
     * parameter position drift apart.
     */
    @NonNull
    public final ThemeTextView themeTextView;
    @NonNull
    public final ToolbarTextView toolbarTextView;
    @NonNull
    public final ThemeTextView themeTextView2;
    @NonNull
    public final ThemeTextView themeTextView3;
    @NonNull
    public final ThemeTextView themeTextView4;
    @NonNull
    public final ThemeTextView themeTextView5;
    @NonNull
    public final ThemeTextView themeTextView6;
    @NonNull
    public final ThemeTextView themeTextView7;
    @NonNull
    public final ThemeTextView themeTextView8;
    @NonNull
    public final ThemeTextView themeTextView9;
    @NonNull
    public final ThemeTextView themeTextView10;
    @NonNull
    public final ThemeTextView themeTextView11;
    @NonNull
    public final ToolbarTextView toolbarTextView2;
    @NonNull
    public final ThemeTextView themeTextView12;
    @NonNull
    public final ThemeTextView themeTextView13;
    @NonNull
    public final ThemeTextView themeTextView14;
    @NonNull
    public final ThemeTextView themeTextView15;
    @NonNull
    public final ThemeTextView themeTextView16;
    @NonNull
    public final ThemeTextView themeTextView17;
    @NonNull
    public final ThemeTextView themeTextView18;
    @NonNull
    public final ThemeTextView themeTextView19;
    @NonNull
    public final ThemeTextView themeTextView20;
    @NonNull
    public final ThemeTextView themeTextView21;
    @NonNull
    public final ThemeTextView themeTextView22;
    @NonNull
    public final ThemeTextView themeTextView23;
    @NonNull
    public final ThemeTextView themeTextView24;
    @NonNull
    public final ThemeTextView themeTextView25;
    @NonNull
    public final ThemeTextView themeTextView26;
    @NonNull
    public final ThemeTextView themeTextView27;
    @NonNull
    public final ThemeTextView themeTextView28;
    @NonNull
    public final ThemeTextView themeTextView29;
    @NonNull
    public final ThemeTextView themeTextView30;
    @NonNull
    public final ThemeTextView themeTextView31;
    @NonNull
    public final ThemeTextView themeTextView32;
    /**
     * The single TrajectoryView, placed by position between themeTextView32 and themeTextView33.
     */
    @NonNull
    public final TrajectoryView trajectoryView;
    @NonNull
    public final ThemeTextView themeTextView33;
    @NonNull
    public final ThemeTextView themeTextView34;
    @NonNull
    public final ThemeTextView themeTextView35;
    @NonNull
    public final ToolbarTextView toolbarTextView3;
    /**
     * Placed between toolbarTextView3 and themeTextView36 in both field and parameter order, away
     * from the other six LinearLayouts.
     */
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final ThemeTextView themeTextView36;
    @NonNull
    public final ThemeTextView themeTextView37;
    @NonNull
    public final ThemeTextView themeTextView38;
    @NonNull
    public final ThemeTextView themeTextView39;
    @NonNull
    public final ThemeTextView themeTextView40;
    @NonNull
    public final ThemeTextView themeTextView41;
    @NonNull
    public final ThemeTextView themeTextView42;
    @NonNull
    public final ThemeTextView themeTextView43;
    @NonNull
    public final ThemeTextView themeTextView44;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ThemeTextView themeTextView45;
    @NonNull
    public final ThemeTextView themeTextView46;
    @NonNull
    public final ThemeTextView themeTextView47;
    @NonNull
    public final ThemeTextView themeTextView48;
    @NonNull
    public final ThemeTextView themeTextView49;
    @NonNull
    public final ThemeTextView themeTextView50;
    @NonNull
    public final ThemeTextView themeTextView51;
    @NonNull
    public final ThemeTextView themeTextView52;
    @NonNull
    public final ThemeTextView themeTextView53;
    @NonNull
    public final ThemeTextView themeTextView54;
    @NonNull
    public final ThemeTextView themeTextView55;
    @NonNull
    public final ThemeTextView themeTextView56;
    /**
     * Three fields typed only as View, so callers need a cast to reach any widget-specific method.
     */
    @NonNull
    public final View spacerView;
    @NonNull
    public final View spacerView2;
    @NonNull
    public final View spacerView3;
    /**
     * Names that the screen's helpers read, for views that the fields above hold under their type
     * names (the step, distance and calorie circles, the toolbar, and the heart, oxygen and blood
     * pressure readouts).
     */
    public final ProgressCircle tvStep;
    /**
     * tvStep, declared just above, is the same object as progressCircle4, and tvKm is the same
     * object as progressCircle2. The constructor sets both from the same arguments.
     */
    public final ProgressCircle tvKm;
    /**
     * Same object as progressCircle3.
     */
    public final ProgressCircle tvbuSpecific;
    /**
     * Same object as progressCircle, the first of the four circles.
     */
    public final ProgressCircle tvKcal;
    /**
     * Same object as relativeLayout13, the last of the relative layouts.
     */
    public final RelativeLayout rvToolbar;
    /**
     * Same object as themeTextView43.
     */
    public final ThemeTextView distanceUnit;
    /**
     * Same object as themeTextView18.
     */
    public final ThemeTextView tvHeartRate;
    /**
     * Same object as themeTextView25.
     */
    public final ThemeTextView tvHeartTime;
    /**
     * Same object as themeTextView36, the first themed text view after linearLayout7.
     */
    public final ThemeTextView tvBloodOxygen;
    /**
     * Same object as themeTextView22.
     */
    public final ThemeTextView measuretime_text;
    /**
     * Same object as themeTextView10.
     */
    public final ThemeTextView tvBpValue;
    /**
     * Same object as themeTextView24.
     */
    public final ThemeTextView tvBpDate;

    public final android.widget.ImageView imgSpecificHeartSwitch;
    public final com.github.mikephil.charting.charts.LineChart lcSpecificHr;
    public final android.widget.ImageView imgSpecificSleepSwitch;
    public final com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout sleepChartLayout;
    public final android.widget.ImageView imgSpecificTempSwitch;
    public final com.github.mikephil.charting.charts.LineChart lcSpecificTemp;
    public final android.widget.ImageView imgSpecificPoSwitch;
    public final com.github.mikephil.charting.charts.BarChart bcSpecificBo;
    /**
     * Typed as plain View, so its concrete layout class cannot be seen through this field.
     */
    public final android.view.View boExtraLayout;
    public final android.widget.ImageView imgSpecificBpSwitch;
    public final com.dradanor.orunningplus.view.HomePageBPVIew bpChartLayout;
    public final android.widget.ImageView imgSpecificPressureSwitch;
    public final com.github.mikephil.charting.charts.BarChart pressureChartLayout;
    public final android.widget.ImageView imgSpecificWeightSwitch;
    public final com.github.mikephil.charting.charts.LineChart weightChartLayout;
    public final android.widget.ImageView imgSpecificEcgSwitch;
    public final com.dradanor.orunningplus.view.ecg.EcgShowView ecgChartLayout;
    public final android.widget.ImageView imgSpecificBloodGlucoseSwitch;
    public final com.github.mikephil.charting.charts.LineChart bloodGlucoseChartLayout;
    public final android.widget.ImageView imgSpecificBodyCompositionSwitch;
    /**
     * Body composition pairs its switch with a LinearLayout rather than a chart class.
     */
    public final android.widget.LinearLayout bodyCompositionChartLayout;
    /**
     * Takes every view by position, in field declaration order, with the switch-and-chart pairs
     * last; the alias fields have no parameters. With long runs of same-typed parameters, such as
     * the ThemeTextView runs, swapping two arguments still compiles but binds the wrong view to a
     * field. Callers must therefore pass views in exactly this order.
     */
    public FragmentTodaySpecificBinding(Object _bindingComponent, View _root,
                                           HomePageBPVIew bpView, BarChart barChart, BarChart barChart2,
                                           CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView7, CardView cardView8, CardView cardView9, CardView cardView10, CardView cardView11, CardView cardView12, CardView cardView13, CardView cardView14,
                                           DateSelectView dateSelectView,
                                           ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
                                           LineChart lineChart, EcgShowView ecgShowView, LineChart lineChart2, HomeLinChartLayout homeLinChartLayout, LineChart lineChart3, LineChart lineChart4,
                                           LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
                                           ProgressCircle progressCircle, ProgressCircle progressCircle2, ProgressCircle progressCircle3, ProgressCircle progressCircle4,
                                           RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13,
                                           ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout, ScrollView scrollView,
                                           ThemeTextView themeTextView, ToolbarTextView toolbarTextView,
                                           ThemeTextView themeTextView2, ThemeTextView themeTextView3, ThemeTextView themeTextView4, ThemeTextView themeTextView5, ThemeTextView themeTextView6, ThemeTextView themeTextView7, ThemeTextView themeTextView8, ThemeTextView themeTextView9, ThemeTextView themeTextView10, ThemeTextView themeTextView11,
                                           ToolbarTextView toolbarTextView2,
                                           ThemeTextView themeTextView12, ThemeTextView themeTextView13, ThemeTextView themeTextView14, ThemeTextView themeTextView15, ThemeTextView themeTextView16, ThemeTextView themeTextView17, ThemeTextView themeTextView18, ThemeTextView themeTextView19,
                                           ThemeTextView themeTextView20, ThemeTextView themeTextView21, ThemeTextView themeTextView22, ThemeTextView themeTextView23, ThemeTextView themeTextView24, ThemeTextView themeTextView25, ThemeTextView themeTextView26, ThemeTextView themeTextView27, ThemeTextView themeTextView28,
                                           ThemeTextView themeTextView29, ThemeTextView themeTextView30, ThemeTextView themeTextView31, ThemeTextView themeTextView32, TrajectoryView trajectoryView,
                                           ThemeTextView themeTextView33, ThemeTextView themeTextView34, ThemeTextView themeTextView35, ToolbarTextView toolbarTextView3,
                                           LinearLayout linearLayout7, ThemeTextView themeTextView36, ThemeTextView themeTextView37, ThemeTextView themeTextView38, ThemeTextView themeTextView39, ThemeTextView themeTextView40, ThemeTextView themeTextView41, ThemeTextView themeTextView42, ThemeTextView themeTextView43, ThemeTextView themeTextView44,
                                           ImageView imageView16,
                                           ThemeTextView themeTextView45, ThemeTextView themeTextView46, ThemeTextView themeTextView47, ThemeTextView themeTextView48, ThemeTextView themeTextView49,
                                           ThemeTextView themeTextView50, ThemeTextView themeTextView51, ThemeTextView themeTextView52, ThemeTextView themeTextView53, ThemeTextView themeTextView54, ThemeTextView themeTextView55, ThemeTextView themeTextView56,
                                           View spacerView, View spacerView2, View spacerView3, android.widget.ImageView imgSpecificHeartSwitch, com.github.mikephil.charting.charts.LineChart lcSpecificHr, android.widget.ImageView imgSpecificSleepSwitch, com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout sleepChartLayout, android.widget.ImageView imgSpecificTempSwitch, com.github.mikephil.charting.charts.LineChart lcSpecificTemp, android.widget.ImageView imgSpecificPoSwitch, com.github.mikephil.charting.charts.BarChart bcSpecificBo, android.view.View boExtraLayout, android.widget.ImageView imgSpecificBpSwitch, com.dradanor.orunningplus.view.HomePageBPVIew bpChartLayout, android.widget.ImageView imgSpecificPressureSwitch, com.github.mikephil.charting.charts.BarChart pressureChartLayout, android.widget.ImageView imgSpecificWeightSwitch, com.github.mikephil.charting.charts.LineChart weightChartLayout, android.widget.ImageView imgSpecificEcgSwitch, com.dradanor.orunningplus.view.ecg.EcgShowView ecgChartLayout, android.widget.ImageView imgSpecificBloodGlucoseSwitch, com.github.mikephil.charting.charts.LineChart bloodGlucoseChartLayout, android.widget.ImageView imgSpecificBodyCompositionSwitch, android.widget.LinearLayout bodyCompositionChartLayout) {
        // The 0 is the count of observable local fields the ViewDataBinding base tracks. None are
        // declared here, so the base sizes its observer table at zero.
        super(_bindingComponent, _root, 0);

        // Plain copies of the arguments in parameter order. No view is looked up or checked here,
        // so each field holds exactly what the subclass passed.
        this.bpView = bpView;
        this.barChart = barChart;
        this.barChart2 = barChart2;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.cardView8 = cardView8;
        this.cardView9 = cardView9;
        this.cardView10 = cardView10;
        this.cardView11 = cardView11;
        this.cardView12 = cardView12;
        this.cardView13 = cardView13;
        this.cardView14 = cardView14;
        this.dateSelectView = dateSelectView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.lineChart = lineChart;
        this.ecgShowView = ecgShowView;
        this.lineChart2 = lineChart2;
        this.homeLinChartLayout = homeLinChartLayout;
        this.lineChart3 = lineChart3;
        this.lineChart4 = lineChart4;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.progressCircle = progressCircle;
        this.progressCircle2 = progressCircle2;
        this.progressCircle3 = progressCircle3;
        this.progressCircle4 = progressCircle4;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.relativeLayout13 = relativeLayout13;
        this.classicsHeader = classicsHeader;
        this.smartRefreshLayout = smartRefreshLayout;
        this.scrollView = scrollView;
        this.themeTextView = themeTextView;
        this.toolbarTextView = toolbarTextView;
        this.themeTextView2 = themeTextView2;
        this.themeTextView3 = themeTextView3;
        this.themeTextView4 = themeTextView4;
        this.themeTextView5 = themeTextView5;
        this.themeTextView6 = themeTextView6;
        this.themeTextView7 = themeTextView7;
        this.themeTextView8 = themeTextView8;
        this.themeTextView9 = themeTextView9;
        this.themeTextView10 = themeTextView10;
        this.themeTextView11 = themeTextView11;
        this.toolbarTextView2 = toolbarTextView2;
        this.themeTextView12 = themeTextView12;
        this.themeTextView13 = themeTextView13;
        this.themeTextView14 = themeTextView14;
        this.themeTextView15 = themeTextView15;
        this.themeTextView16 = themeTextView16;
        this.themeTextView17 = themeTextView17;
        this.themeTextView18 = themeTextView18;
        this.themeTextView19 = themeTextView19;
        this.themeTextView20 = themeTextView20;
        this.themeTextView21 = themeTextView21;
        this.themeTextView22 = themeTextView22;
        this.themeTextView23 = themeTextView23;
        this.themeTextView24 = themeTextView24;
        this.themeTextView25 = themeTextView25;
        this.themeTextView26 = themeTextView26;
        this.themeTextView27 = themeTextView27;
        this.themeTextView28 = themeTextView28;
        this.themeTextView29 = themeTextView29;
        this.themeTextView30 = themeTextView30;
        this.themeTextView31 = themeTextView31;
        this.themeTextView32 = themeTextView32;
        this.trajectoryView = trajectoryView;
        this.themeTextView33 = themeTextView33;
        this.themeTextView34 = themeTextView34;
        this.themeTextView35 = themeTextView35;
        this.toolbarTextView3 = toolbarTextView3;
        this.linearLayout7 = linearLayout7;
        this.themeTextView36 = themeTextView36;
        this.themeTextView37 = themeTextView37;
        this.themeTextView38 = themeTextView38;
        this.themeTextView39 = themeTextView39;
        this.themeTextView40 = themeTextView40;
        this.themeTextView41 = themeTextView41;
        this.themeTextView42 = themeTextView42;
        this.themeTextView43 = themeTextView43;
        this.themeTextView44 = themeTextView44;
        this.imageView16 = imageView16;
        this.themeTextView45 = themeTextView45;
        this.themeTextView46 = themeTextView46;
        this.themeTextView47 = themeTextView47;
        this.themeTextView48 = themeTextView48;
        this.themeTextView49 = themeTextView49;
        this.themeTextView50 = themeTextView50;
        this.themeTextView51 = themeTextView51;
        this.themeTextView52 = themeTextView52;
        this.themeTextView53 = themeTextView53;
        this.themeTextView54 = themeTextView54;
        this.themeTextView55 = themeTextView55;
        this.themeTextView56 = themeTextView56;
        this.spacerView = spacerView;
        this.spacerView2 = spacerView2;
        this.spacerView3 = spacerView3;
        // The alias assignments reuse the constructor arguments themselves, so after construction
        // tvStep and progressCircle4 are one object. If the parameter feeding one side is later
        // edited, the other side still gets the old view.
        this.tvStep = progressCircle4;
        this.tvKm = progressCircle2;
        this.tvbuSpecific = progressCircle3;
        this.tvKcal = progressCircle;
        this.rvToolbar = relativeLayout13;
        this.distanceUnit = themeTextView43;
        this.tvHeartRate = themeTextView18;
        this.tvHeartTime = themeTextView25;
        this.tvBloodOxygen = themeTextView36;
        this.measuretime_text = themeTextView22;
        this.tvBpValue = themeTextView10;
        this.tvBpDate = themeTextView24;
        // These fields each read the parameter of the same name. The subclass decides which views
        // they are, and nothing here ties them to the type-named fields above.
        this.imgSpecificHeartSwitch = imgSpecificHeartSwitch;
        this.lcSpecificHr = lcSpecificHr;
        this.imgSpecificSleepSwitch = imgSpecificSleepSwitch;
        this.sleepChartLayout = sleepChartLayout;
        this.imgSpecificTempSwitch = imgSpecificTempSwitch;
        this.lcSpecificTemp = lcSpecificTemp;
        this.imgSpecificPoSwitch = imgSpecificPoSwitch;
        this.bcSpecificBo = bcSpecificBo;
        this.boExtraLayout = boExtraLayout;
        this.imgSpecificBpSwitch = imgSpecificBpSwitch;
        this.bpChartLayout = bpChartLayout;
        this.imgSpecificPressureSwitch = imgSpecificPressureSwitch;
        this.pressureChartLayout = pressureChartLayout;
        this.imgSpecificWeightSwitch = imgSpecificWeightSwitch;
        this.weightChartLayout = weightChartLayout;
        this.imgSpecificEcgSwitch = imgSpecificEcgSwitch;
        this.ecgChartLayout = ecgChartLayout;
        this.imgSpecificBloodGlucoseSwitch = imgSpecificBloodGlucoseSwitch;
        this.bloodGlucoseChartLayout = bloodGlucoseChartLayout;
        this.imgSpecificBodyCompositionSwitch = imgSpecificBodyCompositionSwitch;
        // Last assignment. Every final field is now set, as Java requires before the constructor
        // can return.
        this.bodyCompositionChartLayout = bodyCompositionChartLayout;
    }

}
