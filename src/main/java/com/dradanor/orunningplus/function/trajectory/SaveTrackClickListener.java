/*
 * Handles the buttons of the save-track screen, choosing a branch by the action given at
 * construction. Actions 0 and 1 end the screen, the first after posting the planning bean on the
 * default EventBus. Actions 2 and 3 open the point and sport-type pickers, the latter after
 * copying the chosen sport type into the bean kept in GpsPlanningHolder. Any other action checks
 * for a saved route with the same name. If there is none and a name is set, a dialog asks whether
 * to send the route to the watch; otherwise a toast is shown.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import planning.GpsPlanningHolder;
import res.StringRes;

public final class SaveTrackClickListener implements View.OnClickListener {
    public final AutomaticPlanningSaveTrackActivity activity;
    public final int action;

    public SaveTrackClickListener(AutomaticPlanningSaveTrackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int action = this.action;
        AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = AutomaticPlanningSaveTrackActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                EventBus eventBus = EventBus.getDefault();
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = automaticPlanningSaveTrackActivity.planningBean;
                // checkNotNull throws a NullPointerException when the activity has no planning
                // bean, before anything is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNull(gpsAutomaticPlanningBean);
                // The bean goes out as the payload of a MessageEvent under this key, and the
                // screen is finished only after the post.
                eventBus.post(new MessageEvent("update_type_gps_point_name_points_save_points", gpsAutomaticPlanningBean));
                automaticPlanningSaveTrackActivity.finish();
                return;
            }
            case 1: {
                int defaultValue = AutomaticPlanningSaveTrackActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                // finish() only marks the screen to close, so startTo still runs and the name
                // screen opens in its place.
                automaticPlanningSaveTrackActivity.finish();
                automaticPlanningSaveTrackActivity.startTo(AutomaticPlanningSaveTrackNameActivity.class);
                return;
            }
            case 2: {
                int defaultValue = AutomaticPlanningSaveTrackActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                automaticPlanningSaveTrackActivity.startTo(AutomaticPlanningSaveTrackPointActivity.class);
                return;
            }
            case 3: {
                int defaultValue = AutomaticPlanningSaveTrackActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                int sportType = automaticPlanningSaveTrackActivity.sportType;
                // GpsPlanningHolder.planningBean is a static field, so other screens reading it
                // get the current sport type; when it is null the type is simply not stored.
                GpsAutomaticPlanningBean sharedPlanningBean = GpsPlanningHolder.planningBean;
                if (sharedPlanningBean != null) {
                    sharedPlanningBean.setType(sportType);
                }
                automaticPlanningSaveTrackActivity.startTo(AutomaticPlanningSaveSportTypeActivity.class);
                return;
            }
            default: {
                int defaultValue = AutomaticPlanningSaveTrackActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackActivity, "this$0");
                GpsAutomaticPlanningBean defaultData = new GpsAutomaticPlanningBean();
                // Looks up an already saved route with the same name
                defaultData = (GpsAutomaticPlanningBean) RealmExtensionsKt.m(defaultData, new SaveTrackNameQuery(automaticPlanningSaveTrackActivity));
                // A null result means no saved route matched, which is the only case that can go
                // on to the send dialog; a match only shows the exit tip below.
                if (defaultData == null) {
                    // Without a trackPointName no dialog is offered, and the code falls through to
                    // a toast of the route-name string followed directly by the cant_null string,
                    // with no separator.
                    if (automaticPlanningSaveTrackActivity.trackPointName != null) {
                        String title = automaticPlanningSaveTrackActivity.getString(StringRes.rp_send_to_watch);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(RU.string.rp_send_to_watch)");
                        String message = automaticPlanningSaveTrackActivity.getString(StringRes.rp_push_device_tip);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.rp_push_device_tip)");
                        // The dialog uses rp_send_to_watch as both the title and the positive
                        // label; the green icon_green_color is set after setDiologColor, so it is
                        // the last color applied to the positive text.
                        CommonDialog dialog = automaticPlanningSaveTrackActivity.getDialog(automaticPlanningSaveTrackActivity, title, message);
                        String positiveLabel = automaticPlanningSaveTrackActivity.getString(StringRes.rp_send_to_watch);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positiveLabel, "getString(RU.string.rp_send_to_watch)");
                        CommonDialog positiveText = dialog.setPositiveText(positiveLabel);
                        automaticPlanningSaveTrackActivity.setDiologColor(positiveText);
                        int greenColor = ColorRes.icon_green_color;
                        OSportApplication.companion.getClass();
                        positiveText.setPositiveTextColor(ContextCompat.getColor(AppServices.getAppContext(), greenColor));
                        // PlanningSaveDialogListener receives both the activity and the dialog to
                        // handle the dialog buttons; the dialog is shown in the same statement.
                        positiveText.setOnClickBottomListener(new PlanningSaveDialogListener(automaticPlanningSaveTrackActivity, positiveText)).show();
                        return;
                    }
                    String routeName = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.rp_route_name, "getContext().resources.getString(id)");
                    String cantNull = AppServices.getAppContext().getResources().getString(StringRes.cant_null);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cantNull, "getContext().resources.getString(id)");
                    automaticPlanningSaveTrackActivity.showToast(routeName.concat(cantNull));
                    return;
                }
                // Reached when the lookup found a route with this name: only a toast is shown and
                // nothing is saved here.
                int exitTipId = StringRes.rp_route_name_exit_tip;
                OSportApplication.companion.getClass();
                String exitTip = AppServices.getAppContext().getResources().getString(exitTipId);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(exitTip, "getContext().resources.getString(id)");
                automaticPlanningSaveTrackActivity.showToast(exitTip);
                return;
            }
        }
    }
}
