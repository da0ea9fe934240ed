/*
 * Creates the binding from a root that is already inflated. The static table ties each view id to
 * a slot, mapBindings fills an 11-entry array from the view tree, and the private constructor
 * casts slots 1-10 into the parent's fields. A single flag word records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * checks it. Nothing is bound from variables, so rebinding leaves the views as they are.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_temp_deatail_week: the root in slot 0, the views by id in slots 1-10;
 * 11 slots in all.
 */
public class FragmentTempDeatailWeekBindingImpl extends FragmentTempDeatailWeekBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's slot must line up with the cast in the private constructor; layout_week_title is
     * slot 2 and is cast to DateSelectView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_week_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_unit_switch, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_max_temp_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_max_temp, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_min_temp_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_min_temp, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_temp_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_temp, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_temp_week_detail, 10);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is pending from creation until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentTempDeatailWeekBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the root plus the ten mapped ids; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTempDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.github.mikephil.charting.charts.BarChart) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the base class found on the root during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so it can be fetched from the view later.
        setRootTag(root);
        // Kept as the last step, so the scheduled rebind only starts once all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Only requests the rebind; executeBindings runs afterwards.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the starting -1.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
