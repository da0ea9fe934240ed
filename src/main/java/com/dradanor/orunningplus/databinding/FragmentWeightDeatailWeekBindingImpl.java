/*
 * Builds the weekly weight detail binding. mapBindings fills 13 slots from the inflated tree: the
 * root in slot 0 and twelve id views in slots 1 to 12. The private constructor casts slots 1 to 12
 * into the parent's fields, keeps the root in a private field and clears its tag. It then stores
 * the binding on the root and requests a first rebind. No data is bound, so executeBindings only
 * resets the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_weight_deatail_week: the root in slot 0, the views by id in slots 1-12;
 * 13 slots in all.
 */
public class FragmentWeightDeatailWeekBindingImpl extends FragmentWeightDeatailWeekBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to a slot, from health_bg at 1 through lc_weight_month at 12, matching the cast
     * order in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.health_bg, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_date_info_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.weight_value_txt, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.weight_unit_unit, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.current_unit, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.weight_unit_detail, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.body_composition_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_date_nav_back_arrow_layout, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_date_nav_next_arrow_layout, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.body_composition_back_arrow, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.body_composition_next_arrow, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_weight_month, 12);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding reports pending work from construction onward. invalidateAll
     * sets 0x1, and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentWeightDeatailWeekBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots: slot 0 for the root and 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentWeightDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts rely on each slot holding the class its id has in the layout; a mismatch
        // throws ClassCastException at construction.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; it is not read afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings. It runs only after all
        // fields are assigned.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change is ignored and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
