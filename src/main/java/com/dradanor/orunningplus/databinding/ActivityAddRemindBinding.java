/*
 * Holds the views of activity_add_remind in fields so screen code can reach them without lookups.
 * It observes no fields and has no included layouts. It is only a set of final references, filled
 * once by the constructor from slots that ActivityAddRemindBindingImpl maps.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_add_remind that the screen's code reads.
 */
public abstract class ActivityAddRemindBinding extends ViewDataBinding {
    /**
     * A is a separate field from a, since Java names are case-sensitive; the subclass fills it
     * from tv_A in slot 15.
     */
    public final TextView A;
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final View g;
    public final View h;
    public final TextView i;
    public final ImageView ivEat;
    public final ImageView ivMedicine;
    public final ImageView ivMeeting;
    public final ImageView ivSleep;
    public final ImageView ivSport;
    public final ImageView ivWakeup;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final View s;
    public final View t;
    /**
     * The weekday fields are typed View, so only View methods are reachable on them without a
     * cast.
     */
    public final View tvFriday;
    public final View tvMonday;
    public final View tvSaturday;
    public final View tvSunday;
    public final View tvThursday;
    /**
     * tvTime is declared among the weekday fields but comes last in the constructor's parameter
     * list.
     */
    public final TextView tvTime;
    public final View tvTuesday;
    public final View tvWednesday;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final TextView z;

    /**
     * Arguments are matched by position, not name: A comes first, then a to f, and tvTime last
     * after z. A caller that swaps two arguments of the same type still compiles but wires the
     * wrong view.
     */
    public ActivityAddRemindBinding(Object bindingComponent, View root, TextView A, ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, View g, View h, TextView i, ImageView ivEat, ImageView ivMedicine, ImageView ivMeeting, ImageView ivSleep, ImageView ivSport, ImageView ivWakeup, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, View s, View t, View tvFriday, View tvMonday, View tvSaturday, View tvSunday, View tvThursday, View tvTuesday, View tvWednesday, View u, View v, View w, View x, View y, TextView z, TextView tvTime) {
        // Registers 0 observed local fields, so no field change reaches this binding.
        super(bindingComponent, root, 0);
        this.A = A;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.ivEat = ivEat;
        this.ivMedicine = ivMedicine;
        this.ivMeeting = ivMeeting;
        this.ivSleep = ivSleep;
        this.ivSport = ivSport;
        this.ivWakeup = ivWakeup;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.tvTime = tvTime;
    }
}
