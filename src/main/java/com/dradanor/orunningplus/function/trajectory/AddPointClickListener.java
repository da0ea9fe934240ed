/*
 * Handles clicks on the add-point screen, with the mode choosing the action: 0 closes the screen,
 * 1 saves the entered end address as a point, and any other value opens the picker. Saving reads
 * the address field from the activity's binding and the activity's reminder flag, time and image
 * path. It packs them into an AutomaticExitTimePointBean, posts it on the default EventBus and
 * then finishes the activity.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.google.firebase.sessions.LogPrinter;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import res.R;

public final class AddPointClickListener implements View.OnClickListener {

    public final int mode;
    public final AutomaticPlanningAddPointActivity activity;

    public AddPointClickListener(AutomaticPlanningAddPointActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AutomaticPlanningAddPointActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                LogPrinter.print("mBind.etEndAddresss.text" + ((ActivityAutomaticPlanningAddPointsBinding) activity.getMBind()).etEndAddresss.getText() + " ++" + ((ActivityAutomaticPlanningAddPointsBinding) activity.getMBind()).etEndAddresss.getText().equals(""));
                // The address must be non-null and at least one character long; an empty field
                // shows a toast made of the route-name string followed by the cannot-be-null
                // string, and nothing is saved or closed.
                if (((ActivityAutomaticPlanningAddPointsBinding) activity.getMBind()).etEndAddresss.getText() != null && ((ActivityAutomaticPlanningAddPointsBinding) activity.getMBind()).etEndAddresss.getText().length() > 0) {
                    // With no pointsName set, a second event key carrying an equal bean is posted
                    // before the points event, so subscribers to either key receive the address;
                    // with a pointsName set, only the points event goes out.
                    if (activity.pointsName == null) {
                        EventBus.getDefault().post(
                                new MessageEvent("end_type_gps_point_add_points_save", new AutomaticExitTimePointBean(((ActivityAutomaticPlanningAddPointsBinding) activity.getMBind()).etEndAddresss.getText().toString(), activity.pointReminderEnabled, activity.pointsTime, activity.pointImagePath, null))
                        );
                    }
                    EventBus.getDefault().post(
                            new MessageEvent("end_type_gps_point_add_points_save_points", new AutomaticExitTimePointBean(((ActivityAutomaticPlanningAddPointsBinding) activity.getMBind()).etEndAddresss.getText().toString(), activity.pointReminderEnabled, activity.pointsTime, activity.pointImagePath, null))
                    );
                    // The activity finishes only after both posts, so every event is on the bus
                    // before the screen closes.
                    activity.finish();
                } else {
                    int routeNameId = R.string.rp_route_name;
                    String routeName = OSportApplication.Companion.getContext().getResources().getString(routeNameId);
                    int cantNullId = R.string.cant_null;
                    String cantNull = OSportApplication.Companion.getContext().getResources().getString(cantNullId);
                    activity.showToast(routeName + cantNull);
                }
                break;
            default:
                // Exceptions from configurePicker are caught and logged, so a picker failure
                // leaves the screen open instead of crashing it.
                try {
                    activity.configurePicker();
                } catch (Exception e) {
                    LogPrinter.printException(e, "FileProvider Exception ");
                }
        }
    }

}
