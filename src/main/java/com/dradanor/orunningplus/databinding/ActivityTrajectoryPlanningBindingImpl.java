/*
 * Binds the views of a screen that has a root RelativeLayout, a toolbar RelativeLayout,
 * ImageViews, ThemeTextViews, a ToolbarTextView and a plain View, with no included layouts and no
 * variables. mapBindings fills a 10-slot array from viewIdIndexes, and the constructor passes
 * chosen slots to the superclass. With no child bindings, mDirtyFlags is the only state, and
 * executeBindings only clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityTrajectoryPlanningBindingImpl extends ActivityTrajectoryPlanningBinding {

    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // Slots 2 to 9 come from this table; slot 1 is absent, so the toolbar RelativeLayout is
        // found by its binding tag, and slot 0 is the root.
        viewIdIndexes.put(ViewIds.iv_back, 2);
        viewIdIndexes.put(ViewIds.toolbar_title, 3);
        viewIdIndexes.put(ViewIds.iv_right, 4);
        viewIdIndexes.put(ViewIds.rl_trajectory_planning, 5);
        viewIdIndexes.put(ViewIds.iv_trajectory_planning_faq, 6);
        viewIdIndexes.put(ViewIds.iv_sport_manual_planning, 7);
        viewIdIndexes.put(ViewIds.iv_sport_tautomatic_planning, 8);
        viewIdIndexes.put(ViewIds.iv_sport_tautomatic_planning_details, 9);
    }

    public ActivityTrajectoryPlanningBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // null means there are no included layouts to map; 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }
    private ActivityTrajectoryPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; e.g. slot 9 goes last as a plain View.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Both views found by tag have that tag cleared after mapping, which is why toolbarLayout
        // is cleared too.
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so 0x1 marks everything dirty; the constructor's call
                // replaces the all-ones default.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables and no child bindings, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: bit 0 from invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
