/*
 * Builds the binding for the automatic planning detailed history layout from an inflated view
 * tree. ViewDataBinding.mapBindings fills a 37-slot array: sViewIds places id-bearing views in
 * slots 2 to 36, and slots 0 and 1 come from views with data binding tags. The private constructor
 * casts the slots and passes them by position to the base class. Each of the 37 slots is cast
 * either in that call or to a local, so a view of the wrong type fails at construction with a
 * ClassCastException. With no variables or observed fields, the dirty-flag methods only track
 * whether a rebind is pending.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAutomaticPlanningDetailedHistoryBindingImpl extends ActivityAutomaticPlanningDetailedHistoryBinding  {

    /**
     * Maps view ids to array slots; only the slot number matters, not the order of the entries.
     * For example, iv_ditu_interpunction_detailed goes to slot 9, which the constructor casts to
     * ImageView. The toolbar ids at the end of the list take the low slots 2 to 5.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_detailed_history, 6);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_zhongxin, 7);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic, 8);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_ditu_interpunction_detailed, 9);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng_detailed, 10);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_detailed, 11);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_name_detailed_custom, 12);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_interpunction_detailed, 13);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_name_detailed, 14);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_time_exit_detailed, 15);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name, 16);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name_detailed, 17);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_km_detailed, 18);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_map_corporation_label_point_type, 19);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporation_label_point_type, 20);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporatio_detailed_new_points, 21);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_map_corporation_label_point, 22);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporation_label_point, 23);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_corporation_label_point_value_detailed, 24);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng, 25);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng_automatic_planning_detailed_point, 26);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_interpunction, 27);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_mi, 28);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat, 29);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat_unit, 30);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng, 31);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng_unit, 32);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_next, 33);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.sb_interpunction_detailed, 34);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_enit_detailed, 35);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic_detailed, 36);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.fl_map_automatic_planning_interpunction, 5);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_back_track_point_name_detailed, 2);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title_track_point_name_detailed, 3);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_name_save, 4);
    }

    public ActivityAutomaticPlanningDetailedHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 37 is the highest listed slot, 36, plus one, so every mapped slot has room in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewIds));
    }

    private ActivityAutomaticPlanningDetailedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base constructor by position only. Many neighbouring arguments share a
        // type, ThemeTextView above all, so swapping two still compiles yet binds the wrong view.
        // Keep this order in step with the base constructor's parameters.
        super(bindingComponent, root, (CardView) bindings[6], (CardView) bindings[25], (CardView) bindings[10],
                (FrameLayout) bindings[5], (ImageView) bindings[2], (ImageView) bindings[9],
                (ThemeTextView) bindings[36], (ThemeTextView) bindings[35], (LinearLayout) bindings[26],
                (LinearLayout) bindings[11], (RelativeLayout) bindings[22], (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (SeekBar) bindings[34],
                (ToolbarTextView) bindings[3], (ThemeTextView) bindings[29], (ThemeTextView) bindings[30],
                (ThemeTextView) bindings[31], (ThemeTextView) bindings[32], (ThemeTextView) bindings[21],
                (ThemeTextView) bindings[23], (ThemeTextView) bindings[20], (ThemeTextView) bindings[24],
                (ThemeTextView) bindings[18], (ThemeTextView) bindings[16], (ThemeTextView) bindings[17],
                (ImageView) bindings[4], (ThemeTextView) bindings[14], (ThemeTextView) bindings[12],
                (ThemeTextView) bindings[15], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]);
        // views without a field are still type-checked
        CardView dituCard = (CardView) bindings[8];
        ImageView zhongxinIcon = (ImageView) bindings[7];
        LinearLayout interpunctionLayout = (LinearLayout) bindings[27];
        RelativeLayout interpunctionDetailedLayout = (RelativeLayout) bindings[13];
        ImageView latlngMiIcon = (ImageView) bindings[28];
        ImageView latlngNextIcon = (ImageView) bindings[33];
        // Clears the data binding tags on these two views, which frees each view's tag for other
        // use.
        rootLayout.setTag(null);
        toolbarLayout.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        // The mDirtyFlags initializer has already run right after super(). So this call replaces
        // its -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Nonzero from invalidateAll until executeBindings. Each access holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled after the flag is set, so the pending state is visible from here
        // until executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so the 64-bit value is never seen half
        // written.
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
        // Returns false for every id. No field is observed, so nothing here ever dirties the
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag. There are no expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
