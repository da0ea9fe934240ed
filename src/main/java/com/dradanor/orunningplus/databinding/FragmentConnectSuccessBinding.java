/*
 * Holds final references to the connect-success page's root LinearLayout, a ThemeTextView and an
 * ImageView, each under a single-letter field and a named alias set from the same argument.
 * Passing 0 up means no observed local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of fragment_connect_success that its callers read.
 */
public abstract class FragmentConnectSuccessBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final ThemeTextView c;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final ThemeTextView tvTitle;
    public final ImageView ivNext;

    /**
     * The argument order a, c, b matches slots 0, 1 and 2 as the subclass reads them.
     */
    public FragmentConnectSuccessBinding(Object bindingComponent, View root, LinearLayout a, ThemeTextView c, ImageView b) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.c = c;
        this.b = b;
        this.layoutRoot = a;
        this.tvTitle = c;
        this.ivNext = b;
    }
}
