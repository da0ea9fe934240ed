/*
 * Handles every button on the route-planning measurement screen through one View.OnClickListener
 * whose $id, fixed at construction, picks the action. The actions are: add the current map center
 * as a route point, undo the last point into a redo list, redo from that list, reset, recenter,
 * finish, or open a popup that switches the map type. All state lives on the
 * AutomaticPlanningMeasurementActivity held in this$0, such as pointList, markers, polylineList,
 * historyStack, tempList and the GoogleMap. Each add, undo or redo changes several of these
 * together before asking the activity to draw the route again. The popup builds two more
 * instances, with ids 7 and 8, for its map-type buttons.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.just.agentweb.R;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDayDismissListener;
import com.dradanor.orunningplus.function.strava.StravaHelper;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

/**
 * One instance per button: $id 0 finishes, 1 undoes, 2 redoes, 3 adds a point, 4 resets, 5 opens
 * the map-type popup, 6 recenters, 7 picks the standard map, and any other value picks the
 * satellite map.
 */
public final class AutomaticPlanningMeasurementClickListener implements View.OnClickListener {
    /**
     * Action selector read on every click; it is final, so an instance always performs the same
     * action.
     */
    public final int $id;
    /**
     * The screen whose fields and methods every action reads and writes; the listener keeps no
     * state of its own.
     */
    public final AutomaticPlanningMeasurementActivity this$0;

    public AutomaticPlanningMeasurementClickListener(AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity, int i) {
        this.$id = i;
        this.this$0 = automaticPlanningMeasurementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in its own return, so no action falls through into the next.
        switch (this.$id) {
            case 0:
                int i = AutomaticPlanningMeasurementActivity.defaultFlag;
                // Id 0 ends the activity without touching any of the route lists.
                this.this$0.finish();
                return;
            case 1:
                // Undo: remove the last planned point
                int i2 = AutomaticPlanningMeasurementActivity.defaultFlag;
                String str = LogConfig.LINE_SEPARATOR;
                ArrayList<LatLng> arrayList5 = this.this$0.pointList;
                ArrayList<Polyline> arrayList6 = this.this$0.polylineList;
                int size = arrayList6.size();
                com.google.firebase.sessions.v0_2.g("输出pointList=" + arrayList5 + " currentPolylineList" + size);
                ArrayList<LatLng> arrayList7 = this.this$0.pointList;
                Objects.requireNonNull(arrayList7);
                // An empty pointList makes undo do nothing at all, not even clear the map.
                if (!arrayList7.isEmpty()) {
                    ArrayList<LatLng> arrayList8 = this.this$0.pointList;
                    Objects.requireNonNull(arrayList8);
                    // With two or more points, the last one is dropped and may be saved for redo;
                    // with exactly one, the else branch below resets the screen to a bare start
                    // marker and a zero distance.
                    if (arrayList8.size() > 1) {
                        ArrayList<LatLng> arrayList9 = this.this$0.pointList;
                        Objects.requireNonNull(arrayList9);
                        ArrayList<LatLng> arrayList10 = this.this$0.pointList;
                        Objects.requireNonNull(arrayList10);
                        LatLng latLngRemove = arrayList9.remove(arrayList10.size() - 1);
                        ArrayList<Marker> arrayList11 = this.this$0.markers;
                        Objects.requireNonNull(arrayList11);
                        Marker mapMarkerRemove = null;
                        // The last marker leaves the list and the map only while at least two
                        // markers exist, so the first one is kept; otherwise mapMarkerRemove stays
                        // null and any saved redo pair carries no marker.
                        if (arrayList11.size() > 1) {
                            ArrayList<Marker> arrayList12 = this.this$0.markers;
                            Objects.requireNonNull(arrayList12);
                            ArrayList<Marker> arrayList13 = this.this$0.markers;
                            Objects.requireNonNull(arrayList13);
                            Marker mapMarkerRemove2 = arrayList12.remove(arrayList13.size() - 1);
                            mapMarkerRemove2.remove();
                            mapMarkerRemove = mapMarkerRemove2;
                        }
                        boolean removeLastLine = false;
                        // removeLastLine is true only when polylineList holds at least two lines
                        // and pointList still holds at least two points after the removal above.
                        if (arrayList6.size() > 1) {
                            ArrayList<LatLng> arrayList14 = this.this$0.pointList;
                            Objects.requireNonNull(arrayList14);
                            removeLastLine = arrayList14.size() > 1;
                        }
                        // Whichever branch runs, every marker and polyline is cleared from the map
                        // and a single draggable start marker is put back at the current camera
                        // center and stored as startMarker; the route itself is drawn again only
                        // further down.
                        if (removeLastLine) {
                            // historyStack shrinks only on this path; Stack.pop throws
                            // EmptyStackException if the stack is already empty.
                            this.this$0.historyStack.pop();
                            GoogleMap mapController5 = this.this$0.map;
                            if (mapController5 != null) {
                                mapController5.clear();
                            }
                            // A failure while removing the last polyline is printed and swallowed
                            // so the rest of the undo still runs.
                            try {
                                if (arrayList6.size() > 1) {
                                    Polyline mapPolylineLast = arrayList6.get(arrayList6.size() - 1);
                                    if (mapPolylineLast != null) {
                                        mapPolylineLast.remove();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Marker startMarker1 = null;
                            GoogleMap mapController6 = this.this$0.map;
                            if (mapController6 != null) {
                                MarkerOptions markerOptions2 = new MarkerOptions();
                                markerOptions2.position(this.this$0.getCameraCenter());
                                markerOptions2.draggable(true);
                                markerOptions2.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                                startMarker1 = mapController6.addMarker(markerOptions2);
                            }
                            this.this$0.startMarker = startMarker1;
                        } else {
                            GoogleMap mapController7 = this.this$0.map;
                            if (mapController7 != null) {
                                mapController7.clear();
                            }
                            Marker startMarker2 = null;
                            GoogleMap mapController8 = this.this$0.map;
                            if (mapController8 != null) {
                                MarkerOptions markerOptions3 = new MarkerOptions();
                                markerOptions3.position(this.this$0.getCameraCenter());
                                markerOptions3.draggable(true);
                                markerOptions3.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                                startMarker2 = mapController8.addMarker(markerOptions3);
                            }
                            this.this$0.startMarker = startMarker2;
                        }
                        ArrayList<LatLng> arrayList16 = this.this$0.pointList;
                        Objects.requireNonNull(arrayList16);
                        // Redraw and the redo entry depend on the count left after removal.
                        // Example: three points become two, so markerPositions is emptied,
                        // drawRoute and updateCurrentPosition rebuild the route, and the removed
                        // point with its marker (or null) goes onto tempList. Two points becoming
                        // one keep only the start marker, and the removed point is not saved, so
                        // redo cannot bring it back.
                        if (arrayList16.size() > 1) {
                            ArrayList<LatLng> arrayList17 = this.this$0.markerPositions;
                            Objects.requireNonNull(arrayList17);
                            arrayList17.clear();
                            this.this$0.drawRoute();
                            this.this$0.updateCurrentPosition();
                            this.this$0.tempList.add(new kotlin.Pair(latLngRemove, mapMarkerRemove));
                        }
                    } else {
                        GoogleMap mapController3 = this.this$0.map;
                        if (mapController3 != null) {
                            mapController3.clear();
                        }
                        // The list is replaced by a new empty one rather than cleared, so the
                        // single remaining point is discarded.
                        this.this$0.pointList = new ArrayList<>();
                        Marker startMarker3 = null;
                        GoogleMap mapController4 = this.this$0.map;
                        if (mapController4 != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(this.this$0.getCameraCenter());
                            markerOptions.draggable(true);
                            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                            startMarker3 = mapController4.addMarker(markerOptions);
                        }
                        this.this$0.startMarker = startMarker3;
                        ((ActivityAutomaticPlanningMeasurementBinding) this.this$0.getMBind()).tvDistance.setText("0.0" + this.this$0.unitLabel);
                    }
                }
                return;
            case 2:
                // Redo: restore the last undone point
                int i3 = AutomaticPlanningMeasurementActivity.defaultFlag;
                ArrayList arrayList18 = this.this$0.tempList;
                // tempList works as a stack, with the most recent undo restored first; an empty
                // list skips straight to updateCurrentPositionDashed.
                if (!arrayList18.isEmpty()) {
                    kotlin.Pair uVar = (kotlin.Pair) arrayList18.remove(arrayList18.size() - 1);
                    LatLng latLng = (LatLng) uVar.getFirst();
                    Marker mapMarker = (Marker) uVar.getSecond();
                    // The point is restored only when the pair has both a point and a marker; a
                    // pair saved with a null marker is still taken off tempList, and the route is
                    // redrawn without it.
                    if (latLng != null && mapMarker != null) {
                        ArrayList<LatLng> arrayList19 = this.this$0.pointList;
                        Objects.requireNonNull(arrayList19);
                        arrayList19.add(latLng);
                        // markers gets back the Marker object that undo took off the map, while a
                        // new draggable start-icon marker is drawn at the point and becomes
                        // startMarker.
                        ArrayList<Marker> arrayList20 = this.this$0.markers;
                        Objects.requireNonNull(arrayList20);
                        arrayList20.add(mapMarker);
                        // Pushes the restored point back onto historyStack, the stack that undo
                        // pops from.
                        this.this$0.historyStack.push(latLng);
                        Marker restoredMarker = null;
                        GoogleMap mapController9 = this.this$0.map;
                        if (mapController9 != null) {
                            MarkerOptions markerOptionsN = StravaHelper.createMarkerOptions(latLng);
                            markerOptionsN.draggable(true);
                            markerOptionsN.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                            restoredMarker = mapController9.addMarker(markerOptionsN);
                        }
                        this.this$0.startMarker = restoredMarker;
                    }
                    // The route is rebuilt from pointList whenever a pair is taken off, whether or
                    // not its point was restored.
                    ArrayList<LatLng> arrayList21 = this.this$0.markerPositions;
                    Objects.requireNonNull(arrayList21);
                    arrayList21.clear();
                    this.this$0.drawRoute();
                    this.this$0.updateCurrentPosition();
                }
                // Runs on every redo tap, even when tempList was empty.
                this.this$0.updateCurrentPositionDashed();
                return;
            case 3:
                // Add the current map center as a new point
                int i4 = AutomaticPlanningMeasurementActivity.defaultFlag;
                // The added point is wherever the map is centered, not a touched location.
                LatLng cameraCenter = this.this$0.getCameraCenter();
                String str2 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("输出historyLatlng" + this.this$0.historyLatLng + "  latLng" + cameraCenter);
                LatLng latLng2 = this.this$0.historyLatLng;
                Stack stack = this.this$0.historyStack;
                // With no earlier tap, the center is always added. Otherwise it is added only when
                // both latitude and longitude differ from the center of the previous tap. A center that matches
                // in either field is ignored.
                if (latLng2 != null) {
                    double d = this.this$0.getCameraCenter().latitude;
                    if (latLng2.latitude != d) {
                        LatLng latLng3 = this.this$0.historyLatLng;
                        Objects.requireNonNull(latLng3);
                        double d2 = this.this$0.getCameraCenter().longitude;
                        if (latLng3.longitude != d2) {
                            // Every accepted point grows pointList, polylinePointList,
                            // historyStack, lineList (with FALSE) and showLineList (with TRUE) by
                            // one each, so these stay the same length across adds.
                            ArrayList<LatLng> arrayList22 = this.this$0.pointList;
                            Objects.requireNonNull(arrayList22);
                            arrayList22.add(cameraCenter);
                            ArrayList<LatLng> arrayList23 = this.this$0.polylinePointList;
                            Objects.requireNonNull(arrayList23);
                            arrayList23.add(cameraCenter);
                            stack.push(cameraCenter);
                            this.this$0.lineList.add(Boolean.FALSE);
                            this.this$0.showLineList.add(Boolean.TRUE);
                            Marker newMarker = null;
                            GoogleMap mapController10 = this.this$0.map;
                            if (mapController10 != null) {
                                MarkerOptions markerOptionsN2 = StravaHelper.createMarkerOptions(cameraCenter);
                                markerOptionsN2.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                                newMarker = mapController10.addMarker(markerOptionsN2);
                            }
                            ArrayList<Marker> arrayList24 = this.this$0.markers;
                            Objects.requireNonNull(arrayList24);
                            // A map is required here: with map null, newMarker stays null and
                            // requireNonNull throws after the point lists above have already
                            // grown.
                            Objects.requireNonNull(newMarker);
                            arrayList24.add(newMarker);
                            // redrawTrack draws from the updated lists and runs only when the tap
                            // was accepted.
                            this.this$0.redrawTrack();
                        }
                    }
                } else {
                    // The same four lists and the stack gain this center as in an accepted later
                    // tap.
                    ArrayList<LatLng> arrayList25 = this.this$0.pointList;
                    Objects.requireNonNull(arrayList25);
                    arrayList25.add(cameraCenter);
                    ArrayList<LatLng> arrayList26 = this.this$0.polylinePointList;
                    Objects.requireNonNull(arrayList26);
                    arrayList26.add(cameraCenter);
                    stack.push(cameraCenter);
                    this.this$0.lineList.add(Boolean.FALSE);
                    this.this$0.showLineList.add(Boolean.TRUE);
                    GoogleMap mapController11 = this.this$0.map;
                    if (mapController11 != null) {
                        MarkerOptions markerOptionsCreateMarkerOptions = StravaHelper.createMarkerOptions(cameraCenter);
                        markerOptionsCreateMarkerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                        mapController11.addMarker(markerOptionsCreateMarkerOptions);
                    }
                    ArrayList<Marker> arrayList27 = this.this$0.markers;
                    if (arrayList27 == null || !arrayList27.isEmpty()) {
                        ArrayList<Marker> arrayList28 = this.this$0.markers;
                        Integer numValueOf = arrayList28 != null ? Integer.valueOf(arrayList28.size()) : null;
                        Objects.requireNonNull(numValueOf);
                    }
                    Marker newMarker2 = null;
                    GoogleMap mapController12 = this.this$0.map;
                    if (mapController12 != null) {
                        MarkerOptions markerOptionsCreateMarkerOptions2 = StravaHelper.createMarkerOptions(cameraCenter);
                        markerOptionsCreateMarkerOptions2.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                        newMarker2 = mapController12.addMarker(markerOptionsCreateMarkerOptions2);
                    }
                    ArrayList<Marker> arrayList29 = this.this$0.markers;
                    Objects.requireNonNull(arrayList29);
                    Objects.requireNonNull(newMarker2);
                    arrayList29.add(newMarker2);
                    this.this$0.redrawTrack();
                }
                // This is set even when the tap was ignored, so the next tap is compared with this
                // tap, not with the last accepted point. Example: (10, 20) is added; (10, 21) is
                // ignored because the latitude matches, but still becomes historyLatLng; (11, 22)
                // differs from (10, 21) in both fields and is added.
                this.this$0.historyLatLng = cameraCenter;
                return;
            case 4:
                int i5 = AutomaticPlanningMeasurementActivity.defaultFlag;
                this.this$0.resetMap();
                return;
            case 5:
                // Show the map type popup
                int i6 = AutomaticPlanningMeasurementActivity.defaultFlag;
                // A fresh layout is inflated on every tap, and its two image views replace
                // navImageView and rightImageView on the activity.
                View viewInflate = LayoutInflater.from(this.this$0).inflate(LayoutIds.pop_trajectory_planning, null);
                this.this$0.navImageView = (ImageView) viewInflate.findViewById(ViewIds.iv_row_trajectory_planning);
                this.this$0.rightImageView = (ImageView) viewInflate.findViewById(ViewIds.iv_trajectory_planning);
                ThemeTextView themeTextView = (ThemeTextView) viewInflate.findViewById(ViewIds.tv_sport_map_standard);
                ThemeTextView themeTextView2 = (ThemeTextView) viewInflate.findViewById(ViewIds.tv_sport_satellite_map);
                LinearLayout linearLayout = (LinearLayout) viewInflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                DataColorBean themeColor = this.this$0.getThemeColor();
                // Theme colors are applied only when the theme has a global text color; otherwise
                // the layout's own colors stay.
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    // For one package name, the two map labels take the nav text color; every
                    // other package uses the global text color.
                    if (Objects.equals(this.this$0.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorBean themeColor2 = this.this$0.getThemeColor();
                        String navTextColor = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                        // Only an empty string takes the R.color.white branch; any other value
                        // goes through Color.parseColor, so it must be in a format that method
                        // accepts.
                        themeTextView.setTextColor(Objects.equals(navTextColor, "") && TextUtils.isEmpty(navTextColor)
                                ? R.color.white : Color.parseColor(navTextColor));
                        DataColorBean themeColor3 = this.this$0.getThemeColor();
                        String navTextColor2 = themeColor3 != null ? themeColor3.getNavTextColor() : null;
                        themeTextView2.setTextColor(Objects.equals(navTextColor2, "") && TextUtils.isEmpty(navTextColor2)
                                ? R.color.white : Color.parseColor(navTextColor2));
                    } else {
                        DataColorBean themeColor4 = this.this$0.getThemeColor();
                        String globalTextColor = themeColor4 != null ? themeColor4.getGlobalTextColor() : null;
                        themeTextView.setTextColor(Objects.equals(globalTextColor, "") && TextUtils.isEmpty(globalTextColor)
                                ? R.color.white : Color.parseColor(globalTextColor));
                        DataColorBean themeColor5 = this.this$0.getThemeColor();
                        String globalTextColor2 = themeColor5 != null ? themeColor5.getGlobalTextColor() : null;
                        themeTextView2.setTextColor(Objects.equals(globalTextColor2, "") && TextUtils.isEmpty(globalTextColor2)
                                ? R.color.white : Color.parseColor(globalTextColor2));
                    }
                    DataColorBean themeColor6 = this.this$0.getThemeColor();
                    String homeCellBackColor = themeColor6 != null ? themeColor6.getHomeCellBackColor() : null;
                    // The popup background follows the theme's home cell color under the same
                    // empty-string rule.
                    linearLayout.setBackgroundColor(Objects.equals(homeCellBackColor, "") && TextUtils.isEmpty(homeCellBackColor)
                            ? R.color.white : Color.parseColor(homeCellBackColor));
                }
                View view2 = this.this$0.navImageView;
                if (view2 != null) {
                    // The map-type buttons get their own instances: id 7 selects the standard map,
                    // and id 8 reaches the default case, the satellite map.
                    view2.setOnClickListener(new AutomaticPlanningMeasurementClickListener(this.this$0, 7));
                }
                View view3 = this.this$0.rightImageView;
                if (view3 != null) {
                    view3.setOnClickListener(new AutomaticPlanningMeasurementClickListener(this.this$0, 8));
                }
                this.this$0.popupWindow.setContentView(viewInflate);
                this.this$0.popupWindow.setSoftInputMode(16);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the window width
                // and is as tall as its content.
                this.this$0.popupWindow.setWidth(-1);
                this.this$0.popupWindow.setHeight(-2);
                this.this$0.popupWindow.setOutsideTouchable(true);
                this.this$0.popupWindow.setFocusable(true);
                this.this$0.popupWindow.setClippingEnabled(false);
                // All four values are relative to the parent: the content starts one parent height
                // lower and slides up into place over 200 ms, speeding up as it goes.
                Animation translateAnimation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 1.0f, 2, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200L);
                // The guard keeps a second tap from showing the popup again, and the window is
                // dimmed to half opacity only when the popup is actually shown.
                if (!this.this$0.popupWindow.isShowing()) {
                    // Gravity 81 is BOTTOM | CENTER_HORIZONTAL, so the popup sits at the bottom
                    // center of the window that map_container belongs to.
                    this.this$0.popupWindow.showAtLocation((View) this.this$0.findViewById(ViewIds.map_container), 81, 0, 0);
                    viewInflate.startAnimation(translateAnimation);
                    WindowManager.LayoutParams attributes = this.this$0.getWindow().getAttributes();
                    attributes.alpha = 0.5f;
                    this.this$0.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is attached on every tap, whether or not the popup was just
                // shown.
                this.this$0.popupWindow.setOnDismissListener(new WeightDayDismissListener(this.this$0, 3));
                return;
            case 6:
                int i8 = AutomaticPlanningMeasurementActivity.defaultFlag;
                GoogleMap mapController13 = this.this$0.map;
                if (mapController13 != null) {
                    // Jumps without animation to userLatLng at zoom level 15; nothing happens
                    // while map is null.
                    mapController13.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(this.this$0.userLatLng, 15.0f));
                    return;
                }
                return;
            case 7:
                int i9 = AutomaticPlanningMeasurementActivity.defaultFlag;
                GoogleMap mapController14 = this.this$0.map;
                if (mapController14 != null) {
                    // Map type 1 is GoogleMap.MAP_TYPE_NORMAL; the popup is dismissed even when
                    // map is null.
                    mapController14.setMapType(1);
                }
                this.this$0.popupWindow.dismiss();
                return;
            // Any $id other than 0 to 7 lands here, including the 8 given to rightImageView in the
            // popup.
            default:
                int i10 = AutomaticPlanningMeasurementActivity.defaultFlag;
                GoogleMap mapController15 = this.this$0.map;
                if (mapController15 != null) {
                    // Map type 2 is GoogleMap.MAP_TYPE_SATELLITE.
                    mapController15.setMapType(2);
                }
                this.this$0.popupWindow.dismiss();
                return;
        }
    }
}
