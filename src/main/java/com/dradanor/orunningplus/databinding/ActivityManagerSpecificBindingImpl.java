/*
 * Connects the activity_manager_specific view tree to ActivityManagerSpecificBinding. mapBindings
 * fills a 19-slot array using sViewsWithIds, and the private constructor casts each slot and
 * passes it to the superclass. There are no variables and no observed fields, so mDirtyFlags only
 * switches between the all-dirty bit 0x1 and zero, and the binding pass writes nothing to the
 * views.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_manager_specific: the root in slot 0, the views by id in slots 1-18;
 * 19 slots in all.
 */
public class ActivityManagerSpecificBindingImpl extends ActivityManagerSpecificBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no includes.
        sIncludes = null;
        // Each id maps to a distinct slot from 1 to 18; changing a slot here means changing the
        // matching index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_a, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_b, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_c, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_bar, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_right, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_enabled_title, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_disabled_title, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_enabled, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_disabled, 18);
    }

    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until a pass runs; under this
     * object's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityManagerSpecificBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityManagerSpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 16 (iv_back) is
        // the tenth argument and slot 11 (tv_title) is the seventeenth.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is no longer needed once mapBindings has placed it in slot 0;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the fields are assigned, to mark everything dirty and schedule the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 = 1 << 0 is the all-dirty bit, as no local field is observed.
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
        // Accepts any variable id, stores nothing and returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags and nothing else; after this, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
