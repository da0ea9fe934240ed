/*
 * Builds the automatic planning screen's binding from an inflated view tree. The public
 * constructor has ViewDataBinding.mapBindings fill a 25-slot array, placing each view whose id is
 * listed in sViewIds at the mapped slot. The private constructor then casts the slots and hands
 * them to the base class in its parameter order. There are no layout variables and no observed
 * fields. So the dirty-flag methods only record whether a rebind was requested, and a rebind
 * writes nothing to the views.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityAutomaticPlanningBindingImpl extends ActivityAutomaticPlanningBinding  {

    /**
     * Maps view ids to slots in the bindings array. For example, the view with id
     * cv_icon_ceju_automatic lands in slot 5, which the private constructor casts to CardView and
     * passes as cardCeju. Slots 0 and 1 are not listed; mapBindings fills them from views that
     * carry data binding tags.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ceju_automatic, 5);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_ceju, 6);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_zhongxin_automatic, 7);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_zhongxin, 8);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_icon_ditu_automatic, 9);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_ditu, 10);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_map_zoom_automatic, 11);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_map_zoom_automatic, 12);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_zoom, 13);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_map_zoom_unit, 14);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.blc_map_zoom_automatic_planning, 15);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.cv_lanlng, 16);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.ll_lanlng, 17);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat, 18);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lat_unit, 19);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng, 20);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_lng_unit, 21);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_mi, 22);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_latlng_mi_unit, 23);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.fl_map_automatic_planning, 4);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_back_automatic_pianning_toolbar_common, 2);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.tv_automatic_pianning_toolbar_common, 3);
        sViewIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning_automatic, 24);
    }

    public ActivityAutomaticPlanningBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 25 is the highest listed slot, 24, plus one, so every index in sViewIds and both tagged
        // slots fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewIds));
    }

    private ActivityAutomaticPlanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MapScaleView) bindings[15], (CardView) bindings[5], (CardView) bindings[9],
                (CardView) bindings[7], (ImageView) bindings[2], (ThemeTextView) bindings[24],
                (RelativeLayout) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[12],
                (RelativeLayout) bindings[0], (ThemeTextView) bindings[3], (ThemeTextView) bindings[18],
                (ThemeTextView) bindings[19], (ThemeTextView) bindings[20], (ThemeTextView) bindings[21],
                (ThemeTextView) bindings[22], (ThemeTextView) bindings[23], (ThemeTextView) bindings[13],
                (ThemeTextView) bindings[14]);
        // views without a field are still type-checked
        CardView lanlngCard = (CardView) bindings[16];
        CardView mapZoomCard = (CardView) bindings[11];
        FrameLayout mapFrame = (FrameLayout) bindings[4];
        ImageView cejuIcon = (ImageView) bindings[6];
        ImageView dituIcon = (ImageView) bindings[10];
        ImageView zhongxinIcon = (ImageView) bindings[8];
        // Removes the data binding tags used to find slots 0 and 1, which leaves each view's tag
        // free for other use.
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        // Stores this binding on the root view so the library can return it for that view.
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super() returns. So this call replaces
        // the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Nonzero while a rebind is pending. Every access below holds the instance lock.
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
        // Returns false for any id. Nothing is observed, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag. With no expressions, no view is touched, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
