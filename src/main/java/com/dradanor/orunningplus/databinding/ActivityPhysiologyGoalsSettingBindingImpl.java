/*
 * Builds the concrete binding for the physiology goals settings layout. The public constructor has
 * mapBindings fill a 37-slot array from the inflated tree, with the root at slot 0 and each view
 * listed in sViewsWithIds at its slot. The private constructor casts every slot and passes it to
 * the parent in the parent's alphabetical field order. With no variables, the dirty flag only
 * records whether a scheduled pass has run: invalidateAll sets it and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_physiology_goals_setting: the root in slot 0, the views by id in slots 1-36;
 * 37 slots in all.
 */
public class ActivityPhysiologyGoalsSettingBindingImpl extends ActivityPhysiologyGoalsSettingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slot numbers follow the layout's binding order, not name order: v_h takes 1 while
        // action_bar takes 32. The casts in the private constructor depend on each number, so
        // changing an entry here means changing the matching bindings[...] index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_l, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_k, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_m, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cycle_row, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_row, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.period_row, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.last_period_row, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.period_arrow, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cycle_arrow, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.last_period_arrow, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.period_disabled_arrow, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cycle_disabled_arrow, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.last_period_disabled_arrow, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.setting_item_menstruation_length_reminder, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rel_cpl, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rel_default, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rel_tsing, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.setting_item_first_menstrual_cycle, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_period, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.setting_item_menstruation_reminder, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.setting_item_menstruation_setting, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.setting_item_first_menstrual_cycle_tsing, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.setting_item_first_menstrual_cycle_cpl, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.long_setting_item_menstruation_tip, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_default, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tsing, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_cpl, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.text_view133, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.action_bar, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.linear_layout16, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_pmgs, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.button, 36);
    }

    /**
     * The root LinearLayout from bindings[0]; the constructor only uses it to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero means a pass is due. The initializer runs after the parent constructor, and
     * invalidateAll then sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhysiologyGoalsSettingBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 37 counts the root slot plus 36 id slots. The highest slot, 36 for button, must stay
        // below this count or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityPhysiologyGoalsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument pulls whatever slot its id was given: actionBar gets bindings[32]
        // (action_bar), button gets bindings[36] cast to SwitchButton, and cycleArrow gets
        // bindings[12]. If the layout's button view is not a SwitchButton, this cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[32]
            , (com.suke.widget.SwitchButton) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            );
        // The cast requires the root of activity_physiology_goals_setting to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // Called once every reference is set; it marks the binding dirty and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit, since there are no variables that would need their own flags.
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings in the base class, which in turn calls executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked like the writers, so a flag set on another thread is visible. The result stays
        // true from construction until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, because no variables exist in this layout.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is written, because nothing in the layout is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
