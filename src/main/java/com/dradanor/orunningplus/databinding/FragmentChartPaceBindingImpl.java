/*
 * Binds the pace panel. mapBindings fills a 10-slot array from the view tree, and the private
 * constructor casts each slot and passes it to the parent constructor in slot order. The root
 * LinearLayout comes from slot 0 and slots 1-9 come from the id table. With no variables, the
 * dirty flag only records that the first, empty bind is still due.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_chart_pace: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class FragmentChartPaceBindingImpl extends FragmentChartPaceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indexes in the private constructor. Slot 9
        // is the second LinearLayout, placed after the chart in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_chart_title, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_chart_unit, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_avg, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_fast, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_pace_chart, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_column_km, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_column_pace, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_column_time, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pace_line_view, 9);
    }

    /**
     * All bits are set until invalidateAll narrows the flags to bit 0 at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentChartPaceBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentChartPaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the root's layout tag now that mapBindings has used it.
        this.paceChartLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, which executeBindings then clears without touching the views.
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
        // Takes any id and value but stores nothing, so no variable affects the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing marks the binding dirty here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A bind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
