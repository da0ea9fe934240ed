/*
 * Handles the two buttons of the save dialog on the automatic planning save screen. Both build a
 * new GpsAutomaticPlanningBean from the activity's current planningBean (distance, site name,
 * route points, start and end) plus its track name and six label-point lists. Each saves the bean
 * through the Realm extensions and announces UPDATE_TYPE_HISTORY_PLANNING2 on the default
 * EventBus. Cancel then opens the details screen and cancels the dialog. Ok also logs the route,
 * picks its next screen by device connection, dismisses the dialog and starts
 * SaveGpsPlanningCoroutine on the IO dispatcher with the saved bean.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.firebase.sessions.LogPrinter;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Date;
import java.util.Objects;

import bluetooth.event.MessageEvent;
import events.EventPoster;
import io.realm.RealmList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.greenrobot.eventbus.EventBus;
import res.R;

public final class PlanningSaveDialogListener implements CommonDialog.OnClickBottomListener {

    public final AutomaticPlanningSaveTrackActivity activity;
    public final CommonDialog dialog;

    public PlanningSaveDialogListener(AutomaticPlanningSaveTrackActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        // Each requireNonNull below makes a missing planningBean, site name or track name throw
        // NullPointerException before anything is saved or posted.
        Date planningDate = new Date();
        AutomaticPlanningSaveTrackActivity activity = this.activity;
        int sportType = activity.sportType;
        GpsAutomaticPlanningBean distanceBean = activity.planningBean;
        Objects.requireNonNull(distanceBean);
        int distance = distanceBean.getDistance();
        GpsAutomaticPlanningBean nameBean = activity.planningBean;
        String siteName = nameBean != null ? nameBean.getSiteName() : null;
        Objects.requireNonNull(siteName);
        GpsAutomaticPlanningBean pathBean = activity.planningBean;
        Objects.requireNonNull(pathBean);
        RealmList latLngDataBean = pathBean.getLatLngDataBean();
        GpsAutomaticPlanningBean startBean = activity.planningBean;
        Objects.requireNonNull(startBean);
        RealmList startLatLng = startBean.getStartLatLng();
        GpsAutomaticPlanningBean endBean = activity.planningBean;
        Objects.requireNonNull(endBean);
        RealmList endLatLng = endBean.getEndLatLng();
        Objects.requireNonNull(activity.trackPointName);
        RealmList objectList = activity.labelPoints;
        RealmList objectList2 = activity.labelPointNames;
        RealmList objectList3 = activity.labelPointDistances;
        RealmList objectList4 = activity.labelPointPaths;
        RealmList objectList5 = activity.labelPointIsClosingTimes;
        RealmList objectList6 = activity.labelPointClosingTimes;
        // The constructor receives the closing-times list before the is-closing-time list, the
        // reverse of the order they were read above; the ok handler passes them in the same order.
        RealmExtensionsKt.save(
                new GpsAutomaticPlanningBean(
                        0, planningDate, activity.trackPointName, sportType, null, false, false, siteName, distance,
                        startLatLng, endLatLng, latLngDataBean, objectList, objectList2, objectList3, objectList4, objectList6, objectList5)
        );
        // The history event is posted only after save returns, and before the details screen is
        // started.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_HISTORY_PLANNING2"));
        activity.startTo(TrajectoryPlanningDetailsActivity.class);
        dialog.cancel();
    }

    @Override
    public final void onOkClick() {
        AutomaticPlanningSaveTrackActivity activity = this.activity;
        RealmList markerPositions;
        // A null planningBean is tolerated here only long enough to reach requireNonNull, which
        // then throws before any logging or saving.
        GpsAutomaticPlanningBean markerBean = activity.planningBean;
        if (markerBean != null) {
            markerPositions = markerBean.getLatLngDataBean();
        } else {
            markerPositions = null;
        }
        RealmList checkedPositions = markerPositions;
        Objects.requireNonNull(checkedPositions);
        // The route points are converted to a LatLng list purely for the log output.
        FitCloudHelper.logArrayList("输出markerPositions=", SportUtils.realmListToLatLngList(checkedPositions));
        LogPrinter.print("planningBeanplanningBean￥planningBeanplanningBean￥" + activity.planningBean);
        RealmList paths = activity.labelPointPaths;
        RealmList isClosingTimes = activity.labelPointIsClosingTimes;
        RealmList closingTimes = activity.labelPointClosingTimes;
        LogPrinter.print("planningBeanplanningBean￥planningBeanplanningBean￥" + paths + " \n" + isClosingTimes + " \n" + closingTimes);
        Date planningDate = new Date();
        int sportType = activity.sportType;
        GpsAutomaticPlanningBean distanceBean = activity.planningBean;
        Objects.requireNonNull(distanceBean);
        int distance = distanceBean.getDistance();
        String siteName;
        GpsAutomaticPlanningBean nameBean = activity.planningBean;
        if (nameBean != null) {
            siteName = nameBean.getSiteName();
        } else {
            siteName = null;
        }
        Objects.requireNonNull(siteName);
        GpsAutomaticPlanningBean pathBean = activity.planningBean;
        Objects.requireNonNull(pathBean);
        RealmList latLngDataBean = pathBean.getLatLngDataBean();
        GpsAutomaticPlanningBean startBean = activity.planningBean;
        Objects.requireNonNull(startBean);
        RealmList startLatLng = startBean.getStartLatLng();
        GpsAutomaticPlanningBean endBean = activity.planningBean;
        Objects.requireNonNull(endBean);
        RealmList endLatLng = endBean.getEndLatLng();
        Objects.requireNonNull(activity.trackPointName);
        RealmList labelPoints = activity.labelPoints;
        RealmList labelPointNames = activity.labelPointNames;
        RealmList labelPointDistances = activity.labelPointDistances;
        RealmList labelPointPaths = activity.labelPointPaths;
        RealmList labelPointIsClosingTimes = activity.labelPointIsClosingTimes;
        RealmList labelPointClosingTimes = activity.labelPointClosingTimes;
        // The bean is kept in a local variable because the same instance is saved here and later
        // handed to the background coroutine.
        GpsAutomaticPlanningBean bean = new GpsAutomaticPlanningBean(
                0, planningDate, activity.trackPointName, sportType, null, false, false, siteName, distance,
                startLatLng, endLatLng, latLngDataBean, labelPoints, labelPointNames, labelPointDistances, labelPointPaths,
                labelPointClosingTimes, labelPointIsClosingTimes);
        RealmExtensionsKt.save(bean);
        EventPoster.post("UPDATE_TYPE_HISTORY_PLANNING2", EventBus.getDefault());
        // When connected, the settings_agps_tip text is shown in the sendQueue loading dialog and this screen
        // stays. When not connected, it goes straight to the details screen.
        if (!ManagerHolder.getInstance().isConnected()) {
            activity.startTo(TrajectoryPlanningDetailsActivity.class);
        } else {
            AutomaticPlanningSaveTrackActivity tipActivity = activity.activityInstance;
            int tipId = R.string.settings_agps_tip;
            String tip = OSportApplication.Companion.getContext().getResources().getString(tipId);
            // The loading dialog is shown on the activity's activityInstance, and this screen
            // remains open.
            activity.sendQueue.show(tipActivity, tip);
        }
        // The dialog is dismissed in both connection branches, after navigation or the loading
        // dialog has started.
        dialog.dismiss();

        // The coroutine runs in GlobalScope, so it is not tied to this activity's lifecycle; the
        // try only covers starting it, because launch returns at once and errors inside the
        // coroutine do not reach this catch.
        try {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SaveGpsPlanningCoroutine(bean, null));
        } catch (Exception ignored) {
        }

    }
}
