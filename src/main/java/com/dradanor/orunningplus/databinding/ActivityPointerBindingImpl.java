/*
 * Finds the activity_pointer views once. mapBindings walks the inflated tree and places each view
 * whose id is in sViewsWithIds into a 16-entry array. The private constructor then hands those
 * slots to the parent fields. No variables are bound, so the single dirty flag is set at creation
 * and cleared by the first rebind.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_pointer: the root in slot 0, the views by id in slots 1-15;
 * 16 slots in all.
 */
public class ActivityPointerBindingImpl extends ActivityPointerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ThemeTextView takes slot 1, and the parent's last constructor argument reads that
        // same slot, so the two must change together.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pointer_describe, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.anticlockwise_option, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.clockwise_option, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_c, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_b, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_a, 15);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityPointerBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is root slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPointerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter list: a, first, reads slot 15 (v_a), and
        // anticlockwiseOption reads slot 2.
        super(bindingComponent, root
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            );
        // The root in slot 0 must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty at once so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the one flag used here; hasPendingBindings stays true until
            // executeBindings resets it.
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
        // Accepts and drops any variable, since this binding stores none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, since no observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock completes the rebind; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
