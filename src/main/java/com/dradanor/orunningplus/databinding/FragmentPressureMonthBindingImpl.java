/*
 * Creates the fragment_pressure_month binding from an inflated root in the same way as the
 * pressure-day binding, but with its own slot table. mapBindings fills a thirty-two-slot array.
 * The private constructor casts the id slots into the parent's fields in the parent's parameter
 * order and keeps the root itself in mboundView0. Once built, the binding evaluates nothing and
 * only raises and clears one dirty flag under its lock, so hasPendingBindings reports whether a
 * rebind is still scheduled.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_pressure_month: the root in slot 0, the views by id in slots 1-31;
 * 32 slots in all.
 */
public class FragmentPressureMonthBindingImpl extends FragmentPressureMonthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots, and each slot must sit where the private
        // constructor casts it; so pb_B at 14 becomes the progress bar B, and tv_A at 31 becomes
        // the last TextView, A.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_d, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_c, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 3);
        // tv_f at 4 before tv_g at 5 follows this parent's f, g order, the reverse of the
        // pressure-day table.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.chart_a, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.chart_e, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 11);
        // tv_m takes slot 12 and tv_l slot 13 because the parent lists m, a TextView, before l, a
        // ThemeTextView; swapping the numbers would hand each view to a parameter of the other
        // type.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_B, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_C, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_D, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_u, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_z, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_E, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_v, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_w, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_x, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_y, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_A, 31);
    }

    /**
     * Holds the root from slot 0, which has no field in the parent.
     */
    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentPressureMonthBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length, 32, is one more than the largest slot in the table, 31, so every
        // listed slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentPressureMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is skipped here because the parent takes no root argument; it is read after super
        // returns.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind finds every field set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag to 1 under the lock, then asks for a rebind outside it.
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
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change notification triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
