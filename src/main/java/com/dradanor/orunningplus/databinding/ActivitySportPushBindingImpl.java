/*
 * Builds the sport push screen's binding from an inflated tree and keeps it in step with its
 * nested toolbar binding. mapBindings uses the two static tables to fill the slots, and the
 * private constructor casts them into the base class's fields. Invalidation, pending checks, the
 * lifecycle owner and each bind pass are all forwarded to the toolbar binding, since the layout
 * itself binds no expressions.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_sport_push: the root in slot 0, the included layout in slot 1, the views by id in slots 2-13;
 * 14 slots in all.
 */
public class ActivitySportPushBindingImpl extends ActivitySportPushBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes says the view in slot 0, the root, holds one toolbar_common include, which
        // is bound into slot 1 under that layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Maps view id to slot. For example, btn_push goes to slot 4, and the constructor casts
        // bindings[4] to View and passes it as btnPush.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tip, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_progress, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_push, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_sport, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.progress_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pushing_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.loading_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.loading_layout, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_d, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 13);
    }

    /**
     * Bit 1 (0x2) marks a full invalidation and bit 0 a change in the included toolbar.
     */
    public long mDirtyFlags = -1L;

    public ActivitySportPushBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySportPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // rootLayout receives slot 0, the root itself. Each other cast must match the slot the id
        // table gives that view.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This links the toolbar to this binding as its container before invalidateAll runs, so
        // the toolbar's rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flags overwrites any toolbar bit, because a full pass covers the toolbar
            // anyway.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before this binding requests its own rebind, so one pass
        // refreshes both.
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
        // Even with clean flags, this binding reports pending work while the toolbar still has
        // some.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // With localFieldId 0 this sets bit 0 (1L << 0 = 1). Returning true lets the base
                // class request a rebind.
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
        // No views are bound here, so a pass clears the flags and then runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
}
