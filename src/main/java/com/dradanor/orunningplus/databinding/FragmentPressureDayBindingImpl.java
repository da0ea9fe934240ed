/*
 * Creates the fragment_pressure_day binding from an inflated root. The public constructor has
 * mapBindings walk the tree into a thirty-two-slot array, placing each view whose id is in the
 * table at its listed slot. The private constructor casts the id slots into the parent's fields in
 * parameter order and keeps the root in a field of its own. After construction, the only state
 * that changes is one dirty flag, which invalidateAll sets and executeBindings clears under the
 * binding's lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_pressure_day: the root in slot 0, the views by id in slots 1-31;
 * 32 slots in all.
 */
public class FragmentPressureDayBindingImpl extends FragmentPressureDayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the mapping handles no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must equal the position of the matching cast in the private constructor:
        // chart_a at 7 becomes the BarChart a, chart_e at 8 the PieChart e, and pb_B at 15 the
        // progress bar B.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_d, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_c, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 3);
        // tv_g takes slot 4 and tv_f slot 5, the reverse of the pressure-month table, because this
        // parent lists g before f.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.chart_a, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.chart_e, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_B, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_C, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_u, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_D, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_v, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_A, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_E, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_w, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_x, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_y, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_z, 31);
    }

    /**
     * The root LinearLayout from slot 0; the parent has no field for it, so only this class holds
     * it.
     */
    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentPressureDayBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 32 is the root plus one slot per table entry, and it must exceed the largest slot, 31,
        // since the array has exactly this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentPressureDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The root in bindings[0] is not a parent argument; it is stored after super returns.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the flag consistent across threads; requestRebind runs after the lock is
        // released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any id and stores nothing; there is no variable to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
