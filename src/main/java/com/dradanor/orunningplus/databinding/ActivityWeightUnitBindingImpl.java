/*
 * Finds the weight unit screen's views at construction and tracks whether a binding pass is
 * pending. mapBindings fills the array using the static id table. The private constructor casts
 * each slot and passes them up in the abstract class's parameter order. With no expressions in the
 * layout, invalidateAll only raises a flag and schedules a pass, and that pass only clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_weight_unit: the root in slot 0, the views by id in slots 1-16;
 * 17 slots in all.
 */
public class ActivityWeightUnitBindingImpl extends ActivityWeightUnitBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these slot numbers back by index. For example, kg_check is
        // slot 11 and bindings[11] becomes kgCheck, while kg_line is slot 14. The three unit sets
        // are spread over slots 5-16 rather than grouped, so check both places when editing.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_layout, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_action, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_kg, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_lb, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_st, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_kg, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_lb, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_st, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.kg_check, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lb_check, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.st_check, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.kg_line, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lb_line, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.st_line, 16);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0, so nonzero means a pass is due.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeightUnitBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 17 must exceed the highest slot number used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityWeightUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Most views arrive as plain View, so these casts cannot catch a swap between, say,
        // kgCheck and lbCheck. Only the TextView, ImageView and LinearLayout casts would fail on a
        // wrong view.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag after mapping. setRootTag then records this binding on the root so
        // it can be looked up from the view.
        this.rootLayout.setTag(null);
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
        // Stores no variables; any id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
