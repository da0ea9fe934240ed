/*
 * Builds the binding for activity_strava_respone: one toolbar include under the root and four
 * views by id. The constructor casts the mapped slots into the base fields and links the toolbar
 * binding as a child. Invalidation, pending checks, the lifecycle owner and bind passes are each
 * forwarded to that child, because the layout binds nothing itself.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_strava_respone: the root in slot 0, the included layout in slot 1, the views by id in slots 2-5;
 * 6 slots in all.
 */
public class ActivityStravaResponeBindingImpl extends ActivityStravaResponeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes places a toolbar_common include under slot 0, the root, and binds it into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // For example, tv_e maps to slot 5, which the constructor casts to xb.MorphTextView and
        // passes as e.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_a, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_c, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 1 (0x2) is the full-invalidation bit and bit 0 the toolbar. -1 holds until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityStravaResponeBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityStravaResponeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base field order, so each cast must match the slot the id table
        // assigns.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (xb.MorphTextView) bindings[5]
            );
        // The child is linked before invalidateAll so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.b);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child first lets one rebind refresh both bindings.
        b.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean flags here still count as pending while the child has work.
        if (b.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        b.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Only local field 0 exists, so this sets bit 0. Returning true makes the base
                // class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The pass clears the flags, then runs the toolbar's pending bindings.
        executeBindingsOn(b);
    }
}
