/*
 * Turns the inflated distance-day layout into typed view fields. mapBindings walks the tree once
 * and fills a 15-slot array using sViewsWithIds, and the private constructor casts each slot to
 * the type its superclass field expects. The layout has no variables and no includes, so the only
 * state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_distance_deatail_day: the root in slot 0, the views by id in slots 1-14;
 * 15 slots in all.
 */
public class FragmentDistanceDeatailDayBindingImpl extends FragmentDistanceDeatailDayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the index cast in the private constructor; changing one side
     * alone puts the wrong view, or a failing cast, into a field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_bg_layout, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distanceday, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_date, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_unit, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_unit_name1, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_week_name, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_distance, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_goal_unit, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_unit_name2, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_percent, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_unit_name3, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_unit2, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_distance_detail, 14);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentDistanceDeatailDayBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the highest slot, 14, plus one; a new slot 15 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDistanceDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so the first binding pass is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is only touched under this lock, so a rebind request and a pending check on
        // other threads see one value.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view reads a variable, so the pass only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
