/*
 * Binds the activity_temp_details layout. mapBindings fills a 15-slot array using the include
 * table and the id table below, and the private constructor passes the cast slots to
 * ActivityTempDetailsBinding. The included toolbar binding, field b, is the only part that gets
 * rebound. The binding's own dirty flags only signal that a rebind is pending, while invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to b.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_temp_details: the root in slot 0, the included layout in slot 1, the views by id in slots 2-14;
 * 15 slots in all.
 */
public class ActivityTempDetailsBindingImpl extends ActivityTempDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the array length passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids take slots 2 through 14, one slot each; slot 0 is the root and slot 1 the
        // toolbar.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_temp, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_a, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_e, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_m, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_n, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_j, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_i, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 14);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L marks everything dirty until invalidateAll sets 0x2; onFieldChange adds 0x1 when b
     * changes.
     */
    public long mDirtyFlags = -1L;

    public ActivityTempDetailsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has to exist before super can take the views, so it is built here and passed
        // on through the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityTempDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order follows the superclass parameters: b comes from slot 1, lcTemp from
        // slot 2, and f from slot 14, the slot mapped from tv_f.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[3]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Routes b's rebind requests through this binding.
        setContainedBinding(this.b);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because it calls b.invalidateAll.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Marks b fully dirty as well, so its own bindings run again in the next pass.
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
        // b's pending work counts as this binding's, even when mDirtyFlags is 0.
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
        b.setLifecycleOwner(lifecycleOwner);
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
        // The flags were cleared first, so changes made during this call set them again; then b's
        // bindings run as part of this pass.
        executeBindingsOn(b);
    }
}
