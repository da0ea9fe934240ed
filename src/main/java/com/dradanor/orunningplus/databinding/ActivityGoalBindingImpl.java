/*
 * Locates every activity_goal view in one pass over the inflated tree, hands them to
 * ActivityGoalBinding, and then drives only the toolbar include. Construction runs mapBindings
 * with the static tables, passes the slots to the superclass, registers the toolbar binding as a
 * child, retags the root and invalidates. After that, invalidateAll and onFieldChange set dirty
 * bits, and hasPendingBindings reads them along with the toolbar's state. executeBindings clears
 * the bits and runs the toolbar's bindings; this class runs no bindings of its own.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_goal: the root in slot 0, the included layout in slot 1, the views by id in slots 2-15;
 * 16 slots in all.
 */
public class ActivityGoalBindingImpl extends ActivityGoalBinding {

    /**
     * 16 is the slot count, the same size later passed to mapBindings. The toolbar_common include
     * found inside the slot 0 view goes to slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must agree with the casts in the private constructor: steps_value goes to
        // slot 2, which is passed on as stepsValue.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.steps_value, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_value, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calories_value, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sleep_value, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.extra_goal_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.steps_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_layout, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calories_layout, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sleep_layout, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calories_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_title, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sleep_title, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.steps_title, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bg_view, 15);
    }

    /**
     * The root LinearLayout from slot 0, held only to clear its tag, since the superclass has no
     * field for it.
     */
    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityGoalBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow ActivityGoalBinding's parameter order rather than slot order: bgView
        // comes first from slot 15, and stepsValue comes last from slot 2.
        super(bindingComponent, root
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Makes includeToolbar a child of this binding before invalidateAll calls into it.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout put on the root view, now that mapping no longer needs
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 << 1, above the single local field bit 0x1; any nonzero value keeps
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        // Asks for executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Only local field 0 is accepted, so this sets 0x1; any other pair returns false
                // and leaves the flags alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change reported meanwhile is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
