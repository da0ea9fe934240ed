package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of item_scroll_picker_round_dial_design that CircleDialCustomView reads: the four element
 * slots with their backgrounds and contents, the colon, the dial background and overlay, the hour
 * and minute digits, the pointer hands and the scale.
 */
public abstract class ItemScrollPickerRoundDialDesignBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final RelativeLayout b;
    public final RelativeLayout c;
    public final RelativeLayout d;
    public final TextView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final LinearLayout n;
    public final LinearLayout o;
    public final LinearLayout p;
    public final LinearLayout q;

    public ItemScrollPickerRoundDialDesignBinding(Object bindingComponent, View root, RelativeLayout a, RelativeLayout b, RelativeLayout c, RelativeLayout d, TextView e, ImageView f, ImageView g, ImageView h, ImageView i, ImageView j, ImageView k, ImageView l, LinearLayout n, LinearLayout o, LinearLayout p, LinearLayout q) {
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
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
