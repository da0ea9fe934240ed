/*
 * Maps the inflated fragment_about_physiological_cycle tree into one binding object. The public
 * constructor has mapBindings fill a 7-slot array, and the private one casts each slot and passes
 * it to the superclass. mDirtyFlags records pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it. With no variables and no
 * observed fields, a rebind changes no view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_about_physiological_cycle: the root in slot 0, the views by id in slots 1-6;
 * 7 slots in all.
 */
public class FragmentAboutPhysiologicalCycleBindingImpl extends FragmentAboutPhysiologicalCycleBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots. For example, the view whose id is nav_bar lands
        // in bindings[1] and is then cast to RelativeLayout, so each slot's view must match its
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_bar, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_text, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.text_primary, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.text_secondary, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_previous, 6);
    }

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAboutPhysiologicalCycleBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAboutPhysiologicalCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears this view's tag now that mapping is done; setRootTag then stores this binding on
        // the root.
        this.backgroundView.setTag(null);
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
            // The flag is read under the same monitor that invalidateAll and executeBindings write
            // under, so the answer matches a finished write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, as no variable exists to set.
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
