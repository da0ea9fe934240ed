/*
 * Resolves the layout's views into the parent's fields. mapBindings walks the view tree once and
 * fills a nine-slot array, the private constructor casts each slot into the matching parent field,
 * then tags the root and marks the binding dirty. The dirty flag is guarded by this object's
 * monitor, set by invalidateAll and cleared by executeBindings. With no variables and no observed
 * fields, a rebind does nothing but clear that flag. Instances come only from the public
 * constructor, which builds the array before the casts run.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_notifi_manager: the root in slot 0, the views by id in slots 1-8;
 * 9 slots in all.
 */
public class ActivityNotifiManagerBindingImpl extends ActivityNotifiManagerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to a slot; for example, the view with id rv_c lands in slot 7,
        // which the constructor casts to RecyclerView and passes as the parent's c. A slot number
        // changed here needs the matching cast changed too.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_a, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_b, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_c, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 8);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1 before
     * construction ends.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotifiManagerBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityNotifiManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root, which mapBindings finds by its layout tag rather than by id;
        // clearing that tag and then calling setRootTag lets the binding be found from the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
