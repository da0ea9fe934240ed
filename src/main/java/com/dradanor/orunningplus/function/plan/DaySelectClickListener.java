/*
 * Handles taps on the weekday views held in PlanSettingChangeDaysActivity's
 * ActivityPlanChangeDaysBinding, one listener per day index. Each tap reads that day's boolean
 * flag on the activity, sets the day's view background from the old value, then inverts the flag.
 * This keeps flag and background in step as long as only this listener changes them. Indexes 0 to
 * 5 map to Sunday through Friday, and every other index maps to Saturday. The selected look comes
 * from the Drawable passed in; the unselected look comes from the reminder_custom_unselect
 * resource.
 */
package com.dradanor.orunningplus.function.plan;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selection state lives in the activity, not in the listener. Several listeners built for the same
 * index therefore share one flag, and a tap on any of them flips it.
 */
public final class DaySelectClickListener implements View.OnClickListener {
    /**
     * Expected to be 0 for Sunday up to 5 for Friday. The value 6, negatives and anything above 5
     * all take the Saturday branch.
     */
    public final int dayIndex;
    public final PlanSettingChangeDaysActivity activity;
    /**
     * Applied as the background when a day turns selected. The same object is passed to
     * setBackground for whichever day this listener serves.
     */
    public final Drawable selectedDrawable;
    public DaySelectClickListener(PlanSettingChangeDaysActivity activity, Drawable selectedDrawable, int i) {
        this.dayIndex = i;
        this.activity = activity;
        this.selectedDrawable = selectedDrawable;
    }


    @Override
    public final void onClick(View it) {
        int i = this.dayIndex;
        Drawable selectedDrawable = this.selectedDrawable;
        PlanSettingChangeDaysActivity device = this.activity;
        // Each index toggles the selection state and background of one weekday
        switch (i) {
            case 0: 
                int initialValue = PlanSettingChangeDaysActivity.INITIAL_VALUE;
                // These Kotlin Intrinsics checks throw if the activity or the drawable is null. A
                // null argument therefore fails on the first tap rather than at construction.
                Intrinsics.checkNotNullParameter(device, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$drawableSelect");
                // The branch tests the flag before it is flipped: true means the day was selected
                // and now gets the unselected resource, and false means it becomes selected. For
                // example, starting from false, a tap sets selectedDrawable and the flag becomes
                // true; a second tap sets reminder_custom_unselect and the flag returns to false.
                if (device.sundaySelected) {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).sundayView.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).sundayView.setBackground(selectedDrawable);
                }
                // The flag is inverted after the background call. Flipping it first would paint
                // the opposite of the new state.
                device.sundaySelected = !device.sundaySelected;
                break;
            case 1: 
                int initialValue2 = PlanSettingChangeDaysActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(device, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$drawableSelect");
                if (device.mondaySelected) {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).mondayView.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).mondayView.setBackground(selectedDrawable);
                }
                device.mondaySelected = !device.mondaySelected;
                break;
            case 2: 
                int initialValue3 = PlanSettingChangeDaysActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(device, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$drawableSelect");
                if (device.tuesdaySelected) {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).tuesdayView.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).tuesdayView.setBackground(selectedDrawable);
                }
                device.tuesdaySelected = !device.tuesdaySelected;
                break;
            case 3: 
                int initialValue4 = PlanSettingChangeDaysActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(device, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$drawableSelect");
                if (device.wednesdaySelected) {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).wednesdayView.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).wednesdayView.setBackground(selectedDrawable);
                }
                device.wednesdaySelected = !device.wednesdaySelected;
                break;
            case 4: 
                int initialValue5 = PlanSettingChangeDaysActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(device, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$drawableSelect");
                if (device.thursdaySelected) {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).thursdayView.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).thursdayView.setBackground(selectedDrawable);
                }
                device.thursdaySelected = !device.thursdaySelected;
                break;
            case 5: 
                int initialValue6 = PlanSettingChangeDaysActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(device, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$drawableSelect");
                if (device.fridaySelected) {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).fridayView.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).fridayView.setBackground(selectedDrawable);
                }
                device.fridaySelected = !device.fridaySelected;
                break;
            // Covers index 6 and any value not matched above, all of which act on Saturday.
            default: 
                int initialValue7 = PlanSettingChangeDaysActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(device, "this$0");
                Intrinsics.checkNotNullParameter(selectedDrawable, "$drawableSelect");
                if (device.saturdaySelected) {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).saturdayView.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    ((ActivityPlanChangeDaysBinding) device.getMBind()).saturdayView.setBackground(selectedDrawable);
                }
                // Same toggle as the other days. Within this listener, Saturday's flag changes
                // only here.
                device.saturdaySelected = !device.saturdaySelected;
                break;
        }
    }
}
