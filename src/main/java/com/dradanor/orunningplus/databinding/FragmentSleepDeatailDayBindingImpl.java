/*
 * Turns an inflated sleep day view tree into a binding. A static table maps view ids to array
 * slots, mapBindings walks the root once to fill a 16-entry array, and the private constructor
 * casts slots 1-15 into the parent's fields. Slot 0, the root LinearLayout, is kept in this class.
 * No variables or expressions are bound, so the dirty flag only marks that a rebind was requested:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_sleep_deatail_day: the root in slot 0, the views by id in slots 1-15;
 * 16 slots in all.
 */
public class FragmentSleepDeatailDayBindingImpl extends FragmentSleepDeatailDayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay below 16 and match the cast order in the private constructor: chartplus
        // goes to slot 8, which is cast to PieChart. An id missing from the layout leaves its slot
        // null, and the matching field then stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.top_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.date_selector, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_date_forward, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep_time_text, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep_time, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep_percent_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sleep_percent, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.chartplus, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_start_time_text, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_start_time, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_end_time_text, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_end_time, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_sleep_time_text, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_sleep_time, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_deep_sleep_time, 15);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll narrows
     * it to 1; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentSleepDeatailDayBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSleepDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then records this binding on root so it can be fetched from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind never sees a
        // half-built binding.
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
        // This layout declares no variables: the value is dropped and true is returned for any id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no expressions there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
