/*
 * Builds the binding object for the sport detail layout. The public constructor has mapBindings
 * walk the inflated view tree and fill a 24-entry array using the id-to-slot table. The private
 * constructor then casts each entry and hands it, in slot order, to the superclass. No layout
 * variables or observed fields are bound, so the dirty flag is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds view_sport_detail: the root in slot 0, the views by id in slots 1-23;
 * 24 slots in all.
 */
public class ViewSportDetailBindingImpl extends ViewSportDetailBinding {

    /**
     * Stays null because the layout includes no other layouts; mapBindings takes it as the include
     * table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, and each slot number must match the cast
     * at that index in the private constructor. For example, tv_detail_time goes to slot 8, and
     * bindings[8] is cast to TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_detail_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_value, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_unit, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_distance, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_distance, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_distance_unit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_time, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_time, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_hr, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_heart_rate, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_pace, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_pace, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_speed, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_speed, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_avg_speed, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_avg_speed, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_max_speed, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_max_speed, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_calories, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_calories, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_detail_step, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_step, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detail_steps, 23);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1;
     * zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ViewSportDetailBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 is one more than the highest slot, 23; a smaller count would leave no room in the
        // array for the views that map past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ViewSportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag on detailPanel before setRootTag records this binding on the root view,
        // so the binding can later be found from that view.
        this.detailPanel.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first executeBindings pass runs even
        // though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for later rather than
        // running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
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
        // No observable fields are registered, so a change report never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
