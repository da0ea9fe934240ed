/*
 * Redraws the scale view inside the measurement screen's mapView from the activity's current
 * GoogleMap. All three branches of the switch make the same call, so $id does not change the
 * result.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding;

public final class ScaleViewRefreshRunnable implements Runnable {
    public final int $id;
    public final AutomaticPlanningMeasurementActivity this$0;

    /**
     * The activity's map is read when run executes, not here, so a map assigned after construction
     * is still the one used.
     */
    public ScaleViewRefreshRunnable(AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity, int i) {
        this.$id = i;
        this.this$0 = automaticPlanningMeasurementActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0, 1 and any other value all reach the same refreshScaleView call.
        switch (this.$id) {
            case 0:
                int i = AutomaticPlanningMeasurementActivity.defaultFlag;
                ((ActivityAutomaticPlanningMeasurementBinding) this.this$0.getMBind()).mapView.refreshScaleView(this.this$0.map);
                break;
            case 1:
                int i2 = AutomaticPlanningMeasurementActivity.defaultFlag;
                ((ActivityAutomaticPlanningMeasurementBinding) this.this$0.getMBind()).mapView.refreshScaleView(this.this$0.map);
                break;
            default:
                int i3 = AutomaticPlanningMeasurementActivity.defaultFlag;
                ((ActivityAutomaticPlanningMeasurementBinding) this.this$0.getMBind()).mapView.refreshScaleView(this.this$0.map);
                break;
        }
    }
}
