/*
 * Builds the concrete binding for the pregnancy settings layout. The public constructor has
 * mapBindings walk the inflated tree into a 43-slot array, with the root at slot 0 and each view
 * listed in sViewsWithIds at its slot. The private constructor casts each slot and passes it to
 * the parent in the parent's alphabetical field order. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear a single dirty
 * bit.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_physiology_goals_setting_pregnancy: the root in slot 0, the views by id in slots 1-42;
 * 43 slots in all.
 */
public class ActivityPhysiologyGoalsSettingPregnancyBindingImpl extends ActivityPhysiologyGoalsSettingPregnancyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Keys are view ids and values are slot indexes. The numbering follows the layout, not
        // names, so tv_t is slot 1 while tv_title is slot 11. Each value must match the
        // bindings[...] index used for that view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot from 1 to 42 is used exactly once, so the 43 passed to mapBindings is the
        // highest slot plus one for the root.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_c, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_b, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_q, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_title_bar, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label1, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label2, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label3, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label4, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label5, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note1, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note2, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note3, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note4, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calculated_due_date, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note5, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_due_date, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_period, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_reminder_day, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_reminder_time, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_confinement_arrow, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_pregnancy, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_reminder_setting, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_pregnancy_mode, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_confinement_content, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_confinement_header, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_watch_sync, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_pregnancy_action, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_inactive, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_active, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_inactive_extra, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_active_extra, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_active_details, 42);
    }

    /**
     * The root LinearLayout from bindings[0]; the constructor only uses it to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero means a binding pass is still due. Java sets this after the parent constructor
     * returns, and invalidateAll in the constructor body then lowers it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhysiologyGoalsSettingPregnancyBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 43 slots: the root plus 42 ids. A new id slot above 42 requires a larger count, or
        // mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityPhysiologyGoalsSettingPregnancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's field order and take each view from its own slot. For
        // example, btnPregnancyAction gets bindings[37], ivBack gets bindings[29] as an ImageView,
        // and tvDueDate gets bindings[24] as a ThemeTextView. A view whose class does not match
        // its cast throws ClassCastException here.
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that mapBindings relied on to recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that a lookup from that view returns it.
        setRootTag(root);
        // Comes after every reference is set; it marks the binding dirty and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit stands in for the whole layout, since there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        // Hands off to the base class, which later runs executePendingBindings and so
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares the lock with the writers, so a flag set on another thread is seen.
            // It is true from construction until the first pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id while storing nothing; the layout has no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed change ever leads to a rebind, because this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is all a pass does here, because no expression sets any view
        // property.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
