/*
 * Finds the 32 views of fragment_pressure_week in an inflated tree and hands 31 of them to the
 * base constructor, keeping the root for itself. The public constructor has mapBindings walk the
 * tree, placing the root in slot 0 and each view whose id is a key of sViewsWithIds in that key's
 * slot. The private constructor then casts each slot to its field type. Nothing is bound to data,
 * so binding work reduces to setting and clearing mDirtyFlags under a lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_pressure_week: the root in slot 0, the views by id in slots 1-31;
 * 32 slots in all.
 */
public class FragmentPressureWeekBindingImpl extends FragmentPressureWeekBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by every instance: it is filled once in the static block and read by each
     * mapBindings call, so a change to it would reach every later inflation.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; for example, layout_background maps to 1, so
        // bindings[1] becomes layoutBackground. The slot values must run 1 to 31 without gaps or
        // repeats to line up with the casts below.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_date_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_detail, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_value, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_average_unit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_stress_level, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_stress_hint, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_distance_detail_week, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distribution_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pie_chart_week, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_relax_title, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_relax_range, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_relax_percent, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_relax, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_normal_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_normal_range, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_normal_score, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_normal_desc, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_normal_percent, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_normal, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_medium_title, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_medium_range, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_medium_score, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_medium_desc, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_medium_percent, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_medium, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_high_title, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_high_range, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_high_percent, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pb_high, 31);
    }

    /**
     * The root LinearLayout from slot 0, kept here because none of the base class fields holds it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set (-1) and is overwritten with 0x1 by invalidateAll at the end of
     * construction. Any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentPressureWeekBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 32 must equal the number of slots, the root plus 31 mapped views. A slot whose id is
        // absent from the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentPressureWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast needs the view found at that slot to be of that class or a subclass. A layout
        // that puts another view type at one of these ids throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.pressureProgress.pressureLevelProgressBar) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has read it, since mapping uses tags to
        // place views into slots.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass; with nothing to bind, that pass only
        // clears the flag.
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
        // No field is observed, so a change report returns false and requests no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
