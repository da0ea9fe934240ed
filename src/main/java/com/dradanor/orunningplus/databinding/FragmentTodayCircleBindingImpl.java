/*
 * Builds the data binding for one inflated layout, whose views are listed in viewIdIndexes. The
 * static table gives each view id a slot, and mapBindings fills a 36-slot array from the root
 * view. The private constructor then casts each slot and hands it to the parent binding class. The
 * layout binds no variables or observable fields, so mDirtyFlags only records whether a rebind was
 * requested. executeBindings just clears that flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTodayCircleBindingImpl extends FragmentTodayCircleBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 through 35 without gaps, so
     * mapBindings has to be asked for 36 slots. Adding a view means a new entry here, a larger
     * count in the public constructor and a matching cast in the private one.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.rv_toolbar, 1);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_battery, 2);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.img_today_permission, 3);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_conn, 4);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_conn, 5);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_more_circle, 6);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_share, 7);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.rv_candler, 8);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.view_line, 9);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.rl_weeklys, 10);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.dsv_day, 11);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.iv_weeklys, 12);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.srl_main, 13);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.srl_header_today, 14);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.sv_bg, 15);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_step, 16);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_distance, 17);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_calories, 18);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_sport, 19);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_sport_p, 20);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_sport_img, 21);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_trajectory, 22);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_trajectory_p, 23);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_trajectory_img, 24);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_heart, 25);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_sleep, 26);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_bo, 27);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_bp, 28);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_temp, 29);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_pressure, 30);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_weight, 31);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_female_cycle, 32);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_ecg, 33);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_blood_glucose, 34);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.pc_body_composition, 35);
    }

    public FragmentTodayCircleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 36 is one more than the highest slot in viewIdIndexes; with a smaller count the view at
        // slot 35 would have no place in the array. For example, the view with id
        // pc_body_composition lands in bindings[35] and reaches the parent as a ProgressCircle.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 36, null, viewIdIndexes));
    }

    // bindings are indexed as registered in viewIdIndexes; index 0 is the root layout
    private FragmentTodayCircleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the class of the view that mapBindings put in that slot, or
        // construction throws ClassCastException. Arguments are positional, so swapping two
        // same-typed slots still compiles but binds the wrong views.
        super(bindingComponent, root, (DateSelectView) bindings[11], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[12], (ProgressCircle) bindings[34], (ProgressCircle) bindings[27], (ProgressCircle) bindings[35], (ProgressCircle) bindings[28], (ProgressCircle) bindings[18], (ProgressCircle) bindings[17], (ProgressCircle) bindings[33], (ProgressCircle) bindings[32], (ProgressCircle) bindings[25], (ProgressCircle) bindings[30], (ProgressCircle) bindings[26], (RelativeLayout) bindings[19], (ImageView) bindings[21], (ProgressCircle) bindings[20], (ProgressCircle) bindings[16], (ProgressCircle) bindings[29], (RelativeLayout) bindings[22], (ProgressCircle) bindings[31], (RelativeLayout) bindings[10], (RelativeLayout) bindings[1], (ClassicsHeader) bindings[14], (SmartRefreshLayout) bindings[13], (ScrollView) bindings[15], (ToolbarTextView) bindings[2], (ToolbarTextView) bindings[5], (ToolbarTextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first executeBindings pass runs; with no expressions, that
        // pass only resets the flag.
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
            // Reads under the same lock that invalidateAll and executeBindings use to write, so
            // every thread sees a consistent flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist on this binding, so the value is not stored anywhere and true
        // is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no binding expressions, clearing the flag is the only work; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
