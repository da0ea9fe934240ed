/*
 * Builds the binding from an inflated root whose slot 0 is the root container itself. mapBindings
 * fills a 5-slot array, putting the bindings of the two included layouts in slots 1 and 2 and the
 * title and wheel in slots 3 and 4. The constructor passes these to the superclass and registers
 * both nested bindings as children. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to both children, so the parent and its two included layouts update
 * as one unit.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_calorices: the root in slot 0, the included layouts in slots 1-2, the views by id in slots 3-4;
 * 5 slots in all.
 */
public class FragmentCaloricesBindingImpl extends FragmentCaloricesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 slots; only index 0, the root, has includes under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The three arrays line up by position: welcome_progress fills slot 1 and
        // layout_welcome_next fills slot 2.
        sIncludes.setIncludes(0,
            new String[] {"welcome_progress", "layout_welcome_next"},
            new int[] {1, 2},
            new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress, com.dradanor.orunningplus.LayoutIds.layout_welcome_next});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wheel_calories, 4);
    }

    /**
     * Bits 0 and 1 mark a changed included layout and bit 2 is the bit invalidateAll sets.
     */
    public long mDirtyFlags = -1L;

    public FragmentCaloricesBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCaloricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: buttonBar is passed
        // last but comes from slot 2.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            , (com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding) bindings[2]
            );
        // Each child is told this binding contains it, so the child treats this binding as its
        // container.
        setContainedBinding(this.progress);
        setContainedBinding(this.buttonBar);
        // No separate root field is needed because contentLayout is slot 0, so its tag is cleared
        // directly.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is 1 << 2, the first bit above the two include bits.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full refresh also reaches the included layouts.
        progress.invalidateAll();
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent, checked only after the
        // parent's own flags are clear.
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable fields exist, so any id is accepted and its value dropped.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0-1 are the included layouts; field id 0 means one changed as a whole.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // Example: a change to localFieldId 1 sets bit 1, turning 0 into 0x2, and the next
                // executeBindings clears it.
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
        // The parent's flags are cleared before the children run their own pending bindings.
        executeBindingsOn(progress);
        executeBindingsOn(buttonBar);
    }
}
