/*
 * Binds the sport map layout to its views. The static table gives each view id its slot in the
 * array that mapBindings fills, and the private constructor passes those slots to the superclass
 * as typed views. No variables or observable fields feed this layout, so the dirty flag only
 * records whether a rebind is pending.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ViewSportMapBindingImpl extends ViewSportMapBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so a rebind counts as pending from the start;
     * invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.fl_map, 1);
        viewIdMap.put(ViewIds.iv_exit, 2);
        viewIdMap.put(ViewIds.iv_my_location, 3);
        viewIdMap.put(ViewIds.ll_data, 4);
        viewIdMap.put(ViewIds.ttv_center_text_2, 5);
        viewIdMap.put(ViewIds.ttv_center_belw_text_2, 6);
        viewIdMap.put(ViewIds.ll_datea, 7);
        viewIdMap.put(ViewIds.ttv_sport_time_2, 8);
        viewIdMap.put(ViewIds.ttv_sport_time_3, 9);
        viewIdMap.put(ViewIds.ll_sport_heart, 10);
        viewIdMap.put(ViewIds.ttv_heart_2, 11);
        viewIdMap.put(ViewIds.ttv_heart_3, 12);
        viewIdMap.put(ViewIds.ll_datea2, 13);
        viewIdMap.put(ViewIds.ttv_pace_2, 14);
        viewIdMap.put(ViewIds.ttv_pace_3, 15);
        viewIdMap.put(ViewIds.ll_sport_map_calories, 16);
        viewIdMap.put(ViewIds.tv_movement_calories2, 17);
        viewIdMap.put(ViewIds.tv_movement_calories3, 18);
    }

    public ViewSportMapBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Asks for 19 slots: index 0 holds the root and indexes 1 to 18 come from the table above,
        // so this count must grow whenever the table does.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewIdMap));
    }

    private ViewSportMapBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Each cast must match the view class the layout uses at that id, or construction fails
        // with ClassCastException.
        super(dataBindingComponent, view, (FrameLayout) os[1], (ImageView) os[2], (LinearLayout) os[4], (LinearLayout) os[16], (RelativeLayout) os[0], (ThemeTextView) os[6], (ThemeTextView) os[5], (ThemeTextView) os[11], (ThemeTextView) os[12], (ThemeTextView) os[14], (ThemeTextView) os[15], (ThemeTextView) os[8], (ThemeTextView) os[9], (ThemeTextView) os[17], (ThemeTextView) os[18]);
        // Clears the root's tag and then attaches this binding to the view; invalidateAll comes
        // last so that requestRebind schedules the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
