/*
 * Builds the activity_dial_select binding: mapBindings walks the inflated tree, guided by the
 * static include and id tables, into ten slots, and the constructor hands each slot to its
 * base-class field. The included toolbar binding is a child, so invalidation, pending checks, the
 * lifecycle owner and execution all pass on to it. This binding's own state is only mDirtyFlags,
 * touched under the object lock: onFieldChange marks it on a whole change of the include, and
 * executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_dial_select: the root in slot 0, the included layout in slot 1, the views by id in slots 2-9;
 * 10 slots in all.
 */
public class ActivityDialSelectBindingImpl extends ActivityDialSelectBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds an include of toolbar_common whose binding goes to slot 1,
        // inflated with that layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Maps view ids to slots; for example, a view with id rv_dial lands in bindings[9] and
        // from there in rvDial.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.refresh_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.refresh_header, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_dial_hint, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_dial, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityDialSelectBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDialSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // names its slot; a new view needs an entry both here and in the id table.
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Makes the include a child, so its rebind requests go through this binding and run from
        // executeBindingsOn.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the invalidate-all flag, one above bit 0, which belongs to the include's
            // local field.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For field 0 this sets bit 0, turning 0 into 0x1; returning true lets the base
                // class schedule a rebind.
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
        executeBindingsOn(includeToolbar);
    }
}
