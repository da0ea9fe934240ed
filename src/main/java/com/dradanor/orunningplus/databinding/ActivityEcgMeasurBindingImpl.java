/*
 * Collects the views of the activity_ecg_measur layout into one array, hands them to the parent's
 * constructor and then tracks only whether a rebind is pending. The static id table tells
 * mapBindings which slot each view fills. The constructor casts those slots into the parent's
 * fields, tags the root with this binding and marks everything dirty. There are no variables and
 * no included layouts, so executeBindings has nothing to write and only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_ecg_measur: the root in slot 0, the views by id in slots 1-18;
 * 19 slots in all.
 */
public class ActivityEcgMeasurBindingImpl extends ActivityEcgMeasurBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the array mapBindings
        // returns; slot 0 is absent because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_c, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_a, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_q, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_b, 18);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
     * bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityEcgMeasurBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 is the array length, the root plus the 18 ids above, so a new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityEcgMeasurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the first is slot 15 (tv_a)
        // and the third is slot 1 (iv_c), so each cast must match the type that id has in the
        // layout.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[15]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, before setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x1 already means rebind everything.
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
        // Keeps nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written from data.
            mDirtyFlags = 0;
        }
    }
}
