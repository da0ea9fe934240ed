/*
 * Locates the activity_google_dirve views in one pass over the inflated tree and hands them to
 * ActivityGoogleDirveBinding, keeping the root LinearLayout for itself. After construction the
 * only bound content is the toolbar include. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to includeToolbar. A dirty-flag long records whether a
 * rebind is due: invalidateAll and onFieldChange set it, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_google_dirve: the root in slot 0, the included layout in slot 1, the views by id in slots 2-23;
 * 24 slots in all.
 */
public class ActivityGoogleDirveBindingImpl extends ActivityGoogleDirveBinding {

    /**
     * Only the view at slot 0 contains an include, toolbar_common, whose binding is stored in slot
     * 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Ids map to slots 2 through 23, and the private constructor must read each slot with the
        // cast that its view needs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.loading_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.failed_view, 3);
        // Short ids such as v_h and tv_k fill slots 4 and 6, which the constructor passes on as h
        // and k.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_a, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_k, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_l, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sb_i, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sync_day, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_sync, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_description, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.item_first, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.item_second, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.item_third, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.item_fourth, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.item_fifth, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label_third, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label_first, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label_second, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label_fourth, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_label_fifth, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_last_synced, 23);
    }

    /**
     * The root LinearLayout from slot 0, held here only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityGoogleDirveBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 slots cover indices 0 to 23, which reaches tv_last_synced in slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityGoogleDirveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass parameter order. i and switchSync take a SwitchButton from
        // slots 8 and 11, so a different widget there throws ClassCastException at construction.
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            );
        // Makes includeToolbar a child of this binding; invalidateAll below already calls into it.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout put on the root view, now that mapping no longer needs
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 << 1, the bit above local field bit 0x1, and it keeps hasPendingBindings
            // true until execution.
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
        // Pending work in the toolbar counts as pending here, even when no local bit is set.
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Only local field 0 with field id 0 gets here, so this ORs in 0x1; any other pair
                // returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change reported during the run is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
