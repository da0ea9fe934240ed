/*
 * Finds the abbreviation screen's views and the included toolbar, and links the toolbar's binding
 * to this one. mapBindings uses the include table to put the toolbar_common binding into slot 1
 * and the id table for the other views. The constructor then registers b as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on b, so
 * the toolbar is refreshed and reported together with this binding.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_world_clock_abbreviation: the root in slot 0, the included layout in slot 1, the views by id in slots 2-7;
 * 8 slots in all.
 */
public class ActivityWorldClockAbbreviationBindingImpl extends ActivityWorldClockAbbreviationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the binding count, 8. setIncludes says the view in slot 0 holds
        // one include, toolbar_common, whose binding goes into slot 1; this is why the id slots
        // start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_abbreviation, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_d, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_a, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_c, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityWorldClockAbbreviationBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWorldClockAbbreviationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of b, so rebind requests from b are handled through
        // this binding.
        setContainedBinding(this.b);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 belongs to local field 0, the include, so invalidate-all uses bit 1. After
            // this line the flags read 0x2, and a later change in b raises them to 0x3.
            mDirtyFlags = 0x2L;
        }
        // b is invalidated as well, so the same pass refreshes the toolbar.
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
        // Work pending only in b still counts as pending here.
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
        // Keeps b on the same lifecycle owner as this binding.
        b.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For field 0 this sets bit 0x1 and leaves the invalidate-all bit untouched.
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
        // Clears this binding's flags first, then runs b's pending bindings, so one pass over this
        // binding also applies the toolbar's.
        executeBindingsOn(b);
    }
}
