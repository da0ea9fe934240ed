/*
 * Builds the route punctuation search binding. mapBindings walks the inflated tree into a 31-slot
 * array using the id-to-slot table, and the private constructor casts the slots into the base
 * class's typed fields. The layout has no includes and no expressions, so a single dirty bit is
 * the whole state. invalidateAll sets that bit and schedules a rebind, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_route_punctuation_search: the root in slot 0, the views by id in slots 1-30;
 * 31 slots in all.
 */
public class ActivityRoutePunctuationSearchBindingImpl extends ActivityRoutePunctuationSearchBinding {

    /**
     * Static and shared by every instance; its value is null below, so mapBindings treats no slot
     * as a child binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, nothing is passed on during invalidation, lifecycle changes or
        // rebinding.
        sIncludes = null;
        // Each entry sends one view id to one slot. For example, rv_k lands in slot 1, which the
        // super call then casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_k, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_o, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_p, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_v, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_u, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_a, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_d, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_c, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_m, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_n, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_b, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_l, 22);
        // Slot numbers are not consecutive here: after 22 come 25, 26 and 29, so a slot cannot be
        // inferred from a row's position in this list.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.collect_layout, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_collect, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.empty_layout, 29);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll reduces it to 0x1, the only
     * bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityRoutePunctuationSearchBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 31 is the array length, so every slot index used in the super call must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityRoutePunctuationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast runs once, here. If a slot holds a widget of a different class, construction
        // fails with ClassCastException rather than failing at first use.
        super(bindingComponent, root
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[29]
            , (android.widget.SearchView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.SearchView) bindings[2]
            , (android.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout, which mapBindings finds through the root's layout tag
        // rather than through sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this same
        // instance.
        setRootTag(root);
        // Ensures hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs because 0x1 is the only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes it, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, so every notification returns false and schedules
        // nothing.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here carries a binding
            // expression.
            mDirtyFlags = 0;
        }
    }
}
