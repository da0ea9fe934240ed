/*
 * Binds the views of a screen whose root RelativeLayout holds an included toolbar_common layout, a
 * FrameLayout, CardViews, a SeekBar, ImageViews and ThemeTextViews. The static viewIdIndexes table
 * gives each view id a slot, mapBindings fills a 32-slot array from the inflated tree, and the
 * private constructor passes chosen slots to the superclass in its parameter order. No variables
 * are bound; mDirtyFlags and the included toolbar binding are the only state. The toolbar is
 * registered as a child, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach it as well.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityTrajectoryManualPlanningBindingImpl extends ActivityTrajectoryManualPlanningBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    static {
        // 32 must equal the array size given to mapBindings below, covering slot 0 (root), slot 1
        // (toolbar) and slots 2 to 31.
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        // The include lives under the view in slot 0 and its binding is placed in slot 1.
        includedLayouts.setIncludes(
                0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {LayoutIds.toolbar_common});
        viewIdIndexes = new SparseIntArray();
        // Slot numbers here are what the constructor indexes into; e.g. fl_map_trajectory is slot
        // 2, passed as the FrameLayout argument.
        viewIdIndexes.put(ViewIds.fl_map_trajectory, 2);
        viewIdIndexes.put(ViewIds.iv_ceju_straight_line, 3);
        viewIdIndexes.put(ViewIds.iv_curve, 4);
        viewIdIndexes.put(ViewIds.cv_icon_ceju, 5);
        viewIdIndexes.put(ViewIds.iv_ceju, 6);
        viewIdIndexes.put(ViewIds.cv_icon_zhongxin, 7);
        viewIdIndexes.put(ViewIds.iv_zhongxin, 8);
        viewIdIndexes.put(ViewIds.cv_icon_ditu, 9);
        viewIdIndexes.put(ViewIds.iv_ditu, 10);
        viewIdIndexes.put(ViewIds.cv_lanlng_automatic_planning_measurement_bottom, 11);
        viewIdIndexes.put(ViewIds.ll_lanlng_automatic_planning_measurement_bottom, 12);
        viewIdIndexes.put(ViewIds.iv_sport_manual_measurement_mi, 13);
        viewIdIndexes.put(ViewIds.iv_sport_manual_btn_xiazai, 14);
        viewIdIndexes.put(ViewIds.tv_map_measurement_back_trajectory, 15);
        viewIdIndexes.put(ViewIds.tv_map_measurement_back_trajectory_redo, 16);
        viewIdIndexes.put(ViewIds.tv_map_measurement_add_trajectory, 17);
        viewIdIndexes.put(ViewIds.tv_map_measurement_point_trajectory, 18);
        viewIdIndexes.put(ViewIds.iv_sport_manual_planning, 19);
        viewIdIndexes.put(ViewIds.cv_lanlng_trajectory, 20);
        viewIdIndexes.put(ViewIds.ll_lanlng_trajectory, 21);
        viewIdIndexes.put(ViewIds.ll_interpunction, 22);
        viewIdIndexes.put(ViewIds.tv_latlng_trajectory_mi, 23);
        viewIdIndexes.put(ViewIds.tv_latlng_trajectory_lat, 24);
        viewIdIndexes.put(ViewIds.tv_latlng_lat_trajectory_unit, 25);
        viewIdIndexes.put(ViewIds.tv_latln_trajectoryg_lng, 26);
        viewIdIndexes.put(ViewIds.tv_latlng_lng_unit, 27);
        viewIdIndexes.put(ViewIds.tv_latlng_next, 28);
        viewIdIndexes.put(ViewIds.sb_interpunction_detailed_trajectory, 29);
        viewIdIndexes.put(ViewIds.iv_sport_manual_planning_enit_trajectory, 30);
        viewIdIndexes.put(ViewIds.iv_sport_manual_planning_automatic_trajectory, 31);
    }

    public ActivityTrajectoryManualPlanningBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A slot left null by mapBindings reaches the superclass as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewIdIndexes));
    }
    private ActivityTrajectoryManualPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: slot 9 comes first, slots 1
        // and 0 appear fifth and sixteenth. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            );
        // Registers the toolbar binding as a child so this binding drives its rebinds.
        setContainedBinding(this.toolbarCommon);
        // Clears the root's layout tag after mapping, then setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0 from an earlier toolbar change is overwritten, and the
                // toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        // Queues executeBindings rather than calling it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after a toolbar change, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar also makes this binding report pending work.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids fall through to false, so no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is ORed in, so 0x0 becomes 0x1 and 0x2 becomes 0x3; returning true
                    // requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change flagged during the toolbar rebind is kept
            // as a new bit.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only ones to execute, since none are declared here.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flags: bit 0 when the included toolbar changes, bit 1 from invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
