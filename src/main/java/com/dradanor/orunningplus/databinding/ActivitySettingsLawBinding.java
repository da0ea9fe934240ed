/*
 * Holds the views of activity_settings_law for the screen's code. Each field is final and set only
 * in the constructor. Each row, the root and the toolbar binding are stored under two field names
 * that point to the same object, so code may use either name. The three titles have one field
 * each.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_settings_law that the screen's code reads; the constructor takes them in the order
 * that ActivitySettingsLawBindingImpl passes them.
 */
public abstract class ActivitySettingsLawBinding extends ViewDataBinding {
    /**
     * Same RelativeLayout as rlRoot; a change made through either name shows on one view.
     */
    public final RelativeLayout backgroundView;
    public final RelativeLayout firstLegalItem;
    public final ThemeTextView firstLegalTitle;
    /**
     * Same ToolbarCommonBinding as toolbarCommon, so invalidating or rebinding through either name
     * acts on one binding.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout rlPrivacyPolicy;
    public final RelativeLayout rlRoot;
    public final RelativeLayout rlSpecialSystem;
    public final RelativeLayout rlStability;
    public final RelativeLayout secondLegalItem;
    public final ThemeTextView secondLegalTitle;
    public final RelativeLayout thirdLegalItem;
    public final ThemeTextView thirdLegalTitle;
    public final ToolbarCommonBinding toolbarCommon;

    /**
     * Arguments are positional. Swapping two of the same type still compiles, but then both
     * aliases of a row point at the other row's view.
     */
    public ActivitySettingsLawBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, RelativeLayout firstLegalItem, RelativeLayout secondLegalItem, RelativeLayout thirdLegalItem, RelativeLayout backgroundView, ThemeTextView firstLegalTitle, ThemeTextView secondLegalTitle, ThemeTextView thirdLegalTitle) {
        // One observed local field for the included layout.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.toolbarCommon = includeToolbar;
        this.firstLegalItem = firstLegalItem;
        this.rlPrivacyPolicy = firstLegalItem;
        this.secondLegalItem = secondLegalItem;
        this.rlSpecialSystem = secondLegalItem;
        this.thirdLegalItem = thirdLegalItem;
        this.rlStability = thirdLegalItem;
        this.backgroundView = backgroundView;
        this.rlRoot = backgroundView;
        this.firstLegalTitle = firstLegalTitle;
        this.secondLegalTitle = secondLegalTitle;
        this.thirdLegalTitle = thirdLegalTitle;
    }
}
