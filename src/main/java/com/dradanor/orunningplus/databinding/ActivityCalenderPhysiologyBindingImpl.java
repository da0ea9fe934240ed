/*
 * Builds the binding for activity_calender_physiology. mapBindings walks the inflated tree once
 * into an 18-entry array, using the include table for the toolbar at slot 1 and sViewsWithIds for
 * the 16 views at slots 2 to 17. The private constructor casts each slot into the base class's
 * fields. mDirtyFlags and the included toolbar binding are the only state, and invalidation,
 * pending checks, lifecycle changes and bind passes all reach both. The layout has no variables,
 * so a bind pass only runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_calender_physiology: the root in slot 0, the included layout in slot 1, the views by id in slots 2-17;
 * 18 slots in all.
 */
public class ActivityCalenderPhysiologyBindingImpl extends ActivityCalenderPhysiologyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root view's slot: the toolbar_common include sits directly under it, and
        // its binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Slots follow layout order. The seven weekday labels run from Sunday at 9 to Saturday at
        // 15, and root_background comes last at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_top, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.calendar_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_last_month, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next_month, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.header_background, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_background, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bottom_background, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sunday, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_monday, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tuesday, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_wednesday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_thursday, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_friday, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_saturday, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_month_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.root_background, 17);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidate. The starting -1L lasts only until
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityCalenderPhysiologyBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCalenderPhysiologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, so the slots jump about.
        // bottom_background (8) comes first, then calendar_view (3), and the weekday labels come
        // out as Friday 14, Monday 10, then the title at 16.
        super(bindingComponent, root
            , (android.view.View) bindings[8]
            , (com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Lets rebind requests raised by the toolbar binding be handled through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled bind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending toolbar bit with the full-invalidate bit, since a full rebind
            // covers both.
            mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own flags, so it needs its own invalidate for its views to be
        // rebound.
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
        // Pending toolbar work counts as pending here too, even when this binding's own flags are
        // zero.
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
        // The toolbar gets the same owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Sets bit 0, turning 0x2 into 0x3 when a full invalidate is already pending.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags drop to zero before the toolbar pass, so a change that arrives during it is
            // recorded again rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
