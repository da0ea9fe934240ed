/*
 * Builds the week binding by sorting the root's views into 10 slots with mapBindings and the id
 * table below, then casting each slot into its base field. A single bit in mDirtyFlags is the only
 * state, and it is read and written under the instance lock. No expressions are bound, so
 * executeBindings only resets it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_body_composition_deatail_week: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class FragmentBodyCompositionDeatailWeekBindingImpl extends FragmentBodyCompositionDeatailWeekBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot. For example, week_date_picker goes to slot 2 and is cast to
     * DateSelectView, and tv_bmi goes to slot 5 and becomes a TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_date_picker, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cl_top, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bmi, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cl_content, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_detail, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_body_composition_week, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins at -1 and is set to 1 during construction; a nonzero value means a rebind has been
     * requested but not yet run.
     */
    public long mDirtyFlags = -1L;

    public FragmentBodyCompositionDeatailWeekBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root fills slot 0 and the nine listed ids fill slots 1 to 9, so the array needs 10
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBodyCompositionDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            );
        // The root comes out of slot 0 and must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it synchronously, and is
        // called outside the lock.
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
        // The layout has no variables, so nothing is stored and true is returned for any
        // variableId.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing can report a change, and false is returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
