/*
 * Turns an inflated activity_ice_add view tree into its binding. mapBindings walks the tree once
 * and fills an array, putting each id listed in sViewsWithIds at its slot. The private constructor
 * then casts the slots into the superclass's parameters. The dirty flags only record whether a
 * rebind is pending; executeBindings clears them and touches no view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_ice_add: the root in slot 0, the views by id in slots 1-10;
 * 11 slots in all.
 */
public class ActivityIceAddBindingImpl extends ActivityIceAddBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot index must stay below the 11 passed to mapBindings, or the array write fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ed_ice_add_name, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ed_ice_add_phone, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name_label, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_phone_label, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_save, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_delete, 10);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending; -1 sets every bit, so the binding counts as
     * pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityIceAddBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityIceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnDelete comes first,
        // so slot 10 (btn_delete) is read first.
        super(bindingComponent, root
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because bit 0 is the only bit in use.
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
        // Reports every variable id as accepted and stores none.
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
