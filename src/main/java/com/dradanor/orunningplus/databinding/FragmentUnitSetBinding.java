package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_unit_set that its callers read.
 */
public abstract class FragmentUnitSetBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding c;
    public final MyWheelView d;
    public final ImageView b;
    public final ImageView a;
    // Other names that callers use for the same views.
    public final WelcomeProgressBinding welcomeProgress;
    public final MyWheelView wheelUnit;
    public final ImageView ivPrevious;
    public final ImageView ivNext;

    public FragmentUnitSetBinding(Object bindingComponent, View root, LinearLayout layoutRoot, WelcomeProgressBinding c, MyWheelView d, ImageView b, ImageView a) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.layoutRoot = layoutRoot;
        this.c = c;
        this.d = d;
        this.b = b;
        this.a = a;
        this.welcomeProgress = c;
        this.wheelUnit = d;
        this.ivPrevious = b;
        this.ivNext = a;
    }
}
