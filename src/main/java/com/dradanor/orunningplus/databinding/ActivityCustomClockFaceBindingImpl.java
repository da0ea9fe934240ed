/*
 * Builds the custom clock face binding from an inflated tree that contains one included toolbar
 * layout. mapBindings fills 8 slots, and the private constructor casts them into fields and
 * registers the toolbar as a child binding. The overrides then pass invalidation, pending checks,
 * the lifecycle owner and execution on to that child, so the two stay in step. In mDirtyFlags, bit
 * 1 marks a full rebind and bit 0 marks a change of the observed toolbar field.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_custom_clock_face: the root in slot 0, the included toolbar in slot 1, the views by id in slots 2-7;
 * 8 slots in all.
 */
public class ActivityCustomClockFaceBindingImpl extends ActivityCustomClockFaceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 8 must equal the count passed to mapBindings. setIncludes(0, ...) says
        // that the view in slot 0 holds one toolbar_common include, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Ids start at slot 2 because slots 0 and 1 are already taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.progress_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dial_image, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sure_add_clock, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.change_bg, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.m_hor_progress, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_background_img, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityCustomClockFaceBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCustomClockFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.dradanor.orunningplus.view.ArrowDownloadButton) bindings[2]
            , (android.view.View) bindings[4]
            , (com.dradanor.orunningplus.view.drag.DialDragView) bindings[7]
            );
        // Registers the toolbar binding as this binding's child; the library uses this link to
        // route the child's rebind requests through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any earlier bit 0. That does no harm, because
            // hasPendingBindings and executeBindings only test for a value other than zero.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear, pending work in the toolbar still counts, so a
        // caller that checks only this binding also learns the child's state.
        if (includeToolbar.hasPendingBindings()) {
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
        // Passes the owner on, so the toolbar binding follows the same lifecycle as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Sets bit 0, so a whole-object change of the toolbar turns clean flags into 0x1.
                // Any other local field or field id returns false and leaves the flags untouched.
                mDirtyFlags |= 1L;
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
        // The flags are cleared first; the toolbar binding then runs its own pending bindings.
        executeBindingsOn(includeToolbar);
    }
}
