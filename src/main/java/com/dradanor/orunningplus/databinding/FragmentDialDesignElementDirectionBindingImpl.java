/*
 * Builds the fragment_dial_design_element_direction binding from an inflated view tree.
 * mapBindings uses the two static tables to fill a 24-entry array, and the private constructor
 * casts each entry into the base class's typed fields. It then registers the toolbar as a child
 * binding and schedules a first rebind. The class binds no variables, so rebinding clears
 * mDirtyFlags and runs the included toolbar binding, and each state-changing method also forwards
 * to that toolbar.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_dial_design_element_direction: the root in slot 0, the included layout in slot 1, the views by id in slots 2-23;
 * 24 slots in all.
 */
public class FragmentDialDesignElementDirectionBindingImpl extends FragmentDialDesignElementDirectionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 24 is the highest slot used below, 23, plus one; it must equal the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_connect"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_connect});
        // Each id maps to a fixed slot, and the casts in the private constructor rely on the same
        // numbering. Adding or reordering a view therefore means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_direction, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_list, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_vertical, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_vertical, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_vertical, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_horizontal, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_horizontal, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_horizontal, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_none, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_none, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_none, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_confirm, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_scale, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_scale, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_scale_show, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_scale_hide, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_color, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_title, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_button, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_desc, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_custom_text, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_custom_text, 23);
    }

    /**
     * Bit 0 marks a change of local field 0 and bit 1 (0x2) marks a full invalidation. The flags
     * start at -1 until the constructor's invalidateAll sets them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentDialDesignElementDirectionBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentDialDesignElementDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cast types must match the views in the layout; a mismatch throws ClassCastException
        // at construction.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarConnectBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[23]
            );
        setContainedBinding(this.toolbar);
        // Clears the layout tag that mapBindings used to find the root, and setRootTag then stores
        // this binding on the root view instead.
        this.viewBackground.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; the binding pass itself runs later through executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, which is released before the toolbar is asked, so
            // the two locks are never held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables; the call stores nothing and returns true for any id.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For local field 0 this ORs in 1, so after invalidateAll the flags read 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
