/*
 * Builds the binding for activity_weekly_newspaper: it maps the inflated tree once, casts every
 * slot into the parent's fields and registers the toolbar binding a as a child. No variables are
 * bound, so the only state is mDirtyFlags, where bit 1 asks for a full rebind and bit 0 tracks
 * field a. Invalidation, pending-binding checks and the lifecycle owner all pass through to a, and
 * executeBindings only clears the flags and runs a's bindings. Adding a view means adding an id
 * entry, a slot cast in the same position as the parent's parameter, and a larger slot count.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_weekly_newspaper: the root in slot 0, the included layout in slot 1, the views by id in slots 2-33;
 * 34 slots in all.
 */
public class ActivityWeeklyNewspaperBindingImpl extends ActivityWeeklyNewspaperBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The same 34 is passed to mapBindings below; tv_G at 33 is the highest index used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this list, not the field names: iv_b is 2, v_e is 3 and tv_A is 4, and the
        // super call reads them by these numbers.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_A, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_c, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_F, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_C, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_u, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_y, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_D, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_x, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_k, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_w, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_B, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_z, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_E, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_v, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_G, 33);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 1 (0x2) is the full-rebind bit and bit 0 the field for a; -1 holds only until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeeklyNewspaperBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once, putting the root, the toolbar binding and each
        // id view into its slot; a slot with no matching view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityWeeklyNewspaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: A from slot 4 (tv_A), B from 23 (tv_B),
        // and so on to z from 25 (tv_z). A slot holding another view class throws
        // ClassCastException here.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            );
        // a is registered as contained before invalidateAll, so its rebind requests reach this
        // binding's requestRebind.
        setContainedBinding(this.a);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating a as well makes both layouts rebind; requestRebind then schedules
        // executeBindings rather than running it immediately.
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
        if (a.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; no field here holds a variable.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps a's observers tied to the same owner as this binding.
        a.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // 1L << 0 is 0x1, so a whole-object change on a adds bit 0 alongside any pending
                // 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs a's pending bindings; once the flags are cleared, this layout has none of its own.
        executeBindingsOn(a);
    }
}
