/*
 * Builds the fragment_dial_design_scale binding. mapBindings fills four slots from the static
 * tables, and the private constructor passes them to the base class's fields a, b, c and d in slot
 * order. The binding in b, filled from the toolbar_connect include, is then registered as a child.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings all forward to b,
 * since this layout binds no variables of its own.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_dial_design_scale: the root in slot 0, the included layout in slot 1, the views by id in slots 2-3;
 * 4 slots in all.
 */
public class FragmentDialDesignScaleBindingImpl extends FragmentDialDesignScaleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 equals the count given to mapBindings: the include uses slot 1 and the ids use
        // slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_connect"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_connect});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.recycler_scale, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.recycler_elements, 3);
    }

    /**
     * Bit 0 tracks a change reported for local field 0 and bit 1 a full invalidation. The value -1
     * holds only until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentDialDesignScaleBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialDesignScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarConnectBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes b a child binding so its rebinds are driven from this one.
        setContainedBinding(this.b);
        this.a.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        b.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in b counts as pending for this binding as well.
        if (b.hasPendingBindings()) {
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
        b.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // With localFieldId 0 this ORs in 1, turning 0x2 into 0x3.
                mDirtyFlags |= 1L << localFieldId;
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
        executeBindingsOn(b);
    }
}
