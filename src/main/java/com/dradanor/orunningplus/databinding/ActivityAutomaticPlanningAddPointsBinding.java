/*
 * Declares the twenty-six views of the add-point screen that its code reads; each is final and set
 * once from the constructor. The Impl maps the layout and passes the views in this constructor's
 * parameter order, so any reordering here has to be matched there. Super gets 0 observed fields,
 * so no data change ever triggers a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * The views of activity_automatic_planning_add_points that the screen's code reads.
 */
public abstract class ActivityAutomaticPlanningAddPointsBinding extends ViewDataBinding {
    public final TextView addImageHint;
    public final ImageView backImage;
    public final View distanceCell;
    public final TextView distanceText;
    public final TextView etEndAddresss;
    public final View imageCell;
    public final TextView imageLabel;
    public final TextView latitudeText;
    public final View locationCell;
    public final TextView locationLabel;
    public final TextView longitudeText;
    public final View nameCell;
    public final TextView nameLabel;
    public final View navBar;
    public final View optionsLayout;
    public final View pageBackground;
    public final ImageView pointImage;
    /**
     * Typed as TextView, so only TextView methods are reachable without a cast.
     */
    public final TextView pointNameEdit;
    public final View reminderCell;
    public final TextView reminderLabel;
    /**
     * Typed as the com.suke.widget SwitchButton rather than a platform widget.
     */
    public final SwitchButton reminderSwitch;
    public final View reminderTimeLayout;
    public final TextView reminderTimeText;
    public final View saveButton;
    public final TextView titleText;
    public final TextView tvTime;

    /**
     * Parameters come in the same alphabetical order as the fields, and the Impl's argument list
     * relies on that order.
     */
    public ActivityAutomaticPlanningAddPointsBinding(Object bindingComponent, View root, TextView addImageHint, ImageView backImage, View distanceCell, TextView distanceText, TextView etEndAddresss, View imageCell, TextView imageLabel, TextView latitudeText, View locationCell, TextView locationLabel, TextView longitudeText, View nameCell, TextView nameLabel, View navBar, View optionsLayout, View pageBackground, ImageView pointImage, TextView pointNameEdit, View reminderCell, TextView reminderLabel, SwitchButton reminderSwitch, View reminderTimeLayout, TextView reminderTimeText, View saveButton, TextView titleText, TextView tvTime) {
        super(bindingComponent, root, 0);
        // These are plain one-to-one assignments with no null checks, so a slot that mapBindings
        // left empty gives a null field.
        this.addImageHint = addImageHint;
        this.backImage = backImage;
        this.distanceCell = distanceCell;
        this.distanceText = distanceText;
        this.etEndAddresss = etEndAddresss;
        this.imageCell = imageCell;
        this.imageLabel = imageLabel;
        this.latitudeText = latitudeText;
        this.locationCell = locationCell;
        this.locationLabel = locationLabel;
        this.longitudeText = longitudeText;
        this.nameCell = nameCell;
        this.nameLabel = nameLabel;
        this.navBar = navBar;
        this.optionsLayout = optionsLayout;
        this.pageBackground = pageBackground;
        this.pointImage = pointImage;
        this.pointNameEdit = pointNameEdit;
        this.reminderCell = reminderCell;
        this.reminderLabel = reminderLabel;
        this.reminderSwitch = reminderSwitch;
        this.reminderTimeLayout = reminderTimeLayout;
        this.reminderTimeText = reminderTimeText;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.tvTime = tvTime;
    }
}
