/*
 * Holds references to the views of fragment_dial_design_element_direction so callers can read them
 * without lookups. The constructor only stores the objects it is given, which the Impl subclass
 * pulls out of mapBindings' slot array. Several fields are second names for the same objects:
 * includeTitle is the toolbar, and eight image fields alias btnVertical, btnHorizontal, btnNone
 * and btnConfirm two at a time. Any change made through one name therefore shows through the
 * other.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

/**
 * The views of fragment_dial_design_element_direction that its callers read.
 */
public abstract class FragmentDialDesignElementDirectionBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the Impl subclass clears its tag after mapping.
     */
    public final LinearLayout viewBackground;
    /**
     * A binding of the included toolbar_connect layout rather than a plain view, so it carries its
     * own rebind state that the Impl forwards to.
     */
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
    public final ImageView btnConfirm;
    public final TextView tvScale;
    public final RecyclerView rvScale;
    public final ImageView btnScaleShow;
    public final ImageView btnScaleHide;
    public final TextView tvColor;
    public final TextView tvUnitTitle;
    /**
     * Third-party switch widget from com.suke.widget, not an Android framework class.
     */
    public final SwitchButton switchButton;
    public final TextView tvDesc;
    public final LinearLayout llCustomText;
    public final EditText etCustomText;
    // Other names that callers use for the same views.
    public final ToolbarConnectBinding includeTitle;
    /**
     * Both of these names hold btnVertical, the same ImageView object and not a copy.
     */
    public final ImageView arrangementVertical;
    public final ImageView ivArrangementVertical;
    public final ImageView arrangementHorizontal;
    public final ImageView ivArrangementHorizontal;
    /**
     * batteryVertical and ivBatteryVertical both hold btnNone.
     */
    public final ImageView batteryVertical;
    public final ImageView ivBatteryVertical;
    /**
     * batteryHorizontal and ivBatteryHorizontal both hold btnConfirm, so anything set through them
     * lands on that same view.
     */
    public final ImageView batteryHorizontal;
    public final ImageView ivBatteryHorizontal;

    public FragmentDialDesignElementDirectionBinding(Object bindingComponent, View root, LinearLayout viewBackground, ToolbarConnectBinding toolbar, TextView tvDirection, LinearLayout layoutList, LinearLayout layoutVertical, TextView tvVertical, ImageView btnVertical, LinearLayout layoutHorizontal, TextView tvHorizontal, ImageView btnHorizontal, LinearLayout layoutNone, TextView tvNone, ImageView btnNone, ImageView btnConfirm, TextView tvScale, RecyclerView rvScale, ImageView btnScaleShow, ImageView btnScaleHide, TextView tvColor, TextView tvUnitTitle, SwitchButton switchButton, TextView tvDesc, LinearLayout llCustomText, EditText etCustomText) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        // Each field is final and set once here with no null check, so a view that mapBindings did
        // not find is stored as null.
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
        this.btnConfirm = btnConfirm;
        this.tvScale = tvScale;
        this.rvScale = rvScale;
        this.btnScaleShow = btnScaleShow;
        this.btnScaleHide = btnScaleHide;
        this.tvColor = tvColor;
        this.tvUnitTitle = tvUnitTitle;
        this.switchButton = switchButton;
        this.tvDesc = tvDesc;
        this.llCustomText = llCustomText;
        this.etCustomText = etCustomText;
        // The aliases are filled from the same parameters as the primary fields, so each pair is
        // one object for the binding's whole life.
        this.includeTitle = toolbar;
        this.arrangementVertical = btnVertical;
        this.ivArrangementVertical = btnVertical;
        this.arrangementHorizontal = btnHorizontal;
        this.ivArrangementHorizontal = btnHorizontal;
        this.batteryVertical = btnNone;
        this.ivBatteryVertical = btnNone;
        this.batteryHorizontal = btnConfirm;
        this.ivBatteryHorizontal = btnConfirm;
    }
}
