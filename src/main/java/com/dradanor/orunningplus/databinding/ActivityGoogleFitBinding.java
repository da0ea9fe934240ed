package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_google_fit that the screen's code reads.
 */
public abstract class ActivityGoogleFitBinding extends ViewDataBinding {
    public final TextView a;
    public final View authorizeButton;
    public final View authorizedLayout;
    public final ToolbarCommonBinding b;
    public final View c;
    public final View d;
    public final TextView e;
    public final TextView f;
    /**
     * The same views as authorizedLayout and authorizeButton: the click listener shows the loading
     * view and hides the buttons under these names, and the revoke callback undoes it under the others.
     */
    public final View loadingLayout;
    public final View actionLayout;

    public ActivityGoogleFitBinding(Object bindingComponent, View root, TextView a, View authorizeButton, View authorizedLayout, ToolbarCommonBinding b, View c, View d, TextView e, TextView f) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.authorizeButton = authorizeButton;
        this.authorizedLayout = authorizedLayout;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.loadingLayout = authorizedLayout;
        this.actionLayout = authorizeButton;
    }
}
