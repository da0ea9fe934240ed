/*
 * Maps the four include bindings of activity_gps_sport out of the inflated tree and drives them as
 * children. The private constructor passes them to ActivityGpsSportBinding, registers each with
 * setContainedBinding, and invalidates. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit b, d, c and countdownLayout in that order. A
 * dirty-flag long gives one bit to each of the four local fields and one more for a full
 * invalidation.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_gps_sport: the root in slot 0, the included layouts in slots 1-4;
 * 5 slots in all.
 */
public class ActivityGpsSportBindingImpl extends ActivityGpsSportBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the four includes, all inside the slot 0 view, take slots 1 to 4 in
        // the order their names are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_sport_edit", "view_sport_map", "view_sport_detail", "view_sport_count_down"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dradanor.orunningplus.LayoutIds.view_sport_edit, com.dradanor.orunningplus.LayoutIds.view_sport_map, com.dradanor.orunningplus.LayoutIds.view_sport_detail, com.dradanor.orunningplus.LayoutIds.view_sport_count_down});
        // No view is looked up by id.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityGpsSportBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityGpsSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes edit, detail, countdown and map in that order, so the slots read
        // are 1, 3, 4 and 2.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ViewSportEditBinding) bindings[1]
            , (com.dradanor.orunningplus.databinding.ViewSportDetailBinding) bindings[3]
            , (com.dradanor.orunningplus.databinding.ViewSportCountDownBinding) bindings[4]
            , (com.dradanor.orunningplus.databinding.ViewSportMapBinding) bindings[2]
            );
        // Each include is made a child before invalidateAll calls into it, in the same edit, map,
        // detail, countdown order that the methods below use.
        setContainedBinding(this.b);
        setContainedBinding(this.d);
        setContainedBinding(this.c);
        setContainedBinding(this.countdownLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is 1 << 4, the bit above 0x1 to 0x8, which the four local fields use.
            mDirtyFlags = 0x10L;
        }
        b.invalidateAll();
        d.invalidateAll();
        c.invalidateAll();
        countdownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first pending child; the order of the checks does not change the result.
        if (b.hasPendingBindings()) {
            return true;
        }
        if (d.hasPendingBindings()) {
            return true;
        }
        if (c.hasPendingBindings()) {
            return true;
        }
        if (countdownLayout.hasPendingBindings()) {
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
        b.setLifecycleOwner(lifecycleOwner);
        d.setLifecycleOwner(lifecycleOwner);
        c.setLifecycleOwner(lifecycleOwner);
        countdownLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included layout; field id 0 means it changed as a whole.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // For localFieldId 3 this ORs in 0x8. An id of 4 or more returns false, so only
                // invalidateAll sets 0x10.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during their run sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(b);
        executeBindingsOn(d);
        executeBindingsOn(c);
        executeBindingsOn(countdownLayout);
    }
}
