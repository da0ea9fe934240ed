/*
 * Exposes the eight views of activity_ice, among them the RecyclerView rvIce, as final public
 * fields that ActivityIceBindingImpl fills through the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_ice that the screen's code reads.
 */
public abstract class ActivityIceBinding extends ViewDataBinding {
    public final View btnIceAdd;
    /**
     * A plain View here, unlike the ImageView field ivBack in ActivityIceAddBinding, so image
     * methods need a cast.
     */
    public final View ivBack;
    public final View layoutBackground;
    public final RecyclerView rvIce;
    public final View toolbar;
    public final TextView tvBack;
    public final TextView tvIceTip;
    public final TextView tvTitle;

    public ActivityIceBinding(Object bindingComponent, View root, View btnIceAdd, View ivBack, View layoutBackground, RecyclerView rvIce, View toolbar, TextView tvBack, TextView tvIceTip, TextView tvTitle) {
        // Zero observed local fields, so no observable can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.btnIceAdd = btnIceAdd;
        this.ivBack = ivBack;
        this.layoutBackground = layoutBackground;
        this.rvIce = rvIce;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvIceTip = tvIceTip;
        this.tvTitle = tvTitle;
    }
}
