/*
 * Maps an inflated activity_hrv tree into twenty-four slots and hands each view, cast to its type,
 * to ActivityHrvBinding. The public constructor runs mapBindings with the static tables; the
 * private one casts the slots, links includeToolbar, adjusts the root tags and calls
 * invalidateAll. Afterwards invalidateAll, onFieldChange, hasPendingBindings and executeBindings
 * share mDirtyFlags under synchronized(this), and each of them also reaches the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_hrv: the root in slot 0, the included layout in slot 1, the views by id in slots 2-23;
 * 24 slots in all.
 */
public class ActivityHrvBindingImpl extends ActivityHrvBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has to match the 24 given to mapBindings, which sizes the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Slots follow layout order: tv_label1 to tv_label6 take slots 4 to 9 and tv_label7 to
        // tv_label10 take 16 to 19, while the constructor reads them in field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_index, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label3, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label4, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label5, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label6, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_proposal, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_fatigue_index, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_load_index, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_index, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_index, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.level_progress, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label7, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label8, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label9, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label10, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_action, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_ecg_dbp, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_ecg_hr, 22);
        // The HvrCustomBgView takes the last slot, 23, which is why the array size above is 24.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.point_chart, 23);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Start value -1L; the constructor's invalidateAll sets it to 0x2 before the first bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityHrvBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns the 24-slot array that the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityHrvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The first argument, btnAction, is read from slot 20 and the second, contentBackground,
        // from slot 2; the casts follow the field list, not the slot list.
        super(bindingComponent, root
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.dradanor.orunningplus.view.progress.LevelProgressBar) bindings[15]
            , (com.dradanor.orunningplus.view.HvrCustomBgView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Registers this binding as the container of includeToolbar, so the toolbar's rebinds are
        // routed here.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used on the root LinearLayout.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns the full-invalidation bit 0x2, dropping any pending bit 0 that a full rebind
            // already covers.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the executeBindingsOn pass rebinds it.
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
        // Reached only when the own flags are zero; a pending toolbar alone still makes this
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
        // Hands the same lifecycle owner to the toolbar so its observers stop and start with this
        // binding's.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For field 0 this ORs in 1: 0 becomes 0x1, 0x2 becomes 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar pass, so changes reported during it set fresh bits rather
            // than being erased.
            mDirtyFlags = 0;
        }
        // Only the toolbar's pending bindings run; activity_hrv binds no expressions of its own.
        executeBindingsOn(includeToolbar);
    }
}
