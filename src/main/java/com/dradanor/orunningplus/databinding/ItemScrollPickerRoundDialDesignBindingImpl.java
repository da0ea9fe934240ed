/*
 * Builds the binding for item_scroll_picker_round_dial_design from one or more top-level views
 * rather than a single root, since a merge layout has no root element of its own. mapBindings
 * walks every given root and fills sixteen slots, and the private constructor hands them to the
 * base class in field order. That order differs from slot order because slot 0 goes to f. Every
 * root is then tagged and a first rebind queued; with no variables, the rebind only clears the
 * dirty flag.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds item_scroll_picker_round_dial_design, a merge layout whose views are added straight to the
 * dial view: the first of them (the dial background, tagged) in slot 0, the views by id in slots
 * 1-15; 16 slots in all.
 */
public class ItemScrollPickerRoundDialDesignBindingImpl extends ItemScrollPickerRoundDialDesignBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1-15 follow the id order here: rl_a to rl_d become a to d, tv_e becomes e, iv_g to
        // iv_l become g to l, and the four element contents become n to q.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_a, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_b, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_c, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_d, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_e, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_g, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_h, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_i, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_j, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_k, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_l, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_dial_layout_element_content_1, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_dial_layout_element_content_2, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_dial_layout_element_content_3, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_dial_layout_element_content_4, 15);
    }

    /**
     * Goes from -1 to 1 in the constructor's invalidateAll and to 0 after executeBindings;
     * hasPendingBindings reports whether it is nonzero.
     */
    public long mDirtyFlags = -1L;

    /**
     * Wraps a single view as a one-element roots array so both public constructors reach the same
     * mapping; roots[0] is what the base class receives as its root.
     */
    public ItemScrollPickerRoundDialDesignBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, new android.view.View[] {root});
    }

    public ItemScrollPickerRoundDialDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }

    private ItemScrollPickerRoundDialDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // bindings[0], the tagged first view, is passed as f between e and g, so moving a
        // parameter or slot here would put a view in the wrong field or fail the cast.
        super(bindingComponent, roots[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.f.setTag(null);
        // Tags every view in roots with this binding, not only roots[0].
        setRootTag(roots);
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
