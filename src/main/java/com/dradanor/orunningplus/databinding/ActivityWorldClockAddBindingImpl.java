/*
 * Finds the world clock add screen's views at construction and tracks a binding pass that has
 * nothing to write. mapBindings places each view that has an id into its slot. The private
 * constructor reorders the slots into the abstract class's parameters, for example slot 6 becomes
 * a and slot 1 becomes f. The root stays in a private field so its tag can be cleared.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_world_clock_add: the root in slot 0, the views by id in slots 1-8;
 * 9 slots in all.
 */
public class ActivityWorldClockAddBindingImpl extends ActivityWorldClockAddBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices cast in the private constructor. For example, tv_f
        // at slot 1 feeds f, and view_d at slot 8 feeds d.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_f, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_g, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_h, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_b, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_a, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_c, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_d, 8);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityWorldClockAddBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWorldClockAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The SearchView and RecyclerView casts fail at once if slots 8 or 7 hold another kind of
        // view. Slots 5 and 2 go to plain View fields, so they are not checked.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SearchView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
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
        // No variables are stored; any id is accepted and ignored.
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
