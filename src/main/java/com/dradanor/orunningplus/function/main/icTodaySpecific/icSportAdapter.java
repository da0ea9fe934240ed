/*
 * Binds stored sport records to list rows, one record per row. For each row it writes the
 * duration, then either a pace or a km/h speed depending on whether the sport model is in
 * ConfigHolder.stepTypes, then the start date. It then recolours the row from the theme palette
 * picked by the THEME preference. It shows a drawn GPS track when the record has points, or a
 * sport icon when it has none. Last, a branch on the model code sets the icon, label and label
 * colour, and calls setDistanceAndUnit, which converts the distance to miles when the CURR_UNIT
 * preference is 1.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.auth.o_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.manager.GpsIndexQuery;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import app.config.ConfigHolder;
import format.DateUtils;
import res.StringRes;
import app.businesscard.AppUtils;

import java.util.ArrayList;

/**
 * BaseQuickAdapter calls convert for each item it binds, and RecyclerView reuses holders between
 * rows. Any view a binding does not set therefore keeps whatever an earlier row left in it, which
 * is why every text and colour is rewritten on each call.
 */
public final class icSportAdapter extends BaseQuickAdapter<SportBean, BaseViewHolder> {
    /**
     * Palette for the current theme, looked up again on every convert call from the THEME
     * preference. It is one shared public field, not one per row, so after a bind it holds the
     * palette used for the most recent row.
     */
    public DataColorBean dataColor;

    /**
     * The row layout id and the starting list go straight to BaseQuickAdapter. The raw ArrayList
     * is read back as SportBean items, so it should hold only SportBean objects.
     */
    public icSportAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
    }

    /**
     * Makes the pace view visible and writes the distance figure and its unit label. convert calls
     * this at the end of every known sport branch, after the pace text has already been written,
     * so this call is what reveals the pace view. The distance is shown as stored with the
     * kilometre label unless CURR_UNIT equals 1; any other value, including the default 0, keeps
     * kilometres. Null view or holder arguments are skipped one by one, but bean is read unguarded
     * and must not be null.
     */
    public static final void setDistanceAndUnit(ThemeTextView paceView, SportBean bean, BaseViewHolder holder, ThemeTextView unitView) {
        if (paceView != null) {
            paceView.setVisibility(View.VISIBLE);
        }

        float distance = bean.getDistance();
        // The kilometre unit string resource is the default label. The application context needed
        // to read it comes from OSportApplication.companion.
        int kmdistanceunit = StringRes.kmdistanceunit;
        AppServices appServices = OSportApplication.companion;
        String s = a_2.j(appServices, kmdistanceunit, "getContext().resources.getString(id)");

        // A CURR_UNIT of 1 switches to miles. For example, 10 km times 0.6213712 gives 6.213712,
        // and the label becomes the mile string. Only the local copy of the distance changes; the
        // bean still holds the stored value.
        if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
            distance = (float) (distance * 0.6213712F);
            //mi
            s = a_2.j(appServices, StringRes.imdistanceunit, "getContext().resources.getString(id)");
        }

        if (holder != null) {
            // The number goes through the holder to tv_sport_distance with the "0.00" pattern, not
            // through a view argument. A null holder therefore leaves the old number in place
            // while the unit label below may still change.
            holder.setText(ViewIds.tv_sport_distance, "" + v0_2.l(distance, "0.00"));
        }
        if (unitView != null) {
            // The caller passes the tv_str_km view here, so the label next to the distance always
            // matches the unit chosen above.
            unitView.setText(s);
        }
    }


    /**
     * Fills one row in a fixed order: time, pace or speed, date, view lookups, theme colours,
     * track or icon, and finally the sport type branch. A null bean skips everything. A null
     * holder still runs every step, because each view write has its own null check. The pace text
     * is written early but only becomes visible when a sport branch later calls
     * setDistanceAndUnit.
     */
    @Override
    public final void convert(
        BaseViewHolder holder,
        SportBean bean) {
        if (bean != null) {
            if (holder != null) {
                // The sport time is cast to int before it is formatted, so any fraction is
                // dropped.
                holder.setText(ViewIds.tv_sport_time, com.google.firebase.sessions.settings.d.l((int) bean.getSportTime()));
            }
            // pace for these sports, speed in km/h for the others
            if (kotlin.collections.ArraysKt.contains(ConfigHolder.stepTypes, bean.getModel())) {
                String convert;
                // Pace is computed only when both distance and time are positive. If either is
                // zero or negative, the fixed placeholder 00'00" is shown instead, and a message
                // saying the average pace is empty is passed to v0_2.g.
                if (bean.getDistance() > 0 && bean.getSportTime() > 0) {
                    convert = o_2.k(bean.getDistance(), bean.getSportTime());
                } else {
                    v0_2.g("平均配速为空");
                    convert = "00'00\"";
                }
                if (holder != null) {
                    holder.setText(ViewIds.tv_sport_pace, convert);
                }
            } else {
                // Speed path for models not in ConfigHolder.stepTypes: distance times 1000 divided
                // by sport time, then times 3.6. With kilometres and seconds this gives km/h. For
                // example, 5 km in 1500 s gives 5000 / 1500 = 3.333, and times 3.6 = 12.0. Unlike
                // the pace path, this one does not test for zero or negative inputs before
                // dividing; that case is left to DateUtils.divide.
                double k = DateUtils.divide((bean.getDistance()) * 1000, bean.getSportTime());
                double speed = k * 3.6;
                if (holder != null) {
                    // The double speed is narrowed to float and passed with the same "0.00"
                    // pattern as the distance figure.
                    holder.setText(ViewIds.tv_sport_pace, "" + v0_2.l((float) speed, "0.00"));
                }
            }
            if (holder != null) {
                // The MM-dd HH:mm pattern shows month, day, hour and minute but no year, so
                // records from different years can show the same date text.
                holder.setText(ViewIds.tv_sport_date, DateUtils.formatDate("MM-dd HH:mm", bean.getDate()));
            }
            // Each lookup casts to a fixed widget type. The row layout must therefore place a
            // ThemeTextView, LinearLayout, TrajectoryView or ImageView under each id as used here,
            // or the cast throws ClassCastException. With a null holder, every view stays null and
            // the writes that follow are skipped.
            ThemeTextView modelView = null;
            if (holder != null) {
                modelView = (ThemeTextView) holder.getView(ViewIds.tv_sport_model);
            }
            TextView distanceView = null;
            if (holder != null) {
                distanceView = (ThemeTextView) holder.getView(ViewIds.tv_sport_distance);
            }
            ThemeTextView kmView = null;
            if (holder != null) {
                kmView = (ThemeTextView) holder.getView(ViewIds.tv_str_km);
            }
            ThemeTextView paceView = null;
            if (holder != null) {
                paceView = (ThemeTextView) holder.getView(ViewIds.tv_sport_pace);
            }
            TextView timeView = null;
            if (holder != null) {
                timeView = (ThemeTextView) holder.getView(ViewIds.tv_sport_time);
            }
            TextView dateView = null;
            if (holder != null) {
                dateView = (ThemeTextView) holder.getView(ViewIds.tv_sport_date);
            }
            View runningLayout = null;
            if (holder != null) {
                runningLayout = (LinearLayout) holder.getView(ViewIds.ll_running);
            }
            TrajectoryView trajectoryView = null;
            if (holder != null) {
                trajectoryView = (TrajectoryView) holder.getView(ViewIds.tv_location);
            }
            ImageView iconView = null;
            if (holder != null) {
                iconView = (ImageView) holder.getView(ViewIds.iv_sport_icon);
            }
            // gpsList comes from RealmExtensionsKt.j, given a new GpsBean and a GpsIndexQuery
            // built from this record's id. Below it is read as GpsBean items, and whether it is
            // empty decides between showing the track and showing the icon.
            int id = bean.getId();
            GpsBean gpsBean = new GpsBean();
            GpsIndexQuery homeQueryApi = new GpsIndexQuery(id);
            ArrayList gpsList = RealmExtensionsKt.j(gpsBean, homeQueryApi);
            // The THEME preference defaults to 2 when unset. The palette found for it is stored in
            // the dataColor field before any view is coloured.
            dataColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));

            // Colouring runs only when a palette exists and its nav image colour is non-null. That
            // colour only gates this block and is not applied to any view here. When the block is
            // skipped, the views keep their layout colours or whatever a reused holder last held.
            if (dataColor != null && dataColor.getNavImageColor() != null) {
                if (kmView != null) {
                    String grayTextColor = dataColor != null ? dataColor.getGrayTextColor() : null;
                    // The white fallback is reached only for an exactly empty string, since both
                    // tests hold just then. Null or any other text goes to Color.parseColor, which
                    // expects forms such as #RRGGBB or #AARRGGBB.
                    boolean colorRes = "".equals(grayTextColor);
                    int color;
                    if (colorRes && TextUtils.isEmpty(grayTextColor)) {
                        color = R.color.white;
                    } else {
                        color = Color.parseColor(grayTextColor);
                    }
                    kmView.setTextColor(color);
                }
                if (distanceView != null) {
                    // The distance number alone takes the global text colour. The unit, pace, time
                    // and date all take the gray text colour.
                    String globalTextColor = dataColor != null ? dataColor.getGlobalTextColor() : null;
                    boolean colorRes = "".equals(globalTextColor);
                    int color;
                    if (colorRes && TextUtils.isEmpty(globalTextColor)) {
                        color = R.color.white;
                    } else {
                        color = Color.parseColor(globalTextColor);
                    }
                    distanceView.setTextColor(color);
                }
                if (paceView != null) {
                    // The pace text shares the gray colour with the unit label, and it follows the
                    // same empty-string rule as above.
                    String grayTextColor = dataColor != null ? dataColor.getGrayTextColor() : null;
                    boolean colorRes = "".equals(grayTextColor);
                    int color;
                    if (colorRes && TextUtils.isEmpty(grayTextColor)) {
                        color = R.color.white;
                    } else {
                        color = Color.parseColor(grayTextColor);
                    }
                    paceView.setTextColor(color);
                }
                if (timeView != null) {
                    // The duration also uses the gray text colour, following the same empty-string
                    // rule.
                    String grayTextColor = dataColor != null ? dataColor.getGrayTextColor() : null;
                    boolean colorRes = "".equals(grayTextColor);
                    int color;
                    if (colorRes && TextUtils.isEmpty(grayTextColor)) {
                        color = R.color.white;
                    } else {
                        color = Color.parseColor(grayTextColor);
                    }
                    timeView.setTextColor(color);
                }
                if (dateView != null) {
                    // The date uses the gray text colour as well, so all four secondary texts
                    // change together when the palette changes.
                    String grayTextColor = dataColor != null ? dataColor.getGrayTextColor() : null;
                    boolean colorRes = "".equals(grayTextColor);
                    int color;
                    if (colorRes && TextUtils.isEmpty(grayTextColor)) {
                        color = R.color.white;
                    } else {
                        color = Color.parseColor(grayTextColor);
                    }
                    dateView.setTextColor(color);
                }
                if (runningLayout != null) {
                    // The row container's background takes the home cell background colour, with
                    // the same empty-string rule as the text colours.
                    String homeCellBackColor = dataColor != null ? dataColor.getHomeCellBackColor() : null;
                    boolean colorRes = "".equals(homeCellBackColor);
                    int color;
                    if (colorRes && TextUtils.isEmpty(homeCellBackColor)) {
                        color = R.color.white;
                    } else {
                        color = Color.parseColor(homeCellBackColor);
                    }
                    runningLayout.setBackgroundColor(color);
                }
            }
            // With no GPS points, the sport icon is shown and the track view is set to GONE, so it
            // takes no space in the row.
            if (gpsList.isEmpty()) {
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                }
                if (trajectoryView != null) {
                    trajectoryView.setVisibility(View.GONE);
                }
            } else {
                // With points present, the icon is hidden. The per-model branch below still sets
                // its image, so the image is ready if a later bind shows the icon again.
                if (iconView != null) {
                    iconView.setVisibility(View.GONE);
                }
                if (trajectoryView != null) {
                    trajectoryView.setVisibility(View.VISIBLE);
                }
                // Each point becomes a LatLng built from its latitude and longitude. The list
                // order is kept, so the drawn path follows the order in which gpsList returned the
                // points.
                ArrayList<LatLng> locationList = new ArrayList<>();
                for (GpsBean point : (ArrayList<GpsBean>) gpsList) {
                    LatLng latlng = new LatLng(
                        point.getLat(),
                        point.getLon()
                    );
                    locationList.add(latlng);
                }
                if (trajectoryView != null) {
                    // The whole list is handed to the track view in one call. This branch is
                    // reached only when at least one point exists.
                    trajectoryView.setLocationList(locationList);
                }
            }
            // The model code picks the icon, label text and label colour, and every listed code
            // ends with setDistanceAndUnit. Several codes share a colour: walk for 1, 8, 12 and
            // 14; hiking for 4, 9, 11 and 29; swim for 7, 13, 15, 27 and 28; run for 2, 5 and 23.
            // Codes 24 to 26, and any value below 1 or above 31, reach the final else.
            int model = bean.getModel();
            if (model == 1) {
                if (iconView != null) {
                    // Code 1 shows the walking icon, the walk label and the walk colour.
                    iconView.setImageResource(DrawableIds2.sport_history_walking_big);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_walk,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportWalk,
                        modelView
                    );
                }
                // Distance and unit come last in each branch, so the pace view is made visible
                // only after its text was set earlier in convert.
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 2) {
                if (iconView != null) {
                    // Code 2 is running. Code 5 below reuses this icon and the run colour but has
                    // its own label.
                    iconView.setImageResource(DrawableIds2.sport_history_running_big);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_run,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRun,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 3) {
                if (iconView != null) {
                    // Code 3 uses the indoor run icon and label. Its colour is the one most
                    // shared, used by eleven codes from 3 to 31.
                    iconView.setImageResource(DrawableIds2.sport_history_run_indoor_big);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_runindoor,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 4) {
                if (iconView != null) {
                    // Code 4 is hiking. Its colour is reused by codes 9, 11 and 29.
                    iconView.setImageResource(DrawableIds2.sport_history_hiking_big);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_hiking,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportHiking,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 5) {
                if (iconView != null) {
                    // Code 5 shares the running icon and run colour with code 2, so only the label
                    // text tells the two apart in the row.
                    iconView.setImageResource(DrawableIds2.sport_history_running_big);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_cross_run,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRun,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 6) {
                if (iconView != null) {
                    // Code 6 is cycling. The cycling colour is used by no other code.
                    iconView.setImageResource(DrawableIds2.sport_history_cycling_big);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_cycing,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportCyc,
                        modelView
                    );
                }


                int rideId = bean.getId();
                ArrayList homeMileageRidingList = RealmExtensionsKt.j(
                    new GpsBean(),
                    new GpsIndexQuery(rideId)
                );
                homeMileageRidingList.isEmpty();
                // The cycling distance is written like every other code's, through
                // setDistanceAndUnit, with the same unit rule.
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 7) {
                if (iconView != null) {
                    // Code 7 is swimming. The swim colour also serves codes 13, 15, 27 and 28.
                    iconView.setImageResource(DrawableIds2.sport_history_swimming_big);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_swim,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportSwim,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 8) {
                if (iconView != null) {
                    // Code 8 uses its own icon and label but borrows the walk colour.
                    iconView.setImageResource(DrawableIds2.sport_history_badminton);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_badminton,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportWalk,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 9) {
                if (iconView != null) {
                    // Code 9 takes the hiking colour.
                    iconView.setImageResource(DrawableIds2.sport_history_baseball);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_baseball,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportHiking,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 10) {
                if (iconView != null) {
                    // Code 10 takes the indoor run colour.
                    iconView.setImageResource(DrawableIds2.sport_history_basketball);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_basketball,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 11) {
                if (iconView != null) {
                    // Code 11 takes the hiking colour, the same as code 9.
                    iconView.setImageResource(DrawableIds2.sport_history_football);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_football,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportHiking,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 12) {
                if (iconView != null) {
                    // Code 12 uses the skipping icon and label with the walk colour. Code 31
                    // reuses both the icon and the label but with the indoor run colour, so the
                    // two differ only in label colour.
                    iconView.setImageResource(DrawableIds2.sport_history_skipping);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_skipping,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportWalk,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 13) {
                if (iconView != null) {
                    // Code 13 takes the swim colour.
                    iconView.setImageResource(DrawableIds2.sport_history_tabletennis);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_tabletennis,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportSwim,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 14) {
                if (iconView != null) {
                    // Code 14 takes the walk colour.
                    iconView.setImageResource(DrawableIds2.sport_history_volleyball);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_volleyball,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportWalk,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 15) {
                if (iconView != null) {
                    // Code 15 takes the swim colour.
                    iconView.setImageResource(DrawableIds2.sport_history_yoga);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_yoga,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportSwim,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 16) {
                if (iconView != null) {
                    // Codes 16 to 22 all take the indoor run colour and differ only in icon and
                    // label.
                    iconView.setImageResource(DrawableIds2.sport_history_tennis);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_tennis,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 17) {
                if (iconView != null) {
                    // Code 17 has its own icon and label with the shared indoor colour.
                    iconView.setImageResource(DrawableIds2.sport_history_rower);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_rower,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 18) { // 椭圆机
                if (iconView != null) {
                    iconView.setImageResource(DrawableIds2.sport_history_elliptical);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_elliptical,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 19) {
                // Code 19 uses the indoor colour, like its neighbours from 16 to 22.
                if (iconView != null) {
                    iconView.setImageResource(DrawableIds2.sport_history_stair_climber);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_stairClimber,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 20) {
                if (iconView != null) {
                    // Code 20 has its own icon and label with the indoor colour.
                    iconView.setImageResource(DrawableIds2.sport_history_workout);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_workout,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 21) {
                if (iconView != null) {
                    // Code 21 follows the same indoor colour rule.
                    iconView.setImageResource(DrawableIds2.sport_history_golf);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_golf,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 22) {
                if (iconView != null) {
                    // Code 22 is the last code in the indoor colour run from 16 to 22.
                    iconView.setImageResource(DrawableIds2.sport_history_gym);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_gym,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 27) {
                if (iconView != null) {
                    // The tests jump from 22 to 27, and 23 is tested after 31. The order has no
                    // effect, because each test is an exact match and only one can hold.
                    iconView.setImageResource(DrawableIds2.sport_history_spinning);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_spinning,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportSwim,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 28) {
                if (iconView != null) {
                    // Code 28 takes the swim colour.
                    iconView.setImageResource(DrawableIds2.sport_history_pilates);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_pilates,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportSwim,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 29) {
                if (iconView != null) {
                    // Code 29 takes the hiking colour.
                    iconView.setImageResource(DrawableIds2.sport_history_aerobic_exercises);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_aerobic_exercises,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportHiking,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 30) {
                if (iconView != null) {
                    // Code 30 takes the indoor run colour.
                    iconView.setImageResource(DrawableIds2.sport_history_boxing);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_boxing,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 31) {
                if (iconView != null) {
                    // Code 31 repeats code 12's icon and label; only the colour differs.
                    iconView.setImageResource(DrawableIds2.sport_history_skipping);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_skipping,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRunInDoor,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else if (model == 23) {
                if (iconView != null) {
                    // Code 23, tested last among the known codes, takes the run colour like codes
                    // 2 and 5.
                    iconView.setImageResource(DrawableIds2.sport_history_cricket);
                }

                if (modelView != null) {
                    AppUtils.setThemeText(
                        OSportApplication.companion,
                        StringRes.sport_type_cricket,
                        "getContext().resources.getString(id)",
                        modelView
                    );
                }

                if (modelView != null) {
                    AppUtils.setThemeTextColor(
                        OSportApplication.companion,
                        ColorRes.colorSportRun,
                        modelView
                    );
                }
                setDistanceAndUnit(paceView, bean, holder, kmView);

            } else {
                // For any other code, the message text and the code are passed to a_2.p, and
                // nothing else is set. The icon, label, label colour, distance and unit keep
                // whatever a reused holder last showed, and the pace view is not made visible
                // here.
                a_2.p("未知运动  ", bean.getModel());
            }

        }
    }
}
