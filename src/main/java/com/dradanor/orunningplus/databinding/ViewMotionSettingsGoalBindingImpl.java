/*
 * Builds a ViewMotionSettingsGoalBinding from an inflated layout. mapBindings fills three slots:
 * the LinearLayout root and the views with ids tv_goal_value and picker_goal. The private
 * constructor hands slots 1 and 2 to the parent and keeps the root for itself. It then marks the
 * binding dirty and requests a rebind, which only clears the flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds view_motion_settings_goal: the root in slot 0, the views by id in slots 1-2;
 * 3 slots in all.
 */
public class ViewMotionSettingsGoalBindingImpl extends ViewMotionSettingsGoalBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_value, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.picker_goal, 2);
    }

    /**
     * Holds the root privately, since the parent class has no field for it.
     */
    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ViewMotionSettingsGoalBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMotionSettingsGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is left out here because the parent takes only the two id views, in the order
        // tv_goal_value then picker_goal.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag that mapBindings used; setRootTag then links this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
