/*
 * Wires activity_plan_detail, including a nested toolbar_common binding, into the abstract
 * binding's fields. mapBindings inflates the include into slot 1 and places plain views with ids
 * in slots 2-14. The constructor registers the include as a contained binding. From then on,
 * invalidation, pending checks, lifecycle owner and executed passes are all forwarded to it.
 * mDirtyFlags uses bit 0x1 for a change to the include as a whole and bit 0x2 for invalidate-all.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_plan_detail: the root in slot 0, the included layout in slot 1, the views by id in slots 2-14;
 * 15 slots in all.
 */
public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding {

    /**
     * Describes the include, so mapBindings creates a child binding for it instead of storing a
     * bare view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 15 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Under the view in slot 0 (the root), the include named toolbar_common goes to slot 1,
        // inflated from the toolbar_common layout id.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Id-to-slot map for the remaining views, starting at 2 because slots 0 and 1 are taken.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_week1, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_week2, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_week3, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_week4, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week1, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week2, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week3, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week4, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_week1, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_week2, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_week3, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_week4, 14);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityPlanDetailBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 = root, include, and the 13 id slots 2-14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is cast to ToolbarCommonBinding, not a view, because sIncludes made mapBindings
        // put a binding there.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Makes this binding the include's parent, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.includeToolbar);
        // The root must be a LinearLayout, or the cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the call below also reaches the include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. Bit 0x1 is kept for local field 0, the include.
            mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so a full rebind covers its views.
        includeToolbar.invalidateAll();
        // Schedules the pass on a later frame.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are held, so id and value are ignored and true is returned.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner here, then passes the same owner to the include below so both use one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For field 0 this ORs in 1L << 0 = 0x1, next to the 0x2 invalidate-all bit, so
                // hasPendingBindings turns true.
                mDirtyFlags |= 1L << localFieldId;
            }
            // True tells the caller the change was handled here. Any other field or field id falls
            // through to false.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags before handing off, so a change raised during the include's pass is
            // recorded afresh.
            mDirtyFlags = 0;
        }
        // This binding writes nothing itself. The only work is running the include's pending
        // bindings.
        executeBindingsOn(includeToolbar);
    }
}
