/*
 * Maps fragment_settings into 83 slots and passes them, cast to their view types, to the
 * FragmentSettingsBinding constructor: the root LinearLayout in slot 0, the toolbar_common
 * include's binding in slot 1, and 81 views found by id in slots 2 to 82. The contained binding
 * held in toolbar is kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act here and then reach toolbar. Apart from that child, nothing is bound to
 * data, so a pass only resets mDirtyFlags and runs the toolbar's pending work.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_settings: the root in slot 0, the included layout in slot 1, the views by id in slots 2-82;
 * 83 slots in all.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 83 like the slot array. The include sits directly under the root (index 0), so
        // it needs no parent slot of its own.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        // Slot 1 receives the binding made for toolbar_common's layout id, and the base
        // constructor receives it cast to ToolbarCommonBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Static and shared by all instances. Each key is a view id and each value is its slot;
        // for example, settings_list maps to 82 and reaches the base constructor as the last
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.list_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bound_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bound_header, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_device_name, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_battery, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.permission_tip, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_synced, 9);
        // Many ids come in row and label pairs on consecutive slots, such as connect_device_row at
        // 10 with label_one at 11. The slot values, not the label names, decide which argument
        // each view becomes.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.connect_device_row, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_one, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.device_info_row, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_two, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.device_function_row, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_seventeen, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.device_function_divider, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.device_option_row, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_nineteen, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.google_fit_row, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_five, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.google_fit_switch, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.health_connect_row, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_six, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.user_manual_layout, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.unbound_layout, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.add_device_layout, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_eighteen, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_eighteen, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_four, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty_one, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_one, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty_two, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_two, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty_three, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_three, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty_four, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_four, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty_seven, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_seven, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty_eight, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twenty_eight, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.default_row_twenty_nine, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_five, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_layout, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_bound_header, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_custom_device_name, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_custom_battery, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_permission_tip, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_custom_last_synced, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_unbound_header, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_info_cell, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_three, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_three, 55);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_six, 56);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_six, 57);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_seven, 58);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_seven, 59);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_eight, 60);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_eight, 61);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_nine, 62);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_nine, 63);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_ten, 64);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_ten, 65);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_eleven, 66);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_eleven, 67);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_twelve, 68);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_twelve, 69);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_thirteen, 70);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_thirteen, 71);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_fourteen, 72);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_fourteen, 73);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_fifteen, 74);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_fifteen, 75);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_row_sixteen, 76);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.label_sixteen, 77);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_google_fit_row, 78);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_google_fit_switch, 79);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.custom_health_connect_row, 80);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.light_background_layout, 81);
        // The highest slot, 82, must stay one below the 83 passed to mapBindings, or the slot
        // array is too short to hold it.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.settings_list, 82);
    }

    /**
     * Holds -1, every bit set, only until invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 83 is the slot count: the root, the include and 81 id-mapped views. A view missing from
        // the inflated tree leaves its slot null, and the base constructor receives that null
        // unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Every cast must match the class of the view at its slot, including the SwitchButton at
        // slots 21 and 79, the plain View at 16 and the RecyclerView at 82. A layout edit that
        // changes one of these classes throws ClassCastException when the binding is built.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[78]
            , (com.suke.widget.SwitchButton) bindings[79]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            );
        // Registers toolbar as contained in this binding, so its rebind requests go up to this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        // The tag is cleared only now, after mapBindings has read view tags to fill the slots.
        this.pageBackground.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass. This also invalidates toolbar,
        // so both bindings have work in that pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 because bit 0x1 belongs to local field 0. A later change report on that field
            // turns 0x2 into 0x3 until a pass clears it.
            mDirtyFlags = 0x2L;
        }
        // toolbar is marked dirty before the request, so the scheduled pass finds work in both
        // bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the child has work, so the pass still runs executeBindings and
        // reaches it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is neither stored nor checked, and true is returned for every id.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then toolbar receives the same one, so the child's
        // rebinds follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            // Only a whole-object change (fieldId 0) of local field 0 marks this binding dirty; 1L
            // << 0 sets bit 0x1.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // true makes the base class schedule a rebind.
            return true;
        }
        // Any other local field or field id is ignored and causes no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends this binding's own work, since no view here
            // is bound to data.
            mDirtyFlags = 0;
        }
        // toolbar then runs its own pending bindings within the same pass.
        executeBindingsOn(toolbar);
    }
}
