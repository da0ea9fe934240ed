/*
 * Holds one view of a countdown layout, an xb.MorphTextView named countdownText, passed in by the
 * constructor; no fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of view_sport_count_down that its callers read.
 */
public abstract class ViewSportCountDownBinding extends ViewDataBinding {
    public final xb.MorphTextView countdownText;

    public ViewSportCountDownBinding(Object bindingComponent, View root, xb.MorphTextView countdownText) {
        super(bindingComponent, root, 0);
        this.countdownText = countdownText;
    }
}
