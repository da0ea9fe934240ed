/*
 * Binds stored sport records to the rows of a list, one SportBean per row. For each row, convert
 * fills the time, calories, pace or speed, date and device marker. It then applies theme text
 * colours and shows either a GPS trajectory or a type icon. The switch on the sport model picks an
 * icon, a fallback name and a flag for the static bindDistance, which decides whether the distance
 * column holds distance, calories or sport time. The unit setting, theme colours, GPS list and
 * type-name map are re-read on every bind, while kcalEnabled is fixed when the adapter is built.
 */
package com.dradanor.orunningplus.function.main.sport;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.auth.o_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.SportPushImageData;
import com.dradanor.orunningplus.manager.GpsIndexQuery;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportResourceCache;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.config.ConfigHolder;

import helpers.FormatUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;


import strings.StringIds;

import app.businesscard.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.ArraysKt;

/**
 * The base adapter calls convert for each row it shows, and rows are reused for other records. Any
 * view state a bind does not set stays as an earlier bind left it.
 */
public final class SportAdapter extends BaseQuickAdapter<SportBean, BaseViewHolder> {

    /**
     * Read once in the constructor, so a later change of the source value does not reach an
     * existing adapter. It is the only gate for showing the calorie view: convert hides that view
     * when this is false, and bindDistance shows it only when this is true.
     */
    public final boolean kcalEnabled;
    /**
     * Keyed by the decimal string of the code from SportUtils.mapDeviceCode, with the display name
     * as value. It is replaced from SportResourceCache.osdMap on every bind that has an icon view,
     * so the constructor's copy only matters until the first bind.
     */
    public HashMap sportTypeNames;
    /**
     * Overwritten with the theme colours at every convert call and read only later in that same
     * call, so it never carries state from one row to the next.
     */
    public DataColorBean colorBean;

    /**
     * The layout resource and initial record list go straight to the base adapter; only the two
     * fields below are set here.
     */
    public SportAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
        Object settings = AppConfig.instance;
        this.kcalEnabled = v0_2.r().d();
        this.sportTypeNames = SportResourceCache.osdMap;
    }

    // Fills the distance column: duration or calories for sports without distance, otherwise the distance in the chosen unit.
    public static final void bindDistance(ThemeTextView hrView, SportBean sportBean, ThemeTextView paceView, BaseViewHolder baseViewHolder,
            ThemeTextView unitView, ThemeTextView kcalView, ThemeTextView timeView, SportAdapter sportAdapter, boolean showCalories) {
        // Hidden first so that it ends up visible only in the two branches where a record has
        // neither distance nor calories. The calorie branch leaves it hidden.
        if (hrView != null)
            hrView.setVisibility(8);

        // convert passes true for most non-distance sports, so those rows show calories in the
        // distance column. With false, the column shows distance in the chosen unit.
        if (showCalories) {
            // Written as !(x > 0) so that zero, negative and NaN values all count as missing. Only
            // when both distance and calories are missing does the column fall back to sport time.
            if (!(sportBean.getDistance() > 0.0f) && !(sportBean.getCalories() > 0.0f)) {
                if (paceView != null)
                    paceView.setVisibility(8);
                if (kcalView != null)
                    kcalView.setVisibility(8);
                if (timeView != null)
                    timeView.setVisibility(8);
                // The distance column shows the sport time cast to int and passed to d.l, the
                // second heart-rate column shows the average heart rate, and the unit label
                // becomes the short-minutes string.
                if (baseViewHolder != null) {
                    d timeFormatter = DateUtils.timeFormatter;
                    baseViewHolder.setText(ViewIds.tv_sport_distance, d.l((int) sportBean.getSportTime()));
                }
                if (baseViewHolder != null)
                    baseViewHolder.setText(ViewIds.tv_sport_hr2, "" + sportBean.getAvgHeart());
                if (unitView != null)
                    AppUtils.setThemeText(OSportApplication.companion, StringIds.minuteshort, "getContext().resources.getString(id)", unitView);
                if (hrView != null)
                    hrView.setVisibility(0);
            } else {
                // Visibility 4 hides the pace text but keeps its space, unlike the 8 used
                // elsewhere. Example: a swim with 1.0 distance and 0 calories still lands here,
                // because distance is present, and shows calories 0 passed with the "0.00"
                // pattern.
                if (paceView != null)
                    paceView.setVisibility(4);
                // Calories replace the distance value, and the unit label is switched to the
                // calorie string so the number is not read as a distance.
                if (baseViewHolder != null)
                    baseViewHolder.setText(ViewIds.tv_sport_distance, "" + v0_2.l(sportBean.getCalories(), "0.00"));
                if (unitView != null)
                    AppUtils.setThemeText(OSportApplication.companion, StringIds.caloriesunit, "getContext().resources.getString(id)", unitView);
            }
        } else if (!(sportBean.getDistance() > 0.0f) && !(sportBean.getCalories() > 0.0f)) {
            if (baseViewHolder != null) {
                d timeFormatter = DateUtils.timeFormatter;
                baseViewHolder.setText(ViewIds.tv_sport_distance, d.l((int) sportBean.getSportTime()));
            }
            if (baseViewHolder != null)
                baseViewHolder.setText(ViewIds.tv_sport_hr2, "" + sportBean.getAvgHeart());
            if (unitView != null)
                AppUtils.setThemeText(OSportApplication.companion, StringIds.minuteshort, "getContext().resources.getString(id)", unitView);
            if (timeView != null)
                timeView.setVisibility(8);
            if (paceView != null)
                paceView.setVisibility(8);
            if (kcalView != null)
                kcalView.setVisibility(8);
            if (hrView != null)
                hrView.setVisibility(0);
        } else {
            // In the distance branch, the calorie view is shown only when kcalEnabled is set.
            // Otherwise it keeps the hidden state convert gave it.
            if (paceView != null)
                paceView.setVisibility(0);
            if (sportAdapter.kcalEnabled && kcalView != null)
                kcalView.setVisibility(0);
            float distance = sportBean.getDistance();

            AppServices app = OSportApplication.companion;
            // Starts with the kilometre unit string, which stays unless the unit setting is
            // imperial.
            String distanceUnit = androidx.recyclerview.widget.a_2.j(app, StringIds.kmdistanceunit, "getContext().resources.getString(id)");
            // Only the stored value 1 switches to miles; the default 0 and any other value keep
            // kilometres. Example: 5.0 km becomes 5.0 × 0.6213712 ≈ 3.107 before being passed with
            // the "0.00" pattern.
            if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                // kilometres to miles
                distance *= 0.6213712f;
                distanceUnit = androidx.recyclerview.widget.a_2.j(app, StringIds.imdistanceunit, "getContext().resources.getString(id)");
            }
            if (baseViewHolder != null)
                baseViewHolder.setText(ViewIds.tv_sport_distance, "" + v0_2.l(distance, "0.00"));
            // The unit is set with plain setText here, whereas the other branches go through
            // AppUtils.setThemeText.
            if (unitView != null)
                unitView.setText(distanceUnit);
        }
    }

    /**
     * Runs per row. It fills the fixed columns first, then looks up views and GPS points, applies
     * theme colours, chooses icon or trajectory, and lastly runs the sport switch, which calls
     * bindDistance and sets the icon image and name. A null holder turns every view into null, and
     * each use is null-checked.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, SportBean obj) {
        SportBean sportBean = (SportBean) obj;
        // A null record leaves the row as the previous record left it.
        if (sportBean != null) {
            ImageView deviceIcon;
            if (baseViewHolder != null) {
                deviceIcon = (ImageView) baseViewHolder.getView(ViewIds.iv_sport_device);
            } else {
                deviceIcon = null;
            }
            // The device marker shows only for device type 2; every other value hides it.
            if (sportBean.getDeviceType() == 2) {
                if (deviceIcon != null) {
                    deviceIcon.setVisibility(android.view.View.VISIBLE);
                }
            } else {
                if (deviceIcon != null) {
                    deviceIcon.setVisibility(android.view.View.GONE);
                }
            }
            if (baseViewHolder != null) {
                d timeFormatter = DateUtils.timeFormatter;
                // The time column gets the sport time for every sport; bindDistance may hide this
                // view later.
                baseViewHolder.setText(ViewIds.tv_sport_time, d.l((int) sportBean.getSportTime()));
            }
            if (baseViewHolder != null)
                baseViewHolder.setText(ViewIds.tv_sport_kcal, "" + v0_2.l(sportBean.getCalories(), "0.00"));
            // Models in ConfigHolder.values show a pace in the pace column; all other models show
            // a speed there.
            if (ArraysKt.contains(ConfigHolder.values, sportBean.getModel())) {
                Integer avgPace = sportBean.getAvgPace();
                // checkNotNull throws a NullPointerException for a null average pace. Records of
                // these models must therefore carry a value, even 0, for the row to bind.
                Intrinsics.checkNotNull(avgPace);
                // A stored positive pace wins. Otherwise a pace is derived from distance and time,
                // but only when both are positive, so neither zero nor negative input reaches
                // o_2.k.
                if (avgPace.intValue() > 0) {
                    Integer storedPace = sportBean.getAvgPace();
                    Intrinsics.checkNotNull(storedPace);
                    String pace = o_2.v(storedPace.intValue());
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(ViewIds.tv_sport_pace, pace);
                    }
                } else if (sportBean.getDistance() > 0.0f && sportBean.getSportTime() > 0) {
                    String pace = o_2.k(sportBean.getDistance(), sportBean.getSportTime());
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(ViewIds.tv_sport_pace, pace);
                    }
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // With no usable pace, a message is logged and a zero-pace placeholder is
                    // shown.
                    v0_2.g("平均配速为空");
                    if (baseViewHolder != null) {
                        baseViewHolder.setText(ViewIds.tv_sport_pace, "00'00\"");
                    }
                }
            } else {
                // metres per second to km/h
                double speed = FormatUtils.divide(sportBean.getDistance() * 1000, sportBean.getSportTime()) * 3.6d;
                // Example: 10 km in 3600 gives 10000 / 3600 ≈ 2.78, times 3.6 = 10.0, shown in the
                // pace column with the "0.00" pattern.
                if (baseViewHolder != null) {
                    baseViewHolder.setText(ViewIds.tv_sport_pace, "" + v0_2.l((float) speed, "0.00"));
                }
            }
            if (baseViewHolder != null)
                baseViewHolder.setText(ViewIds.tv_sport_date, FormatUtils.format("MM-dd HH:mm", sportBean.getDate()));
            // The views are fetched once so that the theme colours, visibility and bindDistance
            // all act on the same instances.
            TextView modelView = baseViewHolder != null ? (ThemeTextView) baseViewHolder.getView(ViewIds.tv_sport_model) : null;
            TextView distanceView;
            if (baseViewHolder != null) {
                distanceView = (ThemeTextView) baseViewHolder.getView(ViewIds.tv_sport_distance);
            } else {
                distanceView = null;
            }
            ThemeTextView unitView = baseViewHolder != null ? (ThemeTextView) baseViewHolder.getView(ViewIds.tv_str_km) : null;
            ThemeTextView paceView = baseViewHolder != null ? (ThemeTextView) baseViewHolder.getView(ViewIds.tv_sport_pace) : null;
            ThemeTextView hrView;
            if (baseViewHolder != null) {
                hrView = (ThemeTextView) baseViewHolder.getView(ViewIds.tv_sport_hr2);
            } else {
                hrView = null;
            }
            ThemeTextView kcalView;
            if (baseViewHolder != null) {
                kcalView = (ThemeTextView) baseViewHolder.getView(ViewIds.tv_sport_kcal);
            } else {
                kcalView = null;
            }
            ThemeTextView timeView;
            if (baseViewHolder != null) {
                timeView = (ThemeTextView) baseViewHolder.getView(ViewIds.tv_sport_time);
            } else {
                timeView = null;
            }
            TextView dateView;
            if (baseViewHolder != null) {
                dateView = (ThemeTextView) baseViewHolder.getView(ViewIds.tv_sport_date);
            } else {
                dateView = null;
            }
            if (baseViewHolder != null) {
                LinearLayout runningLayout = (LinearLayout) baseViewHolder.getView(ViewIds.ll_running);
            }
            // Hidden here when the flag is false. bindDistance only ever makes this view visible
            // when the flag is true, so the hide stands for the whole bind.
            if (!this.kcalEnabled && kcalView != null) {
                kcalView.setVisibility(8);
            }
            TrajectoryView trajectoryView;
            if (baseViewHolder != null) {
                trajectoryView = (TrajectoryView) baseViewHolder.getView(ViewIds.tv_location);
            } else {
                trajectoryView = null;
            }
            ImageView iconView;
            if (baseViewHolder != null) {
                iconView = (ImageView) baseViewHolder.getView(ViewIds.iv_sport_icon);
            } else {
                iconView = null;
            }
            // The GpsBean list returned for a GpsIndexQuery on this record's id decides between
            // trajectory and icon. Its size is logged.
            ArrayList list = RealmExtensionsKt.j(new GpsBean(), new GpsIndexQuery(sportBean.getId()));
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("SportAdapter gpsList: " + list.size());
            // The theme index defaults to 2 when unset. Because colours are fetched on every bind,
            // a theme change shows up as rows are rebound.
            DataColorBean dataColorBean = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
            this.colorBean = dataColorBean;
            // Text colours are changed only when the theme has a nav image colour. Otherwise all
            // eight text views keep their current colours, which may come from an earlier row.
            if ((dataColorBean != null ? dataColorBean.getNavImageColor() : null) != null) {
                if (unitView != null) {
                    DataColorBean colors = this.colorBean;
                    String grayTextColor;
                    if (colors != null) {
                        grayTextColor = colors.getGrayTextColor();
                    } else {
                        grayTextColor = null;
                    }
                    // TextUtils.isEmpty is true for both null and empty, so either falls back to
                    // R.color.white. A non-empty string goes to Color.parseColor, which throws
                    // IllegalArgumentException if it cannot parse it.
                    unitView.setTextColor(Intrinsics.areEqual(grayTextColor, "") || TextUtils.isEmpty(grayTextColor) ? R.color.white
                            : Color.parseColor(grayTextColor));
                }
                if (distanceView != null) {
                    DataColorBean colors = this.colorBean;
                    String globalTextColor;
                    if (colors != null) {
                        globalTextColor = colors.getGlobalTextColor();
                    } else {
                        globalTextColor = null;
                    }
                    // The distance view is the only one coloured with the global text colour; the
                    // other seven use the gray text colour with the same fallback.
                    distanceView.setTextColor(Intrinsics.areEqual(globalTextColor, "") || TextUtils.isEmpty(globalTextColor) ? R.color.white
                            : Color.parseColor(globalTextColor));
                }
                if (paceView != null) {
                    DataColorBean colors = this.colorBean;
                    String grayTextColor;
                    if (colors != null) {
                        grayTextColor = colors.getGrayTextColor();
                    } else {
                        grayTextColor = null;
                    }
                    paceView.setTextColor(Intrinsics.areEqual(grayTextColor, "") || TextUtils.isEmpty(grayTextColor) ? R.color.white
                            : Color.parseColor(grayTextColor));
                }
                if (hrView != null) {
                    DataColorBean colors = this.colorBean;
                    String grayTextColor;
                    if (colors != null) {
                        grayTextColor = colors.getGrayTextColor();
                    } else {
                        grayTextColor = null;
                    }
                    hrView.setTextColor(Intrinsics.areEqual(grayTextColor, "") || TextUtils.isEmpty(grayTextColor) ? R.color.white
                            : Color.parseColor(grayTextColor));
                }
                if (kcalView != null) {
                    DataColorBean colors = this.colorBean;
                    String grayTextColor;
                    if (colors != null) {
                        grayTextColor = colors.getGrayTextColor();
                    } else {
                        grayTextColor = null;
                    }
                    kcalView.setTextColor(Intrinsics.areEqual(grayTextColor, "") || TextUtils.isEmpty(grayTextColor) ? R.color.white
                            : Color.parseColor(grayTextColor));
                }
                if (timeView != null) {
                    DataColorBean colors = this.colorBean;
                    String grayTextColor;
                    if (colors != null) {
                        grayTextColor = colors.getGrayTextColor();
                    } else {
                        grayTextColor = null;
                    }
                    timeView.setTextColor(Intrinsics.areEqual(grayTextColor, "") || TextUtils.isEmpty(grayTextColor) ? R.color.white
                            : Color.parseColor(grayTextColor));
                }
                if (dateView != null) {
                    DataColorBean colors = this.colorBean;
                    String grayTextColor;
                    if (colors != null) {
                        grayTextColor = colors.getGrayTextColor();
                    } else {
                        grayTextColor = null;
                    }
                    dateView.setTextColor(Intrinsics.areEqual(grayTextColor, "") || TextUtils.isEmpty(grayTextColor) ? R.color.white
                            : Color.parseColor(grayTextColor));
                }
                if (modelView != null) {
                    DataColorBean colors = this.colorBean;
                    String grayTextColor;
                    if (colors != null) {
                        grayTextColor = colors.getGrayTextColor();
                    } else {
                        grayTextColor = null;
                    }
                    modelView.setTextColor(Intrinsics.areEqual(grayTextColor, "") || TextUtils.isEmpty(grayTextColor) ? R.color.white
                            : Color.parseColor(grayTextColor));
                }
            }
            // With no GPS points the static type icon is shown and the trajectory hidden; with any
            // points it is the other way round.
            if (list.isEmpty()) {
                if (iconView != null) {
                    iconView.setVisibility(android.view.View.VISIBLE);
                }
                if (trajectoryView != null) {
                    trajectoryView.setVisibility(android.view.View.GONE);
                }
            } else {
                if (iconView != null) {
                    iconView.setVisibility(android.view.View.GONE);
                }
                if (trajectoryView != null) {
                    trajectoryView.setVisibility(android.view.View.VISIBLE);
                }
                // Points are converted in list order, so the trajectory follows the order the list
                // returns. A null latitude or longitude throws through checkNotNull and ends the
                // bind.
                ArrayList<LatLng> locations = new ArrayList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    final GpsBean gpsBean = (GpsBean) it.next();
                    Double lat = gpsBean.getLat();
                    Intrinsics.checkNotNull(lat);
                    Double lon = gpsBean.getLon();
                    Intrinsics.checkNotNull(lon);
                    LatLng latLng = new LatLng(lat.doubleValue(), lon.doubleValue());
                    locations.add(latLng);
                }
                if (trajectoryView != null) {
                    // A fresh list is built and passed on every bind, so a reused row never draws
                    // the previous record's track.
                    trajectoryView.setLocationList(locations);
                }
            }
            y0_2 session = ConfigHolder.session;
            int sport_history_walking_big = 0;
            String str = "";
            // Each case sets the icon drawable and fallback name, and chooses the bindDistance
            // flag. Models 1 to 5 and -23 use the distance layout, and 6 depends on GPS. Models 7
            // to 23, 27 to 31 and the default, which includes 24 to 26, use the calorie layout.
            switch (sportBean.getModel()) {
                case 1: {
                    sport_history_walking_big = DrawableIds2.sport_history_walking_big;
                    str = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_walk, "getContext().resources.getString(id)");
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, false);
                    break;
                }
                case 2: {
                    sport_history_walking_big = DrawableIds2.sport_history_running_big;
                    str = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_run, "getContext().resources.getString(id)");
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, false);
                    break;
                }
                case 3: {
                    sport_history_walking_big = DrawableIds2.sport_history_run_indoor_big;
                    str = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_runindoor, "getContext().resources.getString(id)");
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, false);
                    break;
                }
                case 4: {
                    sport_history_walking_big = DrawableIds2.sport_history_hiking_big;
                    str = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_hiking, "getContext().resources.getString(id)");
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, false);
                    break;
                }
                case 5: {
                    sport_history_walking_big = DrawableIds2.sport_history_running_big;
                    str = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_cross_run, "getContext().resources.getString(id)");
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, false);
                    break;
                }
                case 6: {
                    sport_history_walking_big = DrawableIds2.sport_history_cycling_big;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_cycing, "getContext().resources.getString(id)");
                    // cycling without a recorded track is shown like a calorie-only sport
                    boolean isEmpty = RealmExtensionsKt.j(new GpsBean(), new GpsIndexQuery(sportBean.getId())).isEmpty();
                    // The query is the same one that filled list, so isEmpty mirrors
                    // list.isEmpty(). Cycling with points shows distance; without points it shows
                    // calories.
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, isEmpty);
                    break;
                }
                case 7: {
                    sport_history_walking_big = DrawableIds2.sport_history_swimming_big;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_swim, "getContext().resources.getString(id)");
                    str = typeName;
                    // With true, a swim never shows its distance here. If distance or calories are
                    // present the column holds calories; otherwise it holds sport time.
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 8: {
                    sport_history_walking_big = DrawableIds2.sport_history_badminton;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_badminton, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 9: {
                    sport_history_walking_big = DrawableIds2.sport_history_baseball;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_baseball, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 10: {
                    sport_history_walking_big = DrawableIds2.sport_history_basketball;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_basketball, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 11: {
                    sport_history_walking_big = DrawableIds2.sport_history_football;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_football, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 12: {
                    sport_history_walking_big = DrawableIds2.sport_history_skipping;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_skipping, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 13: {
                    sport_history_walking_big = DrawableIds2.sport_history_tabletennis;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_tabletennis, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 14: {
                    sport_history_walking_big = DrawableIds2.sport_history_volleyball;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_volleyball, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 15: {
                    sport_history_walking_big = DrawableIds2.sport_history_yoga;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_yoga, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 16: {
                    sport_history_walking_big = DrawableIds2.sport_history_tennis;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_tennis, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 17: {
                    sport_history_walking_big = DrawableIds2.sport_history_rower;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_rower, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 18: {
                    sport_history_walking_big = DrawableIds2.sport_history_elliptical;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_elliptical, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 19: {
                    sport_history_walking_big = DrawableIds2.sport_history_stair_climber;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_stairClimber, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 20: {
                    sport_history_walking_big = DrawableIds2.sport_history_workout;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_workout, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 21: {
                    sport_history_walking_big = DrawableIds2.sport_history_golf;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_golf, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 22: {
                    sport_history_walking_big = DrawableIds2.sport_history_gym;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_gym, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 23: {
                    sport_history_walking_big = DrawableIds2.sport_history_cricket;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_cricket, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 27: {
                    sport_history_walking_big = DrawableIds2.sport_history_spinning;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_spinning, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 28: {
                    sport_history_walking_big = DrawableIds2.sport_history_pilates;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_pilates, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 29: {
                    sport_history_walking_big = DrawableIds2.sport_history_aerobic_exercises;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_aerobic_exercises, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 30: {
                    sport_history_walking_big = DrawableIds2.sport_history_boxing;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_boxing, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                case 31: {
                    // Model 31 reuses the same drawable and name string as model 12.
                    sport_history_walking_big = DrawableIds2.sport_history_skipping;
                    final String typeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringIds.sport_type_skipping, "getContext().resources.getString(id)");
                    str = typeName;
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
                // Model -23 gets no icon resource and an empty fallback name, but keeps the
                // distance layout.
                case -23: {
                    sport_history_walking_big = 0;
                    str = "";
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, false);
                    break;
                }
                default: {
                    String separator = LogConfig.LINE_SEPARATOR;
                    // Unknown models are logged with their code and get no icon, an empty fallback
                    // name and the calorie layout.
                    androidx.recyclerview.widget.a_2.p("未知运动  ", sportBean.getModel());
                    sport_history_walking_big = 0;
                    str = "";
                    bindDistance(hrView, sportBean, paceView, baseViewHolder, unitView, kcalView, timeView, this, true);
                    break;
                }
            }
            // Everything below depends on the icon view. If it is null, the type name is not set
            // either.
            if (iconView != null) {
                iconView.setImageResource(sport_history_walking_big);
                // The mapped code, as a decimal string, is the key into both the image map and the
                // name map.
                int sportTypeCode = SportUtils.mapDeviceCode(sportBean.getModel());
                SportPushImageData sportPushImageData = SportResourceCache.pushImageData;
                // A remote image is requested only once SportResourceCache.pushImageData is
                // loaded. The local drawable is both placeholder and error image, so it shows
                // while loading or if the load fails.
                if (sportPushImageData != null) {
                    String str2 = (String) sportPushImageData.getAbstractImages().get(String.valueOf(sportTypeCode));
                    Context context = AppServices.getAppContext();
                    // The memory cache stays enabled and the disk cache strategy is AUTOMATIC, so
                    // a reused row can show an image it already loaded.
                    com.bumptech.glide.Glide.with(context).load(str2).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(sport_history_walking_big).error(sport_history_walking_big).into(iconView);
                }
                // Re-read on each bind, so names that reach the cache after the adapter was built
                // are still used.
                this.sportTypeNames = SportResourceCache.osdMap;
                // The cached name is used when the map has the code. Otherwise the switch's
                // fallback name is used, which is empty for -23 and unknown models.
                if (sportTypeNames != null && sportTypeNames.containsKey(String.valueOf(sportTypeCode))) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    Intrinsics.checkNotNull(this.sportTypeNames);
                    // The chosen cached name is logged before it is set on the model view.
                    com.goodix.ble.libble.v2.impl.procedure.b.q("运动类型名：", this.sportTypeNames.get(String.valueOf(sportTypeCode)));
                    Intrinsics.checkNotNull(this.sportTypeNames);
                    String typeName = (String) this.sportTypeNames.get(String.valueOf(sportTypeCode));
                    if (modelView != null) {
                        modelView.setText(typeName);
                    }
                } else {
                    if (modelView != null) {
                        modelView.setText(str);
                    }
                }
            }
        }
    }
}
