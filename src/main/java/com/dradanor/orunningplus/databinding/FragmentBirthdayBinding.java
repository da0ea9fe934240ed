/*
 * Holds the views of fragment_birthday under two sets of names: the one-letter fields the
 * constructor receives, and descriptive aliases that point to the same objects. The included
 * welcome progress layout is held as its own WelcomeProgressBinding rather than as a plain view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_birthday that its callers read.
 */
public abstract class FragmentBirthdayBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final WelcomeProgressBinding e;
    public final TextView d;
    public final MyWheelView g;
    public final MyWheelView h;
    public final MyWheelView f;
    public final ImageView c;
    public final ImageView b;
    // Other names that callers use for the same views.
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding welcomeProgress;
    public final TextView tvTitle;
    public final MyWheelView wheelYear;
    public final MyWheelView wheelMonth;
    public final MyWheelView wheelDay;
    public final ImageView ivPrevious;
    public final ImageView ivNext;

    public FragmentBirthdayBinding(Object bindingComponent, View root, LinearLayout a, WelcomeProgressBinding e, TextView d, MyWheelView g, MyWheelView h, MyWheelView f, ImageView c, ImageView b) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.e = e;
        this.d = d;
        this.g = g;
        this.h = h;
        this.f = f;
        this.c = c;
        this.b = b;
        // Each alias copies one field: a to layoutRoot, e to welcomeProgress, d to tvTitle, g, h
        // and f to the year, month and day wheels, c to ivPrevious and b to ivNext.
        this.layoutRoot = a;
        this.welcomeProgress = e;
        this.tvTitle = d;
        this.wheelYear = g;
        this.wheelMonth = h;
        this.wheelDay = f;
        this.ivPrevious = c;
        this.ivNext = b;
    }
}
