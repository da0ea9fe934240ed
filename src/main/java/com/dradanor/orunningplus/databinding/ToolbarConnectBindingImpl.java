/*
 * Builds a ToolbarConnectBinding from an inflated layout. mapBindings fills three slots: the root
 * and the views with ids iv_back and tv_title. The private constructor hands them to the parent as
 * b, a and c before marking the binding dirty. Rebinding changes no view and only resets the dirty
 * flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds toolbar_connect: the root in slot 0, the views by id in slots 1-2;
 * 3 slots in all.
 */
public class ToolbarConnectBindingImpl extends ToolbarConnectBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 2);
    }

    /**
     * -1 means every flag is set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public ToolbarConnectBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // b is the root from slot 0; its plain tag is cleared before setRootTag stores this
        // binding on it.
        this.b.setTag(null);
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
            // Any nonzero value, whether -1 or 1, reports a pending rebind.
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
