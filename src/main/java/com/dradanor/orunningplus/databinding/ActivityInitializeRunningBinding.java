/*
 * Declares the views of activity_initialize_running as final public fields: 46 views and the
 * binding of one included layout. ActivityInitializeRunningBindingImpl sets each of them once
 * through the constructor. Unlike the other bindings in this package, it passes 1 as the local
 * field count, which its subclass uses to watch the included binding. Most fields are plain View
 * or TextView, and g is typed as OneCalendarView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;

/**
 * The views of activity_initialize_running that the screen's code reads.
 */
public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
    /**
     * Fields run in ASCII order, capitals before lower case (A to E, then a to z), and the
     * constructor parameters follow the same order.
     */
    public final TextView A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    /**
     * The only field holding a binding instead of a view; the subclass forwards invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings to it.
     */
    public final ToolbarCommonBinding a;
    public final View calendarLayout;
    public final View calendarTitle;
    public final View contentLayout;
    public final View d;
    /**
     * Buttons 0 to 6 map to slots 13-19 in order, but the matching labels do not: dayLabel0-5 come
     * from slots 5-10 and dayLabel6 from slot 4.
     */
    public final View dayButton0;
    public final View dayButton1;
    public final View dayButton2;
    public final View dayButton3;
    public final View dayButton4;
    public final View dayButton5;
    public final View dayButton6;
    public final View dayLabel0;
    public final View dayLabel1;
    public final View dayLabel2;
    public final View dayLabel3;
    public final View dayLabel4;
    public final View dayLabel5;
    public final View dayLabel6;
    public final View e;
    public final View f;
    /**
     * The cast in the subclass fails unless slot 41 holds a OneCalendarView.
     */
    public final OneCalendarView g;
    public final View loadingLayout;
    public final View loadingView;
    public final TextView m;
    public final TextView n;
    public final View nextButton;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final View startDateLayout;
    /**
     * A TextView, whereas startDateLayout beside it is a plain View.
     */
    public final TextView startDateText;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final View weekDaysLayout;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    /**
     * Every argument is positional and many share View or TextView, so reordering these parameters
     * without changing the subclass's super call still compiles but binds the wrong views.
     */
    public ActivityInitializeRunningBinding(Object bindingComponent, View root, TextView A, TextView B, TextView C, TextView D, TextView E, ToolbarCommonBinding a, View calendarLayout, View calendarTitle, View contentLayout, View d, View dayButton0, View dayButton1, View dayButton2, View dayButton3, View dayButton4, View dayButton5, View dayButton6, View dayLabel0, View dayLabel1, View dayLabel2, View dayLabel3, View dayLabel4, View dayLabel5, View dayLabel6, View e, View f, OneCalendarView g, View loadingLayout, View loadingView, TextView m, TextView n, View nextButton, TextView o, TextView p, TextView q, TextView r, TextView s, View startDateLayout, TextView startDateText, TextView t, TextView u, TextView v, TextView w, View weekDaysLayout, TextView x, TextView y, TextView z) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        // Stored here before the subclass calls setContainedBinding on it, which needs this field
        // already set.
        this.a = a;
        this.calendarLayout = calendarLayout;
        this.calendarTitle = calendarTitle;
        this.contentLayout = contentLayout;
        this.d = d;
        this.dayButton0 = dayButton0;
        this.dayButton1 = dayButton1;
        this.dayButton2 = dayButton2;
        this.dayButton3 = dayButton3;
        this.dayButton4 = dayButton4;
        this.dayButton5 = dayButton5;
        this.dayButton6 = dayButton6;
        this.dayLabel0 = dayLabel0;
        this.dayLabel1 = dayLabel1;
        this.dayLabel2 = dayLabel2;
        this.dayLabel3 = dayLabel3;
        this.dayLabel4 = dayLabel4;
        this.dayLabel5 = dayLabel5;
        this.dayLabel6 = dayLabel6;
        this.e = e;
        this.f = f;
        this.g = g;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.m = m;
        this.n = n;
        this.nextButton = nextButton;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.startDateLayout = startDateLayout;
        this.startDateText = startDateText;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.weekDaysLayout = weekDaysLayout;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
