package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_dial_design_element_direction that its callers read.
 */
public abstract class FragmentDialDesignElementDirectionBinding extends ViewDataBinding {
    public final LinearLayout viewBackground;
    public final ToolbarConnectBinding toolbar;
    public final TextView tvDirection;
    public final LinearLayout layoutList;
    public final LinearLayout layoutVertical;
    public final TextView tvVertical;
    public final ImageView btnVertical;
    public final LinearLayout layoutHorizontal;
    public final TextView tvHorizontal;
    public final ImageView btnHorizontal;
    public final LinearLayout layoutNone;
    public final TextView tvNone;
    public final ImageView btnNone;
    public final TextView tvScale;
    public final RecyclerView rvScale;
    public final TextView tvColor;
    public final ImageView btnScaleShow;
    public final ImageView btnScaleHide;
    public final TextView btnConfirm;

    public FragmentDialDesignElementDirectionBinding(Object bindingComponent, View root, LinearLayout viewBackground, ToolbarConnectBinding toolbar, TextView tvDirection, LinearLayout layoutList, LinearLayout layoutVertical, TextView tvVertical, ImageView btnVertical, LinearLayout layoutHorizontal, TextView tvHorizontal, ImageView btnHorizontal, LinearLayout layoutNone, TextView tvNone, ImageView btnNone, TextView tvScale, RecyclerView rvScale, TextView tvColor, ImageView btnScaleShow, ImageView btnScaleHide, TextView btnConfirm) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.viewBackground = viewBackground;
        this.toolbar = toolbar;
        this.tvDirection = tvDirection;
        this.layoutList = layoutList;
        this.layoutVertical = layoutVertical;
        this.tvVertical = tvVertical;
        this.btnVertical = btnVertical;
        this.layoutHorizontal = layoutHorizontal;
        this.tvHorizontal = tvHorizontal;
        this.btnHorizontal = btnHorizontal;
        this.layoutNone = layoutNone;
        this.tvNone = tvNone;
        this.btnNone = btnNone;
        this.tvScale = tvScale;
        this.rvScale = rvScale;
        this.tvColor = tvColor;
        this.btnScaleShow = btnScaleShow;
        this.btnScaleHide = btnScaleHide;
        this.btnConfirm = btnConfirm;
    }
}
