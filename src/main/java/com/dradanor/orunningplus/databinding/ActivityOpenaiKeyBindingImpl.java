/*
 * Builds the key screen's binding, including a nested binding for the toolbar. The static tables
 * tell mapBindings to create the toolbar binding in slot 1 and to put the views by id in slots 2
 * to 11. The constructor links the toolbar binding as contained before the first invalidateAll.
 * From then on, invalidate, pending checks, lifecycle owner and execution all pass through to
 * includeToolbar. Dirty bit 0 tracks the toolbar as local field 0, and bit 1 marks the whole
 * binding.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_openai_key: the root in slot 0, the included layout in slot 1, the views by id in slots 2-11;
 * 12 slots in all.
 */
public class ActivityOpenaiKeyBindingImpl extends ActivityOpenaiKeyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full 12 slots; setIncludes says that inside the view at slot 0, the include
        // named toolbar_common, with layout id toolbar_common, gets its binding stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids start at slot 2 because slot 1 belongs to the include.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_key_label, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_description, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hint, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_delete_key, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_default_key, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_key_icon, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tutorial, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_key, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_save, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_toggle, 11);
    }

    /**
     * The all-ones start is replaced with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityOpenaiKeyBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityOpenaiKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Must come before invalidateAll: once the toolbar binding knows its container, its rebind
        // requests go through this binding instead of scheduling separately.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is reserved for local field 0, the toolbar, so the whole-binding bit is 0x2;
            // right after construction the flags read 0x2.
            mDirtyFlags = 0x2L;
        }
        // Also marks the toolbar binding dirty, so the next pass rebinds it too.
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
        // The toolbar can be pending while this binding's own flags are clear, for example after
        // only includeToolbar.invalidateAll(); this second check then returns true.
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
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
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
        // Runs the toolbar binding's pending work inside this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(includeToolbar);
    }
}
