/*
 * Maps fragment_remind into 9 slots. Because sIncludes lists fragment_reminders_null under the
 * FrameLayout in slot 1, mapBindings binds that layout into slot 2. The included binding is wired
 * as a child: invalidation, pending checks, the lifecycle owner and each binding pass are passed
 * down to it after this binding's own step.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_remind: the root in slot 0, the tagged parent of its includes in slot 1, the included layout in slot 2, the views by id in slots 3-8;
 * 9 slots in all.
 */
public class FragmentRemindBindingImpl extends FragmentRemindBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1 is the parent view holding the include. The single include named there is bound
        // into slot 2 using its layout id.
        sIncludes.setIncludes(1,
            new String[] {"fragment_reminders_null"},
            new int[] {2},
            new int[] {com.dradanor.orunningplus.LayoutIds.fragment_reminders_null});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_d, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_e, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_a, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 8);
    }

    public long mDirtyFlags = -1L;

    public FragmentRemindBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the root in slot 0
        // becomes f, and the include in slot 2 is passed sixth, as c.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dradanor.orunningplus.databinding.FragmentRemindersNullBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Makes this binding the container of c, so a rebind that c requests is passed up to this
        // binding.
        setContainedBinding(this.c);
        this.f.setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 because bit 0x1 is kept for local field 0.
            mDirtyFlags = 0x2L;
        }
        // Marks c dirty too, so the next scheduled pass also runs its bindings.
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
        // The included binding gets the same owner, so its scheduling follows the same lifecycle
        // as this binding.
        c.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For local field 0 the shift gives 1L << 0 = 0x1, so flags of 0x2 after
                // construction become 0x3.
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
        // Runs after the flags are cleared, so pending work in c is done in the same pass.
        executeBindingsOn(c);
    }
}
