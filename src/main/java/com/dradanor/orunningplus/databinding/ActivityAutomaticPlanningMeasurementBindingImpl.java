/*
 * Builds the automatic planning measurement layout's binding, including a nested binding for an
 * included toolbar layout. ViewDataBinding.mapBindings fills a 27-slot array: sViewIds places
 * id-bearing views in slots 2 to 26, and sIncludes puts the toolbar's binding in slot 1. The
 * private constructor casts the slots, passes them by position to the base class, and links the
 * toolbar binding as a child. From then on, invalidation, pending checks, rebinds and the
 * lifecycle owner are all forwarded to toolbarCommon. Bit 0x1 of mDirtyFlags records toolbar
 * changes, and bit 0x2 records a full invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityAutomaticPlanningMeasurementBindingImpl extends ActivityAutomaticPlanningMeasurementBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Sets up 27 slots. setIncludes declares that the view in slot 0 contains one include of
        // layout toolbar_common. The binding for that include is stored in slot 1, which the
        // constructor casts to ToolbarCommonBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewIds = new SparseIntArray();
        sViewIds.put(com.dradanor.orunningplus.ViewIds.map_automatic_planning_measurement, 2);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_zhongxin_automatic_planning_measurement, 3);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_zhongxin, 4);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic_planning_measurement, 5);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_ditu, 6);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_map_zoom_automatic_planning_measurement, 7);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_map_zoom_automatic_planning_measurement, 8);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_zoom, 9);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_zoom_unit, 10);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.blc_map_zoom_automatic, 11);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement, 12);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_automatic_planning_measurement, 13);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat, 14);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat_unit, 15);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng, 16);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng_unit, 17);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_mi, 18);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_mi_unit, 19);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_automatic_planning_measurement_bottom, 20);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_automatic_planning_measurement_bottom, 21);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_measurement_mi, 22);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_back, 23);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_redo, 24);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_add, 25);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_measurement_clear, 26);
    }

    public ActivityAutomaticPlanningMeasurementBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes rather than null is what makes mapBindings place the toolbar's binding
        // in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewIds));
    }

    private ActivityAutomaticPlanningMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor by position. Many neighbours are ThemeTextView, so
        // a swap compiles but binds the wrong view.
        super(bindingComponent, root, (MapScaleView) bindings[11], (CardView) bindings[5],
                (ToolbarCommonBinding) bindings[1], (ThemeTextView) bindings[22], (ImageView) bindings[4],
                (LinearLayout) bindings[21], (LinearLayout) bindings[13], (LinearLayout) bindings[8],
                (RelativeLayout) bindings[0], (ThemeTextView) bindings[14], (ThemeTextView) bindings[15],
                (ThemeTextView) bindings[16], (ThemeTextView) bindings[17], (ThemeTextView) bindings[18],
                (ThemeTextView) bindings[19], (ThemeTextView) bindings[25], (ThemeTextView) bindings[23],
                (ThemeTextView) bindings[26], (ThemeTextView) bindings[24], (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[10]);
        // views without a field are still type-checked
        CardView zhongxinCard = (CardView) bindings[3];
        CardView lanlngCard = (CardView) bindings[12];
        CardView lanlngBottomCard = (CardView) bindings[20];
        CardView mapZoomCard = (CardView) bindings[7];
        ImageView dituIcon = (ImageView) bindings[6];
        FrameLayout mapFrame = (FrameLayout) bindings[2];
        // Links toolbarCommon to this binding so that its rebind requests go through this parent.
        // This is done before invalidateAll below, which also invalidates the toolbar.
        setContainedBinding(toolbarCommon);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; bit 0x1 is kept for toolbar changes set in
            // onChangeContainerToolbar. This is an assignment, so it replaces any pending 0x1 bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh of this layout also refreshes the
        // included one.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here. So this returns true even when this
        // binding's own flags are 0.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Any other id returns false and leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ContainerToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so other pending bits survive. For example, after invalidateAll
                    // the flags are 0x2; a toolbar change makes them 0x3; executeBindings resets
                    // them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first; then the toolbar's pending bindings run
            // through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCommon);
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

}
