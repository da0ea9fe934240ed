/*
 * Builds the fragment_birthday binding together with the binding of the welcome_progress layout
 * included in its root. mapBindings fills an 8-slot array and creates the included binding for
 * slot 1; the private constructor passes the slots up and adopts that child. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the child. In mDirtyFlags, bit 0
 * marks a change reported by the child and bit 1 marks a full invalidation.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_birthday: the root in slot 0, the included layout in slot 1, the views by id in slots 2-7;
 * 8 slots in all.
 */
public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 8 slots. setIncludes states that the root at slot 0 holds one
        // include, tagged welcome_progress, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"welcome_progress"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wheel_year, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wheel_month, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wheel_day, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_previous, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentBirthdayBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[3]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // to this binding.
        setContainedBinding(this.e);
        this.a.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) marks a full rebind and bit 0 is kept for the child's change reports.
            // This assignment therefore also drops a pending bit 0, which the full rebind covers.
            mDirtyFlags = 0x2L;
        }
        e.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits on the included layout.
        if (e.hasPendingBindings()) {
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
        // The child gets the same owner, so anything it observes follows the same lifecycle.
        e.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // With localFieldId 0, this sets bit 0: flags of 0x0 become 0x1, and flags of 0x2
                // become 0x3. Any other pair returns false and leaves the flags alone.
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
        // The child runs after the flags are cleared, so its own pending bindings complete within
        // this pass.
        executeBindingsOn(e);
    }
}
