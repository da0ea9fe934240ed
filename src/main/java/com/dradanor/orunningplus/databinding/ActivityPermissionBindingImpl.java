package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_permission: the root in slot 0, the views by id in slots 1-7;
 * 8 slots in all.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_android12_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_android12_desc, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_android12, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_app_icon, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_confirm, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
