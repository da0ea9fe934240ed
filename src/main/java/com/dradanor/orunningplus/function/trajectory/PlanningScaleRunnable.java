/*
 * Refreshes the map scale view in the planning screen's binding from the activity's current aMap,
 * to be run on a thread or handler. Both branches of the action switch do the same thing, so the
 * action value given at construction does not change the result.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding;

public final class PlanningScaleRunnable implements Runnable {
    public final AutomaticPlanningActivity activity;
    public final int action;

    public PlanningScaleRunnable(AutomaticPlanningActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * getMBind() is cast to ActivityAutomaticPlanningBinding, so the activity's binding must be of
     * that type or the cast throws.
     */
    public final void run() {
        AutomaticPlanningActivity automaticPlanningActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                ((ActivityAutomaticPlanningBinding) automaticPlanningActivity.getMBind()).mapScaleView.refreshScaleView(automaticPlanningActivity.aMap);
                return;
            }
            default: {
                int defaultIndex = AutomaticPlanningActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(automaticPlanningActivity, "this$0");
                ((ActivityAutomaticPlanningBinding) automaticPlanningActivity.getMBind()).mapScaleView.refreshScaleView(automaticPlanningActivity.aMap);
                return;
            }
        }
    }
}
