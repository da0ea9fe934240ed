/*
 * Connects the inflated fragment_step_deatail_month tree to FragmentStepDeatailMonthBinding. The
 * static table assigns ids to slots 1-11, and mapBindings fills a 12-slot array from the root. The
 * private constructor hands slots 1-11 to the base fields in parameter order and keeps slot 0, the
 * root, here. The only state is mDirtyFlags: invalidateAll sets it to 0x1 and asks for a rebind,
 * and executeBindings resets it to 0 without touching a view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_step_deatail_month: the root in slot 0, the views by id in slots 1-11;
 * 12 slots in all.
 */
public class FragmentStepDeatailMonthBindingImpl extends FragmentStepDeatailMonthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order must match the base constructor's parameter order: bg_view in slot 1
        // becomes bgView, the first view argument, and so on through bc_step_month_detail in slot
        // 11, the last.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bg_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_bar, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label1, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_step_total, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label3, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label4, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label5, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_step_month_detail, 11);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentStepDeatailMonthBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 is one more than the highest slot, 11, so every index the table names fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentStepDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 must hold a DateSelectView and slot 11 a BarChart, or the cast throws
        // ClassCastException while the binding is built.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the requested rebind finds the binding complete.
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
        // No variables exist, so every id is reported as handled and none is kept.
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
