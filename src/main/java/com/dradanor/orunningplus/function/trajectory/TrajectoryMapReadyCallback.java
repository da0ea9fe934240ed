/*
 * Completes map setup for five planning screens once the Google map is ready. The action given at
 * construction says which activity type the stored BaseActivity is, and so which branch runs. Each
 * branch first saves the GoogleMap into a field of its activity, which other listeners read later.
 * It then centres the camera or draws content and, except on the history-point screen, installs an
 * ActionCallback as the camera-idle listener with a code from 21 to 24 tied to that screen. The
 * measurement screen also posts a scale-view refresh to the UI thread.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.android.gms.maps.model.MarkerOptions;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.utils.LogConfig;

import app.callback.ActionCallback;

public final class TrajectoryMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final BaseActivity activity;
    public final int action;

    /**
     * action and activity type must match: each branch casts to one class, so a mismatch throws
     * ClassCastException when the map becomes ready.
     */
    public TrajectoryMapReadyCallback(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    public final void onMapReady(com.google.android.gms.maps.GoogleMap mapController) {
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0: {
                AutomaticPlanningActivity automaticPlanningActivity = (AutomaticPlanningActivity) baseActivity;
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                // Stored first because PlanningClickListener's recentre and map-type actions read
                // aMap.
                automaticPlanningActivity.aMap = mapController;
                mapController.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(automaticPlanningActivity.center, 15.0f));
                // Throws a NullPointerException if the camera position has no target.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapController.getCameraPosition().target, "googleMap.cameraPosition.target");
                mapController.setOnCameraIdleListener(new ActionCallback(21, mapController, automaticPlanningActivity));
                return;
            }
            case 1: {
                AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = (AutomaticPlanningDetailedHistoryPointActivity) baseActivity;
                int defaultFlag = AutomaticPlanningDetailedHistoryPointActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningDetailedHistoryPointActivity, "this$0");
                automaticPlanningDetailedHistoryPointActivity.mapDelegate = mapController;
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = automaticPlanningDetailedHistoryPointActivity.planningBean;
                // A null bean passes null as the route data to drawRoute.
                automaticPlanningDetailedHistoryPointActivity.drawRoute(mapController, gpsAutomaticPlanningBean != null ? gpsAutomaticPlanningBean.getLatLngDataBean() : null);
                com.google.android.gms.maps.GoogleMap currentMap = automaticPlanningDetailedHistoryPointActivity.mapDelegate;
                if (currentMap != null) {
                    // mapDelegate was just set from the non-null map, so the camera moves to
                    // centerLatLng at zoom 15 after the route is drawn.
                    currentMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(automaticPlanningDetailedHistoryPointActivity.centerLatLng, 15.0f));
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapController.getCameraPosition().target, "googleMap.cameraPosition.target");
                return;
            }
            case 2: {
                AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity = (AutomaticPlanningMeasurementActivity) baseActivity;
                int defaultFlag = AutomaticPlanningMeasurementActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                automaticPlanningMeasurementActivity.map = mapController;
                // The marker is created only while locationMarker is null, so a second ready call
                // keeps the existing marker and camera instead of adding another.
                if (automaticPlanningMeasurementActivity.locationMarker == null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(automaticPlanningMeasurementActivity.userLatLng);
                    // The marker at userLatLng uses icon_starting, and addStartMarker is then
                    // called for the same point.
                    markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                    automaticPlanningMeasurementActivity.locationMarker = mapController.addMarker(markerOptions);
                    automaticPlanningMeasurementActivity.addStartMarker(automaticPlanningMeasurementActivity.userLatLng);
                    com.google.android.gms.maps.GoogleMap currentMap = automaticPlanningMeasurementActivity.map;
                    if (currentMap != null) {
                        currentMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(automaticPlanningMeasurementActivity.userLatLng, 15.0f));
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapController.getCameraPosition().target, "googleMap.cameraPosition.target");
                mapController.setOnCameraIdleListener(new ActionCallback(22, mapController, automaticPlanningMeasurementActivity));
                // runOnUiThread runs the refresh at once when already on the UI thread, where
                // onMapReady is delivered; otherwise it is queued.
                automaticPlanningMeasurementActivity.runOnUiThread(new ScaleViewRefreshRunnable(automaticPlanningMeasurementActivity, 0));
                return;
            }
            case 3: {
                AutomaticPlanningSearchFirstActivity automaticPlanningSearchFirstActivity = (AutomaticPlanningSearchFirstActivity) baseActivity;
                int defaultMode = AutomaticPlanningSearchFirstActivity.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSearchFirstActivity, "this$0");
                automaticPlanningSearchFirstActivity.map = mapController;
                // Only while there is no currentMarker is the location set, the camera moved and
                // endLatLng set to myLocation, so the end point starts at the user's position.
                if (automaticPlanningSearchFirstActivity.currentMarker == null) {
                    automaticPlanningSearchFirstActivity.setCurrentLocation(automaticPlanningSearchFirstActivity.myLocation);
                    com.google.android.gms.maps.GoogleMap currentMap = automaticPlanningSearchFirstActivity.map;
                    if (currentMap != null) {
                        currentMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(automaticPlanningSearchFirstActivity.myLocation, 15.0f));
                    }
                    automaticPlanningSearchFirstActivity.endLatLng = automaticPlanningSearchFirstActivity.myLocation;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapController.getCameraPosition().target, "googleMap.cameraPosition.target");
                mapController.setOnCameraIdleListener(new ActionCallback(23, mapController, automaticPlanningSearchFirstActivity));
                return;
            }
            default: {
                TrajectoryManualPlanningActivity trajectoryManualPlanningActivity = (TrajectoryManualPlanningActivity) baseActivity;
                int defaultIndex = TrajectoryManualPlanningActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
                // The manual-planning screen only stores the map, logs a message and installs the
                // idle listener; the camera is not moved here.
                trajectoryManualPlanningActivity.mapController = mapController;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("输出onMapReady");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapController.getCameraPosition().target, "googleMap.cameraPosition.target");
                mapController.setOnCameraIdleListener(new ActionCallback(24, mapController, trajectoryManualPlanningActivity));
                return;
            }
        }
    }
}
