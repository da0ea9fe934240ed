/*
 * Fills the ActivityTrajectoryPlanningDetailsBinding fields from a 7-slot array that mapBindings
 * builds using an include table and a view id table. Slot 0 is the root RelativeLayout and slot 1
 * the included toolbar binding. That toolbar is registered as a child, so invalidation, pending
 * checks, the lifecycle owner and rebinding pass down to it. No variables are bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityTrajectoryPlanningDetailsBindingImpl extends ActivityTrajectoryPlanningDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    static {
        // 7 matches the size given to mapBindings: slots 0 and 1 plus slots 2 to 6 below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
                0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {LayoutIds.toolbar_common});
        viewIdIndexes = new SparseIntArray();
        // Slots 2 and 4 are located here but not passed to the constructor; the others feed its
        // arguments.
        viewIdIndexes.put(ViewIds.rl_my_planning, 2);
        viewIdIndexes.put(ViewIds.rl_no_my_planning, 3);
        viewIdIndexes.put(ViewIds.iv_my_planning, 4);
        viewIdIndexes.put(ViewIds.iv_sport_my_planning, 5);
        viewIdIndexes.put(ViewIds.rv_my_planning, 6);
    }

    public ActivityTrajectoryPlanningDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A slot whose view is absent stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
    }
    private ActivityTrajectoryPlanningDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 comes before slots 0 and 3 because the order follows the superclass parameters;
        // the superclass then copies each argument into a second alias field.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Makes the toolbar binding a child so this binding drives its rebinds; setRootTag below
        // records this binding on the root view.
        setContainedBinding(this.toolbarCommon);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so an earlier bit 0 is lost; the constructor's call also
                // replaces the all-ones default.
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's flags are 0; a dirty toolbar still reports true.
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
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the single observed local field reserved by the superclass.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // E.g. 0x0 becomes 0x1 and 0x2 becomes 0x3; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flags: bit 0 when the included toolbar changes, bit 1 from invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
