/*
 * Builds the binding for the automatic planning track-name layout from an inflated view tree.
 * ViewDataBinding.mapBindings fills an 8-slot array: sViewIds places id-bearing views in slots 2
 * to 7, and slots 0 and 1 come from views with data binding tags. Seven slots go to the base
 * constructor by position, and slot 5 is only type-checked. No variables or fields are observed,
 * so a rebind just clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAutomaticPlanningSaveTrackNameBindingImpl extends ActivityAutomaticPlanningSaveTrackNameBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // For example, tv_please_enter_track_point_name_value goes to slot 7. Here that slot is
        // cast to EditText as the last base constructor argument.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_back_track_point_name_save, 2);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title_track_point_name_save, 3);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name_save, 4);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_map_zoom_automatic_name, 5);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_map_zoom_automatic_name, 6);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name_value, 7);
    }

    public ActivityAutomaticPlanningSaveTrackNameBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is the highest listed slot, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private ActivityAutomaticPlanningSaveTrackNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor by position. A cast that does not match the
        // layout's view type throws ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[0],
                (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (ToolbarTextView) bindings[3],
                (ThemeTextView) bindings[4], (EditText) bindings[7]);
        // view without a field is still type-checked
        CardView mapZoomCard = (CardView) bindings[5];
        // Clears the data binding tags on these two views so their tags are free for other use.
        rootLayout.setTag(null);
        toolbarLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran right after super(). So this call replaces its -1 with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Nonzero while a rebind is pending. Every access holds the instance lock.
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
