/*
 * Maps activity_openai_image_show onto the parent's fields. mapBindings fills a nine-slot array
 * from the view tree using the static id table, and the private constructor casts each slot into
 * the parent's constructor in parameter order. It then clears the root's tag, stores this binding
 * on the root and calls invalidateAll. The only state is a dirty flag guarded by this object's
 * monitor, which invalidateAll sets and executeBindings clears without binding anything.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_openai_image_show: the root in slot 0, the views by id in slots 1-8;
 * 9 slots in all.
 */
public class ActivityOpenaiImageShowBindingImpl extends ActivityOpenaiImageShowBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's casts; toolbar_title goes to slot 1, which
        // becomes the parent's toolbarTitle as a TextView.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.prompt_text, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_right_icon, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ai_image, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.save_button, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.action_button, 8);
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityOpenaiImageShowBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and eight id slots, 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOpenaiImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root's layout tag has served mapBindings and is cleared; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock so the rebind request does not run while this object's
        // monitor is held.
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
