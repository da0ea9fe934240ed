/*
 * Exposes the activity_pointer views as public final fields. It mixes the two option views and a
 * ThemeTextView with single-letter fields. A subclass that inflates the layout sets each field
 * once in its constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of activity_pointer that the screen's code reads.
 */
public abstract class ActivityPointerBinding extends ViewDataBinding {
    public final View a;
    public final View anticlockwiseOption;
    public final View b;
    public final View c;
    public final View clockwiseOption;
    public final View d;
    public final View e;
    public final View f;
    public final TextView g;
    public final TextView h;
    public final View i;
    public final View j;
    public final TextView k;
    public final TextView l;
    /**
     * Typed as the app's ThemeTextView, so the view stored in this field's slot must be of that
     * class or the subclass cast throws.
     */
    public final ThemeTextView tvPointerDescribe;

    /**
     * Parameter order decides which view each field gets; ten of the parameters are plain View, so
     * a swap compiles unnoticed.
     */
    public ActivityPointerBinding(Object bindingComponent, View root, View a, View anticlockwiseOption, View b, View c, View clockwiseOption, View d, View e, View f, TextView g, TextView h, View i, View j, TextView k, TextView l, ThemeTextView tvPointerDescribe) {
        // Zero observed local fields: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.a = a;
        this.anticlockwiseOption = anticlockwiseOption;
        this.b = b;
        this.c = c;
        this.clockwiseOption = clockwiseOption;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.tvPointerDescribe = tvPointerDescribe;
    }
}
