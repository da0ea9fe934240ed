/*
 * Fills the sport screen binding from an inflated tree: mapBindings walks the root once and places
 * each view listed in the static id table into a 21-entry array. The private constructor casts
 * slots 1-20 into the parent, which also derives its alias fields from them. The root LinearLayout
 * from slot 0 stays private here. With no variables or expressions, the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_sport: the root in slot 0, the views by id in slots 1-20;
 * 21 slots in all.
 */
public class FragmentSportBindingImpl extends FragmentSportBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_status_bar, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_toolbar, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_toolbar_start, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_toolbar_title, 4);
        // The id iv_statistics fills slot 5, which reaches the parent as ivToolbarEnd, so the
        // field name does not match the layout id.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_statistics, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_date, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_month, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_value, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_total_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_value, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_label, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_duration_value, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_duration_label, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_value, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_label, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calorie_value, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calorie_label, 18);
        // Slot 19 ends up as both b and emptyLayout, and slot 20 as both rvSportList and g.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.empty_layout, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_sport_list, 20);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings is true for
     * any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public FragmentSportBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow slot order: slot 1 is cast only to View, so any widget fits there, while
        // slots 7 and 20 must be RecyclerViews or the cast throws ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the rebind is requested only after every field is set.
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
        // No variables exist for this layout; any value is ignored and true returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag and nothing else, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
}
