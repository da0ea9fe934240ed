/*
 * Builds the heart-rate panel binding. ViewDataBinding.mapBindings walks the inflated view tree
 * into a 25-slot array, and the private constructor casts each slot to its view type and hands it
 * to the parent constructor. The static id table fixes which view lands in which slot, and the
 * root is found in slot 0 through its layout tag. The layout has no variables, so the dirty-flag
 * methods only track whether a first rebind is due. The constructor calls invalidateAll, which
 * schedules executeBindings, and executeBindings clears the flag and writes nothing to the views.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_chart_heart: the root in slot 0, the views by id in slots 1-24;
 * 25 slots in all.
 */
public class FragmentChartHeartBindingImpl extends FragmentChartHeartBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. These numbers must match the bindings[] indexes read in
        // the private constructor, or a view is cast to the wrong type or handed to the wrong
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_max, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_avg, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_min, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_heart_chart, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_zone_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_zone_unit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_extreme_label, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_extreme, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_extreme_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_anaerobic_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_anaerobic, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_anaerobic_time, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_aerobic_label, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_aerobic, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_aerobic_time, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fat_burn_label, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_fat_burn, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fat_burn_time, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_warm_up_label, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_warm_up, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_warm_up_time, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_label, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_light, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_light_time, 24);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentChartHeartBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 25 is the highest slot in the id table, 24, plus one. The array has to hold every slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentChartHeartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the layout tag that mapBindings used to find the root, leaving the view's tag
        // free.
        this.heartLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Leaves one bind pending, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; with no variables there is nothing else to mark.
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes any id and value without storing them, so setting a variable changes nothing
        // shown.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
