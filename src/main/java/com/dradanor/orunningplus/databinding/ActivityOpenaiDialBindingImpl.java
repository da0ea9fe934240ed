/*
 * Turns the layout into the parent's typed fields. A static table maps each view id to a slot,
 * mapBindings fills a 24-slot array from the view tree, and the private constructor casts slots
 * into the parent's constructor in parameter order. After that it clears the root's tag, stores
 * this binding on the root and calls invalidateAll. The dirty flag, guarded by this object's
 * monitor, is the only state: invalidateAll sets it, and executeBindings clears it and does no
 * other work.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_openai_dial: the root in slot 0, the views by id in slots 1-23;
 * 24 slots in all.
 */
public class ActivityOpenaiDialBindingImpl extends ActivityOpenaiDialBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the constructor; v_l goes to slot 1,
        // which becomes the parent's l.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_l, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_k, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_a, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_pictures, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_background, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_intro, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hint, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_action, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_prompt_label, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tips, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_right, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_loading, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_result, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_generate, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_prompt, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_n, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_c, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_d, 23);
    }

    /**
     * The initial all-ones value is replaced with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityOpenaiDialBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 is the array length, so it must exceed every slot index used, the highest here being
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityOpenaiDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is slot 0, the root; its layout tag is cleared once mapping no longer needs
        // it, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a pass ending in executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written under this object's lock because invalidateAll may run on a
        // different thread from the rebind pass.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from an invalidateAll until the next executeBindings; with no variables, nothing
        // else sets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, because this binding holds no variables; callers
        // always see success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so there is never a field whose change could be
        // handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, since there are no expressions to write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
