/*
 * Handles a tap on one weekday button of the reminder editor. It flips that day's boolean on the
 * activity, copies the new state into the presenter's matching repeatDayN field as 1 or 0, and
 * repaints the button. Each tap reads the activity's boolean and writes both it and the
 * presenter's int, so the two stay in step only while every change goes through this listener.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableIds;

/**
 * A weekday button of the text reminder editor (0 Sunday to 6 Saturday): toggles the day in the
 * presenter's repeat flags and shows the button selected (the shared tinted drawable) or not.
 */
public final class RepeatClickListener implements View.OnClickListener {
    public final AddTextRemindActivity activity;
    public final Drawable selected;
    public final int day;

    public RepeatClickListener(AddTextRemindActivity activity, Drawable selected, int day) {
        this.activity = activity;
        this.selected = selected;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        boolean on;
        // Any day outside 0 to 5 falls to default and toggles Saturday, so a day of 7 or -1 acts
        // like 6.
        switch (day) {
            case 0:
                // The assignment flips the field and yields its new value. For example,
                // sundayRepeat false becomes true, on is true and repeatDay0 becomes 1.
                on = activity.sundayRepeat = !activity.sundayRepeat;
                activity.getPresenter().repeatDay0 = on ? 1 : 0;
                break;
            case 1:
                on = activity.mondayRepeat = !activity.mondayRepeat;
                activity.getPresenter().repeatDay1 = on ? 1 : 0;
                break;
            case 2:
                on = activity.tuesdayRepeat = !activity.tuesdayRepeat;
                activity.getPresenter().repeatDay2 = on ? 1 : 0;
                break;
            case 3:
                on = activity.wednesdayRepeat = !activity.wednesdayRepeat;
                activity.getPresenter().repeatDay3 = on ? 1 : 0;
                break;
            case 4:
                on = activity.thursdayRepeat = !activity.thursdayRepeat;
                activity.getPresenter().repeatDay4 = on ? 1 : 0;
                break;
            case 5:
                on = activity.fridayRepeat = !activity.fridayRepeat;
                activity.getPresenter().repeatDay5 = on ? 1 : 0;
                break;
            default:
                on = activity.saturdayRepeat = !activity.saturdayRepeat;
                activity.getPresenter().repeatDay6 = on ? 1 : 0;
                break;
        }
        // on holds the state after the tap, so the background always shows the new state.
        if (on) {
            view.setBackground(selected);
        } else {
            view.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        }
    }
}
