/*
 * Wraps an inflated activity_manual_detection tree in a binding with no variables or expressions.
 * The public constructor has mapBindings fill a 22-slot array, with each id in sViewsWithIds
 * landing in its slot and the root LinearLayout in slot 0. The private constructor casts those
 * slots into the superclass fields in parameter order. mDirtyFlags tracks a pending rebind:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_manual_detection: the root in slot 0, the views by id in slots 1-21;
 * 22 slots in all.
 */
public class ActivityManualDetectionBindingImpl extends ActivityManualDetectionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The private constructor indexes into the bindings array by these slot numbers. For example,
     * tv_detect_state goes to slot 1, which the constructor casts to ThemeTextView and passes as
     * tvDetectState.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_detect_state, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_detect, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.progress_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_status, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_play, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_o, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_a, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_c, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_e, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_d, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 21);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * At -1 every bit is set, so the binding counts as dirty from creation; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityManualDetectionBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 is one past the highest mapped slot, 21, so v_g has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityManualDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. The first is slot
        // 16 from iv_a and the third-to-last is slot 3 from progress_view. A slot whose view is
        // not of the cast type throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.dradanor.orunningplus.view.homeProgress.LevelProgressBar) bindings[20]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The layout root must be a LinearLayout; any other root type fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all fields are set, so the requested rebind sees a complete binding.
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
        // No variables are declared, so every id is accepted and nothing is stored.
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
