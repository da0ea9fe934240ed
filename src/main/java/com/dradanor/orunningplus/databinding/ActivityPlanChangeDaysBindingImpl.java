/*
 * Wires the views of activity_plan_change_days into the abstract binding's fields. mapBindings
 * walks the inflated tree once, placing the LinearLayout root in slot 0 and every id listed in
 * sViewsWithIds in its slot. The private constructor then reorders the slots into the superclass's
 * alphabetical parameter list. Rebinding rests on one dirty bit: invalidateAll sets it and
 * requests a frame, and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_plan_change_days: the root in slot 0, the views by id in slots 1-21;
 * 22 slots in all.
 */
public class ActivityPlanChangeDaysBindingImpl extends ActivityPlanChangeDaysBinding {

    /**
     * No included layouts, so every slot holds a plain view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index, consulted by mapBindings for each view in the tree. Slot numbers must
     * stay under the 22 passed in the public constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven day containers take slots 1-7, Sunday first. This is slot order only; the
        // superclass receives them alphabetically, so sunday_view (slot 1) becomes its seventh
        // view argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sunday_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.monday_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tuesday_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.wednesday_view, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.thursday_view, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.friday_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.saturday_view, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_days_hint, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sunday, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_monday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_cell, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tuesday, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_wednesday, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_thursday, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_friday, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_saturday, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_next, 21);
    }

    /**
     * Root view from slot 0, which the superclass takes no argument for.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first, so the binding counts as dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlanChangeDaysBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 is the highest slot, 21 for btn_next, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityPlanChangeDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts run in superclass parameter order: btnNext is slot 21, fridayView slot 6, ivBack
        // slot 20. A view whose real class differs from its cast throws ClassCastException here.
        super(bindingComponent, root
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            );
        // Fails with ClassCastException unless the layout root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be fetched from the view later.
        setRootTag(root);
        // Last step, so the first requested pass runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sole flag bit used by this class: rebind all.
            mDirtyFlags = 0x1L;
        }
        // Asks for executePendingBindings on a later frame instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id is ignored and true comes back.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as unhandled, so none marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass: there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
