/*
 * Wires one inflated layout to the parent's fields. While the view tree is built, mapBindings uses
 * the static id table to put each found view into its slot of a 22-entry array. The private
 * constructor then casts those slots into the parent constructor's arguments and marks the binding
 * dirty. The layout binds no variables and observes no fields, so a rebind only clears the dirty
 * flag, and setVariable and onFieldChange are stubs.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_planning_save_sport_type: the root in slot 0, the views by id in slots 1-21;
 * 22 slots in all.
 */
public class ActivityPlanningSaveSportTypeBindingImpl extends ActivityPlanningSaveSportTypeBinding {

    /**
     * Null because this layout declares no included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots must be unique and below 22,
        // the size passed to mapBindings. Otherwise two views compete for one field, or the index
        // falls outside the array.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_a, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_k, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_u, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_q, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_b, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_c, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_l, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_m, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_n, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_o, 21);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so a pending check made before the constructor's invalidateAll
     * already reports work.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlanningSaveSportTypeBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 is root slot 0 plus the 21 id slots, and it must grow with every new entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityPlanningSaveSportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, b takes slot
        // 10 because v_b maps to 10. A wrong slot for a View-typed field still compiles but binds
        // the wrong view, while a wrong slot for a, p or r to u throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root; the cast requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's plain tag first; setRootTag then links this binding to the root view
        // so it can be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Has the base class schedule executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; with no included bindings, nothing
            // else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and drops the value, so setting a variable never fails and
        // never causes a rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
