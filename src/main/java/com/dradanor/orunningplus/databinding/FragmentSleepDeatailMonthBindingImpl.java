/*
 * Builds the sleep month binding from an inflated tree: mapBindings fills a 10-entry array from
 * the static id table, and the private constructor casts slots 1-9 into the parent's fields,
 * keeping the root LinearLayout from slot 0. Because nothing is bound, executeBindings only clears
 * the dirty flag that invalidateAll sets. Every access to that flag is synchronized on the
 * binding.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_sleep_deatail_month: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class FragmentSleepDeatailMonthBindingImpl extends FragmentSleepDeatailMonthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number decides the constructor cast: lc_sleep_month in slot 9 must be a
        // SleepMonthChartView and tv_average_month_duration in slot 5 a ThemeTextView, or
        // construction throws ClassCastException.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.head_bg, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.head_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.text_view13, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_month, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_month_duration, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_duration_month, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_steps_month, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_calories_month, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_sleep_month, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds -1 until invalidateAll runs in the constructor; afterwards this class only ever sets
     * it to 1 or 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentSleepDeatailMonthBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSleepDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dradanor.orunningplus.view.linChart.SleepMonthChartView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag after mapping and then calling setRootTag leaves the root
        // tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last so the rebind starts only once the fields are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
