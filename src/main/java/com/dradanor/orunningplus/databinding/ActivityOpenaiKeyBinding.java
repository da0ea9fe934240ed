/*
 * Holds final references to the views of activity_openai_key, plus includeToolbar, the binding of
 * an included toolbar layout, so the toolbar's own views are reached through that binding rather
 * than as fields here. The constructor assigns each reference once, from the argument in the same
 * position.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_openai_key that the screen's code reads.
 */
public abstract class ActivityOpenaiKeyBinding extends ViewDataBinding {
    public final Button btnSave;
    public final EditText etKey;
    /**
     * A nested binding, not a view; the subclass registers it as contained, so its rebinds run as
     * part of this binding's pass.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivKeyIcon;
    /**
     * Typed only as View, so callers get just View methods on it without a cast.
     */
    public final View ivToggle;
    public final LinearLayout rootLayout;
    public final TextView tvDefaultKey;
    public final TextView tvDeleteKey;
    public final TextView tvDescription;
    public final TextView tvHint;
    public final TextView tvKeyLabel;
    public final TextView tvTutorial;

    public ActivityOpenaiKeyBinding(Object bindingComponent, View root, Button btnSave, EditText etKey, ToolbarCommonBinding includeToolbar, ImageView ivKeyIcon, View ivToggle, LinearLayout rootLayout, TextView tvDefaultKey, TextView tvDeleteKey, TextView tvDescription, TextView tvHint, TextView tvKeyLabel, TextView tvTutorial) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnSave = btnSave;
        this.etKey = etKey;
        this.includeToolbar = includeToolbar;
        this.ivKeyIcon = ivKeyIcon;
        this.ivToggle = ivToggle;
        this.rootLayout = rootLayout;
        this.tvDefaultKey = tvDefaultKey;
        this.tvDeleteKey = tvDeleteKey;
        this.tvDescription = tvDescription;
        this.tvHint = tvHint;
        this.tvKeyLabel = tvKeyLabel;
        this.tvTutorial = tvTutorial;
    }
}
