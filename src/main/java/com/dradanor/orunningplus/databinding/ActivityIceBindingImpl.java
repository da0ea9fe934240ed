/*
 * Builds ActivityIceBinding from an inflated activity_ice root. mapBindings fills a nine-slot
 * array with the root and the eight ids listed in sViewsWithIds, and the private constructor casts
 * the slots for the superclass. invalidateAll sets the dirty flag and requests a rebind;
 * executeBindings only clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_ice: the root in slot 0, the views by id in slots 1-8;
 * 9 slots in all.
 */
public class ActivityIceBindingImpl extends ActivityIceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: there are no included layouts, so slots are found by view id alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_ice_tip, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_ice_add, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_ice, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 8);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityIceBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Example: the view with id rv_ice is stored at index 7 of the array and becomes rvIce.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityIceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // rvIce, the fourth parameter, is cast from slot 7 to RecyclerView; a view of another
        // class there throws ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root itself, which must be a LinearLayout for this cast to succeed.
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
            // True while any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is nothing to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
