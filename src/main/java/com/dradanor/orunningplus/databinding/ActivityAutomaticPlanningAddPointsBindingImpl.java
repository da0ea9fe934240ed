/*
 * Binds activity_automatic_planning_add_points. mapBindings fills a 27-slot array from the id
 * table, and the private constructor hands those views to the base class in its alphabetical
 * parameter order. The layout has no include and no expressions, so the other methods keep a
 * single dirty bit: invalidateAll sets 0x1, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_automatic_planning_add_points: the root in slot 0, the views by id in slots 1-26;
 * 27 slots in all.
 */
public class ActivityAutomaticPlanningAddPointsBindingImpl extends ActivityAutomaticPlanningAddPointsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow field order (tv_time takes 1, et_end_addresss takes 26), and
        // the constructor reorders them.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.options_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.latitude_text, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.longitude_text, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_bar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.image_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.name_label, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.location_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_text, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_label, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_time_text, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.add_image_hint, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.image_cell, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.name_cell, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.location_cell, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.distance_cell, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_cell, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.back_image, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.page_background, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.point_image, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_switch, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_time_layout, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.save_button, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_end_addresss, 26);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAutomaticPlanningAddPointsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 27 is one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityAutomaticPlanningAddPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast reads the slot of the matching id above; for example, addImageHint (the first
        // parameter) reads slot 14 from add_image_hint, and backImage reads slot 20 from
        // back_image.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root, kept here as a LinearLayout; the id table gives it no entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read off the root, before setRootTag tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first binding pass gets requested.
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
        // Returns true for any id and stores nothing, since the class has no variable fields.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever accepted.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to set on any view, so the pass only clears the bit.
            mDirtyFlags = 0;
        }
    }
}
