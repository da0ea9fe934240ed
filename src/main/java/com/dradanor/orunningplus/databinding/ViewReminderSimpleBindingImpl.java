/*
 * Builds a ViewReminderSimpleBinding from an inflated reminder layout. mapBindings walks the view
 * tree and fills fifteen slots: the LinearLayout root in slot 0 and the fourteen id views in slots
 * 1 to 14. The private constructor casts slots 1 to 14, in order, into the parent's constructor.
 * It keeps the root in its own field, links itself to the root and marks itself dirty. No view is
 * bound to data, so rebinding only clears the flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds view_reminder_simple: the root in slot 0, the views by id in slots 1-14;
 * 15 slots in all.
 */
public class ViewReminderSimpleBindingImpl extends ViewReminderSimpleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sets where a view lands: tv_reminder_name goes to slot 1 and so becomes the
        // first view argument, tvReminderName, while placeholder_layout goes to slot 14, the last
        // one.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_reminder_name, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_open, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tip, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.interval_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_interval_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_interval, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.disturb_period_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_start_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_start_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_end_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_end_time, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.repeat_layout, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.weekday_layout, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.placeholder_layout, 14);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ViewReminderSimpleBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 covers slot 0 for the root and slots 1 to 14 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewReminderSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so moving an entry in the table means
        // moving its cast too; slot 2 must be a SwitchButton, while slot 14 may be any View.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The root is kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
