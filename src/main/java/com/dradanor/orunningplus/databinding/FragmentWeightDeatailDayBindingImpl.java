/*
 * Builds the daily weight detail binding. mapBindings walks the inflated tree into 21 slots, with
 * the root in slot 0 and twenty id views in slots 1 to 20, and the private constructor casts slots
 * 1 to 20, in order, into the parent's fields. The root is kept in a private field, its tag is
 * cleared, the binding is stored on the root and a first rebind is requested. With no variables or
 * observed fields, the dirty flag only tracks whether that rebind is still pending.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_weight_deatail_day: the root in slot 0, the views by id in slots 1-20;
 * 21 slots in all.
 */
public class FragmentWeightDeatailDayBindingImpl extends FragmentWeightDeatailDayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings: weight_line_view_top goes to slot 1, target_weight_add
     * to slot 20, and the rest fall in between in the order listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.weight_line_view_top, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_current_weight, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_kg, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.progress_bar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_lable_target_weight, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_target_weight, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_target_kg, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_edit_target, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.local_time, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.today_tv, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.today_tv1, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.change_tv, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_change_kg, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.text_kg, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_used_sport_time_text, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.use, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.donation_constraint_layout, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.weight_add, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.target_weight_add, 20);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * The initial -1 keeps every bit set, so hasPendingBindings answers true from construction
     * onward. invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentWeightDeatailDayBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 is the root slot plus the 20 id slots listed above, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentWeightDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException. bindings[0] is kept for the root below.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root; it is not read again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled rebind sees a complete binding.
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
            // Any nonzero flag counts as pending: 0x1 after invalidateAll, or -1 before it.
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
        // Returns false for any change, since no local field was declared to the base class.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because no expression writes to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
