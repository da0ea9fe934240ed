/*
 * Holds the ten views of the contact screen's layout as final fields, so screen code reads them
 * directly instead of looking each one up by id; ActivityContactBindingImpl supplies them. The
 * screen observes no data, so the base class is told there are zero local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_contact that the screen's code reads.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
    public final TextView actionText;
    public final View addContactButton;
    public final View addSosButton;
    public final ImageView backImage;
    public final View backgroundView;
    public final RecyclerView contactList;
    public final View contentLayout;
    public final View emptyView;
    public final TextView titleText;
    public final View toolbar;

    /**
     * Each argument goes into the field of the same name. The caller alone decides which view
     * lands where, so swapping two arguments of the same type would still compile but would bind
     * the wrong view.
     */
    public ActivityContactBinding(Object bindingComponent, View root, TextView actionText, View addContactButton, View addSosButton, ImageView backImage, View backgroundView, RecyclerView contactList, View contentLayout, View emptyView, TextView titleText, View toolbar) {
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.addContactButton = addContactButton;
        this.addSosButton = addSosButton;
        this.backImage = backImage;
        this.backgroundView = backgroundView;
        this.contactList = contactList;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
