/*
 * Ties the inflated fragment_start_sport view tree to the fields of FragmentStartSportBinding. The
 * static table pairs each view id with a slot number, and the public constructor has mapBindings
 * fill a 53-slot array from the root. The private constructor then casts slots 1-52 into the base
 * fields in parameter order and keeps slot 0 as the root LinearLayout. No variable or observed
 * field feeds this binding, so its only state is mDirtyFlags: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether that clear is still to
 * come.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_start_sport: the root in slot 0, the views by id in slots 1-52;
 * 53 slots in all.
 */
public class FragmentStartSportBindingImpl extends FragmentStartSportBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no child bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings looks up each view's id here
     * as it walks the tree, and a view whose id is not listed gets no slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root, and they run without gaps to 52, so the
        // highest slot plus one equals the 53 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.top_left, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_draw_menu, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_gps_state, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_mode, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_ble_device, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_band, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_band_heart_rate, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_connect_band, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view3, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_sport_plan, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_calendar_tip, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_select_weekdate, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_select_weekdatetwo, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_select_weekdatethree, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_close1, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.plan_tip_layout, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_to_monday, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_to_mondaytwo, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_close, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_initialize_plan, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_initialize_plan, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_initialize_plan1, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_modify_plan, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_modify_plan, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_modify_plan1, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.plan_empty_layout, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.plan_running_layout, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_modify_plan, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.plan_menu_button, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_current_content_title, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_current_content_title_content, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_add_calender, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_calendar, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.circle_progress_bar, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_progress, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_complete_statistics, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.expand_layout, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_add, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_month_title, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.last_month_title, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week_distance, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week_distance_unit, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week_sport_time, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_week_calories, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.last_sport_title, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.last_sport_distance, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.last_sport_second_label, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.recycler_view, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_outdoor_run, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.start_sport_view_dot, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.navigation_view, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.plan_navigation, 52);
    }

    /**
     * The root view from slot 0, kept here because the base constructor receives only slots 1-52.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1L, all 64 bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point after inflation: mapBindings walks root, matching views by their tags and by the
     * ids in sViewsWithIds, and the filled 53-slot array goes straight to the private constructor.
     */
    public FragmentStartSportBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private FragmentStartSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base-constructor parameter, in the same
        // order. A view of another class throws ClassCastException here, and a slot left null
        // because its id is absent from the inflated tree passes through as a null field.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (com.google.android.material.navigation.NavigationView) bindings[51]
            , (com.google.android.material.navigation.NavigationView) bindings[52]
            );
        // Slot 0 is the root as mapBindings stores it, so the layout's outermost element must be a
        // LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carries for mapBindings to recognise it, now that mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how the data binding library finds the
        // binding again from the view.
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind of this binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are read and written only under this object's lock, so a set and a clear made
        // on different threads cannot interleave.
        synchronized(this) {
            // Bit 0 is the only dirty bit this binding uses; it means that the whole binding needs
            // rebinding.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this monitor.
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
        // There are no layout variables: every id is accepted and nothing is stored, so no setter
        // call changes what executeBindings does.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no field observers, so returning false tells the library that
        // nothing here became dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a rebind does here, because no expression writes to any view;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
