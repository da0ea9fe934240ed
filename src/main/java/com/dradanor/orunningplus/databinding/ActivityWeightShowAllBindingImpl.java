/*
 * Finds the weight list screen's views once, at construction, and tracks whether a binding pass is
 * pending. The static id table tells mapBindings which array slot each view with an id goes into.
 * The private constructor then casts each slot to its field's type and passes it up. The layout
 * binds no expressions, so a pass only clears the dirty flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_weight_show_all: the root in slot 0, the views by id in slots 1-8;
 * 9 slots in all.
 */
public class ActivityWeightShowAllBindingImpl extends ActivityWeightShowAllBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must equal the index the private constructor reads for that field. For
        // example, edit_button goes to slot 8 and bindings[8] becomes editButton; a mismatch puts
        // the wrong view in a field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.empty_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_action, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_weight, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.edit_button, 8);
    }

    /**
     * Nonzero means a pass is pending. The -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeightShowAllBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWeightShowAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        // Slot 0 is the root itself, so rootLayout and root are the same view here. Its tag is
        // cleared once mapping is done, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules the pass rather than running it, so several invalidations before it runs
        // end in one executeBindings call.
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
        // Keeps no variables, so the id and value are ignored and true comes back for any id.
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
