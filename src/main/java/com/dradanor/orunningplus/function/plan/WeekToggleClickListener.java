/*
 * Toggle handler for one weekday button of InitializeRunningActivity, chosen by mode. Modes 0 to 5
 * address dayButton0 to dayButton5 and their selectedDay flags; any other mode addresses
 * dayButton6 and selectedDay6. Each click swaps the button background and then flips the matching
 * flag, which WeekConfirmClickListener reads later when the days are confirmed.
 */
package com.dradanor.orunningplus.function.plan;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 点击监听
 */
public final class WeekToggleClickListener implements View.OnClickListener {
    public final int mode;

    public final InitializeRunningActivity activity;

    /**
     * Background applied when a day becomes selected. The unselected look comes from the
     * reminder_custom_unselect resource instead.
     */
    public final Drawable drawableSelect;

    public WeekToggleClickListener(InitializeRunningActivity activity, Drawable drawable, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.drawableSelect = drawable;
    }

    @Override
    public void onClick(View view) {
        // Each case reads its flag before flipping it. A selected day gets the unselected resource
        // and an unselected day gets drawableSelect, so the background matches the new flag value.
        switch (mode) {
            case 0:
                {
                    // Example: the first tap with selectedDay0 false sets drawableSelect and makes
                    // the flag true. A second tap restores reminder_custom_unselect and sets the
                    // flag false.
                    if (activity.selectedDay0) {
                        activity.getMBind().dayButton0.setBackgroundResource(com.dradanor.orunningplus.DrawableIds2.reminder_custom_unselect);
                    } else {
                        activity.getMBind().dayButton0.setBackground(drawableSelect);
                    }
                    // The flip comes after the background change, which keeps the two in step.
                    // Moving it above the if would draw the opposite state.
                    activity.selectedDay0 = !activity.selectedDay0;
                    break;
                }
            case 1:
                {
                    if (activity.selectedDay1) {
                        activity.getMBind().dayButton1.setBackgroundResource(com.dradanor.orunningplus.DrawableIds2.reminder_custom_unselect);
                    } else {
                        activity.getMBind().dayButton1.setBackground(drawableSelect);
                    }
                    activity.selectedDay1 = !activity.selectedDay1;
                    break;
                }
            case 2:
                {
                    if (activity.selectedDay2) {
                        activity.getMBind().dayButton2.setBackgroundResource(com.dradanor.orunningplus.DrawableIds2.reminder_custom_unselect);
                    } else {
                        activity.getMBind().dayButton2.setBackground(drawableSelect);
                    }
                    activity.selectedDay2 = !activity.selectedDay2;
                    break;
                }
            case 3:
                {
                    if (activity.selectedDay3) {
                        activity.getMBind().dayButton3.setBackgroundResource(com.dradanor.orunningplus.DrawableIds2.reminder_custom_unselect);
                    } else {
                        activity.getMBind().dayButton3.setBackground(drawableSelect);
                    }
                    activity.selectedDay3 = !activity.selectedDay3;
                    break;
                }
            case 4:
                {
                    if (activity.selectedDay4) {
                        activity.getMBind().dayButton4.setBackgroundResource(com.dradanor.orunningplus.DrawableIds2.reminder_custom_unselect);
                    } else {
                        activity.getMBind().dayButton4.setBackground(drawableSelect);
                    }
                    activity.selectedDay4 = !activity.selectedDay4;
                    break;
                }
            case 5:
                {
                    if (activity.selectedDay5) {
                        activity.getMBind().dayButton5.setBackgroundResource(com.dradanor.orunningplus.DrawableIds2.reminder_custom_unselect);
                    } else {
                        activity.getMBind().dayButton5.setBackground(drawableSelect);
                    }
                    activity.selectedDay5 = !activity.selectedDay5;
                    break;
                }
            // The default case covers day 6 and also any mode outside 0 to 6, so an unexpected
            // mode toggles the last day.
            default:
                {
                    if (activity.selectedDay6) {
                        activity.getMBind().dayButton6.setBackgroundResource(com.dradanor.orunningplus.DrawableIds2.reminder_custom_unselect);
                    } else {
                        activity.getMBind().dayButton6.setBackground(drawableSelect);
                    }
                    activity.selectedDay6 = !activity.selectedDay6;
                    break;
                }
        }
    }
}
