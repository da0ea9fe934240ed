/*
 * Handles clicks on the route-planning search screen, choosing the action by the integer given at
 * construction so one listener class can serve many views. Each action reads and writes fields of
 * the owning AutomaticPlanningSearchFirstActivity directly. The actions cover travel-mode
 * selection (selectedTab plus a highlighted tab background), route search between startPoint and
 * endPoint, toggling favourite, home and company records for the destination, a map-type popup,
 * camera moves, and launching follow-up activities. The popup opened by action 11 creates two more
 * instances of this class with ids 20 and 21, whose clicks set the map type and close that popup.
 * Several actions return quietly when a needed point or map is null, while others call
 * Intrinsics.checkNotNull and throw instead.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DebugLog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.just.agentweb.R;
import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDayDismissListener;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import planning.GpsPlanningHolder;
import res.StringRes;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Click handler of the planning search screen; actionId selects which view was clicked.
 */
public final class TrajectoryPlanningClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 to 20 have their own cases, and any other value,
     * including the 21 used by the popup, falls to the default branch.
     */
    public final int actionId;
    /**
     * Owning screen; every branch reads or mutates its fields, so this listener only works while
     * that activity is alive.
     */
    public final AutomaticPlanningSearchFirstActivity activity;

    /**
     * Stores the activity and action id unchanged; the same pair is used for every later click on
     * the view this listener is attached to.
     */
    public TrajectoryPlanningClickListener2(AutomaticPlanningSearchFirstActivity automaticPlanningSearchFirstActivity, int i) {
        this.actionId = i;
        this.activity = automaticPlanningSearchFirstActivity;
    }

    /**
     * Runs exactly one case per click and returns from it; the clicked view itself is never read,
     * only the id captured at construction.
     */
    @Override
    public final void onClick(View it) {
        int i = this.actionId;
        // Shared longitude holder for cases 8, 9 and 10; because each click runs a single case, it
        // starts as null and stays null when endLatLng is null, giving a coordinate list of two
        // nulls.
        Double d = null;
        AutomaticPlanningSearchFirstActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = AutomaticPlanningSearchFirstActivity.defaultMode;
                LatLng latLng = this$0.pendingPoint;
                // Opening the add-point screen needs both a pending point and a computed route; if
                // either is null the code falls through to the no-route toast below.
                if (latLng != null) {
                    ArrayList arrayList = this$0.routePoints;
                    if (arrayList != null) {
                        // The track distance is scaled by 1000 and later truncated to int for the
                        // extra, so a result of 1.2345 becomes 1234.5 and is sent as 1234.
                        double trackDistanceTo = MapUtils.trackDistanceTo(arrayList, latLng) * 1000;
                        String logTag = LogConfig.TAG;
                        StringBuilder keyRightCloserValue = new StringBuilder("输出markerPositions=").append(trackDistanceTo).append(" markerPositions").append(this$0.routePoints).append(" \n ").append(this$0.pendingPoint);
                        AppLogger.log(keyRightCloserValue.toString());
                        // The pending point goes into the intent as a parcelable LatLng extra.
                        Intent intent = new Intent(this$0, AutomaticPlanningAddPointActivity.class);
                        intent.putExtra("mLabelPoint", this$0.pendingPoint);
                        intent.putExtra("distanceToStart", (int) trackDistanceTo);
                        this$0.startActivity(intent);
                        return;
                    }
                }
                Context appContext = AppServices.getAppContext();
                int rp_no_route_tip = StringRes.rp_no_route_tip;
                String string2 = AppServices.getAppContext().getResources().getString(rp_no_route_tip);
                // Duration 0 is Toast.LENGTH_SHORT; the message is loaded through the application
                // context, not the activity.
                Toast.makeText(appContext, string2, 0).show();
                return;
            case 1:
                int i3 = AutomaticPlanningSearchFirstActivity.defaultMode;
                this$0.startTo(AutomaticPlanningMeasurementActivity.class);
                return;
            case 2:
                int i4 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Drive tab: only driveText keeps the green background and selectedTab becomes 3,
                // which case 16 maps to search mode 1.
                this$0.getMBind().downloadText.setBackground(null);
                this$0.getMBind().ridingText.setBackground(null);
                this$0.getMBind().walkText.setBackground(null);
                this$0.getMBind().driveText.setBackgroundResource(DrawableIds.bg_main_green);
                this$0.selectedTab = 3;
                LatLng latLng2 = this$0.startPoint;
                // The search runs only when both start and end points exist; otherwise the tab
                // highlight changes but no route request is made.
                if (latLng2 != null) {
                    LatLng latLng3 = this$0.endPoint;
                    if (latLng3 != null) {
                        this$0.searchRoute(latLng2, latLng3, 1);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i5 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Copies pointPaths into a new RealmList so the bean gets its own list instance
                // instead of the activity's collection.
                RealmList objectList = new RealmList();
                objectList.addAll(this$0.pointPaths);
                int i6 = this$0.selectedTab;
                // The track distance is cast to int when passed to the bean, dropping any
                // fraction, for example 3456.9 becomes 3456.
                double trackDistance = this$0.getTrackDistance();
                String str = this$0.defaultStartAddress;
                // Throws if no default start address has been set, so the save screen cannot be
                // reached without one.
                Intrinsics.checkNotNull(str);
                RealmList mutableList = this$0.pointLatLngs;
                // Flatten the points into latitude, longitude pairs
                RealmList objectList2 = new RealmList();
                Iterator it2 = mutableList.iterator();
                // Two points (a, b) and (c, d) become the list [a, b, c, d], so the result always
                // has an even length, twice the number of points.
                while (it2.hasNext()) {
                    LatLng latLng4 = (LatLng) it2.next();
                    objectList2.add(Double.valueOf(latLng4.latitude));
                    objectList2.add(Double.valueOf(latLng4.longitude));
                }
                // Start, end and route points are converted to RealmLists, and the labelled
                // points' names and distances are passed from the activity as they are.
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = new GpsAutomaticPlanningBean(0, null, null, i6, null, false, false, str, (int) trackDistance, SportUtils.latLngToRealmList(this$0.startPoint), SportUtils.latLngToRealmList(this$0.endPoint), SportUtils.latLngListToRealmList(this$0.routePoints), objectList2, this$0.pointNames, this$0.pointDistances, objectList, null, null);
                String logTag2 = LogConfig.TAG;
                AppLogger.log("mLabelPointsName" + this$0.pointNames);
                // The bean is placed in the static GpsPlanningHolder field and not in the intent,
                // so it must be set before the save activity starts.
                GpsPlanningHolder.planningBean = gpsAutomaticPlanningBean;
                this$0.startActivity(new Intent(this$0, AutomaticPlanningSaveTrackActivity.class));
                return;
            case 4:
                int i7 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Actions 4 and 5 are opposites: one shows the search card and hides the first
                // bottom card, the other does the reverse (0 is VISIBLE, 8 is GONE).
                this$0.getMBind().trajectorySearchCard.setVisibility(0);
                this$0.getMBind().measurementBottomFirstCard.setVisibility(8);
                return;
            case 5:
                int i8 = AutomaticPlanningSearchFirstActivity.defaultMode;
                this$0.getMBind().trajectorySearchCard.setVisibility(8);
                this$0.getMBind().measurementBottomFirstCard.setVisibility(0);
                return;
            case 6:
                int i9 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Actions 6 and 7 both just close the screen.
                this$0.finish();
                return;
            case 7:
                int i10 = AutomaticPlanningSearchFirstActivity.defaultMode;
                this$0.finish();
                return;
            case 8:
                int i11 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // The flag is flipped first, so the branch below acts on the new state: turning on
                // sets the filled icon and calls q, turning off sets the outline icon and calls b
                // with a delete query.
                this$0.isFavoriteMatched = !this$0.isFavoriteMatched;
                // The detail name is overwritten with endName before both are checked, so a null
                // endName throws at the first checkNotNull.
                this$0.endDetailName = this$0.endName;
                Date currentDate = new Date();
                String str2 = this$0.endName;
                Intrinsics.checkNotNull(str2);
                String str3 = this$0.endDetailName;
                Intrinsics.checkNotNull(str3);
                LatLng latLng5 = this$0.endLatLng;
                Double valueOf = latLng5 != null ? Double.valueOf(latLng5.latitude) : null;
                LatLng latLng6 = this$0.endLatLng;
                if (latLng6 != null) {
                    d = Double.valueOf(latLng6.longitude);
                }
                // The record stores the current time, the end name twice and the end coordinates
                // as a latitude, longitude pair.
                GpsAutomaticPlanningRecordBean editing = new GpsAutomaticPlanningRecordBean(0, currentDate, null, str2, str3, new RealmList(valueOf, d));
                if (this$0.isFavoriteMatched) {
                    this$0.getMBind().measurementBackText.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_icon_collect_p, 0, 0);
                    String logTag3 = LogConfig.TAG;
                    DebugLog.logValue("输出collectionRecordName=", this$0.endDetailName);
                    // Having passed the checkNotNull above, endDetailName is non-null at this
                    // point.
                    if (this$0.endDetailName != null) {
                        RealmExtensionsKt.q(editing);
                        return;
                    }
                    return;
                }
                this$0.getMBind().measurementBackText.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_collect, 0, 0);
                if (this$0.endDetailName != null) {
                    RealmExtensionsKt.b(editing, new CollectionRecordDeleteQuery(this$0));
                    return;
                }
                return;
            case 9:
                int i12 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Home toggle follows the favourite pattern but without checkNotNull: names may be
                // null and go into the family record as they are.
                this$0.isHomeMatched = !this$0.isHomeMatched;
                Date currentDate2 = new Date();
                String str4 = this$0.endName;
                String str5 = this$0.endDetailName;
                LatLng latLng7 = this$0.endLatLng;
                Double valueOf2 = latLng7 != null ? Double.valueOf(latLng7.latitude) : null;
                LatLng latLng8 = this$0.endLatLng;
                if (latLng8 != null) {
                    d = Double.valueOf(latLng8.longitude);
                }
                GpsAutomaticPlanningHistorySearchFamilyBean editing2 = new GpsAutomaticPlanningHistorySearchFamilyBean(0, currentDate2, null, new RealmList(valueOf2, d), str4, str5);
                if (this$0.isHomeMatched) {
                    this$0.getMBind().measurementAddText.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_home_p, 0, 0);
                    // When turned on, c is called with a fresh empty family bean before q receives
                    // the new record; the fresh instance carries no data of its own.
                    if (this$0.endDetailName != null) {
                        RealmExtensionsKt.c(new GpsAutomaticPlanningHistorySearchFamilyBean());
                        RealmExtensionsKt.q(editing2);
                        return;
                    }
                    return;
                }
                this$0.getMBind().measurementAddText.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_home, 0, 0);
                // Turning off calls b on every click, whether or not endDetailName is set.
                RealmExtensionsKt.b(editing2, new HistoryFamilyNameDeleteQuery(this$0));
                return;
            case 10:
                int i13 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Company toggle mirrors the home toggle exactly, using the company bean, the
                // company delete query and the measurementClearText icon.
                this$0.isCompanyMatched = !this$0.isCompanyMatched;
                Date currentDate3 = new Date();
                String str6 = this$0.endName;
                String str7 = this$0.endDetailName;
                LatLng latLng9 = this$0.endLatLng;
                Double valueOf3 = latLng9 != null ? Double.valueOf(latLng9.latitude) : null;
                LatLng latLng10 = this$0.endLatLng;
                if (latLng10 != null) {
                    d = Double.valueOf(latLng10.longitude);
                }
                GpsAutomaticPlanningHistorySearchCompanyBean editing3 = new GpsAutomaticPlanningHistorySearchCompanyBean(0, currentDate3, null, new RealmList(valueOf3, d), str6, str7);
                if (this$0.isCompanyMatched) {
                    this$0.getMBind().measurementClearText.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_con_company_p, 0, 0);
                    if (this$0.endDetailName != null) {
                        RealmExtensionsKt.c(new GpsAutomaticPlanningHistorySearchCompanyBean());
                        RealmExtensionsKt.q(editing3);
                        return;
                    }
                    return;
                }
                this$0.getMBind().measurementClearText.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_map_con_company, 0, 0);
                RealmExtensionsKt.b(editing3, new HistoryCompanyDeleteQuery(this$0));
                return;
            case 11:
                int i14 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Inflated with a null parent, so the popup content takes no layout parameters
                // from any parent.
                View inflate = LayoutInflater.from(this$0).inflate(LayoutIds.pop_trajectory_planning, null);
                // The two image views are kept on the activity so it can reach them after this
                // click returns.
                this$0.markerImageView = (ImageView) inflate.findViewById(ViewIds.iv_row_trajectory_planning);
                this$0.locationImageView = (ImageView) inflate.findViewById(ViewIds.iv_trajectory_planning);
                ThemeTextView themeTextView = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_map_standard);
                ThemeTextView themeTextView2 = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_satellite_map);
                View findViewById = inflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                LinearLayout linearLayout = (LinearLayout) findViewById;
                DataColorBean themeColor = this$0.getThemeColor();
                // Theme colours apply only when the theme exists and has a global text colour;
                // otherwise the layout's own colours stay.
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    // For one specific package name the map-type labels use the navigation text
                    // colour; every other package uses the global text colour.
                    if (Intrinsics.areEqual(this$0.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorBean themeColor2 = this$0.getThemeColor();
                        String navTextColor = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                        // An empty colour string falls back to white; any other value goes through
                        // Color.parseColor, which accepts forms such as #RRGGBB.
                        themeTextView.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(navTextColor));
                        DataColorBean themeColor3 = this$0.getThemeColor();
                        String navTextColor2 = themeColor3 != null ? themeColor3.getNavTextColor() : null;
                        themeTextView2.setTextColor(Intrinsics.areEqual(navTextColor2, "") && TextUtils.isEmpty(navTextColor2) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(navTextColor2));
                    } else {
                        DataColorBean themeColor4 = this$0.getThemeColor();
                        String globalTextColor = themeColor4 != null ? themeColor4.getGlobalTextColor() : null;
                        themeTextView.setTextColor(Intrinsics.areEqual(globalTextColor, "") && TextUtils.isEmpty(globalTextColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(globalTextColor));
                        DataColorBean themeColor5 = this$0.getThemeColor();
                        String globalTextColor2 = themeColor5 != null ? themeColor5.getGlobalTextColor() : null;
                        themeTextView2.setTextColor(Intrinsics.areEqual(globalTextColor2, "") && TextUtils.isEmpty(globalTextColor2) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(globalTextColor2));
                    }
                    DataColorBean themeColor6 = this$0.getThemeColor();
                    String homeCellBackColor = themeColor6 != null ? themeColor6.getHomeCellBackColor() : null;
                    // The popup background uses the home cell colour with the same fallback to
                    // white for an empty value.
                    linearLayout.setBackgroundColor(Intrinsics.areEqual(homeCellBackColor, "") && TextUtils.isEmpty(homeCellBackColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(homeCellBackColor));
                }
                ImageView imageView = this$0.markerImageView;
                if (imageView != null) {
                    // Id 20 switches to the standard map and id 21 to satellite; both branches
                    // dismiss this same popup.
                    imageView.setOnClickListener(new TrajectoryPlanningClickListener2(this$0, 20));
                }
                ImageView imageView2 = this$0.locationImageView;
                if (imageView2 != null) {
                    imageView2.setOnClickListener(new TrajectoryPlanningClickListener2(this$0, 21));
                }
                // One PopupWindow instance belongs to the activity and is reconfigured with new
                // content on each click.
                PopupWindow popupWindow = this$0.popupWindow;
                popupWindow.setContentView(inflate);
                // 16 is SOFT_INPUT_ADJUST_RESIZE; width -1 is MATCH_PARENT and height -2 is
                // WRAP_CONTENT, so the popup spans the screen width and fits its content height.
                popupWindow.setSoftInputMode(16);
                popupWindow.setWidth(-1);
                popupWindow.setHeight(-2);
                popupWindow.setOutsideTouchable(true);
                // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // Slide the popup in from the bottom
                TranslateAnimation translateAnimation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 1.0f, 2, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200L);
                // Showing, animating and dimming happen only if the popup is not already visible,
                // so a repeat click does not dim the window twice.
                if (!popupWindow.isShowing()) {
                    // Gravity 81 is BOTTOM combined with CENTER_HORIZONTAL, anchored to the search
                    // map container.
                    popupWindow.showAtLocation((View) this$0.findViewById(ViewIds.map_container_search_first), 81, 0, 0);
                    inflate.startAnimation(translateAnimation);
                    WindowManager.LayoutParams attributes = this$0.getWindow().getAttributes();
                    // Window alpha 0.5 dims the activity behind the popup.
                    attributes.alpha = 0.5f;
                    this$0.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is set on every click, replacing the one from any earlier
                // opening.
                popupWindow.setOnDismissListener(new WeightDayDismissListener(this$0, 4));
                return;
            case 12:
                int i15 = AutomaticPlanningSearchFirstActivity.defaultMode;
                GoogleMap mapController = this$0.map;
                if (mapController != null) {
                    // Centres on myLocation at zoom 15; nothing happens if the map is not ready
                    // yet.
                    mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(this$0.myLocation, 15.0f));
                    return;
                }
                return;
            case 13:
                int i16 = AutomaticPlanningSearchFirstActivity.defaultMode;
                String logTag4 = LogConfig.TAG;
                AppLogger.log("sv_city_automatic_pianning_toolbar_commonsv_city_automatic_pianning_toolbar_common");
                Context context = AppServices.getAppContext();
                Intent intent2 = new Intent(context, AutomaticPlanningRoutePunctuationSearchActivity.class);
                // Concatenating with an empty string turns a null address into the text "null", so
                // these extras are never null.
                intent2.putExtra("startMacName", "" + this$0.defaultStartAddress);
                intent2.putExtra("macName", "" + this$0.endName);
                // The city extra is the literal four-character text "null", not a null value.
                intent2.putExtra("city", "null");
                // Reads myLocation directly, so it must be non-null here.
                intent2.putExtra("startlnglastLat", this$0.myLocation.latitude);
                intent2.putExtra("startlnglastLong", this$0.myLocation.longitude);
                this$0.startActivity(intent2);
                return;
            case 14:
                // Actions 13, 14 and 15 build the same intent to the route search activity; 13
                // only adds a log line.
                int i17 = AutomaticPlanningSearchFirstActivity.defaultMode;
                Context context2 = AppServices.getAppContext();
                Intent intent3 = new Intent(context2, AutomaticPlanningRoutePunctuationSearchActivity.class);
                intent3.putExtra("startMacName", "" + this$0.defaultStartAddress);
                intent3.putExtra("macName", "" + this$0.endName);
                intent3.putExtra("city", "null");
                intent3.putExtra("startlnglastLat", this$0.myLocation.latitude);
                intent3.putExtra("startlnglastLong", this$0.myLocation.longitude);
                this$0.startActivity(intent3);
                return;
            case 15:
                int i18 = AutomaticPlanningSearchFirstActivity.defaultMode;
                Context context3 = AppServices.getAppContext();
                Intent intent4 = new Intent(context3, AutomaticPlanningRoutePunctuationSearchActivity.class);
                intent4.putExtra("startMacName", "" + this$0.defaultStartAddress);
                intent4.putExtra("macName", "" + this$0.endName);
                intent4.putExtra("city", "null");
                intent4.putExtra("startlnglastLat", this$0.myLocation.latitude);
                intent4.putExtra("startlnglastLong", this$0.myLocation.longitude);
                this$0.startActivity(intent4);
                return;
            case 16:
                int i19 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // The start point falls back to currentLatLng when startLatLng is null, but that
                // result is used only in the log line below.
                LatLng latLng11 = this$0.currentLatLng;
                LatLng latLng12 = this$0.startLatLng;
                if (latLng12 == null) {
                    latLng12 = latLng11;
                }
                String logTag5 = LogConfig.TAG;
                StringBuilder keyRightCloserValue3 = new StringBuilder("输出searchFamilyBeansearchCompanyBean").append(latLng12).append(" latlngStartName").append(this$0.startName).append("latlnglast").append(this$0.endLatLng).append(" latlnglastName").append(this$0.endName);
                AppLogger.log(keyRightCloserValue3.toString());
                // Switches the screen to destination view: shows the route icon card and first
                // bottom card and hides the header.
                this$0.getMBind().routeMapIconCard.setVisibility(0);
                this$0.getMBind().headerLayout.setVisibility(8);
                this$0.getMBind().measurementBottomFirstCard.setVisibility(0);
                LatLng latLng13 = this$0.endLatLng;
                // Needs a destination and a ready map; either being null throws here rather than
                // returning.
                Intrinsics.checkNotNull(latLng13);
                GoogleMap mapController2 = this$0.map;
                Intrinsics.checkNotNull(mapController2);
                mapController2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng13, 15.0f));
                Marker mapMarker = this$0.endMarker;
                // Removes any previous end marker so at most one destination marker stays on the
                // map.
                if (mapMarker != null) {
                    mapMarker.remove();
                }
                GoogleMap map = this$0.map;
                Intrinsics.checkNotNull(map);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng13);
                markerOptions.draggable(false);
                markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_end));
                // The new marker is kept on the activity so the next call can remove it.
                this$0.endMarker = map.addMarker(markerOptions);
                StringBuilder keyRightCloserValue4 = new StringBuilder("开始搜索");
                keyRightCloserValue4.append(this$0.endLatLng).append(" latlngStart=").append(this$0.currentLatLng);
                AppLogger.log(keyRightCloserValue4.toString());
                // The bottom measurement card appears only when both the destination and the
                // current location are known.
                if (this$0.endLatLng == null || this$0.currentLatLng == null) {
                    this$0.getMBind().measurementBottomCard.setVisibility(8);
                    return;
                }
                this$0.getMBind().measurementBottomCard.setVisibility(0);
                AppLogger.log("开始搜索");
                LatLng latLng14 = this$0.startPoint;
                if (latLng14 != null) {
                    LatLng latLng15 = this$0.endPoint;
                    if (latLng15 != null) {
                        int i20 = this$0.selectedTab;
                        // Mode follows the selected tab: tabs 1 (riding) and 3 (drive) search with
                        // mode 1, tabs 0 and 2 with mode 0, matching actions 17, 18, 19 and 2.
                        if (i20 == 1 || i20 == 3) {
                            this$0.searchRoute(latLng14, latLng15, 1);
                            return;
                        } else {
                            this$0.searchRoute(latLng14, latLng15, 0);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 17:
                int i21 = AutomaticPlanningSearchFirstActivity.defaultMode;
                // Tab 0: highlights downloadText only and searches with mode 0 when both points
                // exist.
                this$0.getMBind().downloadText.setBackgroundResource(DrawableIds.bg_main_green);
                this$0.getMBind().ridingText.setBackground(null);
                this$0.getMBind().walkText.setBackground(null);
                this$0.getMBind().driveText.setBackground(null);
                this$0.selectedTab = 0;
                LatLng latLng16 = this$0.startPoint;
                if (latLng16 != null) {
                    LatLng latLng17 = this$0.endPoint;
                    if (latLng17 != null) {
                        this$0.searchRoute(latLng16, latLng17, 0);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                int i22 = AutomaticPlanningSearchFirstActivity.defaultMode;
                this$0.getMBind().downloadText.setBackground(null);
                // Tab 1: highlights ridingText only and searches with mode 1.
                this$0.getMBind().ridingText.setBackgroundResource(DrawableIds.bg_main_green);
                this$0.getMBind().walkText.setBackground(null);
                this$0.getMBind().driveText.setBackground(null);
                this$0.selectedTab = 1;
                LatLng latLng18 = this$0.startPoint;
                if (latLng18 != null) {
                    LatLng latLng19 = this$0.endPoint;
                    if (latLng19 != null) {
                        this$0.searchRoute(latLng18, latLng19, 1);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                int i23 = AutomaticPlanningSearchFirstActivity.defaultMode;
                this$0.getMBind().downloadText.setBackground(null);
                this$0.getMBind().ridingText.setBackground(null);
                // Tab 2: highlights walkText only and searches with mode 0.
                this$0.getMBind().walkText.setBackgroundResource(DrawableIds.bg_main_green);
                this$0.getMBind().driveText.setBackground(null);
                this$0.selectedTab = 2;
                LatLng latLng20 = this$0.startPoint;
                if (latLng20 != null) {
                    LatLng latLng21 = this$0.endPoint;
                    if (latLng21 != null) {
                        this$0.searchRoute(latLng20, latLng21, 0);
                        return;
                    }
                    return;
                }
                return;
            case 20:
                int i24 = AutomaticPlanningSearchFirstActivity.defaultMode;
                GoogleMap mapController3 = this$0.map;
                Intrinsics.checkNotNull(mapController3);
                // Map type 1 is GoogleMap.MAP_TYPE_NORMAL; throws if the map is null.
                mapController3.setMapType(1);
                this$0.popupWindow.dismiss();
                return;
            default:
                // Default covers id 21 from the popup and any other unknown id: sets map type 2,
                // MAP_TYPE_SATELLITE, then closes the popup.
                int i25 = AutomaticPlanningSearchFirstActivity.defaultMode;
                GoogleMap mapController4 = this$0.map;
                Intrinsics.checkNotNull(mapController4);
                mapController4.setMapType(2);
                this$0.popupWindow.dismiss();
                return;
        }
    }
}
