/*
 * Holds typed references to the views of activity_manual_detection for the screen's code to use.
 * The constructor only stores what it is given, so each field holds whatever view the subclass
 * passes in that parameter position. Every field is final and set once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.homeProgress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_manual_detection that the screen's code reads.
 */
public abstract class ActivityManualDetectionBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final LevelProgressBar d;
    public final ProgressCircle e;
    public final View f;
    public final View g;
    public final View h;
    public final TextView i;
    public final ImageView ivDetect;
    public final ImageView ivPlay;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final ThemeTextView o;
    public final TextView p;
    public final ProgressCircle progressView;
    public final ThemeTextView tvDetectState;
    public final TextView tvStatus;

    /**
     * The subclass passes mapped slots in exactly this parameter order, so reordering parameters
     * here means reordering its casts.
     */
    public ActivityManualDetectionBinding(Object bindingComponent, View root, ImageView a, ImageView b, ImageView c, LevelProgressBar d, ProgressCircle e, View f, View g, View h, TextView i, ImageView ivDetect, ImageView ivPlay, TextView j, TextView k, TextView l, TextView m, TextView n, ThemeTextView o, TextView p, ProgressCircle progressView, ThemeTextView tvDetectState, TextView tvStatus) {
        // The 0 tells ViewDataBinding there are no local fields to observe, as this layout has no
        // includes or observable variables.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.ivDetect = ivDetect;
        this.ivPlay = ivPlay;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.progressView = progressView;
        this.tvDetectState = tvDetectState;
        this.tvStatus = tvStatus;
    }
}
