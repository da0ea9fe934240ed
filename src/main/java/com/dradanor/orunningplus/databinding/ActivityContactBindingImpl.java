/*
 * Builds the contact screen's binding from an inflated view tree. mapBindings walks the tree into
 * an 11-slot array, and the private constructor casts each slot into its field. mDirtyFlags,
 * guarded by this object's lock, records whether a rebind is pending. The layout has no variables
 * and no observed fields, so executeBindings only clears that record.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_contact: the root in slot 0, the views by id in slots 1-10;
 * 11 slots in all.
 */
public class ActivityContactBindingImpl extends ActivityContactBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids start at 1; adding a view needs an entry here, a larger count below and a
     * new cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_text, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.action_text, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.back_image, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.contact_list, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.add_sos_button, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.background_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.add_contact_button, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.empty_view, 10);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1. A new
     * binding therefore reports pending work until executeBindings sets the flags to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityContactBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example,
        // actionText takes slot 3 because action_text was mapped to 3 above, while titleText takes
        // slot 1. A view whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this layout uses. Assigning it makes hasPendingBindings
            // return true until the next executeBindings.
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
        // Nothing is stored, and every variable id returns true.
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
