/*
 * Builds ActivityInitializeRunningBinding from an inflated root. mapBindings fills a 48-slot
 * array, putting the toolbar_common include's binding in slot 1 and every id from sViewsWithIds at
 * its slot, and the private constructor casts the slots into the superclass's parameter order. The
 * include's binding, held in a, is made a child with setContainedBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each carry on into it, so parent and
 * include rebind in one pass. onFieldChange sets dirty bit 0 and invalidateAll sets bit 1;
 * executeBindings clears both and then runs the child.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_initialize_running: the root in slot 0, the included layout in slot 1, the views by id in slots 2-47;
 * 48 slots in all.
 */
public class ActivityInitializeRunningBindingImpl extends ActivityInitializeRunningBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 48 slots; it tells mapBindings which slots get a sub-binding instead
        // of a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Index 0 names the parent slot whose children hold the include: the toolbar_common
        // include sits under the root, and its binding is stored at slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2, since slot 0 is the root and slot 1 the include.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.loading_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_layout, 3);
        // day_label6 is at slot 4, ahead of day_label0 at 5; the constructor reads slots by this
        // table, not by the digit in the name.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_label6, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_label0, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_label1, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_label2, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_label3, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_label4, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_label5, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.loading_view, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.next_button, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_button0, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_button1, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_button2, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_button3, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_button4, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_button5, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_button6, 19);
        // Single-letter ids pair with fields by the same letter and case, e.g. tv_E at slot 20
        // becomes E and v_f at slot 21 becomes f.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_E, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_v, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_w, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_A, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_y, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_C, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_D, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_B, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_x, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_z, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_u, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_g, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.start_date_text, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.start_date_layout, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calendar_layout, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calendar_title, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_days_layout, 47);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Uses two bits, 0 and 1; -1 covers both, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityInitializeRunningBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 48 must match the IncludedLayouts size and exceed the highest slot, which is
        // week_days_layout at 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityInitializeRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Worked order: the first argument, A, is slot 33 (tv_A), the fifth, E, is slot 20, and
        // the sixth is slot 1, cast to the include's binding type.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[21]
            , (com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView) bindings[41]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            );
        // Makes a a child of this binding, so a rebind the include requests goes through this one;
        // a is only set by super(), so this call must follow it.
        setContainedBinding(this.a);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) marks a full invalidation; assigning drops bit 0, which the coming
            // rebind covers anyway.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so executeBindingsOn(a) finds work pending in the same
        // pass.
        a.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, even when this binding's own flags are clear.
        if (a.hasPendingBindings()) {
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
        // The include gets the same owner, so both bindings follow one lifecycle.
        a.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // 1L << 0 is 0x1, so a change to field 0 adds bit 0 and leaves bit 1 as it was.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        // Any other field id on field 0 leads to no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so changes raised during its rebind set fresh bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the include's bindings; the library returns at once if the include has nothing
        // pending.
        executeBindingsOn(a);
    }
}
