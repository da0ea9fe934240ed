/*
 * Binds the inflated fragment_menstruation layout, which exposes only its root: mapBindings fills
 * a one-entry array and the root is kept in a private field. mDirtyFlags is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, and no view is updated by a pass.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_menstruation: the root in slot 0;
 * 1 slots in all.
 */
public class FragmentMenstruationBindingImpl extends FragmentMenstruationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: no include and no view ids, so mapBindings keeps only the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentMenstruationBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 1 covers slot 0 alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMenstruationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base class takes no views, so the root is stored in this class instead.
        super(bindingComponent, root);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings has read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; it stays 0x1 until executeBindings clears it.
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
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is declined.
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
