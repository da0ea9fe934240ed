/*
 * Builds the month binding from an inflated root in three steps: the static id table tells
 * mapBindings which slot each view belongs in, the private constructor casts those slots into the
 * base fields, and one dirty bit drives the rebind cycle. The layout has no variables or observed
 * fields, so a rebind writes nothing to the views. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_bo_deatail_month: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class FragmentBoDeatailMonthBindingImpl extends FragmentBoDeatailMonthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. For example, the view with
     * id bar_chart1 lands in slot 8 and is cast to BarChart below; numbering starts at 1 because
     * slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other bound layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.llt_bg, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tb_id, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_refresh, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_all, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_all_average, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_max, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bloodsugar_date1, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bar_chart1, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.blood_sugar_hint, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1 (every bit set) and is reset to 1 by the constructor's call to invalidateAll; 0
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentBoDeatailMonthBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 10 is one more than the highest slot in sViewsWithIds, which is 9, so
        // slots 0 through 9 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBoDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root itself; a root that was not a LinearLayout would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so the value is dropped and true is returned for any
        // id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, since no view property is tied to an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
