/*
 * Handles clicks on the save-track-point screen, choosing one of four behaviours from the action
 * code it was built with. Action 0 turns the activity's exit points into parallel name, distance
 * and flat coordinate lists. It merges them with the current planning bean into a new bean,
 * publishes that bean through GpsPlanningHolder and EventBus, and closes the screen. Action 1
 * turns edit mode on, action 2 deletes the selected exit points and rebuilds the list adapter, and
 * any other code turns edit mode off. Every branch reads or changes the activity's shared state:
 * its exit-point list, the derived lists, the adapter, the data binding and the isEditing flag.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBinding;
import com.dradanor.orunningplus.utils.LogConfig;

import bluetooth.event.MessageEvent;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import planning.GpsPlanningHolder;

/**
 * A single listener class serves several buttons; each instance is fixed to one behaviour by its
 * action code.
 */
public final class AutomaticPlanningSaveTrackPointClickListener
        implements View.OnClickListener {

    /**
     * 0 saves, 1 enters edit mode, 2 deletes the selected points, and any other value leaves edit
     * mode.
     */
    public final int action;
    public final AutomaticPlanningSaveTrackPointActivity activity;

    public AutomaticPlanningSaveTrackPointClickListener(AutomaticPlanningSaveTrackPointActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        Integer valueOf;
        switch (action) {
            case 0:
                int i = AutomaticPlanningSaveTrackPointActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                // planningType is overwritten from the bean only when a bean exists; otherwise it
                // keeps its previous value.
                if ((activity.planningBean != null ? Integer.valueOf(activity.planningBean.getType()) : null) != null) {
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean = activity.planningBean;
                    if (gpsAutomaticPlanningBean == null) {
                        valueOf = null;
                    } else {
                        valueOf = Integer.valueOf(gpsAutomaticPlanningBean.getType());
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(valueOf);
                    activity.planningType = valueOf.intValue();
                }

                final ArrayList<SelectExitPointBean> exitPointList = activity.exitPointList;
                final ArrayList<Integer> distanceList = activity.distanceList;
                final ArrayList<String> nameList = activity.nameList;
                final ArrayList<LatLng> latLngList = activity.latLngList;

                if (exitPointList != null) {
                    // For each exit point, one coordinate, one name and one distance are appended
                    // in the same order, so index k in each list belongs to the same point; a null
                    // point, name or distance makes a checkNotNull call throw and stops the save.
                    for (SelectExitPointBean selectExitPointBean : exitPointList) {
                        LatLng latLng;
                        if (selectExitPointBean != null) {
                            latLng = selectExitPointBean.getLatLng();
                        } else {
                            latLng = null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(latLng);
                        latLngList.add(latLng);
                        String name = selectExitPointBean.getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
                        nameList.add(name);
                        Integer distance = selectExitPointBean.getDistance();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(distance);
                        distanceList.add(distance);
                    }
                }

                RealmList<String> nameRealmList = new RealmList<>();
                nameRealmList.addAll(nameList);

                RealmList<Integer> distanceRealmList = new RealmList<>();
                distanceRealmList.addAll(distanceList);

                RealmList<Double> latLngRealmList = new RealmList<>();
                // Each LatLng becomes two doubles, latitude then longitude, so (1.0, 2.0) and
                // (3.0, 4.0) flatten to [1.0, 2.0, 3.0, 4.0]. An empty list yields null rather
                // than an empty RealmList.
                if (latLngList.size() > 0) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLngList, "mutableList");
                    latLngRealmList = new RealmList<>();
                    for (final LatLng latLng : latLngList) {
                        latLngRealmList.add(latLng.latitude);
                        latLngRealmList.add(latLng.longitude);
                    }
                } else {
                    latLngRealmList = null;
                }

                Date date = new Date();
                int type = activity.planningType;
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = activity.planningBean;
                // The existing planning bean must be non-null here; checkNotNull throws otherwise,
                // so action 0 relies on the activity having a bean loaded.
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean);
                final String name1 = gpsAutomaticPlanningBean.getName();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean2 = activity.planningBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean2);
                final int distance1 = gpsAutomaticPlanningBean2.getDistance();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean3 = activity.planningBean;
                String siteName;
                if (gpsAutomaticPlanningBean3 != null) {
                    siteName = gpsAutomaticPlanningBean3.getSiteName();
                } else {
                    siteName = null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(siteName);
                final String str = siteName;
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean4 = activity.planningBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean4);
                final RealmList<Double> latLngDataBean = gpsAutomaticPlanningBean4.getLatLngDataBean();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean5 = activity.planningBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean5);
                final RealmList<Double> startLatLng = gpsAutomaticPlanningBean5.getStartLatLng();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean6 = activity.planningBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean6);
                final RealmList<Double> endLatLng = gpsAutomaticPlanningBean6.getEndLatLng();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean7 = activity.planningBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean7);
                final RealmList<String> labelPointPath = gpsAutomaticPlanningBean7.getLabelPointPath();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean8 = activity.planningBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean8);
                final RealmList<String> labelPointClosingTime = gpsAutomaticPlanningBean8.getLabelPointClosingTime();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean9 = activity.planningBean;
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean9);
                final RealmList<Integer> labelPointIsClosingTime = gpsAutomaticPlanningBean9.getLabelPointIsClosingTime();
                // The new bean takes id 0 and the current date. Its name, distance, site name,
                // start and end points, path and label-point lists come from the existing bean,
                // and only the type and the three exit-point lists come from this screen.
                final GpsAutomaticPlanningBean gpsAutomaticPlanningBean10 = new GpsAutomaticPlanningBean(0, date, name1, type, null, false, false, str, distance1, startLatLng, endLatLng, latLngDataBean, latLngRealmList, nameRealmList, distanceRealmList, labelPointPath, labelPointClosingTime, labelPointIsClosingTime);
                // The bean is stored in the static holder before the event is posted, so
                // subscribers that read the holder while handling the event see the new bean.
                GpsPlanningHolder.planningBean = gpsAutomaticPlanningBean10;
                EventBus eventBus = EventBus.getDefault();
                MessageEvent messageEvent = new MessageEvent("update_type_manual_planning_points", gpsAutomaticPlanningBean10);
                eventBus.post(messageEvent);

                // The screen closes only after the bean has been published, so receivers get the
                // update before the user returns to the previous screen.
                activity.finish();
                return;
            case 1:
                int i2 = AutomaticPlanningSaveTrackPointActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Edit mode: the flag and the adapter's selectIconVisible are set before the
                // recycler view is rebuilt.
                activity.isEditing = true;
                SelectExitPointAdapter selectExitPointAdapter = activity.adapter;
                if (selectExitPointAdapter != null) {
                    selectExitPointAdapter.selectIconVisible = true;
                }
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).editEntry.setVisibility(8);
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).editControls.setVisibility(View.VISIBLE);
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).editOptions.setVisibility(View.VISIBLE);
                activity.setupRecyclerView();
                return;
            case 2:
                int i3 = AutomaticPlanningSaveTrackPointActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = activity.exitPointList;
                if (arrayList2 != null) {
                    // Selected points are first gathered into a separate list and removed
                    // afterwards with removeAll, so the list is never changed while it is being
                    // iterated. For points A (selected), B and C (selected), only [B] remains;
                    // null entries count as unselected and stay in the list.
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        SelectExitPointBean selectExitPointBean = (SelectExitPointBean) it.next();
                        boolean selected;
                        if (selectExitPointBean == null || !selectExitPointBean.isSelect()) {
                            selected = false;
                        } else {
                            selected = true;
                        }
                        if (selected) {
                            arrayList.add(selectExitPointBean);
                        }
                    }
                }
                if (arrayList2 != null) {
                    arrayList2.removeAll(arrayList);
                }
                final String LINE_SEPARATOR1 = LogConfig.LINE_SEPARATOR;
                com.google.firebase.sessions.v0_2.g("输出selectExitPointBeanList2==" + arrayList2 + " itemsToRemove=" + arrayList);

                // A new adapter is built on the pruned list and replaces the activity's adapter,
                // and the layout manager and adapter are attached to the recycler view again. This
                // branch leaves isEditing unchanged.
                activity.adapter = new SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout, arrayList2);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).recyclerView.setLayoutManager(linearLayoutManager);
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).recyclerView.setAdapter(activity.adapter);

                BaseQuickAdapter baseQuickAdapter = activity.adapter;
                if (baseQuickAdapter != null) {
                    // The item click handler must be attached again because it belonged to the
                    // discarded adapter; it uses action code 1.
                    baseQuickAdapter.setOnItemClickListener(new ItemClickListener(activity, 1));
                }
                return;
            default:
                int i4 = AutomaticPlanningSaveTrackPointActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reverses action 1: hides the selection icons, clears the edit flag, shows the
                // edit entry and hides the edit controls and options (GONE). Unlike action 1, it
                // does not rebuild the recycler view.
                SelectExitPointAdapter selectExitPointAdapter2 = activity.adapter;
                if (selectExitPointAdapter2 != null) {
                    selectExitPointAdapter2.selectIconVisible = false;
                }
                activity.isEditing = false;
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).editEntry.setVisibility(View.VISIBLE);
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).editControls.setVisibility(8);
                ((ActivityAutomaticPlanningSaveTrackPointBinding) activity.getMBind()).editOptions.setVisibility(8);
                return;
        }
    }
}
