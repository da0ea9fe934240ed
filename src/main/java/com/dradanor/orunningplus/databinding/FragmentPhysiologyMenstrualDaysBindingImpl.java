/*
 * Creates the fragment_physiology_menstrual_days binding from an inflated root. The public
 * constructor lets mapBindings fill a twelve-slot array, and the private one casts each slot to
 * the parent's view type, untags the root, attaches the binding and marks it dirty. No expression
 * is evaluated. One dirty flag, guarded by the binding's lock, only records whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_physiology_menstrual_days: the root in slot 0, the views by id in slots 1-11;
 * 12 slots in all.
 */
public class FragmentPhysiologyMenstrualDaysBindingImpl extends FragmentPhysiologyMenstrualDaysBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order, not the letters in the
        // ids: tv_h takes slot 4 and tv_k slot 6 because h is the fifth argument and k the
        // seventh.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_f, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_days, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_days_open, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_menstrual_cycle_Know, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_previous, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentPhysiologyMenstrualDaysBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPhysiologyMenstrualDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Slot 0, the root, became field e, so its matched tag is cleared through e.
        this.e.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind it schedules sees a fully
        // built binding.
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
