/*
 * Builds the binding from an inflated root. mapBindings walks the view tree once and fills a
 * 9-slot array using the id table. The private constructor then casts each slot to its view type,
 * hands the views to the superclass, tags the root and marks everything dirty. executeBindings
 * only clears that dirty flag, because no expressions are bound, and the flag is read and written
 * under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_bp_deatail_month: the root in slot 0, the views by id in slots 1-8;
 * 9 slots in all.
 */
public class FragmentBpDeatailMonthBindingImpl extends FragmentBpDeatailMonthBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_d, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_c, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_a, 8);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor narrows it to bit 0 through invalidateAll
     * before any caller can read it.
     */
    public long mDirtyFlags = -1L;

    public FragmentBpDeatailMonthBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 9 must be one more than the highest index in sViewsWithIds (8), or the
        // array mapBindings fills has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBpDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dradanor.orunningplus.view.AccumulationView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried into mapBindings; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran with no executeBindings after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There is no variable field to store anything in; any id and value is accepted and
        // dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change is ever handled, so this always reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the views keep whatever callers wrote to
            // them.
            mDirtyFlags = 0;
        }
    }
}
