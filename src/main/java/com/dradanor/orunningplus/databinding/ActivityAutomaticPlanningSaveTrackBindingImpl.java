/*
 * Builds the binding for the automatic planning save-track layout from an inflated view tree.
 * ViewDataBinding.mapBindings fills a 14-slot array: sViewIds places id-bearing views in slots 2
 * to 13, and slots 0 and 1 come from views with data binding tags. The private constructor casts
 * all 14 slots and passes them by position to the base class. With nothing observed, the dirty
 * flag only marks a pending rebind, and that rebind changes no view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAutomaticPlanningSaveTrackBindingImpl extends ActivityAutomaticPlanningSaveTrackBinding  {

    /**
     * For example, tv_please_enter_track_point_name_value goes to slot 7, which the constructor
     * casts to ThemeTextView as its last argument.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_please_enter_track_point_name, 5);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name, 6);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name_value, 7);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_map_corporation_label_point_type, 8);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporation_label_point_type, 9);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporation_label_point_value_type, 10);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_map_corporation_label_point, 11);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporation_label_point, 12);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporation_label_point_value, 13);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_back_track_point_name_save, 2);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title_track_point_name_save, 3);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name_save, 4);
    }

    public ActivityAutomaticPlanningSaveTrackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is the highest listed slot, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private ActivityAutomaticPlanningSaveTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 0 to 13 appears exactly once here, so every view is type-checked. Four
        // RelativeLayout and seven ThemeTextView arguments sit close together; reordering them
        // compiles but binds the wrong view.
        super(bindingComponent, root, (ImageView) bindings[2], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[5], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[1], (ToolbarTextView) bindings[3], (ThemeTextView) bindings[12],
                (ThemeTextView) bindings[9], (ThemeTextView) bindings[13], (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[6], (ThemeTextView) bindings[4], (ThemeTextView) bindings[7]);
        // Clears the data binding tags on these two views, which frees each view's tag for other
        // use.
        rootLayout.setTag(null);
        toolbarLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran right after super(). So this call replaces its -1 with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Nonzero while a rebind is pending. Each read and write holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
