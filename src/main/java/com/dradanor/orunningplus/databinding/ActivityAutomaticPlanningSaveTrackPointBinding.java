/*
 * Keeps the views of the save-track-point screen, including its RecyclerView list. Nine parameters
 * fill fifteen fields, because b, c, d, e, g and h are second names for rootLayout, editEntry,
 * toolbarLayout, recyclerView, editOptions and editControls. Super gets 0 observed fields, so
 * nothing triggers a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * The views of activity_automatic_planning_save_track_point that the screen's code reads; the constructor takes them in the order
 * that ActivityAutomaticPlanningSaveTrackPointBindingImpl passes them.
 */
public abstract class ActivityAutomaticPlanningSaveTrackPointBinding extends ViewDataBinding {
    public final ImageView a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final RelativeLayout d;
    public final RecyclerView e;
    public final ThemeTextView editControls;
    public final LinearLayout editEntry;
    public final ThemeTextView editOptions;
    public final ToolbarTextView f;
    public final ThemeTextView g;
    public final ThemeTextView h;
    public final ThemeTextView i;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final RelativeLayout toolbarLayout;

    /**
     * The Impl must follow this parameter order, not the order of the field list.
     */
    public ActivityAutomaticPlanningSaveTrackPointBinding(Object bindingComponent, View root, ImageView a, LinearLayout rootLayout, LinearLayout editEntry, RelativeLayout toolbarLayout, RecyclerView recyclerView, ToolbarTextView f, ThemeTextView editOptions, ThemeTextView editControls, ThemeTextView i) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.rootLayout = rootLayout;
        this.b = rootLayout;
        this.editEntry = editEntry;
        this.c = editEntry;
        this.toolbarLayout = toolbarLayout;
        this.d = toolbarLayout;
        this.recyclerView = recyclerView;
        // e and recyclerView are one list, so an adapter set through either name shows through
        // both.
        this.e = recyclerView;
        this.f = f;
        this.editOptions = editOptions;
        this.g = editOptions;
        this.editControls = editControls;
        this.h = editControls;
        // i has no alias and is stored under its own name.
        this.i = i;
    }
}
