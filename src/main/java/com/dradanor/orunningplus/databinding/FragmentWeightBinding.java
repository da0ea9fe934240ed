/*
 * Holds final references to the views of fragment_weight: a title, three MyWheelView wheels, two
 * image buttons and a nested WelcomeProgressBinding for the included progress layout. Two alias
 * fields are assigned from the constructor arguments, so welcomeProgress is the same object as
 * progressLayout and f is the same as wheelDecimal.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * The views of fragment_weight that its callers read.
 */
public abstract class FragmentWeightBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final WelcomeProgressBinding progressLayout;
    public final ThemeTextView tvTitle;
    public final MyWheelView wheelInteger;
    public final MyWheelView wheelDecimal;
    public final MyWheelView wheelUnit;
    public final ImageView btnPrevious;
    public final ImageView btnNext;
    // Other names that callers use for the same views.
    public final WelcomeProgressBinding welcomeProgress;
    public final MyWheelView f;

    /**
     * The arguments arrive already cast by the subclass and are kept as given.
     */
    public FragmentWeightBinding(Object bindingComponent, View root, LinearLayout layoutRoot, WelcomeProgressBinding progressLayout, ThemeTextView tvTitle, MyWheelView wheelInteger, MyWheelView wheelDecimal, MyWheelView wheelUnit, ImageView btnPrevious, ImageView btnNext) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.layoutRoot = layoutRoot;
        this.progressLayout = progressLayout;
        this.tvTitle = tvTitle;
        this.wheelInteger = wheelInteger;
        this.wheelDecimal = wheelDecimal;
        this.wheelUnit = wheelUnit;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        // Assigned after the primary fields from the same arguments, so an alias always holds the
        // same object as its primary field.
        this.welcomeProgress = progressLayout;
        this.f = wheelDecimal;
    }
}
