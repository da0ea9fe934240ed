/*
 * Builds the binding for one layout from its inflated view tree. mapBindings walks the root using
 * the two static tables and returns an 11-element array, and the private constructor casts each
 * slot and hands it to the parent in the parent's parameter order. The included
 * ToolbarCommonBinding in slot 1 is registered as a child, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to it. executeBindings sets no
 * view values of its own; it only clears mDirtyFlags and executes the child.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_blood_oxygen: the root in slot 0, the included layout in slot 1, the views by id in slots 2-10;
 * 11 slots in all.
 */
public class ActivityBloodOxygenBindingImpl extends ActivityBloodOxygenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 11 must equal the count passed to mapBindings and must cover the highest
        // slot used, which is 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, the view with id view_b lands in
        // slot 10, which the constructor casts to DateSelectView and passes as b.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_a, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_b, 10);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityBloodOxygenBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[10]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.c);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 lies above bit 0, which onFieldChange uses for local field 0, so setting it
            // marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        c.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (c.hasPendingBindings()) {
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
        c.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For local field 0 this sets bit 0, so flags of 0x0 become 0x1. Returning true
                // tells the base class that a rebind is needed.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives meanwhile sets its
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(c);
    }
}
