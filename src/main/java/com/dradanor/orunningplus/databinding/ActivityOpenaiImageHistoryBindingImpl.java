/*
 * Maps activity_openai_image_history onto the parent's fields. mapBindings fills a ten-slot array
 * using the static id-to-slot table, and the private constructor casts each slot into the parent's
 * positional arguments. Construction then clears the root's tag, stores this binding on the root
 * and calls invalidateAll. The monitor-guarded dirty flag is set by invalidateAll and cleared by
 * executeBindings, which binds nothing else because there are no variables or observed fields.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_openai_image_history: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class ActivityOpenaiImageHistoryBindingImpl extends ActivityOpenaiImageHistoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar_back maps to slot 1, which the constructor casts to ImageView for toolbarBack; a
        // number changed here needs the matching cast changed too.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_container, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.action_text, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.recycler_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bottom_button, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_delete, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_edit, 9);
    }

    /**
     * The all-ones start is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityOpenaiImageHistoryBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 for the root plus the nine id slots, 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityOpenaiImageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's layout tag after mapping, then setRootTag stores this binding on the
        // root so it can be found from the view.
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
