/*
 * Holds the views of the fragment_stride layout: root and header LinearLayouts, the
 * WelcomeProgressBinding of the included progress layout, a title ThemeTextView, three MyWheelView
 * wheels, a footer RelativeLayout and two ImageView buttons. The constructor stores each argument
 * twice, once under a descriptive name and once under a short alias, so both sets of fields refer
 * to the same objects. The progress entry is a child binding, not a view, and it is the one
 * observed local field declared to the superclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_stride that its callers read.
 */
public abstract class FragmentStrideBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final LinearLayout layoutHeader;
    public final WelcomeProgressBinding progressLayout;
    public final ThemeTextView tvTitle;
    public final MyWheelView wheelInteger;
    public final MyWheelView wheelDecimal;
    public final MyWheelView wheelUnit;
    public final RelativeLayout layoutFooter;
    public final ImageView btnPrevious;
    public final ImageView btnNext;
    // Other names that callers use for the same views.
    public final LinearLayout a;
    public final LinearLayout e;
    public final WelcomeProgressBinding g;
    /**
     * A third name for the included binding, beside progressLayout and g.
     */
    public final WelcomeProgressBinding welcomeProgress;
    public final ThemeTextView f;
    public final MyWheelView h;
    public final MyWheelView j;
    public final MyWheelView i;
    public final RelativeLayout d;
    public final ImageView c;
    public final ImageView b;

    public FragmentStrideBinding(Object bindingComponent, View root, LinearLayout layoutRoot, LinearLayout layoutHeader, WelcomeProgressBinding progressLayout, ThemeTextView tvTitle, MyWheelView wheelInteger, MyWheelView wheelDecimal, MyWheelView wheelUnit, RelativeLayout layoutFooter, ImageView btnPrevious, ImageView btnNext) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.layoutRoot = layoutRoot;
        this.layoutHeader = layoutHeader;
        this.progressLayout = progressLayout;
        this.tvTitle = tvTitle;
        this.wheelInteger = wheelInteger;
        this.wheelDecimal = wheelDecimal;
        this.wheelUnit = wheelUnit;
        this.layoutFooter = layoutFooter;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        // Each alias is assigned from the same argument as its descriptive field, and both are
        // final, so the two names can never point to different objects.
        this.a = layoutRoot;
        this.e = layoutHeader;
        this.g = progressLayout;
        this.welcomeProgress = progressLayout;
        this.f = tvTitle;
        this.h = wheelInteger;
        this.j = wheelDecimal;
        this.i = wheelUnit;
        this.d = layoutFooter;
        this.c = btnPrevious;
        this.b = btnNext;
    }
}
