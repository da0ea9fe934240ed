/*
 * Builds the binding for one_calendar_physiology_view. mapBindings walks the inflated root and
 * fills fourteen slots: the root LinearLayout in slot 0, found by its layout tag, and thirteen
 * views found by id in slots 1-13. The private constructor casts each slot to its field type and
 * passes them to the base class in slot order. It then clears the root's tag, records the binding
 * on it and queues a rebind, which only resets the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds one_calendar_physiology_view: the root in slot 0, the views by id in slots 1-13;
 * 14 slots in all.
 */
public class OneCalendarPhysiologyViewBindingImpl extends OneCalendarPhysiologyViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example tv_sunday is slot
        // 6, so bindings[6] becomes tvSunday, and tv_saturday is slot 12.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.header_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_last_month, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_month_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next_month, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_background, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sunday, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_monday, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tuesday, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_wednesday, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_thursday, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_friday, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_saturday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bottom_background, 13);
    }

    public long mDirtyFlags = -1L;

    public OneCalendarPhysiologyViewBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 is the slot count: slot 0 plus the thirteen entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OneCalendarPhysiologyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // rootBackground comes from slot 0, the root itself, so this clears the plain tag that
        // mapBindings matched; setRootTag then stores this binding on the same view.
        this.rootBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees a
     * consistent value while a rebind may be clearing it.
     */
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
