/*
 * Connects the views of the inflated fragment_health layout to the FragmentHealthBinding fields
 * and drives one included toolbar_common binding. The public constructor has mapBindings fill a
 * nine-entry array from the view tree; the private one casts each entry to its type in slot order
 * and hands them to the base class. mDirtyFlags is shared by invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings, and every one of them also forwards to or checks the
 * toolbar binding. There are no stored variables, so a pass only runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_health: the root in slot 0, the included layout in slot 1, the views by id in slots 2-8;
 * 9 slots in all.
 */
public class FragmentHealthBindingImpl extends FragmentHealthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the toolbar at 1 and seven id views at 2-8; this count and
        // the one given to mapBindings must grow together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The first argument is the slot of the view that contains the include, here the root; the
        // toolbar binding itself goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // A view whose id is missing here is not captured, and a duplicate id would overwrite the
        // earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.top_image_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.refresh_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.recycler_view, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.empty_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.primary_button, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.secondary_button, 8);
    }

    /**
     * Starts as all bits set; the constructor's invalidateAll lowers it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentHealthBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns the slot array that the private constructor then casts; a slot whose
        // view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Placed after super because toolbar is only assigned there; afterwards the toolbar's
        // rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        // Slot 0 is the root view, held by the base class as backgroundView; its plain tag is
        // cleared once mapBindings has read it.
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for a full invalidation, separate from bit 0, which onFieldChange sets.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar so the next pass refreshes it too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while the toolbar has work, even if this binding's flags are already 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its observers follow this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For field 0 this sets bit 0, so 0x2 turns into 0x3 and hasPendingBindings
                // reports true.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before rebinding the toolbar, so changes during the pass mark a new bit
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
