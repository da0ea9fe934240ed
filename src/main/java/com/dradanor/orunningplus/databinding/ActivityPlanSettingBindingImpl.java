/*
 * Wires activity_plan_setting into the abstract binding's fields. mapBindings walks the inflated
 * tree once into 11 slots, with the LinearLayout root at 0 and the listed ids at 1-10. The slots
 * are then cast and passed to the superclass in its alphabetical order. Rebinding uses one dirty
 * bit that invalidateAll sets and executeBindings clears; no view is written by a pass.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_plan_setting: the root in slot 0, the views by id in slots 1-10;
 * 11 slots in all.
 */
public class ActivityPlanSettingBindingImpl extends ActivityPlanSettingBinding {

    /**
     * No includes, so mapBindings stores only views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay under the 11 given to mapBindings.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.first_option, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.second_option, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_image, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_bar, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.first_label, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.second_label, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.third_label, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_background, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.plan_switch, 10);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks all as dirty until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlanSettingBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 = highest slot 10 (plan_switch) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPlanSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass order, not slot order: contentBackground is slot 9, firstLabel slot 6,
        // firstOption slot 1. Each cast must match the view's real class in the layout.
        super(bindingComponent, root
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Throws ClassCastException unless the root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        // Called last so the scheduled pass sees all fields set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The one flag this class uses.
            mDirtyFlags = 0x1L;
        }
        // Defers the pass to a later frame.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is ignored, and true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
