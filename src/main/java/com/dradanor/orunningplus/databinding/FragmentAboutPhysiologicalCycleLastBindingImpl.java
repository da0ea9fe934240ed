/*
 * Builds the fragment_about_physiological_cycle_last binding from an inflated view tree. The
 * public constructor has mapBindings fill an 11-slot array from view tags and from the id table in
 * sViewsWithIds. The private constructor casts slot 0 to the root LinearLayout and slots 1 to 10
 * to their view types, then hands them to the superclass. mDirtyFlags, guarded by the binding's
 * monitor, links invalidateAll, hasPendingBindings and executeBindings. Since no variables or
 * observed fields exist, executing bindings only clears the flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_about_physiological_cycle_last: the root in slot 0, the views by id in slots 1-10;
 * 11 slots in all.
 */
public class FragmentAboutPhysiologicalCycleLastBindingImpl extends FragmentAboutPhysiologicalCycleLastBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the cast order in the private constructor: year_wheel at 7,
        // month_wheel at 8 and day_wheel at 9 become yearWheel, monthWheel and dayWheel.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.nav_bar, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_last_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_text, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.scroll_view, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.text_primary, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.text_secondary, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.year_wheel, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.month_wheel, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.day_wheel, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_menstrual_cycle_previous_last, 10);
    }

    public long mDirtyFlags = -1L;

    public FragmentAboutPhysiologicalCycleLastBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the array length, one more than the highest slot, 10, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentAboutPhysiologicalCycleLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[7]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[8]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // backgroundView is the root from slot 0. Its mapping tag is cleared, and then the binding
        // itself is stored as the root's tag.
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit this binding uses. The call that follows schedules
            // executeBindings to reset it.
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
        // Accepts every id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
