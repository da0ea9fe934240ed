/*
 * Connects the inflated activity_reminder_set tree to typed fields. mapBindings walks the tree
 * once and fills a 7-slot array, and the private constructor casts those slots into the base
 * class's views and the included view_reminder_simple binding. mDirtyFlags is read and written
 * inside synchronized blocks by invalidateAll, onFieldChange, hasPendingBindings and
 * executeBindings. Invalidation, lifecycle owner and rebinding are each passed on to the included
 * binding, so parent and child refresh in the same pass.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_reminder_set: the root in slot 0, the included layout in slot 1, the views by id in slots 2-6;
 * 7 slots in all.
 */
public class ActivityReminderSetBindingImpl extends ActivityReminderSetBinding {

    /**
     * Static, so every instance shares it; mapBindings reads it to learn which slot each include
     * fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The length matches the 7 slots. The row for index 0, the root, sends its single include,
        // tagged view_reminder_simple, to slot 1 as a binding rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_reminder_simple"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.view_reminder_simple});
        // Maps each view id to its slot, so mapBindings stores, for example, the toolbar view in
        // slot 5. Any slot it does not fill stays null in the new array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_arrow_back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bg_view, 6);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0 records a change in the included binding and bit 1 records a full invalidation. The
     * field starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityReminderSetBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The tree is mapped before the private constructor runs because the super call needs the
        // views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReminderSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ViewReminderSimpleBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child, so its rebinds are driven from this binding's
        // executeBindings instead of being scheduled separately.
        setContainedBinding(this.layoutReminder);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first frame binds both this layout and the include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind already covers any pending bit-0
            // change.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child before the single rebind request, so it also rebinds fully.
        layoutReminder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child guards its own flags; a pending child keeps
        // this binding pending even when its own flags are 0.
        if (layoutReminder.hasPendingBindings()) {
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
        // Passes the owner on, so observers inside the included layout follow the same lifecycle.
        layoutReminder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Starting from flags 0x0, a whole-object change gives 1L << 0 = 0x1. Returning
                // true makes the framework request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change that arrives during the child's pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(layoutReminder);
    }
}
