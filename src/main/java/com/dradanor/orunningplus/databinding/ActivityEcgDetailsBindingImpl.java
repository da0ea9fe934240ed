/*
 * Builds the activity_ecg_details binding: mapBindings walks the inflated tree into 27 slots,
 * using the static tables to place the included toolbar in slot 1 and 25 views found by id in
 * slots 2 to 26, and the constructor hands every slot to its base field. The included toolbar
 * binding is a child: invalidation, pending checks, the lifecycle owner and execution are passed
 * on to it. This binding's own state is only mDirtyFlags, read and written under the object lock.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_ecg_details: the root in slot 0, the included layout in slot 1, the views by id in slots 2-26;
 * 27 slots in all.
 */
public class ActivityEcgDetailsBindingImpl extends ActivityEcgDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 slots; the only include is toolbar_common inside the root, stored in
        // slot 1 and inflated with that layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Slots follow the layout, not the label numbers: tv_label4 takes slot 2 while tv_label1
        // takes slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label4, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label5, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label6, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label7, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label9, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label3, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hrv_index, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label8, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_load_index, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_body_index, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_index, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_ecg_heart_rate, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_pressure, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.hrv_progress_bar, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label10, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label1, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label12, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label11, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_close, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_diastolic, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ecg_view, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_ecg, 26);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityEcgDetailsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityEcgDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so each cast names its slot;
        // for example, tvLabel1 gets bindings[18] and tvLabel10 gets bindings[17]. Keep this list
        // and the id table in step when a view is added or moved.
        super(bindingComponent, root
            , (android.view.View) bindings[22]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[25]
            , (com.dradanor.orunningplus.view.progress.LevelProgressBar) bindings[16]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the include as a child, so its rebind requests go through this binding and its
        // work runs from executeBindingsOn.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that mapBindings used to find the root, so getTag() on it returns
        // null to app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks everything dirty; bit 0 is kept for the include's local field.
            mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts even when this binding's own flags are zero.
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Sets bit 0, turning 0 into 0x1; returning true lets the base class schedule a
                // rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared before the child runs, so a change that arrives during the pass sets the flags
        // again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
