/*
 * Receives fused location updates and, depending on kind, feeds them to one of four map screens.
 * With kind 0 it drives the live workout: each fix updates pace, moves an animated position marker
 * and redraws the route. The whole stored fix history is then walked again to rebuild distance,
 * speeds and calories and to decide on voice prompts. Kind 1, kind 2 and any other value only
 * record the latest converted position and place a centred location marker once; kind 2 also drops
 * a start marker, and the default case also centres the camera. The activity passed in must be the
 * class that the chosen kind casts to.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.location.Location;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.auth.o_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.GeoCoordinate;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import calc.DateUtils;
import geo.CoordinateConverter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import res.StringRes;

import java.util.ArrayList;
import java.util.List;

public final class LocationResultHandler extends com.google.android.gms.location.LocationCallback {
    /**
     * Selects the branch: 0 for GpsSportActivity, 1 for AutomaticPlanningActivity, 2 for
     * AutomaticPlanningMeasurementActivity, and anything else for
     * TrajectoryManualPlanningActivity.
     */
    public final int kind;
    public final BaseActivity activity;

    public LocationResultHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        // If kind does not match the activity's real class, the cast in the chosen branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                List<Location> locations = result.getLocations();
                GpsSportActivity activity = (GpsSportActivity) this.activity;
                // Pace, marker and route are updated for each location in the batch, in order, so
                // currentLatLng ends holding the batch's last fix.
                for (Location it : locations) {
                    String logTag = LogConfig.TAG;
                    v0_2.g("it   " + it + "  ");
                    // Fixes with zero speed, including those with no speed reported (where
                    // getSpeed returns 0), leave the previous pace on screen.
                    if (it.getSpeed() > 0.0F) {
                        // m/s to km/h, then seconds per kilometre
                        activity.realTimeSpeed = it.getSpeed() * 3.6F;
                        // Example: 2.5 m/s gives 9 km/h, and 3600 / 9 = 400 seconds per kilometre;
                        // the > 0 check above keeps this from dividing by zero.
                        activity.unusedSpeedA = 3600 / activity.realTimeSpeed;
                        activity.paceText = o_2.v(activity.unusedSpeedA);
                        ((ActivityGpsSportBinding) activity.getMBind()).compactDataPanel.tvPace.setText(activity.paceText);
                        String distanceString = o_2.j();
                        activity.setDisplayText(4, activity.paceText, distanceString);
                    }

                    // Raw device coordinates pass through CoordinateConverter before any map use,
                    // so every LatLng stored or drawn below is the converted one.
                    GeoCoordinate coordinate = CoordinateConverter.convert(it.getLatitude(), it.getLongitude());
                    LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
                    activity.currentLatLng = latLng;
                    // The position marker is created lazily on the first fix after the map exists;
                    // while googleMap is null the marker stays null, and creation is tried again
                    // on later fixes.
                    if (activity.viewHolder == null) {
                        GoogleMap mapController = activity.googleMap;
                        Marker marker;
                        if (mapController != null) {
                            MarkerOptions options = new MarkerOptions();
                            // Flat, so it lies on the map surface and turns with the map; each of
                            // the two anchor calls keeps the other axis, ending at (0.5, 0.5) so
                            // the icon is centred on the position.
                            options.flat(true);
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc));
                            options.anchor(0.5F, options.getAnchorV());
                            options.anchor(options.getAnchorU(), 0.5F);
                            options.position(activity.currentLatLng);
                            marker = mapController.addMarker(options);
                        } else {
                            marker = null;
                        }

                        activity.viewHolder = marker;
                    }

                    Marker currentMarker = activity.viewHolder;
                    if (currentMarker != null) {
                        LatLng target = activity.currentLatLng;
                        float bearing = it.getBearing();
                        // The animation runs on a Handler bound to the calling thread's Looper;
                        // MarkerAnimator gets the start time, the marker's current pose, and the
                        // new position and bearing.
                        Handler handler = new Handler();
                        long start = SystemClock.uptimeMillis();
                        // Current marker position, read through the maps binder
                        LatLng endLatLng = currentMarker.getPosition();
                        // Current marker rotation, read through the maps binder
                        float startRotation = currentMarker.getRotation();
                        LinearInterpolator interpolator = new LinearInterpolator();
                        handler.post(new MarkerAnimator(start, interpolator, target, endLatLng, bearing, startRotation, currentMarker, handler));
                    }

                    // speedList holds every converted position so far; a new polyline over the
                    // whole list is added for each fix, and earlier polylines are not removed
                    // here.
                    ArrayList speedList = activity.speedList;
                    speedList.add(activity.currentLatLng);
                    GoogleMap map = activity.googleMap;
                    if (map != null) {
                        PolylineOptions options = new PolylineOptions();
                        options.addAll(speedList);
                        options.width(20.0F);
                        int colorId = ColorRes.toolbarTabSelected;
                        // Width is 20 and the colour comes from ColorRes.toolbarTabSelected.
                        options.color(com.goodix.ble.libble.v2.impl.procedure.b.c(OSportApplication.context, colorId));
                        map.addPolyline(options);
                    }
                }

                // Totals are rebuilt from scratch: the batch is appended to the full fix history,
                // and distance, the speed sum and calories are recomputed over all of it, so the
                // cost grows with the length of the workout.
                activity.sportDataListList.addAll(locations);
                ArrayList locationList = activity.sportDataListList;
                // Kotlin first() throws on an empty list, so this relies on the history holding at
                // least one fix by this point.
                Location previous = (Location) kotlin.collections.CollectionsKt.first(locationList);
                // lastDistance is reused as a running sum of per-segment speeds and is reset here
                // on each callback; maxSpeed is not reset, so it keeps the peak for the session.
                activity.lastDistance = 0.0F;
                activity.distance = 0.0F;
                int size = locationList.size();
                int i = 0;
                while (i < size) {
                    Location next = (Location) locationList.get(i);
                    // Index 0 only seeds previous; each later index adds the segment from previous
                    // to next.
                    if (i != 0) {
                        if (activity.unusedSpeedC > 0.0F) {
                            activity.unusedSpeedC = 0.0F;
                        }

                        float oldDistance = activity.distance;
                        // The value returned for the two points is divided by 1000 and added to
                        // distance; for example, 250 then 300 give 0.55.
                        float segment = com.google.firebase.sessions.settings.d.x(previous.getLongitude(),
                                previous.getLatitude(), next.getLongitude(), next.getLatitude());
                        float metersPerKm = 1000;
                        if ((activity.distance = segment / metersPerKm + oldDistance) > 0.0F) {
                            float speed;
                            try {
                                // Speed is total distance divided by (sportTime / 3600), formatted
                                // with the pattern 0.00 and parsed back; any exception along the
                                // way is logged and gives 0.
                                speed = Float.parseFloat("" + v0_2.l(activity.distance / (activity.sportTime / 3600), "0.00"));
                            } catch (Exception e) {
                                String logTag = LogConfig.TAG;
                                v0_2.i("数据异常 " + e + " ");
                                speed = 0.0F;
                            }

                            String logTag = LogConfig.TAG;
                            v0_2.g("totalDistance " + activity.distance + " answerTime  " + activity.sportTime + " speed   " + speed);
                            // Each segment with positive total distance adds its speed to the sum
                            // that is later averaged into avgSpeed.
                            activity.lastDistance += speed;
                            if (activity.maxSpeed < speed) {
                                activity.maxSpeed = speed;
                            }
                        }

                        // Calories depend only on total distance and weight: with 70 kg and 2 km,
                        // meters is 2000, and 70 * 2000 * 0.95 / 1000 = 133.
                        float meters = activity.distance * metersPerKm;
                        Object lazyManager = UserDataManager.lazyInstance;
                        float weight = v0_2.p().getUserInfo().getWeight();
                        // Pounds to kilograms
                        if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                            // Example: 154 lb becomes about 69.85 kg.
                            weight *= 0.45359236F;
                        }

                        // Calories are written to both data panels and display slot 8 for every
                        // segment, so the panels end up showing the value for the full history.
                        activity.totalCalories = (float) (weight * meters * 0.95F / 1000.0);
                        ((ActivityGpsSportBinding) activity.getMBind()).mainDataPanel.tvCalories.setText(SportUtils.format(activity.totalCalories, "0"));
                        ((ActivityGpsSportBinding) activity.getMBind()).compactDataPanel.tvCalories.setText(SportUtils.format(activity.totalCalories, "0"));
                        String caloriesText = SportUtils.format(activity.totalCalories, "0");
                        String caloriesUnit = activity.getString(StringRes.caloriesunit);
                        activity.setDisplayText(8, caloriesText, caloriesUnit);
                    } else {
                        activity.unusedSpeedC = 0.0F;
                    }
                    i++;
                    previous = next;
                }

                // Half of repeatVoiceDistance is taken in float, so an odd integer is not
                // truncated; for example, 1 gives 0.5.
                float halfRepeatDistance = (float) activity.repeatVoiceDistance / 2;
                int intUnusedIntZ = (int) DateUtils.divide(activity.distance, halfRepeatDistance);
                // Speech fires only when the truncated result from DateUtils.divide differs from
                // the stored unusedIntZ, not on every callback.
                if (intUnusedIntZ != activity.unusedIntZ) {
                    activity.unusedIntZ = intUnusedIntZ;
                    GpsSportActivity.speakSportInfo(activity, true);
                }

                // One-shot prompts: each flag latches once distance reaches voiceDistance or
                // calories reach voiceCalories, so each target is announced at most once while its
                // flag stays set.
                if (!activity.unusedFlagB && activity.voiceDistance - activity.distance <= 0.0F) {
                    activity.unusedFlagB = true;
                    GpsSportActivity.speakSportInfo(activity, false);
                }

                if (!activity.unusedFlagC && activity.voiceCalories - activity.totalCalories <= 0.0F) {
                    activity.unusedFlagC = true;
                    GpsSportActivity.speakSportInfo(activity, false);
                }

                if (activity.lastDistance > 0.0F) {
                    // The speed sum is divided by the count of all stored fixes, including the
                    // first one, which added no segment; for example, speeds 8 and 10 over 3 fixes
                    // give 6.
                    activity.avgSpeed = activity.lastDistance / locationList.size();
                }

                activity.distanceText = o_2.i(activity.distance);
                String mileageUnit = o_2.j();
                String speedUnit = o_2.n();
                // Display slots receive value text plus a unit string; real-time speed here is the
                // km/h value from the latest fix that reported a speed.
                activity.setDisplayText(1, activity.distanceText, mileageUnit);
                activity.setDisplayText(5, o_2.l(activity.realTimeSpeed), speedUnit);
                activity.setDisplayText(6, o_2.l(activity.avgSpeed), speedUnit);
                activity.setDisplayText(7, o_2.l(activity.maxSpeed), speedUnit);
                // Distance in metres divided by stepCount, truncated to int.
                activity.unusedCountE = (int) (activity.distance * 1000 / activity.stepCount);
                return;
            }
            // The remaining branches only position the user on the map; no distance or route is
            // tracked.
            case 1: {
                List<Location> locations = result.getLocations();
                AutomaticPlanningActivity activity = (AutomaticPlanningActivity) this.activity;
                for (Location it : locations) {
                    String logTag = LogConfig.TAG;
                    v0_2.g("it   " + it + "  ");
                    GeoCoordinate coordinate = CoordinateConverter.convert(it.getLatitude(), it.getLongitude());
                    // center is overwritten for each fix, so after the loop it holds the batch's
                    // last position, while the marker, once made, is not moved here.
                    activity.center = new LatLng(coordinate.latitude, coordinate.longitude);
                    if (activity.mapMarker == null) {
                        GoogleMap mapController = activity.aMap;
                        Marker marker;
                        if (mapController != null) {
                            MarkerOptions options = new MarkerOptions();
                            options.flat(true);
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc));
                            options.anchor(0.5F, options.getAnchorV());
                            options.anchor(options.getAnchorU(), 0.5F);
                            options.position(activity.center);
                            marker = mapController.addMarker(options);
                        } else {
                            marker = null;
                        }

                        activity.mapMarker = marker;
                    }
                }

                return;
            }
            case 2: {
                List<Location> locations = result.getLocations();
                AutomaticPlanningMeasurementActivity activity = (AutomaticPlanningMeasurementActivity) this.activity;
                for (Location it : locations) {
                    String logTag = LogConfig.TAG;
                    v0_2.g("it   " + it + "  ");
                    GeoCoordinate coordinate = CoordinateConverter.convert(it.getLatitude(), it.getLongitude());
                    LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
                    activity.userLatLng = latLng;
                    // On the first fix, addStartMarker runs, a start-icon marker is placed and the
                    // camera jumps to zoom 15; if map is null, locationMarker stays null, and all
                    // of this, addStartMarker included, repeats on the next fix.
                    if (activity.currentMarker == null) {
                        if (activity.locationMarker == null) {
                            activity.addStartMarker(latLng);
                            GoogleMap mapController = activity.map;
                            Marker startMarker;
                            if (mapController != null) {
                                MarkerOptions options = new MarkerOptions();
                                options.position(activity.userLatLng);
                                options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_starting));
                                startMarker = mapController.addMarker(options);
                            } else {
                                startMarker = null;
                            }

                            activity.locationMarker = startMarker;
                            GoogleMap cameraMap = activity.map;
                            if (cameraMap != null) {
                                cameraMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.userLatLng, 15.0F));
                            }
                        }

                        // The centred location marker is created whenever currentMarker is still
                        // null, after the start marker, so both sit at the same first position.
                        GoogleMap markerMap = activity.map;
                        Marker marker;
                        if (markerMap != null) {
                            MarkerOptions options = new MarkerOptions();
                            options.flat(true);
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc));
                            options.anchor(0.5F, options.getAnchorV());
                            options.anchor(options.getAnchorU(), 0.5F);
                            options.position(activity.userLatLng);
                            marker = markerMap.addMarker(options);
                        } else {
                            marker = null;
                        }

                        activity.currentMarker = marker;
                    }
                }

                return;
            }
            // Any kind other than 0, 1 or 2 lands here and is cast to
            // TrajectoryManualPlanningActivity.
            default: {
                List<Location> locations = result.getLocations();
                TrajectoryManualPlanningActivity activity = (TrajectoryManualPlanningActivity) this.activity;
                for (Location it : locations) {
                    String logTag = LogConfig.TAG;
                    v0_2.g("it   " + it + "  ");
                    GeoCoordinate coordinate = CoordinateConverter.convert(it.getLatitude(), it.getLongitude());
                    LatLng latLng = new LatLng(coordinate.latitude, coordinate.longitude);
                    activity.initialLatLng = latLng;
                    // The camera is centred only while centerMarker is null, so later fixes update
                    // initialLatLng without moving the view.
                    if (activity.centerMarker == null) {
                        GoogleMap mapController = activity.mapController;
                        if (mapController != null) {
                            mapController.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                        }

                        GoogleMap markerMap = activity.mapController;
                        Marker marker;
                        if (markerMap != null) {
                            MarkerOptions options = new MarkerOptions();
                            options.flat(true);
                            options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds2.icon_locate_cyc));
                            options.anchor(0.5F, options.getAnchorV());
                            options.anchor(options.getAnchorU(), 0.5F);
                            options.position(activity.initialLatLng);
                            marker = markerMap.addMarker(options);
                        } else {
                            marker = null;
                        }

                        activity.centerMarker = marker;
                    }
                }

                return;
            }
        }
    }
}
