/*
 * Reacts to taps on a list shown by AutomaticPlanningSaveTrackPointActivity in one of three ways
 * chosen by listenerType, all reading and writing that activity's fields. While the activity's
 * isEditing flag is set, a tap toggles an entry in its exitPointList. A stored entry with the
 * tapped row's name gets the opposite of the row's select flag, or a new entry with that opposite
 * flag is appended. Otherwise the tap reads the point data at the same position in pointInfoMaps
 * and opens AutomaticPlanningAddPointActivity with it. The three branches differ only in logging,
 * in whether the tapped item and position are recorded on the activity, and in when the adapter is
 * refreshed.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements OnItemClickListener {
    /**
     * Chooses the branch in onItemClick: 0, 1, or any other value for the default branch; fixed at
     * construction.
     */
    public final int listenerType;
    /**
     * Activity whose fields are read and changed on every tap.
     */
    public final AutomaticPlanningSaveTrackPointActivity activity;

    /**
     * The type is stored unchanged and never checked, so any value other than 0 or 1 takes the
     * default branch.
     */
    public ItemClickListener(AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity, int type) {
        this.listenerType = type;
        this.activity = automaticPlanningSaveTrackPointActivity;
    }

    /**
     * position indexes both the adapter's data and the activity's pointInfoMaps, so the two lists
     * must keep the same order for the non-editing path to open the point that was tapped.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.listenerType) {
            // Type 0 does not record the tapped item or position on the activity, and it logs
            // planningBean rather than the tapped bean.
            case 0: {
                int initialIndex = AutomaticPlanningSaveTrackPointActivity.INITIAL_INDEX;
                AutomaticPlanningSaveTrackPointActivity saveTrackPointActivity = this.activity;
                Intrinsics.checkNotNullParameter(saveTrackPointActivity, "this$0");
                if (saveTrackPointActivity.isEditing) {
                    SelectExitPointBean selectExitPointBean = (SelectExitPointBean) baseQuickAdapter.getData().get(position);
                    // A null row counts as unselected and so takes the second branch.
                    boolean selected = selectExitPointBean != null && selectExitPointBean.isSelect();
                    ArrayList arrayList = saveTrackPointActivity.exitPointList;
                    // Worked example: tapping a row named "A" whose flag is true either sets the
                    // stored "A" entry to false or appends a new "A" with false, so the list
                    // records the inverse of the row's flag; the row's own bean changes only if
                    // the matched entry is that same instance.
                    if (selected) {
                        Boolean contains = null;
                        if (arrayList != null) {
                            contains = Boolean.valueOf(arrayList.contains(selectExitPointBean));
                        }
                        // A flagged row requires exitPointList to exist: when it is null, contains
                        // stays null and this check throws, whereas the unselected branch skips a
                        // null list without effect.
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Intrinsics.checkNotNull(arrayList);
                            // contains above uses the bean's equals, but this search matches by
                            // name and stops at the first hit; if equals finds the bean but no
                            // name matches, nothing is updated.
                            Iterator iterator = arrayList.iterator();
                            SelectExitPointBean match = null;
                            while (iterator.hasNext()) {
                                SelectExitPointBean item = (SelectExitPointBean) iterator.next();
                                if (Intrinsics.areEqual(item != null ? item.getName() : null, selectExitPointBean.getName())) {
                                    match = item;
                                    break;
                                }
                            }
                            // the stored copy of a selected point is marked as not selected
                            if (match != null) {
                                match.setDistance(selectExitPointBean.getDistance());
                                match.setLatLng(selectExitPointBean.getLatLng());
                                match.setSelect(false);
                            }
                        } else {
                            // The new entry copies name, distance and position but carries the
                            // inverse flag, so the tapped bean itself is not put in the list.
                            SelectExitPointBean newBean = new SelectExitPointBean(selectExitPointBean.getName(), selectExitPointBean.getDistance(), selectExitPointBean.getLatLng(), false);
                            if (arrayList != null) {
                                arrayList.add(newBean);
                            }
                        }
                    } else if (arrayList != null) {
                        // The reads below are null-guarded because a null row also reaches this
                        // branch; when the list holds no null element, such a row is appended as
                        // an entry with null name, distance and position flagged true.
                        Boolean contains = arrayList.contains(selectExitPointBean);
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Iterator iterator = arrayList.iterator();
                            SelectExitPointBean match = null;
                            while (iterator.hasNext()) {
                                SelectExitPointBean item = (SelectExitPointBean) iterator.next();
                                if (Intrinsics.areEqual(item != null ? item.getName() : null, selectExitPointBean != null ? selectExitPointBean.getName() : null)) {
                                    match = item;
                                    break;
                                }
                            }
                            // the stored copy of an unselected point is marked as selected
                            if (match != null) {
                                match.setDistance(selectExitPointBean != null ? selectExitPointBean.getDistance() : null);
                                match.setLatLng(selectExitPointBean != null ? selectExitPointBean.getLatLng() : null);
                                match.setSelect(true);
                            }
                        } else {
                            arrayList.add(new SelectExitPointBean(selectExitPointBean != null ? selectExitPointBean.getName() : null, selectExitPointBean != null ? selectExitPointBean.getDistance() : null, selectExitPointBean != null ? selectExitPointBean.getLatLng() : null, true));
                        }
                    }
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // Logs the list after the change, then refreshes every row, since the position
                    // of the changed entry in the adapter is not tracked.
                    FitCloudHelper.logArrayList("输出selectExitPointBeanList2=", arrayList);
                    // With no adapter yet, the change is kept in the list but not shown.
                    RecyclerView.Adapter adapter = saveTrackPointActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Each map holds strings under "latlng", "distance", "mLabelPointsName",
                    // "pointPath", "pointClosingTime" and "pointIsClosingTime"; a position past
                    // the end of pointInfoMaps throws.
                    ArrayList pointInfoMaps = saveTrackPointActivity.pointInfoMaps;
                    String latLngText = (String) ((HashMap) pointInfoMaps.get(position)).get("latlng");
                    String distanceText = (String) ((HashMap) pointInfoMaps.get(position)).get("distance");
                    String pointsName = (String) ((HashMap) pointInfoMaps.get(position)).get("mLabelPointsName");
                    String pointPath = (String) ((HashMap) pointInfoMaps.get(position)).get("pointPath");
                    String pointClosingTime = (String) ((HashMap) pointInfoMaps.get(position)).get("pointClosingTime");
                    String pointIsClosingTime = (String) ((HashMap) pointInfoMaps.get(position)).get("pointIsClosingTime");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // latlng and distance must be present, or these checks throw before the screen
                    // opens; the other four values may be null and are passed on as null extras.
                    Intrinsics.checkNotNull(latLngText);
                    LatLng parseLatLng = MapUtils.parseLatLng(latLngText);
                    GpsAutomaticPlanningBean planningBean = saveTrackPointActivity.planningBean;
                    v0_2.g("planningBeanplanningBean￥" + parseLatLng + " ++" + planningBean);
                    Intent intent = new Intent(saveTrackPointActivity, AutomaticPlanningAddPointActivity.class);
                    // The text is parsed a second time here, and the resulting LatLng travels as a
                    // Parcelable extra.
                    intent.putExtra("mLabelPoint", MapUtils.parseLatLng(latLngText));
                    Intrinsics.checkNotNull(distanceText);
                    // distance must be a plain decimal integer: "1500" gives 1500, while "1500.5"
                    // or "" throws NumberFormatException.
                    intent.putExtra("distanceToStart", Integer.parseInt(distanceText));
                    intent.putExtra("pointsName", pointsName);
                    intent.putExtra("pointPath", pointPath);
                    intent.putExtra("pointClosingTime", pointClosingTime);
                    intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                    // Nothing in the list changed on this path, so no adapter refresh follows.
                    saveTrackPointActivity.startActivity(intent);
                }
                return;
            }
            // Type 1 runs the same toggle and lookup as type 0, but first stores the tapped bean
            // and its position on the activity.
            case 1: {
                int initialIndex = AutomaticPlanningSaveTrackPointActivity.INITIAL_INDEX;
                AutomaticPlanningSaveTrackPointActivity saveTrackPointActivity = this.activity;
                Intrinsics.checkNotNullParameter(saveTrackPointActivity, "this$0");
                SelectExitPointBean clickedBean = (SelectExitPointBean) baseQuickAdapter.getData().get(position);
                // These assignments come before the edit check, so they are set even when the tap
                // opens the add-point screen.
                saveTrackPointActivity.selectedExitPoint = clickedBean;
                saveTrackPointActivity.selectedIndex = position;
                if (saveTrackPointActivity.isEditing) {

                    boolean selected = clickedBean != null && clickedBean.isSelect();
                    ArrayList exitPointList = saveTrackPointActivity.exitPointList;
                    if (selected) {
                        Boolean contains = null;
                        if (exitPointList != null) {
                            contains = Boolean.valueOf(exitPointList.contains(clickedBean));
                        }
                        // Same precondition as type 0: a flagged row with a null exitPointList
                        // throws here.
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Intrinsics.checkNotNull(exitPointList);
                            Iterator iterator = exitPointList.iterator();
                            SelectExitPointBean match = null;
                            while (iterator.hasNext()) {
                                SelectExitPointBean item = (SelectExitPointBean) iterator.next();
                                // The first name match wins; later entries with the same name are
                                // never updated.
                                if (Intrinsics.areEqual(item != null ? item.getName() : null, clickedBean.getName())) {
                                    match = item;
                                    break;
                                }
                            }
                            if (match != null) {
                                match.setDistance(clickedBean.getDistance());
                                match.setLatLng(clickedBean.getLatLng());
                                match.setSelect(false);
                            }
                        } else {
                            SelectExitPointBean newBean = new SelectExitPointBean(clickedBean.getName(), clickedBean.getDistance(), clickedBean.getLatLng(), false);
                            if (exitPointList != null) {
                                exitPointList.add(newBean);
                            }
                        }
                    } else if (exitPointList != null) {
                        Boolean contains = exitPointList.contains(clickedBean);
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Iterator iterator = exitPointList.iterator();
                            SelectExitPointBean match = null;
                            while (iterator.hasNext()) {
                                SelectExitPointBean item = (SelectExitPointBean) iterator.next();
                                if (Intrinsics.areEqual(item != null ? item.getName() : null, clickedBean != null ? clickedBean.getName() : null)) {
                                    match = item;
                                    break;
                                }
                            }
                            if (match != null) {
                                match.setDistance(clickedBean != null ? clickedBean.getDistance() : null);
                                match.setLatLng(clickedBean != null ? clickedBean.getLatLng() : null);
                                match.setSelect(true);
                            }
                        } else {
                            exitPointList.add(new SelectExitPointBean(clickedBean != null ? clickedBean.getName() : null, clickedBean != null ? clickedBean.getDistance() : null, clickedBean != null ? clickedBean.getLatLng() : null, true));
                        }
                    }

                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // Only in edit mode is the adapter refreshed; the non-editing branch below
                    // leaves it untouched.
                    FitCloudHelper.logArrayList("输出selectExitPointBeanList2=", exitPointList);
                    RecyclerView.Adapter adapter = saveTrackPointActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Same lookup and extras as type 0, but the log line shows the tapped bean
                    // instead of planningBean.
                    ArrayList pointInfoMaps = saveTrackPointActivity.pointInfoMaps;
                    String latLngText = (String) ((HashMap) pointInfoMaps.get(position)).get("latlng");
                    String distanceText = (String) ((HashMap) pointInfoMaps.get(position)).get("distance");
                    String pointsName = (String) ((HashMap) pointInfoMaps.get(position)).get("mLabelPointsName");
                    String pointPath = (String) ((HashMap) pointInfoMaps.get(position)).get("pointPath");
                    String pointClosingTime = (String) ((HashMap) pointInfoMaps.get(position)).get("pointClosingTime");
                    String pointIsClosingTime = (String) ((HashMap) pointInfoMaps.get(position)).get("pointIsClosingTime");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Intrinsics.checkNotNull(latLngText);
                    v0_2.g("planningBeanplanningBean￥" + MapUtils.parseLatLng(latLngText) + " ++" + clickedBean);
                    Intent intent = new Intent(saveTrackPointActivity, AutomaticPlanningAddPointActivity.class);
                    intent.putExtra("mLabelPoint", MapUtils.parseLatLng(latLngText));
                    Intrinsics.checkNotNull(distanceText);
                    intent.putExtra("distanceToStart", Integer.parseInt(distanceText));
                    intent.putExtra("pointsName", pointsName);
                    intent.putExtra("pointPath", pointPath);
                    intent.putExtra("pointClosingTime", pointClosingTime);
                    intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                    saveTrackPointActivity.startActivity(intent);
                }
                return;
            }
            // The default type records the tapped bean and position like type 1, logs the list and
            // bean before changing anything, and refreshes the adapter after either branch.
            default: {
                int initialIndex = AutomaticPlanningSaveTrackPointActivity.INITIAL_INDEX;
                AutomaticPlanningSaveTrackPointActivity saveTrackPointActivity = this.activity;
                Intrinsics.checkNotNullParameter(saveTrackPointActivity, "this$0");
                SelectExitPointBean clickedBean = (SelectExitPointBean) baseQuickAdapter.getData().get(position);
                saveTrackPointActivity.selectedExitPoint = clickedBean;
                saveTrackPointActivity.selectedIndex = position;
                if (saveTrackPointActivity.isEditing) {
                    // Appending a null list gives the text "null", so this log line does not throw
                    // when exitPointList is null.
                    StringBuilder stringBuilder = new StringBuilder("输出selectExitPointBeanList2=");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    ArrayList exitPointList = saveTrackPointActivity.exitPointList;
                    stringBuilder.append(exitPointList);
                    stringBuilder.append("  ");
                    stringBuilder.append(clickedBean);
                    v0_2.g(stringBuilder.toString());
                    boolean selected = clickedBean != null && clickedBean.isSelect();
                    if (selected) {
                        Boolean contains = null;
                        if (exitPointList != null) {
                            contains = Boolean.valueOf(exitPointList.contains(clickedBean));
                        }
                        // A flagged row still needs a non-null list, or this check throws.
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Intrinsics.checkNotNull(exitPointList);
                            Iterator iterator = exitPointList.iterator();
                            SelectExitPointBean match = null;
                            while (iterator.hasNext()) {
                                SelectExitPointBean item = (SelectExitPointBean) iterator.next();
                                if (Intrinsics.areEqual(item != null ? item.getName() : null, clickedBean.getName())) {
                                    match = item;
                                    break;
                                }
                            }
                            if (match != null) {
                                match.setDistance(clickedBean.getDistance());
                                match.setLatLng(clickedBean.getLatLng());
                                match.setSelect(false);
                            }

                        } else {
                            SelectExitPointBean newBean = new SelectExitPointBean(clickedBean.getName(), clickedBean.getDistance(), clickedBean.getLatLng(), false);
                            if (exitPointList != null) {
                                exitPointList.add(newBean);
                            }
                        }
                    } else if (exitPointList != null) {
                        // Unlike types 0 and 1, no log follows the change; only the state before
                        // it was logged above.
                        Boolean contains = exitPointList.contains(clickedBean);
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Iterator iterator = exitPointList.iterator();
                            SelectExitPointBean match = null;
                            while (iterator.hasNext()) {
                                SelectExitPointBean item = (SelectExitPointBean) iterator.next();
                                if (Intrinsics.areEqual(item != null ? item.getName() : null, clickedBean != null ? clickedBean.getName() : null)) {
                                    match = item;
                                    break;
                                }
                            }
                            if (match != null) {
                                match.setDistance(clickedBean != null ? clickedBean.getDistance() : null);
                                match.setLatLng(clickedBean != null ? clickedBean.getLatLng() : null);
                                match.setSelect(true);
                            }

                        } else {
                            exitPointList.add(new SelectExitPointBean(clickedBean != null ? clickedBean.getName() : null, clickedBean != null ? clickedBean.getDistance() : null, clickedBean != null ? clickedBean.getLatLng() : null, true));
                        }
                    }

                } else {
                    // Same map keys and the same required latlng and distance values as the other
                    // types.
                    ArrayList pointInfoMaps = saveTrackPointActivity.pointInfoMaps;
                    String latLngText = (String) ((HashMap) pointInfoMaps.get(position)).get("latlng");
                    String distanceText = (String) ((HashMap) pointInfoMaps.get(position)).get("distance");
                    String pointsName = (String) ((HashMap) pointInfoMaps.get(position)).get("mLabelPointsName");
                    String pointPath = (String) ((HashMap) pointInfoMaps.get(position)).get("pointPath");
                    String pointClosingTime = (String) ((HashMap) pointInfoMaps.get(position)).get("pointClosingTime");
                    String pointIsClosingTime = (String) ((HashMap) pointInfoMaps.get(position)).get("pointIsClosingTime");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Intrinsics.checkNotNull(latLngText);
                    v0_2.g("planningBeanplanningBean￥" + MapUtils.parseLatLng(latLngText) + " ++" + clickedBean);
                    Intent intent = new Intent(saveTrackPointActivity, AutomaticPlanningAddPointActivity.class);
                    intent.putExtra("mLabelPoint", MapUtils.parseLatLng(latLngText));
                    Intrinsics.checkNotNull(distanceText);
                    intent.putExtra("distanceToStart", Integer.parseInt(distanceText));
                    intent.putExtra("pointsName", pointsName);
                    intent.putExtra("pointPath", pointPath);
                    intent.putExtra("pointClosingTime", pointClosingTime);
                    intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                    saveTrackPointActivity.startActivity(intent);
                }

                // Reached from both branches, so the adapter is refreshed even after the add-point
                // screen has been started.
                RecyclerView.Adapter adapter = saveTrackPointActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
