/*
 * Wires the views of activity_physiology_goals_setting_remind into a binding object. The public
 * constructor has mapBindings walk the inflated tree once into a 30-slot array, using
 * sViewsWithIds to place each view that has an id. It then passes the slots to the superclass in
 * that class's parameter order. The slot-0 root is kept privately and tagged so the binding can be
 * found from the view. One dirty bit in mDirtyFlags drives the rebind cycle: invalidateAll sets it
 * and schedules a pass, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_physiology_goals_setting_remind: the root in slot 0, the views by id in slots 1-29;
 * 30 slots in all.
 */
public class ActivityPhysiologyGoalsSettingRemindBindingImpl extends ActivityPhysiologyGoalsSettingRemindBinding {

    /**
     * Null because no included layout is bound here, so mapBindings fills every slot with a plain
     * view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index, and mapBindings looks up every view's id here during
     * the walk. Every slot number must stay below the array size of 30 passed to mapBindings, or
     * filling the array fails with an index error.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table's order, not the superclass parameter order: tv_y takes slot 1
        // yet arrives at the superclass as the last argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_y, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_right, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_tips, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_remind, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_end_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_remind_day, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_period_days, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_period_date, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_cycle_days, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_first_remind, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_last_period_date, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_period_label, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_cycle_label, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_date_label, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_end_time_label, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_first_remind_label, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_remind_label, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_period_tip, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_remind_tip, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_remind_day_label, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_watch_cycle_label, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_title, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cl_root, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_right, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_watch_cycle, 29);
    }

    /**
     * The root from slot 0, kept here because it is not passed to the superclass.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so all is dirty until the constructor's invalidateAll narrows the flags
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhysiologyGoalsSettingRemindBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 30 must cover the highest slot in sViewsWithIds (29) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityPhysiologyGoalsSettingRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the first is slot 6 (btn_right), the
        // second is slot 27 (cl_root). Each cast must match the view's real class in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            );
        // Requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings matched on, so no layout tag is left on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Comes after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses, and it means rebind everything.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still owed. The lock matches the writers in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Keeps no variables: any id and value are ignored and true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
