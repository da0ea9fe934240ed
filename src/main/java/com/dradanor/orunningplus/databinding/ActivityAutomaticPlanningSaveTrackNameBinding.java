/*
 * Keeps the views of the track-name screen. Seven parameters fill ten fields, because b, d and g
 * are second names for rootLayout, toolbarLayout and etTrackName. Super gets 0 observed fields, so
 * no data change triggers a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * The views of activity_automatic_planning_save_track_name that the screen's code reads; the constructor takes them in the order
 * that ActivityAutomaticPlanningSaveTrackNameBindingImpl passes them.
 */
public abstract class ActivityAutomaticPlanningSaveTrackNameBinding extends ViewDataBinding {
    public final ImageView a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final RelativeLayout d;
    public final ToolbarTextView e;
    public final EditText etTrackName;
    public final ThemeTextView f;
    public final EditText g;
    public final LinearLayout rootLayout;
    public final RelativeLayout toolbarLayout;

    /**
     * The parameter order differs from the field order, and the Impl must pass views in this
     * order.
     */
    public ActivityAutomaticPlanningSaveTrackNameBinding(Object bindingComponent, View root, ImageView a, LinearLayout rootLayout, LinearLayout c, RelativeLayout toolbarLayout, ToolbarTextView e, ThemeTextView f, EditText etTrackName) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.rootLayout = rootLayout;
        this.b = rootLayout;
        this.c = c;
        this.toolbarLayout = toolbarLayout;
        this.d = toolbarLayout;
        this.e = e;
        this.f = f;
        this.etTrackName = etTrackName;
        // g and etTrackName are one EditText, so text read through either name is the same.
        this.g = etTrackName;
    }
}
