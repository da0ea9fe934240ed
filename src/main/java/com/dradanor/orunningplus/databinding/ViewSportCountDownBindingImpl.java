/*
 * Builds a ViewSportCountDownBinding from an inflated layout. mapBindings fills two slots: the
 * FrameLayout root and the view with id countdown_text. The private constructor passes slot 1 to
 * the parent and keeps the root itself. It then links itself to the root and requests a rebind,
 * which only clears the dirty flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds view_sport_count_down: the root in slot 0, the views by id in slots 1;
 * 2 slots in all.
 */
public class ViewSportCountDownBindingImpl extends ViewSportCountDownBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.countdown_text, 1);
    }

    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, so the binding is pending from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public ViewSportCountDownBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSportCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is cast to the parent's countdownText type, so a different view class at
        // countdown_text would make this cast fail.
        super(bindingComponent, root
            , (xb.MorphTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings relied on, before setRootTag links the
        // binding.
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
