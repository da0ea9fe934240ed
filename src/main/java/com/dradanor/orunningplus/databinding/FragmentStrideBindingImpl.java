/*
 * Connects the inflated fragment_stride tree to FragmentStrideBinding and to the
 * WelcomeProgressBinding of its included welcome_progress layout. mapBindings fills 10 slots,
 * building the child binding into slot 2, and the constructor links that child to this binding.
 * Invalidation, the pending check, the lifecycle owner and each rebind are passed on to the child.
 * Bit 0 of mDirtyFlags marks a change of the included binding and bit 1 a full invalidate.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_stride: the root in slot 0, the tagged parent of its includes in slot 1, the included layout in slot 2, the views by id in slots 3-9;
 * 10 slots in all.
 */
public class FragmentStrideBindingImpl extends FragmentStrideBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Under the view in slot 1, which becomes layoutHeader, the include named welcome_progress
        // is built from that layout id and its binding stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wheel_integer, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wheel_decimal, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wheel_unit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_footer, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_previous, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentStrideBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentStrideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Here the root in slot 0 goes to the base class as layoutRoot, so no separate root field
        // is kept.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Links the child binding to this one so that its rebind requests go through this binding;
        // it must follow super, which sets progressLayout.
        setContainedBinding(this.progressLayout);
        // layoutRoot and layoutHeader were found by the tags the layout gives them, and those tags
        // are cleared now that mapping is done.
        this.layoutRoot.setTag(null);
        this.layoutHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-invalidate bit and bit 0 is kept for a change of the child
            // binding: invalidateAll gives 0x2, and a later child change makes it 0x3.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns true while the child still has
        // work even if this binding's own flags are clear.
        if (progressLayout.hasPendingBindings()) {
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
        // The child gets the same owner, so both bindings follow one lifecycle.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // For local field 0 this sets 1L << 0, that is 0x1.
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
        // The flags are cleared first, then the child is rebound, so the included layout's views
        // are brought up to date whenever this binding runs.
        executeBindingsOn(progressLayout);
    }
}
