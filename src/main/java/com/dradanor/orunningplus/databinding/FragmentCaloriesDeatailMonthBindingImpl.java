/*
 * Turns an inflated root into this binding. mapBindings scans the view tree once and fills a
 * 12-slot array using the id table. The private constructor casts slots 1-11 to the view types the
 * superclass expects, keeps slot 0 as the root, tags the root with this binding and marks the
 * binding dirty. No expressions are bound, so executeBindings only resets the dirty flag. That
 * flag is touched only while holding the instance lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_calories_deatail_month: the root in slot 0, the views by id in slots 1-11;
 * 12 slots in all.
 */
public class FragmentCaloriesDeatailMonthBindingImpl extends FragmentCaloriesDeatailMonthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so this stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, and the constructor reads slots by these numbers, so
        // changing one here requires the matching cast there to change too.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.head_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.date_selector, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_label, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_calories, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_unit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_label, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_calories, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_unit, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_goal, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_calories_month_detail, 11);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to all ones at first; the constructor's invalidateAll immediately replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentCaloriesDeatailMonthBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 slots: root slot 0 plus id slots 1-11; the count must be one more than the highest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCaloriesDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's binding-time tag so setRootTag can attach this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all fields are in place, to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only dirty bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable fields exist; any variable is accepted and dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind; the views keep their caller-set content.
            mDirtyFlags = 0;
        }
    }
}
