/*
 * Maps the firmware update layout into four slots, the root and three views by id, and passes them
 * to the parent. There are no variables and no includes, so the binding tracks only a single dirty
 * bit.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_firmware_update: the root in slot 0, the views by id in slots 1-3;
 * 4 slots in all.
 */
public class ActivityFirmwareUpdateBindingImpl extends ActivityFirmwareUpdateBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.update_button, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.check_update_button, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.hidden_view, 3);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityFirmwareUpdateBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 is the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Here argument order matches slot order: updateButton is slot 1, checkUpdateButton slot 2
        // and hiddenView slot 3.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the rebind it requests finds all fields set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it means rebind everything.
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
            // The whole rebind is this reset; no view is written.
            mDirtyFlags = 0;
        }
    }
}
