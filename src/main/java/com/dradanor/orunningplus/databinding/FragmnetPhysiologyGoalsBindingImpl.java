/*
 * Builds the binding for fragmnet_physiology_goals from an inflated root. mapBindings fills six
 * slots from the root's layout tag and the id table, and the private constructor casts each slot
 * into the base fields. The root is then tagged and a first rebind queued; with no variables, a
 * rebind only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragmnet_physiology_goals: the root in slot 0, the views by id in slots 1-5;
 * 6 slots in all.
 */
public class FragmnetPhysiologyGoalsBindingImpl extends FragmnetPhysiologyGoalsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot, for example rl_d to 1, so bindings[1] becomes d and navBar;
        // the root needs no entry because mapBindings finds it by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_d, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_a, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 5);
    }

    /**
     * Starts at -1, becomes 1 in the constructor's invalidateAll and 0 after executeBindings;
     * hasPendingBindings reports whether it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public FragmnetPhysiologyGoalsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmnetPhysiologyGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag that mapBindings matched on the root before setRootTag stores this
        // binding there.
        this.c.setTag(null);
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
