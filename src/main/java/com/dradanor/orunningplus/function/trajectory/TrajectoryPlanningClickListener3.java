/*
 * Handles clicks on the manual trajectory planning screen by switching on an action code fixed
 * when the listener is built, so one class serves many controls. Each branch reads and changes
 * state held on the activity: the point, marker and polyline lists, the per-point flag lists, the
 * undo stack, the tempPoints redo list, the map controller and the popup. Adding a point (10),
 * undoing (8) and redoing (9) keep these lists in step and then ask the activity to redraw, with
 * undo pushing the removed point and marker onto tempPoints for redo to pop. Saving (7) packs the
 * lists into a bean held in GpsPlanningHolder before opening the save screen, and the map-type
 * popup (6) attaches new instances with actions 13 and 14 to its two icons.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDayDismissListener;
import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask;
import com.dradanor.orunningplus.function.strava.StravaHelper;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import dialog.LoadingDialog2;
import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import io.realm.RealmList;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.GoogleMap;
import planning.GpsPlanningHolder;
import strings.StringRes;
import app.dispatch.Completable;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Click handler shared by the controls of the manual trajectory planning screen;
 * {@code action} selects which control was clicked.
 */
public final class TrajectoryPlanningClickListener3 implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 through 13 each have their own case, and any other value, 14
     * included, falls to the default branch that switches to the satellite map.
     */
    public final int action;
    /**
     * Screen whose fields and helpers every branch reads and mutates; the listener holds no state
     * of its own beyond this reference and the action.
     */
    public final TrajectoryManualPlanningActivity activity;

    /**
     * One instance is made per control, so the action passed here decides for good what that
     * control does; case 6 builds two more of them at runtime for the popup icons.
     */
    public TrajectoryPlanningClickListener3(TrajectoryManualPlanningActivity trajectoryManualPlanningActivity, int action) {
        this.action = action;
        this.activity = trajectoryManualPlanningActivity;
    }

    /**
     * Dispatches on action and returns from every branch, so exactly one case runs per click and
     * nothing falls through to the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrajectoryManualPlanningActivity trajectoryManualPlanningActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Closing the activity is the whole job of action 0; no planning state is saved
                // here.
                trajectoryManualPlanningActivity.finish();
                return;
            }
            // Returns to the planning panel: the Android visibility constants 0 and 8 mean VISIBLE
            // and GONE, so the planning layout shows while the info and add-point layouts are
            // taken out of the layout entirely.
            case 1: {
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).layoutPlanning.setVisibility(0);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).layoutInfo.setVisibility(8);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).layoutAddPoint.setVisibility(8);
                // centerMarker is the marker case 11 drops on the first route position; removing
                // it here keeps it from lingering once the add-point panel is hidden. The field
                // itself is not set to null.
                Marker mapMarker = trajectoryManualPlanningActivity.centerMarker;
                if (mapMarker != null) {
                    mapMarker.remove();
                }
                return;
            }
            // Opens the add-point screen only when both a pending point and a list of route
            // positions exist; if either is null it falls through to the "no route" toast below
            // instead.
            case 2: {
                LatLng latLng = trajectoryManualPlanningActivity.pendingPoint;
                if (latLng != null) {
                    ArrayList<LatLng> arrayList = trajectoryManualPlanningActivity.markerPositions;
                    if (arrayList != null) {
                        // The distance from the route to the pending point is scaled by 1000 and
                        // later truncated to int for the extra, e.g. 1.2345 becomes 1234.5 and
                        // then 1234.
                        double distanceToStart = MapUtils.trackDistanceTo(arrayList, latLng) * 1000;
                        String separator = LogConfig.LINE_SEPARATOR;
                        com.google.firebase.sessions.v0_2.g("输出markerPositions=" + distanceToStart + " markerPositions"
                                + trajectoryManualPlanningActivity.markerPositions + " \n " + trajectoryManualPlanningActivity.pendingPoint);
                        Intent intent = new Intent(trajectoryManualPlanningActivity, AutomaticPlanningAddPointActivity.class);
                        // The pending point goes in under "mLabelPoint" and the truncated distance
                        // under "distanceToStart"; the extra keys are the contract with
                        // AutomaticPlanningAddPointActivity.
                        intent.putExtra("mLabelPoint", trajectoryManualPlanningActivity.pendingPoint);
                        intent.putExtra("distanceToStart", (int) distanceToStart);
                        trajectoryManualPlanningActivity.startActivity(intent);
                        return;
                    }
                }
                // Toast duration 0 is Toast.LENGTH_SHORT; the same message is reused by case 7
                // when there is no route to save.
                Context appContext = AppServices.getAppContext();
                String string = AppServices.getAppContext().getResources().getString(StringRes.rp_no_route_tip);
                Toast.makeText(appContext, string, 0).show();
                return;
            }
            case 3: {
                // Recentres on initialLatLng at zoom 15 with an animated camera move; when the map
                // is not ready yet the click does nothing.
                GoogleMap mapController = trajectoryManualPlanningActivity.mapController;
                if (mapController != null) {
                    mapController.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(trajectoryManualPlanningActivity.initialLatLng, 15.0f));
                }
                return;
            }
            case 4: {
                // Selects curve drawing: shouldFollowLocation true makes case 10 add map-centre
                // points and request routes between them, and the two icons swap to their pressed
                // and normal variants to show the mode.
                trajectoryManualPlanningActivity.shouldFollowLocation = true;
                Drawable drawable = ContextCompat.getDrawable(AppServices.getAppContext(), DrawableIds2.icon_quxian_p);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).ivCurve.setBackground(drawable);
                Drawable drawable2 = ContextCompat.getDrawable(AppServices.getAppContext(), DrawableIds2.icon_zhixian_n);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).ivStraight.setBackground(drawable2);
                return;
            }
            case 5: {
                // Selects straight drawing: with shouldFollowLocation false, case 10 takes its
                // last branch, which draws historyPoints as one polyline instead of requesting
                // routes.
                trajectoryManualPlanningActivity.shouldFollowLocation = false;
                Drawable drawable3 = ContextCompat.getDrawable(AppServices.getAppContext(), DrawableIds2.icon_quxian);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).ivCurve.setBackground(drawable3);
                Drawable drawable4 = ContextCompat.getDrawable(AppServices.getAppContext(), DrawableIds2.icon_zhixian);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).ivStraight.setBackground(drawable4);
                return;
            }
            case 6: {
                // Builds the map-type popup from a fresh inflation on each click, and stores its
                // two icon views on the activity so the listeners below and later code can reach
                // them.
                View inflate = LayoutInflater.from(trajectoryManualPlanningActivity).inflate(LayoutIds.pop_trajectory_planning, null);
                trajectoryManualPlanningActivity.startIconView = (ImageView) inflate.findViewById(ViewIds.iv_row_trajectory_planning);
                trajectoryManualPlanningActivity.endIconView = (ImageView) inflate.findViewById(ViewIds.iv_trajectory_planning);
                TextView themeTextView = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_map_standard);
                TextView themeTextView2 = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_satellite_map);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                // The theme block runs only when a theme with a global text colour exists;
                // otherwise the popup keeps the colours from its layout.
                DataColorBean themeColor = trajectoryManualPlanningActivity.getThemeColor();
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    int textColor;
                    // For the avonsmart package the labels take the theme's navigation text
                    // colour; every other package uses the global text colour instead. Both labels
                    // get the same colour in either case.
                    if ("com.dradanor.avonsmart".equals(trajectoryManualPlanningActivity.getPackageName())) {
                        DataColorBean themeColor2 = trajectoryManualPlanningActivity.getThemeColor();
                        String navTextColor = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                        if ("".equals(navTextColor) && TextUtils.isEmpty(navTextColor)) {
                            textColor = R.color.white;
                        } else {
                            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" strings and throws
                            // IllegalArgumentException on any other format, so the theme strings
                            // must be in that form.
                            textColor = Color.parseColor(navTextColor);
                        }
                        themeTextView.setTextColor(textColor);
                        DataColorBean themeColor3 = trajectoryManualPlanningActivity.getThemeColor();
                        String navTextColor2 = themeColor3 != null ? themeColor3.getNavTextColor() : null;
                        if ("".equals(navTextColor2) && TextUtils.isEmpty(navTextColor2)) {
                            textColor = R.color.white;
                        } else {
                            textColor = Color.parseColor(navTextColor2);
                        }
                        themeTextView2.setTextColor(textColor);
                    } else {
                        DataColorBean themeColor4 = trajectoryManualPlanningActivity.getThemeColor();
                        String globalTextColor2 = themeColor4 != null ? themeColor4.getGlobalTextColor() : null;
                        if ("".equals(globalTextColor2) && TextUtils.isEmpty(globalTextColor2)) {
                            textColor = R.color.white;
                        } else {
                            textColor = Color.parseColor(globalTextColor2);
                        }
                        themeTextView.setTextColor(textColor);
                        DataColorBean themeColor5 = trajectoryManualPlanningActivity.getThemeColor();
                        String globalTextColor3 = themeColor5 != null ? themeColor5.getGlobalTextColor() : null;
                        if ("".equals(globalTextColor3) && TextUtils.isEmpty(globalTextColor3)) {
                            textColor = R.color.white;
                        } else {
                            textColor = Color.parseColor(globalTextColor3);
                        }
                        themeTextView2.setTextColor(textColor);
                    }
                    // The popup's background panel is tinted from the theme's home cell background
                    // colour, chosen by the same rule as the text colours.
                    String homeCellBackColor = null;
                    DataColorBean themeColor6 = trajectoryManualPlanningActivity.getThemeColor();
                    if (themeColor6 != null) {
                        homeCellBackColor = themeColor6.getHomeCellBackColor();
                    }
                    int backgroundColor;
                    if ("".equals(homeCellBackColor) && TextUtils.isEmpty(homeCellBackColor)) {
                        backgroundColor = R.color.white;
                    } else {
                        backgroundColor = Color.parseColor(homeCellBackColor);
                    }
                    linearLayout.setBackgroundColor(backgroundColor);
                }
                // Wires the two icons to new listeners: action 13 switches to the normal map and
                // action 14 reaches the default branch for satellite, and both dismiss this popup.
                View view2 = trajectoryManualPlanningActivity.startIconView;
                if (view2 != null) {
                    view2.setOnClickListener(new TrajectoryPlanningClickListener3(trajectoryManualPlanningActivity, 13));
                }
                View view3 = trajectoryManualPlanningActivity.endIconView;
                if (view3 != null) {
                    view3.setOnClickListener(new TrajectoryPlanningClickListener3(trajectoryManualPlanningActivity, 14));
                }
                PopupWindow popupWindow = trajectoryManualPlanningActivity.popupWindow;
                // The popup object lives on the activity and is reused, so its content view is
                // replaced on every click even when it is already showing.
                popupWindow.setContentView(inflate);
                // 16 is SOFT_INPUT_ADJUST_RESIZE; width -1 is MATCH_PARENT and height -2 is
                // WRAP_CONTENT, so the popup spans the screen width at its natural height.
                popupWindow.setSoftInputMode(16);
                popupWindow.setWidth(-1);
                popupWindow.setHeight(-2);
                // Outside touches and focus let a tap outside or the back key dismiss the popup,
                // and disabling clipping lets it draw to the bottom edge of the screen.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // Type 2 is RELATIVE_TO_PARENT, so the Y offset runs from 1.0 to 0.0 of the
                // parent's height: the content slides up from below the screen over 200 ms while
                // speeding up.
                TranslateAnimation translateAnimation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 1.0f, 2, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200L);
                // Showing, animating and dimming happen only when the popup is not already up, so
                // a second click does not stack another dim on the window.
                if (!popupWindow.isShowing()) {
                    // Gravity 81 is BOTTOM | CENTER_HORIZONTAL (80 + 1), anchoring the popup to
                    // the bottom of the map container's window.
                    popupWindow.showAtLocation((View) trajectoryManualPlanningActivity.findViewById(ViewIds.map_container_trajectory), 81, 0, 0);
                    inflate.startAnimation(translateAnimation);
                    // Setting the window alpha to 0.5 dims the activity behind the popup; this
                    // change stays on the window until something sets the alpha back.
                    WindowManager.LayoutParams attributes = trajectoryManualPlanningActivity.getWindow().getAttributes();
                    attributes.alpha = 0.5f;
                    trajectoryManualPlanningActivity.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is set on every click, replacing the one from any earlier
                // click; it receives the activity and code 5.
                popupWindow.setOnDismissListener(new WeightDayDismissListener(trajectoryManualPlanningActivity, 5));
                return;
            }
            case 7: {
                String separator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("输出markerPositions=" + trajectoryManualPlanningActivity.markerPositions
                        + " mLabelPointsPath=" + trajectoryManualPlanningActivity.pointPaths);
                // Saving needs at least one route position; a null or empty markerPositions list
                // falls through to the "no route" toast.
                ArrayList<LatLng> arrayList2 = trajectoryManualPlanningActivity.markerPositions;
                if (arrayList2 != null) {
                    if (arrayList2.size() > 0) {
                        // The total distance is truncated to int before it goes into the bean,
                        // dropping any fraction.
                        int calcTotalDistance = (int) trajectoryManualPlanningActivity.calcTotalDistance();
                        String pathText = trajectoryManualPlanningActivity.pathText;
                        // addedPoints and markerPositions are converted to RealmLists so the bean
                        // can carry them; the per-point names, distances, paths, closing times and
                        // open flags are passed as the activity holds them.
                        RealmList latLngListToRealmList = SportUtils.latLngListToRealmList(trajectoryManualPlanningActivity.addedPoints);
                        ArrayList<LatLng> arrayList3 = trajectoryManualPlanningActivity.markerPositions;
                        RealmList latLngListToRealmList2 = SportUtils.latLngListToRealmList(arrayList3);
                        // The bean goes into the static holder before the save screen is started,
                        // so the holder is already filled when the new screen is created.
                        GpsPlanningHolder.planningBean = new GpsAutomaticPlanningBean(0, null, null, 0, null, false, false, pathText, calcTotalDistance, null, null, latLngListToRealmList2, latLngListToRealmList, trajectoryManualPlanningActivity.pointNames, trajectoryManualPlanningActivity.pointDistances, trajectoryManualPlanningActivity.pointPaths, trajectoryManualPlanningActivity.pointClosingTimes, trajectoryManualPlanningActivity.pointOpenFlags);
                        trajectoryManualPlanningActivity.startTo(AutomaticPlanningSaveTrackActivity.class);
                        // After navigation an "end_type_gps_saved_sport_type" event with value 0
                        // is posted on the default EventBus for any subscriber.
                        EventBus.getDefault().post(new MessageEvent("end_type_gps_saved_sport_type", Integer.valueOf(0)));
                        return;
                    }
                }
                Context appContext2 = AppServices.getAppContext();
                String string2 = AppServices.getAppContext().getResources().getString(StringRes.rp_no_route_tip);
                Toast.makeText(appContext2, string2, 0).show();
                return;
            }
            case 8: {
                // Undo removes the newest point; with an empty pointList the click does nothing at
                // all, tempPoints included.
                ArrayList<LatLng> points = trajectoryManualPlanningActivity.pointList;
                if (!points.isEmpty()) {
                    GoogleMap mapController2 = trajectoryManualPlanningActivity.mapController;
                    if (mapController2 != null) {
                        mapController2.clear();
                    }
                    ArrayList<LatLng> pointList = trajectoryManualPlanningActivity.pointList;
                    // Point and marker are removed from the ends of their lists so they pair up
                    // with the latest add. removedMarker stays null when markerList is empty, and
                    // case 9 then skips restoring that pair.
                    LatLng removedPoint = pointList.remove(trajectoryManualPlanningActivity.pointList.size() - 1);
                    ArrayList<Marker> markerList = trajectoryManualPlanningActivity.markerList;
                    Marker removedMarker;
                    if (markerList.size() >= 1) {
                        removedMarker = trajectoryManualPlanningActivity.markerList.remove(trajectoryManualPlanningActivity.markerList.size() - 1);
                        removedMarker.remove();
                    } else {
                        removedMarker = null;
                    }
                    // Popping the undo stack only when non-empty keeps it in step with pointList
                    // without throwing EmptyStackException when the two lists differ in length.
                    Stack<LatLng> stack = trajectoryManualPlanningActivity.undoStack;
                    if (!stack.empty()) {
                        stack.pop();
                    }
                    GoogleMap mapController3 = trajectoryManualPlanningActivity.mapController;
                    if (mapController3 != null) {
                        mapController3.clear();
                    }
                    // The start marker is rebuilt after clear() wiped the map, whenever any point
                    // remains or more than one segment polyline exists.
                    if (trajectoryManualPlanningActivity.segmentPolylines.size() > 1 || trajectoryManualPlanningActivity.pointList.size() >= 1) {
                        // Removing the last segment polyline is wrapped in a catch so a failure
                        // there is printed and does not stop the marker rebuild and redraw below.
                        try {
                            if (trajectoryManualPlanningActivity.segmentPolylines.size() >= 1) {
                                ArrayList<Polyline> polylines = trajectoryManualPlanningActivity.segmentPolylines;
                                Polyline removedPolyline = polylines.remove(polylines.size() - 1);
                                if (removedPolyline != null) {
                                    removedPolyline.remove();
                                }
                                String separator = LogConfig.LINE_SEPARATOR;
                                com.google.firebase.sessions.v0_2.g("输出currentPolylineList=" + trajectoryManualPlanningActivity.segmentPolylines.size());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        GoogleMap mapController4 = trajectoryManualPlanningActivity.mapController;
                        Marker startMarker = null;
                        if (mapController4 != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            // The rebuilt start marker sits at the current map centre and is
                            // draggable, and it replaces the activity's startMarker reference,
                            // which becomes null when the map is missing.
                            markerOptions.position(trajectoryManualPlanningActivity.getMapCenter());
                            markerOptions.draggable(true);
                            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                            startMarker = mapController4.addMarker(markerOptions);
                        }
                        trajectoryManualPlanningActivity.startMarker = startMarker;
                    }
                    // markerPositions is emptied before both redraws so they start from a blank
                    // route; the redraw methods are assumed to refill it from the remaining
                    // points.
                    ArrayList<LatLng> positions = trajectoryManualPlanningActivity.markerPositions;
                    positions.clear();
                    trajectoryManualPlanningActivity.redrawPolylines();
                    trajectoryManualPlanningActivity.redrawRoute();
                    // The removed point and its marker are pushed as a Pair onto tempPoints, which
                    // case 9 pops in last-in-first-out order; e.g. undoing points 5 then 4 lets
                    // redo restore 4 and then 5.
                    trajectoryManualPlanningActivity.tempPoints.add(new Pair(removedPoint, removedMarker));
                }
                return;
            }
            case 9: {
                // Redo pops the newest undone pair; an empty tempPoints list makes the click do
                // nothing.
                ArrayList tempPoints = trajectoryManualPlanningActivity.tempPoints;
                if (!tempPoints.isEmpty()) {
                    Pair keyValueHolder = (Pair) tempPoints.remove(tempPoints.size() - 1);
                    LatLng latLng3 = (LatLng) keyValueHolder.getFirst();
                    Marker mapMarker2 = (Marker) keyValueHolder.getSecond();
                    // Only a pair with both a point and a marker is restored to the lists; either
                    // way markerPositions is cleared and the route is redrawn below.
                    if (latLng3 != null && mapMarker2 != null) {
                        ArrayList<LatLng> pointList = trajectoryManualPlanningActivity.pointList;
                        pointList.add(latLng3);
                        ArrayList<Marker> markerList = trajectoryManualPlanningActivity.markerList;
                        markerList.add(mapMarker2);
                        // The restored point gets polyline flag FALSE and show-line flag TRUE, the
                        // opposite of what case 10 stores for a new point; both lists still grow
                        // by one, keeping them the same length as pointList.
                        trajectoryManualPlanningActivity.polylineVisibleFlags.add(Boolean.FALSE);
                        trajectoryManualPlanningActivity.showLineFlags.add(Boolean.TRUE);
                        GoogleMap mapController5 = trajectoryManualPlanningActivity.mapController;
                        Marker startMarker = null;
                        if (mapController5 != null) {
                            // A fresh draggable start marker is drawn at the restored point and
                            // becomes startMarker; the marker object from the pair is what goes
                            // back into markerList.
                            MarkerOptions markerOptions = StravaHelper.createMarkerOptions(latLng3);
                            markerOptions.draggable(true);
                            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                            startMarker = mapController5.addMarker(markerOptions);
                        }
                        trajectoryManualPlanningActivity.startMarker = startMarker;
                        // When selectedPolylines holds more entries than segmentPolylines, the
                        // next one by index is reattached, e.g. with 3 selected and 1 segment,
                        // index 1 is appended, making 2 segments.
                        if (trajectoryManualPlanningActivity.selectedPolylines.size() > 0 && trajectoryManualPlanningActivity.selectedPolylines.size() > trajectoryManualPlanningActivity.segmentPolylines.size()) {
                            Polyline mapPolyline = trajectoryManualPlanningActivity.selectedPolylines.get(trajectoryManualPlanningActivity.segmentPolylines.size());
                            trajectoryManualPlanningActivity.segmentPolylines.add(mapPolyline);
                        }
                    }
                    ArrayList<LatLng> positions = trajectoryManualPlanningActivity.markerPositions;
                    positions.clear();
                    trajectoryManualPlanningActivity.redrawPolylines();
                    trajectoryManualPlanningActivity.redrawRoute();
                }
                return;
            }
            case 10: {
                // shouldFollowLocation comes from cases 4 and 5; true adds map-centre points and
                // requests routes between them, false draws the straight history polyline at the
                // bottom.
                if (trajectoryManualPlanningActivity.shouldFollowLocation) {
                    // drawMode 2 blocks adding a point and shows the loading message as a toast
                    // instead.
                    if (trajectoryManualPlanningActivity.drawMode != 2) {
                        LatLng mapCenter = trajectoryManualPlanningActivity.getMapCenter();
                        LatLng latLng4 = trajectoryManualPlanningActivity.lastPoint;
                        Stack<LatLng> stack2 = trajectoryManualPlanningActivity.undoStack;
                        // A null lastPoint means no point has been placed since the screen
                        // started, so the centre is added directly in the else branch; otherwise
                        // it must differ from the last one.
                        if (latLng4 != null) {
                            double centerLatitude = trajectoryManualPlanningActivity.getMapCenter().latitude;
                            // The dialog held in markerIconCache is dismissed when the route
                            // request is skipped and shown at the end of this branch while a route
                            // is being planned.
                            LoadingDialog2 loadingDialog2 = trajectoryManualPlanningActivity.markerIconCache;
                            // a new point is only taken when both coordinates differ from the last one
                            if (latLng4.latitude != centerLatitude) {
                                LatLng previousPoint = trajectoryManualPlanningActivity.lastPoint;
                                double centerLongitude = trajectoryManualPlanningActivity.getMapCenter().longitude;
                                if (previousPoint.longitude != centerLongitude) {
                                    ArrayList<LatLng> pointList = trajectoryManualPlanningActivity.pointList;
                                    pointList.add(mapCenter);
                                    // Every added point is pushed onto the undo stack, and the two
                                    // flag lists each grow by one so index i describes point i.
                                    stack2.push(mapCenter);
                                    trajectoryManualPlanningActivity.polylineVisibleFlags.add(Boolean.TRUE);
                                    trajectoryManualPlanningActivity.showLineFlags.add(Boolean.FALSE);
                                    GoogleMap mapController7 = trajectoryManualPlanningActivity.mapController;
                                    Marker addMarker2;
                                    if (mapController7 != null) {
                                        MarkerOptions markerOptions = StravaHelper.createMarkerOptions(mapCenter);
                                        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                                        addMarker2 = mapController7.addMarker(markerOptions);
                                    } else {
                                        addMarker2 = null;
                                    }
                                    trajectoryManualPlanningActivity.markerList.add(addMarker2);
                                    // The previous in-progress polyline is removed from the map
                                    // before new segments are drawn, so it is not left behind when
                                    // the route updates.
                                    Polyline mapPolyline2 = trajectoryManualPlanningActivity.currentPolyline;
                                    if (mapPolyline2 != null) {
                                        mapPolyline2.remove();
                                    }
                                    ArrayList<LatLng> arrayList18 = trajectoryManualPlanningActivity.pointList;
                                    if (arrayList18 != null && !arrayList18.isEmpty()) {
                                        // A segment needs two points; with a single point only the
                                        // marker above is drawn.
                                        if (trajectoryManualPlanningActivity.pointList.size() >= 2) {
                                            LatLng latLng5 = trajectoryManualPlanningActivity.pointList.get(trajectoryManualPlanningActivity.pointList.size() - 1);
                                            // Reads the polyline flag stored for the newest point,
                                            // just set to TRUE above, so the polyline and route
                                            // request below run whenever the flag list has the
                                            // same length as pointList.
                                            boolean booleanValue = trajectoryManualPlanningActivity.polylineVisibleFlags.get(trajectoryManualPlanningActivity.pointList.size() - 1);
                                            GoogleMap mapController8 = trajectoryManualPlanningActivity.mapController;
                                            Marker addMarker3;
                                            if (mapController8 != null) {
                                                MarkerOptions markerOptions = StravaHelper.createMarkerOptions(latLng5);
                                                markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                                                addMarker3 = mapController8.addMarker(markerOptions);
                                            } else {
                                                addMarker3 = null;
                                            }
                                            trajectoryManualPlanningActivity.markerList.add(addMarker3);
                                            String separator = LogConfig.LINE_SEPARATOR;
                                            com.google.firebase.sessions.v0_2.h("showPolylineshowPolyline=:" + booleanValue, "TAG");
                                            if (booleanValue) {
                                                GoogleMap mapController9 = trajectoryManualPlanningActivity.mapController;
                                                Polyline addPolyline2 = null;
                                                if (mapController9 != null) {
                                                    PolylineOptions polylineOptions = new PolylineOptions();
                                                    polylineOptions.add(latLng5);
                                                    addPolyline2 = mapController9.addPolyline(polylineOptions);
                                                }
                                                trajectoryManualPlanningActivity.polylineList.add(addPolyline2);
                                            }
                                            // The segment runs from the second-to-last point to
                                            // the newest one, e.g. with points A, B, C the route
                                            // is requested from B to C.
                                            LatLng latLng6 = trajectoryManualPlanningActivity.pointList.get(trajectoryManualPlanningActivity.pointList.size() - 2);
                                            LatLng latLng7 = trajectoryManualPlanningActivity.pointList.get(trajectoryManualPlanningActivity.pointList.size() - 1);
                                            if (booleanValue) {
                                                androidx.recyclerview.widget.a_2.p("updatePointProjectshowPolyline:",
                                                        trajectoryManualPlanningActivity.pointList.size());
                                                if (trajectoryManualPlanningActivity.pointList.size() >= 2) {
                                                    com.google.firebase.sessions.v0_2.h("updatePointProjectshowPolyline==:" + latLng6 + "---" + latLng7, "TAG");
                                                    double totalDistance = trajectoryManualPlanningActivity.calcTotalDistance();
                                                    double pathDistance = trajectoryManualPlanningActivity.calcPathDistance();
                                                    com.google.firebase.sessions.v0_2.h(StravaHelper.newBuilder("updatePointProjectshowPolylintotalDistancee==:",
                                                            totalDistance, "---").append(pathDistance).toString(), "TAG");
                                                    // A route is requested only while total distance
                                                    // minus path distance stays under 50000. Otherwise
                                                    // the dialog is closed, any timer left in
                                                    // trackRecord from an earlier click is cancelled,
                                                    // and addCurrentPoint runs instead of the route
                                                    // request.
                                                    if (trajectoryManualPlanningActivity.calcTotalDistance() - trajectoryManualPlanningActivity.calcPathDistance() < 50000.0d) {
                                                        // planRoute receives code 0, both segment ends, a
                                                        // result handler and a failure callback, and both
                                                        // handlers are built with this activity.
                                                        new TrajectoryGeocodeHelper().planRoute(0, latLng6, latLng7, new TrajectoryFeatureResultHandler(trajectoryManualPlanningActivity), new RouteRequestFailedCallback(trajectoryManualPlanningActivity));
                                                    } else {
                                                        if (loadingDialog2.isShowing()) {
                                                            loadingDialog2.dismiss();
                                                        }
                                                        Completable completable = trajectoryManualPlanningActivity.trackRecord;
                                                        if (completable != null) {
                                                            completable.cancel();
                                                        }
                                                        trajectoryManualPlanningActivity.addCurrentPoint();
                                                    }
                                                }
                                                // This check can succeed only if an earlier call
                                                // emptied pointList, since a point was added above;
                                                // in that case the map is cleared.
                                                if (trajectoryManualPlanningActivity.pointList.isEmpty()) {
                                                    GoogleMap mapController10 = trajectoryManualPlanningActivity.mapController;
                                                    if (mapController10 != null) {
                                                        mapController10.clear();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    TextView textView = ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).tvDistance;
                                    // The total is divided by 1000 for display, e.g. 2500 gives
                                    // 2.5. A non-zero CURR_UNIT multiplies by 0.6213712, the
                                    // kilometre-to-mile factor, giving about 1.553 before the
                                    // value is formatted with the pattern "0.00" and followed by
                                    // distanceUnit.
                                    float calcTotalDistance2 = (float) trajectoryManualPlanningActivity.calcTotalDistance() / 1000;
                                    textView.setText((SpUtils.getInt("CURR_UNIT", 0) == 0
                                            ? androidx.recyclerview.widget.a_2.g(com.google.firebase.sessions.v0_2.l(calcTotalDistance2, "0.00"))
                                            : androidx.recyclerview.widget.a_2.g(com.google.firebase.sessions.v0_2.l(calcTotalDistance2 * 0.6213712f, "0.00")))
                                            + trajectoryManualPlanningActivity.distanceUnit);
                                }
                            }
                            (trajectoryManualPlanningActivity.trackRecord = new Completable(8)).schedule(10000L, new androidx.camera.core.impl.CallbackDispatcher(trajectoryManualPlanningActivity, 17));
                            // A 10000 ms timer with code 8 is stored in trackRecord so the
                            // long-distance branch can cancel it on a later click, and the loading
                            // dialog opens at the same time. Both happen whenever lastPoint was
                            // set, even when no point was added.
                            String string3 = AppServices.getAppContext().getResources().getString(StringRes.srl_header_loading);
                            loadingDialog2.show(trajectoryManualPlanningActivity, string3);
                        } else {
                            // First-point path: the centre is stored, flagged and marked like any
                            // later point, but no route is requested because there is nothing yet
                            // to join it to.
                            ArrayList<LatLng> pointList = trajectoryManualPlanningActivity.pointList;
                            pointList.add(mapCenter);
                            stack2.push(mapCenter);
                            trajectoryManualPlanningActivity.polylineVisibleFlags.add(Boolean.TRUE);
                            trajectoryManualPlanningActivity.showLineFlags.add(Boolean.FALSE);
                            GoogleMap mapController11 = trajectoryManualPlanningActivity.mapController;
                            Marker addMarker4 = null;
                            if (mapController11 != null) {
                                MarkerOptions markerOptions = StravaHelper.createMarkerOptions(mapCenter);
                                markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                                addMarker4 = mapController11.addMarker(markerOptions);
                            }
                            trajectoryManualPlanningActivity.markerList.add(addMarker4);
                            // redrawAll is passed false, and a UiUpdateTask with code 11 and the
                            // new centre is posted to the main looper after 1500 ms.
                            trajectoryManualPlanningActivity.redrawAll(false);
                            new Handler(Looper.getMainLooper()).postDelayed(new UiUpdateTask(11, mapCenter, trajectoryManualPlanningActivity), 1500L);
                        }
                        // The centre becomes lastPoint, and a later click is compared against it;
                        // this runs even when the duplicate check above rejected the point.
                        trajectoryManualPlanningActivity.lastPoint = mapCenter;
                    } else {
                        String string6 = AppServices.getAppContext().getResources().getString(StringRes.srl_header_loading);
                        Toast.makeText(trajectoryManualPlanningActivity, string6, 0).show();
                    }
                } else {
                    // Straight mode starts a new history list and lets addCurrentPoint work on the
                    // activity's state before drawing.
                    trajectoryManualPlanningActivity.historyPoints = new ArrayList<>();
                    trajectoryManualPlanningActivity.addCurrentPoint();
                    PolylineOptions polylineOptions = new PolylineOptions();
                    ArrayList<LatLng> historyPoints = trajectoryManualPlanningActivity.historyPoints;
                    // historyPoints is read after addCurrentPoint returns, so it holds whatever
                    // that call placed in the new list, drawn 10 px wide in the colour parsed from
                    // the string.
                    polylineOptions.addAll(historyPoints);
                    polylineOptions.width(10.0f);
                    polylineOptions.color(Color.parseColor("#00C996"));
                    GoogleMap mapController6 = trajectoryManualPlanningActivity.mapController;
                    Polyline addPolyline = mapController6 != null ? mapController6.addPolyline(polylineOptions) : null;
                    // The polyline reference is appended even when it is null because the map is
                    // missing, so segmentPolylines can hold null entries, which case 8 checks for
                    // before removing.
                    trajectoryManualPlanningActivity.segmentPolylines.add(addPolyline);
                }
                return;
            }
            // Opens the add-point panel: visibility 0 is VISIBLE and 4 is INVISIBLE, so the
            // planning layout keeps its space but is hidden.
            case 11: {
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).layoutAddPoint.setVisibility(0);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).layoutPlanning.setVisibility(4);
                // Any earlier centre marker is removed first so repeated clicks do not pile
                // markers on the map.
                Marker mapMarker3 = trajectoryManualPlanningActivity.centerMarker;
                if (mapMarker3 != null) {
                    mapMarker3.remove();
                }
                ArrayList<LatLng> arrayList42 = trajectoryManualPlanningActivity.markerPositions;
                // A new centre marker is placed on the first route position only when the route
                // has more than one position; otherwise centerMarker keeps its old reference even
                // though that marker has been removed.
                if (arrayList42 != null && arrayList42.size() > 1) {
                    GoogleMap mapController15 = trajectoryManualPlanningActivity.mapController;
                    Marker addMarker6 = null;
                    if (mapController15 != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(trajectoryManualPlanningActivity.markerPositions.get(0));
                        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian));
                        addMarker6 = mapController15.addMarker(markerOptions);
                    }
                    trajectoryManualPlanningActivity.centerMarker = addMarker6;
                }
                return;
            }
            case 12: {
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).layoutPlanning.setVisibility(0);
                ((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).layoutInfo.setVisibility(8);
                return;
            }
            case 13: {
                // Action 13 comes from the popup's start icon: map type 1 is MAP_TYPE_NORMAL, and
                // the popup closes afterwards, firing its dismiss listener.
                GoogleMap mapController16 = trajectoryManualPlanningActivity.mapController;
                if (mapController16 != null) {
                    mapController16.setMapType(1);
                }
                trajectoryManualPlanningActivity.popupWindow.dismiss();
                return;
            }
            default: {
                // Reached by action 14 from the popup's end icon, or by any code not matched
                // above: map type 2 is MAP_TYPE_SATELLITE, and the popup is closed as in case 13.
                GoogleMap mapController17 = trajectoryManualPlanningActivity.mapController;
                if (mapController17 != null) {
                    mapController17.setMapType(2);
                }
                trajectoryManualPlanningActivity.popupWindow.dismiss();
                return;
            }
        }
    }
}
