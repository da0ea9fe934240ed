/*
 * Exposes one layout's views to screen code as public final fields set once by the constructor,
 * with one observed local field passed to the base class. Nine Views and nine TextViews come as
 * parallel sets numbered 0 through 8, so the item and label that share an index can be handled
 * together. contentBackground and the included ToolbarCommonBinding complete the set.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_business_card that the screen's code reads.
 */
public abstract class ActivityBusinessCardBinding extends ViewDataBinding {
    /**
     * Item n pairs with cardTypeLabel n by index only; nothing in this class links them.
     */
    public final View cardTypeItem0;
    public final View cardTypeItem1;
    public final View cardTypeItem2;
    public final View cardTypeItem3;
    public final View cardTypeItem4;
    public final View cardTypeItem5;
    public final View cardTypeItem6;
    public final View cardTypeItem7;
    public final View cardTypeItem8;
    public final TextView cardTypeLabel0;
    public final TextView cardTypeLabel1;
    public final TextView cardTypeLabel2;
    public final TextView cardTypeLabel3;
    public final TextView cardTypeLabel4;
    public final TextView cardTypeLabel5;
    public final TextView cardTypeLabel6;
    public final TextView cardTypeLabel7;
    public final TextView cardTypeLabel8;
    public final View contentBackground;
    public final ToolbarCommonBinding includeToolbar;

    /**
     * The twenty arguments arrive in the same order as the fields: items 0 to 8, labels 0 to 8,
     * then contentBackground and includeToolbar. Ten arguments are plain View, so a caller that
     * swaps an item with contentBackground, or one label with another, still compiles.
     */
    public ActivityBusinessCardBinding(Object bindingComponent, View root, View cardTypeItem0, View cardTypeItem1, View cardTypeItem2, View cardTypeItem3, View cardTypeItem4, View cardTypeItem5, View cardTypeItem6, View cardTypeItem7, View cardTypeItem8, TextView cardTypeLabel0, TextView cardTypeLabel1, TextView cardTypeLabel2, TextView cardTypeLabel3, TextView cardTypeLabel4, TextView cardTypeLabel5, TextView cardTypeLabel6, TextView cardTypeLabel7, TextView cardTypeLabel8, View contentBackground, ToolbarCommonBinding includeToolbar) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.cardTypeItem0 = cardTypeItem0;
        this.cardTypeItem1 = cardTypeItem1;
        this.cardTypeItem2 = cardTypeItem2;
        this.cardTypeItem3 = cardTypeItem3;
        this.cardTypeItem4 = cardTypeItem4;
        this.cardTypeItem5 = cardTypeItem5;
        this.cardTypeItem6 = cardTypeItem6;
        this.cardTypeItem7 = cardTypeItem7;
        this.cardTypeItem8 = cardTypeItem8;
        this.cardTypeLabel0 = cardTypeLabel0;
        this.cardTypeLabel1 = cardTypeLabel1;
        this.cardTypeLabel2 = cardTypeLabel2;
        this.cardTypeLabel3 = cardTypeLabel3;
        this.cardTypeLabel4 = cardTypeLabel4;
        this.cardTypeLabel5 = cardTypeLabel5;
        this.cardTypeLabel6 = cardTypeLabel6;
        this.cardTypeLabel7 = cardTypeLabel7;
        this.cardTypeLabel8 = cardTypeLabel8;
        this.contentBackground = contentBackground;
        this.includeToolbar = includeToolbar;
    }
}
