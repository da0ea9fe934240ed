/*
 * Restores full window opacity after a popup closes, with the kind code choosing which activity
 * type the stored target is cast to. Kind 0 does nothing and is the kind the weight target popup
 * uses. Kinds 1 to 4 cast to one screen each, and any other kind casts to
 * TrajectoryManualPlanningActivity. The target must match its kind, or the cast throws
 * ClassCastException.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;

public final class WeightDayDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    /**
     * Held as Object, so one listener class can serve several screens; onDismiss casts it by kind.
     */
    public final Object target;

    public WeightDayDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.widget.PopupWindow$OnDismissListener
    public final void onDismiss() {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0: {
                return;
            }
            case 1: {
                Activity activity = (DisplaySetActivity) target;
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                // Alpha 1.0 makes the activity's window fully opaque again; the changed attributes
                // only apply once they are passed back through setAttributes.
                attributes.alpha = 1.0F;
                activity.getWindow().setAttributes(attributes);
                return;
            }
            case 2: {
                Activity activity = (AutomaticPlanningActivity) target;
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().setAttributes(attributes);
                return;
            }
            case 3: {
                Activity activity = (AutomaticPlanningMeasurementActivity) target;
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().setAttributes(attributes);
                return;
            }
            case 4: {
                Activity activity = (AutomaticPlanningSearchFirstActivity) target;
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().setAttributes(attributes);
                return;
            }
            default: {
                Activity activity = (TrajectoryManualPlanningActivity) target;
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().setAttributes(attributes);
            }
        }
    }
}
