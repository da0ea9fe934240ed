/*
 * Builds the dial custom screen's binding: a root LinearLayout, an included toolbar and thirteen
 * views with ids, in 15 slots. The constructor casts the slots into the fields and registers d as
 * a child binding. The overrides then pass invalidation, pending checks, the lifecycle owner and
 * execution on to d. In mDirtyFlags, bit 1 marks a full rebind and bit 0 marks a change of the
 * included field.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_dial_custom: the root in slot 0, the included layout in slot 1, the views by id in slots 2-14;
 * 15 slots in all.
 */
public class ActivityDialCustomBindingImpl extends ActivityDialCustomBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 15 must equal the count given to mapBindings. The toolbar_common include
        // under slot 0 takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // The slots follow the layout, not the field letters. For example, v_e, v_f and v_g take
        // slots 2 to 4, while v_a comes last at slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_m, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_c, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_b, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_a, 14);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityDialCustomBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDialCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast picks the slot that its id was mapped to: a takes slot 14, d takes slot 1, m
        // takes slot 5 (rv_m) and n takes slot 11 (tv_n). Reordering the map above without
        // updating these indexes would put views into the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Makes d a child, which the library uses to route d's rebind requests through this
        // binding.
        setContainedBinding(this.d);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bit 0 with bit 1. The flags stay nonzero either way, and that
            // is all the checks test.
            mDirtyFlags = 0x2L;
        }
        d.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, so pending work in d still counts.
        if (d.hasPendingBindings()) {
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
        // d follows the same lifecycle owner as this binding.
        d.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // localFieldId is 0 here, so 1L << 0 sets bit 0, value 1, and a later check sees
                // pending work.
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
        // The flags are cleared first, then d's pending bindings run.
        executeBindingsOn(d);
    }
}
