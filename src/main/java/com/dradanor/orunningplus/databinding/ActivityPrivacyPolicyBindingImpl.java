/*
 * Builds the activity_privacy_policy binding. mapBindings drops each view that has a mapped id
 * into a 9-slot array, and the private constructor hands those slots to the parent fields. No
 * variables are bound, so only one dirty bit is tracked, set at construction and cleared on
 * rebind.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_privacy_policy: the root in slot 0, the views by id in slots 1-8;
 * 9 slots in all.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below 9, the array size passed to mapBindings.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_policy_content, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_content_background, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_bottom_background, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cb_agree, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_cancel, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_confirm, 8);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityPrivacyPolicyBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 slots: the root plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // btnCancel, the first argument, reads slot 7 because btn_cancel maps to 7, and cbAgree
        // reads slot 6 as a CheckBox.
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Slot 0 holds the root, cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, and it means rebind everything.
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
        // Every variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No value is bound to any view, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
