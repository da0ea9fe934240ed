/*
 * Builds the activity_display_set_theme binding: mapBindings fills five slots from the include and
 * id tables, and the constructor passes slots 1 to 4 to the base fields in slot order and
 * registers the binding from slot 1 as a child. Own state is only mDirtyFlags under the object
 * lock: invalidateAll sets bit 0, executeBindings resets it and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_display_set_theme: the root in slot 0, the views in slots 1-4;
 * 5 slots in all.
 */
public class ActivityDisplaySetThemeBindingImpl extends ActivityDisplaySetThemeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include of toolbar_common inside the root becomes a binding in slot 1, which the
        // constructor passes as a.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Id lookups fill slots 2 to 4; since the constructor arguments run in slot order, slot 2
        // goes to b, 3 to c and 4 to d.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.theme_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_theme, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_theme_confirm, 4);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityDisplaySetThemeBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDisplaySetThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.a);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 serves as the invalidate-all flag, as no observed local fields were
            // registered.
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
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
