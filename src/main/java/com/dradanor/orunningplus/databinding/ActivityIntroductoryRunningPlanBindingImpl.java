/*
 * Connects the activity_introductory_running_plan view tree to the fields of
 * ActivityIntroductoryRunningPlanBinding and tracks whether a binding pass is pending. The public
 * constructor has mapBindings walk the inflated tree into a 49-slot array, using sViewsWithIds to
 * turn each view id into a slot. The private constructor then hands those slots to the superclass
 * in its parameter order. There are no variables and no observed fields, so mDirtyFlags only moves
 * between the all-dirty bit set by invalidateAll and zero set by executeBindings. executeBindings
 * writes nothing to the views.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_introductory_running_plan: the root in slot 0, the views by id in slots 1-48;
 * 49 slots in all.
 */
public class ActivityIntroductoryRunningPlanBindingImpl extends ActivityIntroductoryRunningPlanBinding {

    /**
     * Null because this layout includes no other layouts; mapBindings receives it unchanged.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; it is shared by every instance and
     * filled once when the class loads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must be distinct and below the 49 passed to mapBindings, and each must
        // match the index the private constructor casts for that view; slot 0 is left for the
        // root.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_content, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_distance, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_distance_unit, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_calories, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_date, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_right, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_distance, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_time, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_distance_unit, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_calories, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_plan, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_percent, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week1_count, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_week1, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_week2, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_week3, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_week4, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week2_count, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week3_count, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week4_count, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_title_bar, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_progress_title, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_distance_label, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_time_label, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_calories_unit, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_calories_label, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week1_title, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week1_label, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week2_title, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week2_label, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week3_title, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week3_label, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week4_title, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week4_label, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weeks_title, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_plan_calories_title, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_title, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_subtitle, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_distance_label, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_time_label, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_time_unit, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_week_calories_label, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_plan_card, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_week_card, 48);
    }

    /**
     * The root LinearLayout taken from slot 0, kept so the constructor can clear its tag; it has
     * no entry in sViewsWithIds.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Dirty bits, read and written under this object's lock. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll narrows the
     * value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityIntroductoryRunningPlanBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 49 is one more than the highest slot, 48, in sViewsWithIds, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ActivityIntroductoryRunningPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 7
        // (iv_back) comes first and slot 1 (tv_plan_content) comes 26th. A cast throws
        // ClassCastException if the view in the layout has another type.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[48]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already put the root into slot 0, so its plain tag is cleared here;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it marks the binding dirty and schedules the
        // pass that calls executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules the pass that ends in
        // executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
