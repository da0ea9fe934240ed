/*
 * Connects the activity_key_check view tree to ActivityKeyCheckBinding and keeps the nested
 * toolbar binding in step with it. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on includeToolbar. In mDirtyFlags, bit 0
 * tracks local field 0, the include, and bit 1 is the all-dirty bit.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_key_check: the root in slot 0, the included layout in slot 1, the views by id in slots 2-6;
 * 7 slots in all.
 */
public class ActivityKeyCheckBindingImpl extends ActivityKeyCheckBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 slots; setIncludes(0, ...) records that the view in slot 0 holds one
        // include, toolbar_common, whose binding goes into slot 1 and is built from that layout
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Id-mapped slots start at 2 because slot 1 is taken by the include; each must match the
        // index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_check_key, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_clear_key, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_key_value, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.key_input, 6);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityKeyCheckBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityKeyCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers includeToolbar as contained in this binding, so a rebind it asks for is routed
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the all-dirty bit, because bit 0 belongs to local field 0, the
            // include.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its views are covered by the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work in the toolbar alone is enough to
        // return true.
        if (includeToolbar.hasPendingBindings()) {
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
        // Forwards the owner so the toolbar's bindings follow the same lifecycle as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For localFieldId 0 this ORs in 1L << 0 = 0x1; flags at 0x2 after invalidateAll
                // become 0x3.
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
        // Runs the toolbar's pending bindings within this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(includeToolbar);
    }
}
