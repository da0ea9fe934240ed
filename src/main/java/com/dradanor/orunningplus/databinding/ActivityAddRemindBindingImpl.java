/*
 * Builds ActivityAddRemindBinding from an inflated activity_add_remind tree. The static id table
 * tells mapBindings where each of 41 views with ids goes, with the root in slot 0. The private
 * constructor then casts those 42 slots into the base fields by position. With no includes and no
 * observed fields, the rebind cycle only moves mDirtyFlags between 0x1 and 0: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_add_remind: the root in slot 0, the views by id in slots 1-41;
 * 42 slots in all.
 */
public class ActivityAddRemindBindingImpl extends ActivityAddRemindBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings places only the root and the views listed by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not field order: iv_sport is slot 1 and becomes ivSport,
        // and iv_sleep is slot 2 and becomes ivSleep.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sleep, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_eat, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_medicine, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_wakeup, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_meeting, 6);
        // The weekday views take slots 7 to 13, Tuesday first and Monday last; the constructor
        // sends slot 13 to tvMonday and slot 7 to tvTuesday.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tuesday, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_wednesday, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_thursday, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_friday, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_saturday, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sunday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_monday, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 14);
        // tv_A in slot 15 fills the capital field A, while a comes from iv_a in slot 30.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_A, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_z, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_e, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_d, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_a, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_f, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_c, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_v, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_t, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_x, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_y, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_w, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_s, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_u, 40);
        // This is the last slot, 41, so mapBindings is asked for 42 slots counting the root.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time, 41);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddRemindBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the 42-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityAddRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument's slot and cast must match its parameter: swapping bindings[1] and
        // bindings[2] would still compile but put iv_sleep's view in ivSport.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            );
        // A root that is not a LinearLayout fails this cast while the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared here, and setRootTag then stores this binding so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since there are no observed fields to track separately.
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; until it runs, hasPendingBindings
        // returns true.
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
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never marks anything dirty, matching the 0 local fields passed to super.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens, since no view in this layout takes a bound value;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
