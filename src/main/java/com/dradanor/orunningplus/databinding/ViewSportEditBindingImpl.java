/*
 * Creates the sport edit binding. mapBindings collects the root and the views in the id table into
 * an 18-entry array, and the private constructor casts them and passes them in slot order to the
 * superclass, where each view lands in two fields. There are no variables or observed fields, so
 * binding only tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, all under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds view_sport_edit: the root in slot 0, the views by id in slots 1-17;
 * 18 slots in all.
 */
public class ViewSportEditBindingImpl extends ViewSportEditBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root, and each slot number must agree with its
        // cast below. For example, v_step in slot 7 is cast to a plain View and fl_end in slot 16
        // to a FrameLayout.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_running, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_type_name, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_value, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_unit, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_time, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_time_label, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_step, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_heart_rate, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_gps_state, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_long_press_hint, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_unlocked, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_map, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_switch_display, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_pause, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_resume, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.fl_end, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_locked, 17);
    }

    /**
     * Any nonzero value means a bind is pending; the constructor's call to invalidateAll replaces
     * the starting -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public ViewSportEditBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is one more than the highest slot, 17; the array must be at least this long for every
        // mapped view to have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ViewSportEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // h receives bindings[0], the root, so this clears the root's tag before setRootTag stores
        // this binding on it.
        this.h.setTag(null);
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on
        // another thread is seen here.
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is drawn from variables, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
