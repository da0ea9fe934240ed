/*
 * Handles clicks on the planning history-point screen through one listener class whose actionId,
 * fixed at construction, picks the branch that onClick runs. Every branch works on the same
 * AutomaticPlanningDetailedHistoryPointActivity and reads or writes its shared fields:
 * popupWindow, mapDelegate, historyMarker, historyPoints, pendingPoint and planningBean. Action 0
 * builds the map-type popup and attaches new instances with actions 8 and 9 to the popup's two
 * icons, so those two actions expect the popup and the map delegate to exist already. Actions 1
 * and 3 show and hide the marker panel. Actions 4 and 7 pass planningBean to other screens through
 * a static holder, and actions 10 and 11 write the route to a KML or GPX file and share it.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.just.agentweb.R;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.utils.MapUtils;

import app.config.AppConstants;
import fileutil.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;

import planning.GpsPlanningHolder;

import org.xmlpull.v1.XmlSerializer;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 each select a branch in onClick, and any other value only dismisses the
     * activity's popupWindow.
     */
    public final int actionId;
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public ActionClickListener(AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity, int i) {
        this.actionId = i;
        this.activity = automaticPlanningDetailedHistoryPointActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View it) {
        AutomaticPlanningDetailedHistoryPointActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                {
                    // The view is inflated with no parent because it becomes the popup's content.
                    // The two icons are stored in the activity fields startIcon and
                    // labelCountView, and the same branch then reads those fields back to attach
                    // actions 8 and 9.
                    View popupView = LayoutInflater.from(activity)
                            .inflate(com.dradanor.orunningplus.R.layout.pop_trajectory_planning, null);
                    activity.startIcon = (ImageView) popupView.findViewById(com.dradanor.orunningplus.R.id.iv_row_trajectory_planning);
                    activity.labelCountView = (ImageView) popupView.findViewById(com.dradanor.orunningplus.R.id.iv_trajectory_planning);
                    TextView standardMapText = (ThemeTextView) popupView.findViewById(com.dradanor.orunningplus.R.id.tv_sport_map_standard);
                    TextView satelliteMapText = (ThemeTextView) popupView.findViewById(com.dradanor.orunningplus.R.id.tv_sport_satellite_map);
                    View mapBackground = popupView.findViewById(com.dradanor.orunningplus.R.id.ll_pop_trajectory_planning_map_bgk);
                    View mapBackgroundLayout = (LinearLayout) mapBackground;
                    DataColorBean themeColor = activity.getThemeColor();
                    // Theme colours are applied only when a global text colour is set. Under one
                    // specific package name, both map labels use the nav text colour, and
                    // otherwise they use the global text colour. A null or empty colour falls back
                    // to white, so "" gives white and "#FF0000" is parsed to red. A non-empty
                    // string that Color.parseColor cannot read throws IllegalArgumentException,
                    // and in that case the popup is not shown.
                    if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                        if (Intrinsics.areEqual(activity.getPackageName(), "com.dradanor.avonsmart")) {
                            DataColorBean themeColor1 = activity.getThemeColor();
                            String navTextColor;
                            if (themeColor1 != null) {
                                navTextColor = themeColor1.getNavTextColor();
                            } else {
                                navTextColor = null;
                            }
                            standardMapText.setTextColor(Intrinsics.areEqual(navTextColor, "") || TextUtils.isEmpty(navTextColor)
                                    ? ContextCompat.getColor(activity, R.color.white) : Color.parseColor(navTextColor));
                            DataColorBean themeColor2 = activity.getThemeColor();
                            String navTextColor1;
                            if (themeColor2 != null) {
                                navTextColor1 = themeColor2.getNavTextColor();
                            } else {
                                navTextColor1 = null;
                            }
                            satelliteMapText.setTextColor(Intrinsics.areEqual(navTextColor1, "") || TextUtils.isEmpty(navTextColor1)
                                    ? ContextCompat.getColor(activity, R.color.white) : Color.parseColor(navTextColor1));
                        } else {
                            DataColorBean themeColor1 = activity.getThemeColor();
                            String globalTextColor;
                            if (themeColor1 != null) {
                                globalTextColor = themeColor1.getGlobalTextColor();
                            } else {
                                globalTextColor = null;
                            }
                            standardMapText.setTextColor(Intrinsics.areEqual(globalTextColor, "") || TextUtils.isEmpty(globalTextColor)
                                    ? ContextCompat.getColor(activity, R.color.white) : Color.parseColor(globalTextColor));
                            DataColorBean themeColor2 = activity.getThemeColor();
                            String globalTextColor1;
                            if (themeColor2 != null) {
                                globalTextColor1 = themeColor2.getGlobalTextColor();
                            } else {
                                globalTextColor1 = null;
                            }
                            satelliteMapText.setTextColor(Intrinsics.areEqual(globalTextColor1, "") || TextUtils.isEmpty(globalTextColor1)
                                    ? ContextCompat.getColor(activity, R.color.white) : Color.parseColor(globalTextColor1));
                        }
                        // The map-choice panel's background uses the home cell colour, with the
                        // same white fallback, and it is set only inside the same
                        // global-text-colour check.
                        DataColorBean themeColor1 = activity.getThemeColor();
                        String homeCellBackColor;
                        if (themeColor1 != null) {
                            homeCellBackColor = themeColor1.getHomeCellBackColor();
                        } else {
                            homeCellBackColor = null;
                        }
                        mapBackgroundLayout.setBackgroundColor(Intrinsics.areEqual(homeCellBackColor, "") || TextUtils.isEmpty(homeCellBackColor)
                                ? ContextCompat.getColor(activity, R.color.white) : Color.parseColor(homeCellBackColor));
                    }
                    // Icon clicks go to action 8 (normal map) and action 9 (satellite map). Both
                    // actions set the map type and then dismiss this same popupWindow.
                    View normalMapIcon = activity.startIcon;
                    if (normalMapIcon != null) {
                        normalMapIcon.setOnClickListener(new ActionClickListener(activity, 8));
                    }
                    View satelliteMapIcon = activity.labelCountView;
                    if (satelliteMapIcon != null) {
                        satelliteMapIcon.setOnClickListener(new ActionClickListener(activity, 9));
                    }
                    // popupWindow is the activity's single instance and is reused on every click,
                    // so its content view is replaced each time. Soft input mode 16 is
                    // SOFT_INPUT_ADJUST_RESIZE, width -1 is MATCH_PARENT and height -2 is
                    // WRAP_CONTENT. Being outside-touchable and focusable lets a tap outside close
                    // it.
                    PopupWindow popupWindow = activity.popupWindow;
                    popupWindow.setContentView(popupView);
                    popupWindow.setSoftInputMode(16);
                    popupWindow.setWidth(-1);
                    popupWindow.setHeight(-2);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.setClippingEnabled(false);
                    // slides the popup in from the bottom
                    Animation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 1.0F, 2, 0.0F);
                    // Type 2 is RELATIVE_TO_PARENT, so the view's Y offset moves from one full
                    // parent height down to 0 over 200 ms and speeds up as it goes.
                    animation.setInterpolator(new AccelerateInterpolator());
                    animation.setDuration(200L);
                    // The isShowing check keeps a second tap from showing the popup twice or
                    // dimming the window again. Gravity 81 is BOTTOM | CENTER_HORIZONTAL on the
                    // map container's window. The 0.5 alpha dims the screen behind the popup.
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAtLocation((View) activity.findViewById(com.dradanor.orunningplus.R.id.map_container_interpunction), 81,
                                0, 0);
                        popupView.startAnimation(animation);
                        activity.setWindowAlpha(0.5F);
                    }
                    // PopupDismissListener sets the alpha back to 1.0 when the popup closes, which
                    // pairs with the 0.5 set above. The listener is attached on every click,
                    // including when the popup is already showing.
                    popupWindow.setOnDismissListener(new PopupDismissListener(activity, 0));
                    return;
                }
            case 1:
                {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the default panel is hidden
                    // but still takes up its space. The previous marker is removed first, which
                    // means this branch never leaves two history markers on the map.
                    activity.getMBind().markerPanel.setVisibility(0);
                    activity.getMBind().defaultPanel.setVisibility(4);
                    Marker labelMarker = activity.historyMarker;
                    if (labelMarker != null) {
                        labelMarker.remove();
                    }
                    // A marker is added only when both historyPoints and pendingPoint are set.
                    // mapDelegate must then be non-null, or checkNotNull throws.
                    if (activity.historyPoints != null && activity.pendingPoint != null) {
                        GoogleMap mapController = activity.mapDelegate;
                        Intrinsics.checkNotNull(mapController);
                        MarkerOptions options = new MarkerOptions();
                        LatLng labelPoint = activity.pendingPoint;
                        Intrinsics.checkNotNull(labelPoint);
                        options.position(labelPoint);
                        options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(com.dradanor.orunningplus.R.drawable.icon_zhongjiandian));
                        // The marker is kept in historyMarker so that a later action 1 or action 3
                        // can remove it.
                        activity.historyMarker = mapController.addMarker(options);
                    }
                    return;
                }
            case 2:
                {
                    GoogleMap mapController = activity.mapDelegate;
                    if (mapController != null) {
                        // Recentres the camera on centerLatLng at zoom 15; nothing happens before
                        // the map delegate exists.
                        mapController.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.centerLatLng, 15.0F));
                    }
                    return;
                }
            case 3:
                {
                    // This undoes action 1. Visibility 8 is GONE, so the marker panel also leaves
                    // the layout, and the default panel becomes VISIBLE again. historyMarker still
                    // holds a reference to the removed marker.
                    activity.getMBind().markerPanel.setVisibility(8);
                    activity.getMBind().defaultPanel.setVisibility(0);
                    Marker labelMarker = activity.historyMarker;
                    if (labelMarker != null) {
                        labelMarker.remove();
                    }
                    return;
                }
            case 4:
                {
                    // Nothing happens until a pending point exists. planningBean travels through
                    // the static GpsPlanningHolder.planningBean field, while the intent carries
                    // only the point and the distance.
                    LatLng labelPoint = activity.pendingPoint;
                    if (labelPoint != null) {
                        GpsPlanningHolder.planningBean = activity.planningBean;
                        ArrayList markerPositions = activity.historyPoints;
                        com.google.firebase.sessions.v0_2.g("输出markerPositions=" + markerPositions + " \n " + labelPoint);
                        Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                        intent.putExtra("mLabelPoint", activity.pendingPoint);
                        LatLng labelPoint1 = activity.pendingPoint;
                        Intrinsics.checkNotNull(labelPoint1);
                        // The calculateDistance result is scaled by 1000 and truncated toward zero
                        // by the int cast. For example, 1.2345 becomes 1234 and 0.0009 becomes 0.
                        intent.putExtra("distanceToStart",
                                (int) (MapUtils.calculateDistance(markerPositions, labelPoint1) * 1000));
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 5:
                activity.finish();
                return;
            case 6:
                activity.showPopupMenu(it);
                return;
            case 7:
                com.google.firebase.sessions.v0_2.g("输出getGpsAutomaticPlanningBean==" + activity.planningBean);
                // This uses the same static hand-off as action 4. It sets planningBean on the
                // holder before the save screen starts, and it does so even when planningBean is
                // null.
                GpsPlanningHolder.planningBean = activity.planningBean;
                activity.startActivity(new Intent(activity, AutomaticPlanningSaveTrackPointActivity.class));
                return;
            case 8:
                // Map type 1 is MAP_TYPE_NORMAL. checkNotNull throws NullPointerException if the
                // map delegate is not ready yet, and in that case the popup stays open.
                GoogleMap mapController = activity.mapDelegate;
                Intrinsics.checkNotNull(mapController);
                mapController.setMapType(1);
                activity.popupWindow.dismiss();
                return;
            case 9:
                // Map type 2 is MAP_TYPE_SATELLITE, with the same null check and dismiss as action
                // 8.
                GoogleMap mapController2 = activity.mapDelegate;
                Intrinsics.checkNotNull(mapController2);
                mapController2.setMapType(2);
                activity.popupWindow.dismiss();
                return;
            case 10:
                {
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean = activity.planningBean;
                    // checkNotNull throws if there is no planningBean, so nothing is written and
                    // the popup stays open.
                    Intrinsics.checkNotNull(gpsAutomaticPlanningBean);
                    // Each Double in latLngDataBean becomes one Location. A null list gives an
                    // empty list, which still produces a valid file with no points in it.
                    RealmList<Double> latLngDataBean = gpsAutomaticPlanningBean.getLatLngDataBean();
                    ArrayList<Location> arrayList = new ArrayList<>();
                    if (latLngDataBean != null) {
                        Iterator<Double> iterator = latLngDataBean.iterator();
                        while (iterator.hasNext()) {
                            Double value = iterator.next();
                            Location location = new Location("");
                            location.setLatitude(value.doubleValue());
                            location.setLongitude(value.doubleValue());
                            arrayList.add(location);
                        }
                    }
                    try {
                        File file = AppConstants.filesDir;
                        if (!file.exists() && file.isDirectory()) {
                            file.mkdirs();
                        }
                        // Exports go into filesDir/trackExport, which is created when it is
                        // missing. Each file is named <current millis>.kml, and any existing file
                        // with that name is deleted so that the stream starts from empty.
                        String exportDir = file.getAbsolutePath() + File.separator + "trackExport";
                        if (!FileUtils.exists(exportDir)) {
                            FileUtils.createDir(exportDir);
                        }
                        String path = exportDir + File.separator + System.currentTimeMillis() + ".kml";
                        File exportFile = new File(path);
                        if (exportFile.exists()) {
                            exportFile.delete();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(exportFile);
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                        // Builds a kml root in the KML 2.2 namespace, with one Document that holds
                        // one Placemark per location. Each coordinates text is
                        // "longitude,latitude" because KML puts longitude first, so a point at
                        // latitude 2.0 and longitude 1.0 is written as "1.0,2.0".
                        XmlSerializer newSerializer = Xml.newSerializer();
                        newSerializer.setOutput(outputStreamWriter);
                        newSerializer.startDocument("UTF-8", Boolean.TRUE);
                        newSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                        newSerializer.startTag(null, "kml");
                        newSerializer.attribute(null, "xmlns", "http://www.opengis.net/kml/2.2");
                        newSerializer.startTag(null, "Document");
                        for (Location location : arrayList) {
                            newSerializer.startTag(null, "Placemark");
                            newSerializer.startTag(null, "name");
                            newSerializer.text("Location");
                            newSerializer.endTag(null, "name");
                            newSerializer.startTag(null, "Point");
                            newSerializer.startTag(null, "coordinates");
                            newSerializer.text(location.getLongitude() + "," + location.getLatitude());
                            newSerializer.endTag(null, "coordinates");
                            newSerializer.endTag(null, "Point");
                            newSerializer.endTag(null, "Placemark");
                        }
                        newSerializer.endTag(null, "Document");
                        newSerializer.endTag(null, "kml");
                        newSerializer.endDocument();
                        // The writer is flushed and closed before shareFile runs, so the whole
                        // document is on disk before the path is handed on. After an IOException,
                        // the stack trace is printed and nothing is shared.
                        outputStreamWriter.flush();
                        outputStreamWriter.close();
                        fileOutputStream.close();
                        activity.shareFile(path, "application/vnd.google-earth.kml+xml");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The popup is dismissed whether the export succeeded or threw an IOException.
                    activity.popupWindow.dismiss();
                    return;
                }
            case 11:
                {
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean = activity.planningBean;
                    // Reads the route the same way as the KML export: there must be a
                    // planningBean, and each Double becomes one Location.
                    Intrinsics.checkNotNull(gpsAutomaticPlanningBean);
                    RealmList<Double> latLngDataBean = gpsAutomaticPlanningBean.getLatLngDataBean();
                    ArrayList<Location> arrayList = new ArrayList<>();
                    if (latLngDataBean != null) {
                        Iterator<Double> iterator = latLngDataBean.iterator();
                        while (iterator.hasNext()) {
                            Double value = iterator.next();
                            Location location = new Location("");
                            location.setLatitude(value.doubleValue());
                            location.setLongitude(value.doubleValue());
                            arrayList.add(location);
                        }
                    }
                    try {
                        File file = AppConstants.filesDir;
                        if (!file.exists() && file.isDirectory()) {
                            file.mkdirs();
                        }
                        String exportDir = file.getAbsolutePath() + File.separator + "trackExport";
                        if (!FileUtils.exists(exportDir)) {
                            FileUtils.createDir(exportDir);
                        }
                        // Same folder and naming as the KML export, but with a .gpx extension.
                        String path = exportDir + File.separator + System.currentTimeMillis() + ".gpx";
                        File exportFile = new File(path);
                        if (exportFile.exists()) {
                            exportFile.delete();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(exportFile);
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                        XmlSerializer newSerializer = Xml.newSerializer();
                        newSerializer.setOutput(outputStreamWriter);
                        newSerializer.startDocument("UTF-8", Boolean.TRUE);
                        newSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                        // The gpx root declares version 1.1, the GPX 1.1 namespace and its schema
                        // location. Each location becomes one empty trkpt element placed directly
                        // under the root, with lat and lon attributes written through
                        // String.valueOf.
                        newSerializer.startTag(null, "gpx");
                        newSerializer.attribute(null, "version", "1.1");
                        newSerializer.attribute(null, "xmlns", "http://www.topografix.com/GPX/1/1");
                        newSerializer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                        newSerializer.attribute(null, "xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd");
                        for (Location location : arrayList) {
                            newSerializer.startTag(null, "trkpt");
                            newSerializer.attribute(null, "lat", String.valueOf(location.getLatitude()));
                            newSerializer.attribute(null, "lon", String.valueOf(location.getLongitude()));
                            newSerializer.endTag(null, "trkpt");
                        }
                        newSerializer.endTag(null, "gpx");
                        newSerializer.endDocument();
                        outputStreamWriter.flush();
                        outputStreamWriter.close();
                        fileOutputStream.close();
                        // The file is shared with the GPX MIME type. As with the KML export, an
                        // IOException skips the share, and the popup is still dismissed below.
                        activity.shareFile(path, "application/gpx+xml");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    activity.popupWindow.dismiss();
                    return;
                }
            default:
                // Any actionId outside 0 to 11 only closes the popup.
                activity.popupWindow.dismiss();
                return;
        }
    }
}
