/*
 * Builds the concrete week statistics binding. The public constructor lets
 * ViewDataBinding.mapBindings walk the inflated tree into a 16-slot array, and the private one
 * casts each slot to its field type. It then clears the root tag, attaches the binding to the root
 * and requests a first rebind. The layout has no variables or observed fields, so the dirty flag
 * only records that a rebind is pending, and executeBindings merely clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_week_statis: the root in slot 0, the views by id in slots 1-15;
 * 16 slots in all.
 */
public class FragmentWeekStatisBindingImpl extends FragmentWeekStatisBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.date_select_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_value, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_sport_week, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_pace_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_pace, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_rate_layout, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_count_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_count, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_time_title, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_time, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_title, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories, 15);
    }

    /**
     * Root LinearLayout taken from slot 0; the parent class has no field for it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means a full rebind is pending. Starting at -1, with all bits set, makes
     * hasPendingBindings true even before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentWeekStatisBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 must equal one root slot plus the 15 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentWeekStatisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view; after mapping, nothing reads
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame instead of running it now.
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
        // No variable is stored; any id returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flags, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
