/*
 * Connects the views of the inflated fragment_ic_today_specific layout to the
 * FragmentIcTodaySpecificBinding fields; there is no include and no stored variable. The public
 * constructor has mapBindings walk the tree into a twenty-five-entry array. The private
 * constructor passes slots 1-24 to the base class in order and keeps the root from slot 0 in its
 * own field. mDirtyFlags is the only shared state: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it. Because no expressions are bound, a pass changes no view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_ic_today_specific: the root in slot 0, the views by id in slots 1-24;
 * 25 slots in all.
 */
public class FragmentIcTodaySpecificBindingImpl extends FragmentIcTodaySpecificBinding {

    /**
     * The layout has no include, so this is null and mapBindings only uses the id table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include, so mapBindings works from the id table alone.
        sIncludes = null;
        // Twenty-four ids in slots 1-24; adding one means raising the count of 25 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hour_first, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hour_second, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_minute_first, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_minute_second, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.refresh_layout, 5);
        // The refresh container and the date selector sit in consecutive slots 5 and 6, matching
        // the base-class constructor order.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.date_select_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weekly, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_permission, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_share, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_manage, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_device_name, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_connect_state, 12);
        // Slots 13-24 alternate between containers and their contents, so the base-class argument
        // order is the same as these slot numbers.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.step_layout, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.step_circle, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_layout, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calories_layout, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_layout, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sleep_layout, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bo_layout, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_oxygen, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_sport, 24);
    }

    /**
     * Holds the root from slot 0, which the base class has no field for.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0 is used here: 0x1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentIcTodaySpecificBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 25 must match the highest slot plus one; a smaller array would leave no
        // room for slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentIcTodaySpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Base-class argument n comes from slot n, starting at 1; slot 0 is taken below.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag has been read by mapBindings, so it is cleared before setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all dirty and schedules the first pass, after every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With no include to invalidate, only this binding's own bit is set.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will later call executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without an include, pending state depends only on the flags.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change is declined, since no observed field exists.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, since no view is bound to an expression.
            mDirtyFlags = 0;
        }
    }
}
