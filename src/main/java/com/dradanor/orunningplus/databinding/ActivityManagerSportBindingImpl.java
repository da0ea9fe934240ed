/*
 * Wraps an inflated activity_manager_sport view tree in a binding that has no variables and no
 * expressions. The public constructor runs mapBindings over the tree to fill a 10-slot array, with
 * each id in sViewsWithIds landing in its slot and the root LinearLayout in slot 0. The private
 * constructor then casts those slots into the superclass fields. mDirtyFlags tracks a pending
 * rebind: invalidateAll sets it and asks for one, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_manager_sport: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class ActivityManagerSportBindingImpl extends ActivityManagerSportBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The private constructor indexes the bindings array by these slot numbers, so a change to one
     * must be made in the other too.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_selected, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_unselected, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_edit, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_nav_bar, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_nav_text, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_selected_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unselected_label, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll sets 0x1 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityManagerSportBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 10 is one past the highest mapped slot, 9, so every mapped view has room in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityManagerSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
