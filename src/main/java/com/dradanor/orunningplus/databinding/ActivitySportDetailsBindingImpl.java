/*
 * Builds ActivitySportDetailsBinding from an inflated activity_sport_details tree and keeps its
 * four included chart bindings in step with it. mapBindings walks the view tree once into a
 * 56-slot array using the two static tables. The private constructor casts slots into the base
 * fields, links the charts as children, clears the root tag and marks everything dirty. Since no
 * view of its own gets a value, invalidate, pending check, lifecycle owner and execute are each
 * forwarded to the four charts. mDirtyFlags records which chart fields changed, plus one
 * full-rebind bit.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_sport_details: the root in slot 0, the included layouts in slots 1-4, the views by id in slots 5-55;
 * 56 slots in all.
 */
public class ActivitySportDetailsBindingImpl extends ActivitySportDetailsBinding {

    /**
     * Static, so every instance shares the same two tables, built once when the class loads.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 56 to match the slot count given to mapBindings below, so slot 55, the highest,
        // has room.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Attaches the four chart includes under the root, slot 0, so fragment_chart_heart lands
        // in slot 1, pace in 2, cadence in 3 and stride in 4. The three arrays must stay the same
        // length and in step.
        sIncludes.setIncludes(0,
            new String[] {"fragment_chart_heart", "fragment_chart_pace", "fragment_chart_cadence", "fragment_chart_stride"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dradanor.orunningplus.LayoutIds.fragment_chart_heart, com.dradanor.orunningplus.LayoutIds.fragment_chart_pace, com.dradanor.orunningplus.LayoutIds.fragment_chart_cadence, com.dradanor.orunningplus.LayoutIds.fragment_chart_stride});
        // Maps each view id to one of slots 5-55. A slot with no matching view in the tree stays
        // null, and the field fed from it is null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_details, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sv_info, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pace, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_strava, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tab_strip, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.map_scroll_layout, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.scroll_view, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_heart_label, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menu, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_type, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user_name, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_avg_heart, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_time, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_unit, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_label, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_steps, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_label, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_unit, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_label, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_steps_label, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_unit, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_date, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_distance_unit, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_max_heart, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_min_heart, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_summary_title, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_overview_title, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_duration, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories_total, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hint, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.header_layout, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_layout, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.share_layout, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_image, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.map_layout, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_rate_layout, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.max_heart_layout, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.min_heart_layout, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.step_frequency_layout, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.speed_layout, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calories_layout, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.no_data_layout, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pace_layout, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.step_layout, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calories_detail_layout, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_avatar, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_exit, 55);
    }

    /**
     * Root LinearLayout from slot 0, kept private because no base field refers to it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 and is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivitySportDetailsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 56 is the root, plus 4 includes, plus 51 id-mapped views, for slots 0-55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private ActivitySportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument is a slot cast by position, in base-field order rather than slot order.
        // For example, slot 53 from calories_detail_layout comes first and becomes
        // caloriesDetailLayout, and slot 29 from tv_date becomes tvDate. The wrong slot throws
        // ClassCastException for a narrower type, or silently swaps views when both are plain
        // View.
        super(bindingComponent, root
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[55]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) bindings[3]
            , (com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) bindings[4]
            , (android.view.View) bindings[43]
            , (com.dradanor.orunningplus.view.MapContainer) bindings[11]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.widget.ScrollView) bindings[12]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[52]
            , (android.widget.ScrollView) bindings[6]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[10]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            );
        // Links each chart binding as a child of this one, so its rebind requests go through this
        // binding. This must follow super, which is what sets the four fields.
        setContainedBinding(this.llHeart);
        setContainedBinding(this.llChart);
        setContainedBinding(this.llCadence);
        setContainedBinding(this.llStride);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once all slots have been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass runs every chart's bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bits 0-3 belong to the four observed chart fields, so the full-rebind mark is bit 4,
            // value 0x10.
            mDirtyFlags = 0x10L;
        }
        // Each chart is invalidated too, so a full rebind here also redoes every chart.
        llHeart.invalidateAll();
        llChart.invalidateAll();
        llCadence.invalidateAll();
        llStride.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then each chart outside it. Any single
        // pending source makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHeart.hasPendingBindings()) {
            return true;
        }
        if (llChart.hasPendingBindings()) {
            return true;
        }
        if (llCadence.hasPendingBindings()) {
            return true;
        }
        if (llStride.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so each chart observes with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        llHeart.setLifecycleOwner(lifecycleOwner);
        llChart.setLifecycleOwner(lifecycleOwner);
        llCadence.setLifecycleOwner(lifecycleOwner);
        llStride.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included layout; field id 0 means it changed as a whole.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the charts run, so a change that arrives during their run sets
        // a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each chart's pending bindings in the order the includes were registered: heart,
        // pace, cadence, stride.
        executeBindingsOn(llHeart);
        executeBindingsOn(llChart);
        executeBindingsOn(llCadence);
        executeBindingsOn(llStride);
    }
}
