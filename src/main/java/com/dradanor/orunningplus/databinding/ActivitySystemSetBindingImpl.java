/*
 * Binds the activity_system_set layout to its views. A static table assigns the included toolbar
 * and 39 id-bearing views to slots. The public constructor has mapBindings fill a 41-slot array
 * from the inflated tree, and the private constructor casts those slots into the superclass
 * fields. The layout has no binding expressions, so mDirtyFlags only records that a rebind is
 * pending. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the contained toolbar binding, and every access to mDirtyFlags in this class after
 * construction is inside synchronized(this).
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_system_set: the root in slot 0, the included layout in slot 1, the views by id in slots 2-40;
 * 41 slots in all.
 */
public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array, for example tv_unit to 2 and
     * wrist_layout to 40.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 41 here must equal the slot count passed to mapBindings in the public constructor;
        // changing one without the other puts the table and the array out of step.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The include belongs to the view in slot 0, and the toolbar_common binding it inflates
        // goes into slot 1, which is why the id-mapped views start at 2.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.contact_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.time_sync_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reset_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.fit_cloud_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_rate_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wrist_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.optional_feature_title, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.language_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.not_disturb_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.temperature_title, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.find_device_title, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.agps_title, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.alarm_title, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sedentary_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.drink_water_title, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.music_title, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.background_view, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.unit_switch, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.unit_value, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.music_layout, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.language_layout, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.alarm_layout, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sedentary_layout, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.time_sync_layout, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.world_clock_layout, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.hour_format_switch, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.in_app_message_switch, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.fit_cloud_layout, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_rate_layout, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.temperature_layout, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.find_device_layout, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.not_disturb_layout, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.contact_layout, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.drink_water_layout, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.agps_layout, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reset_layout, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.optional_feature_layout, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wrist_layout, 40);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all 64 bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0 (0x1) marks a toolbar change and bit 1 (0x2) a full
     * invalidate.
     */
    public long mDirtyFlags = -1L;

    public ActivitySystemSetBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Java allows no work before the super call, so the views are gathered here into the array
        // and passed as an argument through the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ActivitySystemSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The first argument
        // is slot 37, which holds the view with id agps_layout, and slot 1 is the toolbar binding.
        // Moving a line here swaps views between fields, or throws ClassCastException where the
        // types differ.
        super(bindingComponent, root
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[28]
            , (com.suke.widget.SwitchButton) bindings[29]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[8]
            );
        // Makes includeToolbar report to this binding as its parent, so its rebinding runs inside
        // this binding's pass.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the layout tag on this view; clearing it leaves the tag
        // free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Comes last because it touches includeToolbar and schedules a rebind, so every field must
        // already be set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing into them, which drops a pending 0x1; the
            // toolbar's own state is reset by the next call.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several calls before that frame
        // lead to one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a toolbar with pending work keeps this binding pending even
        // when its own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // localFieldId is 0 here, so this ORs in 1L << 0 = 0x1 and keeps any 0x2 left by
                // invalidateAll.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // them again and is picked up by the next rebind.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass; this layout has no expressions of
        // its own to evaluate.
        executeBindingsOn(includeToolbar);
    }
}
