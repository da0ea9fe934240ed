/*
 * Each click flips one weekday's repeat setting for the reminder being edited, and keeps three
 * things in step: the activity's repeatX boolean, the matching int field on the activity's
 * presenter, and the background of that day's label in the view binding. The old flag value
 * decides the direction. When it is true, the day is switched off: the presenter field gets 0 and
 * the label gets the DrawableIds.reminder_custom_unselect resource. When it is false, the day is
 * switched on: the field gets 1 and the label gets the drawable passed to the constructor. The
 * flag is flipped only after both writes, so after every click the presenter field is 1 exactly
 * when the flag is true, provided the two started in agreement.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding;

// Toggles one repeat weekday of the reminder; type picks the day, any other value is Monday.
public final class AddRemindDayClickListener implements View.OnClickListener {
    /**
     * Day selector fixed at construction: 0 is Tuesday, 1 Wednesday, 2 Thursday, 3 Friday, 4
     * Saturday and 5 Sunday; Monday is reached by any other value, such as 6 or -1.
     */
    public final int type;
    /**
     * Activity whose repeat flags, presenter and binding every click reads and writes; the
     * listener keeps a reference to it for as long as the view keeps the listener.
     */
    public final AddRemindActivity activity;
    /**
     * Background set on a day label when that day is turned on; turning a day off uses a resource
     * id instead of this object.
     */
    public final Drawable drawable;

    /**
     * Takes the day index last, after the activity and the on-state drawable.
     */
    public AddRemindDayClickListener(AddRemindActivity addRemindActivity, Drawable drawable2, int i) {
        this.type = i;
        this.activity = addRemindActivity;
        this.drawable = drawable2;
    }

    /**
     * Example with type 3 and repeatFriday false: presenter.friday becomes 1, tvFriday gets the
     * drawable, and repeatFriday becomes true. A second click sets friday to 0, restores the
     * unselect background and makes the flag false again.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        Drawable drawable2 = this.drawable;
        AddRemindActivity addRemindActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultValue = AddRemindActivity.defaultValue;
                // The flag is read before it is changed, so the branch follows the current state;
                // every other case repeats this pattern for its own day.
                if (addRemindActivity.repeatTuesday) {
                    addRemindActivity.getPresenter().tuesday = 0;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvTuesday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().tuesday = 1;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvTuesday.setBackground(drawable2);
                }
                // Flipping the flag last keeps the branch above tied to the state before the
                // click; moving this line earlier would invert both the presenter value and the
                // background.
                addRemindActivity.repeatTuesday = !addRemindActivity.repeatTuesday;
                return;
            }
            case 1: {
                int defaultValue = AddRemindActivity.defaultValue;
                if (addRemindActivity.repeatWednesday) {
                    addRemindActivity.getPresenter().wednesday = 0;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvWednesday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().wednesday = 1;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvWednesday.setBackground(drawable2);
                }
                addRemindActivity.repeatWednesday = !addRemindActivity.repeatWednesday;
                return;
            }
            case 2: {
                int defaultValue = AddRemindActivity.defaultValue;
                if (addRemindActivity.repeatThursday) {
                    addRemindActivity.getPresenter().thursday = 0;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvThursday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().thursday = 1;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvThursday.setBackground(drawable2);
                }
                addRemindActivity.repeatThursday = !addRemindActivity.repeatThursday;
                return;
            }
            case 3: {
                int defaultValue = AddRemindActivity.defaultValue;
                if (addRemindActivity.repeatFriday) {
                    addRemindActivity.getPresenter().friday = 0;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvFriday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().friday = 1;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvFriday.setBackground(drawable2);
                }
                addRemindActivity.repeatFriday = !addRemindActivity.repeatFriday;
                return;
            }
            case 4: {
                int defaultValue = AddRemindActivity.defaultValue;
                if (addRemindActivity.repeatSaturday) {
                    addRemindActivity.getPresenter().saturday = 0;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvSaturday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().saturday = 1;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvSaturday.setBackground(drawable2);
                }
                addRemindActivity.repeatSaturday = !addRemindActivity.repeatSaturday;
                return;
            }
            case 5: {
                int defaultValue = AddRemindActivity.defaultValue;
                if (addRemindActivity.repeatSunday) {
                    addRemindActivity.getPresenter().sunday = 0;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvSunday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().sunday = 1;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvSunday.setBackground(drawable2);
                }
                addRemindActivity.repeatSunday = !addRemindActivity.repeatSunday;
                return;
            }
            default: {
                int defaultValue = AddRemindActivity.defaultValue;
                if (addRemindActivity.repeatMonday) {
                    addRemindActivity.getPresenter().monday = 0;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvMonday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().monday = 1;
                    ((ActivityAddRemindBinding) addRemindActivity.getMBind()).tvMonday.setBackground(drawable2);
                }
                addRemindActivity.repeatMonday = !addRemindActivity.repeatMonday;
                return;
            }
        }
    }
}
