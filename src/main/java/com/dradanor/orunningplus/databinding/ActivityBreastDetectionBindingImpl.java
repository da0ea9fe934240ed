/*
 * Turns the inflated view tree of one layout into its binding. mapBindings finds 21 views by id
 * and puts them, with the root, into a 22-slot array, and the private constructor casts each slot
 * and passes it to the parent in that class's alphabetical parameter order. The root LinearLayout
 * stays in a private field. There are no included layouts or observed fields, so the dirty flags
 * use only bit 0: invalidateAll schedules a rebind and executeBindings only clears the flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_breast_detection: the root in slot 0, the views by id in slots 1-21;
 * 22 slots in all.
 */
public class ActivityBreastDetectionBindingImpl extends ActivityBreastDetectionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are independent of the parent's parameter order, so the constructor
        // must read each slot in the position the parent expects. For example, content_layout is
        // slot 2 and goes second, as contentLayout, while title_text is slot 1 and goes twentieth,
        // as titleText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_text, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.header_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_layout, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.action_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_label, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tip_text, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.time_label, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.date_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.date_text, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.frequency_label, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.frequency_text, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.time_text, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_bar, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_layout, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.reminder_switch, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.date_layout, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.frequency_layout, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.time_layout, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.entry_layout, 21);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityBreastDetectionBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 22 passed here must be one more than the highest slot in the table, 21, so that
        // every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityBreastDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast checks the inflated view's type at run time. If a layout change made the view
        // in slot 17 something other than a SwitchButton, a ClassCastException would be thrown
        // here.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding has.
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
        // No observed fields exist, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
