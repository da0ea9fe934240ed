/*
 * Wires activity_plan_share, with a nested toolbar_common binding, into the abstract binding's
 * fields. mapBindings fills 21 slots: the root in 0, the include's binding in 1, and the listed
 * ids in 2-20. The constructor registers the include as a contained binding and passes
 * invalidation, pending checks, the lifecycle owner and executed passes on to it. mDirtyFlags
 * keeps bit 0x1 for a change to the include as a whole and 0x2 for invalidate-all.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_plan_share: the root in slot 0, the included layout in slot 1, the views by id in slots 2-20;
 * 21 slots in all.
 */
public class ActivityPlanShareBindingImpl extends ActivityPlanShareBinding {

    /**
     * Lists the one include, so mapBindings builds a child binding in its slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 21-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Under the root in slot 0, the include toolbar_common lands in slot 1, inflated from the
        // toolbar_common layout id.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // The plain views start at slot 2, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_background takes slot 2. The one-letter ids follow, out of letter order: tv_s is 4,
        // tv_a is 11.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.share_content, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_d, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_c, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_b, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_a, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_k, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_h, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_i, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_g, 20);
    }

    /**
     * Root view, not passed to the superclass.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fully dirty (-1) until invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlanShareBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 = root, include and slots 2-20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPlanShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass order a..s then shareContent: a is slot 11 (tv_a), e is slot 1, the include,
        // cast to ToolbarCommonBinding, and shareContent is slot 3. A wrong cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Makes e's rebind requests go through this binding as its parent.
        setContainedBinding(this.e);
        // The layout root must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After setContainedBinding, so invalidation below also reaches e.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 means invalidate-all; 0x1 is left for local field 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind covers its views.
        e.invalidateAll();
        // Schedules the pass for a later frame.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in e also counts as pending here.
        if (e.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables held, so true is returned for any id.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then e below gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle as this binding.
        e.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For local field 0: 1L << 0 = 0x1 is ORed in, so the flags become nonzero and a
                // pass is owed.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Handled. Any other local field or field id returns false below.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags reset before the child pass, so a change during it is recorded again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings, the only work this pass does.
        executeBindingsOn(e);
    }
}
