/*
 * Builds the binding for the permission layout. The public constructor has mapBindings walk the
 * inflated view tree once, putting each view whose id appears in sViewsWithIds into its slot of an
 * array. The private constructor casts those slots and hands them to the parent constructor. The
 * layout has no variables or observed fields, so the dirty flag is only bookkeeping: invalidateAll
 * marks the binding dirty and schedules a pass, hasPendingBindings reports the flag, and
 * executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_permission: the root in slot 0, the views by id in slots 1-24;
 * 25 slots in all.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the array that mapBindings fills, so
        // a view with id tv_title lands in bindings[3]. Every slot number here must stay below the
        // 25 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_app_icon, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_header, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_caption, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_intro, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_intro_detail, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_note_detail, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tip, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tip_detail, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_summary, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_summary_detail, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_notice, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_notice_detail, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_subtitle, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_description, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hint, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hint_detail, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_android12, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_android12_title, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_android12_desc, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_footer, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_confirm, 24);
    }

    /**
     * The root view taken from bindings[0]. No id maps to it in sViewsWithIds, and the constructor
     * only uses it to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * A nonzero value means a binding pass is still due. Java runs this initializer after the
     * parent constructor returns, and invalidateAll in the constructor body then replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 25 is the array length: one slot for the root plus 24 id slots. Giving any view a slot
        // past 24 requires raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are positional in the parent's parameter order, not in slot order, so
        // bindings[24] (btn_confirm) comes first and bindings[1] (view_background) comes last.
        // Each cast fixes the class that view must have in the layout, and a view of another class
        // throws ClassCastException here.
        super(bindingComponent, root
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[1]
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, leaving the view's
        // plain tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup from the view, such as
        // DataBindingUtil.getBinding, finds it.
        setRootTag(root);
        // Runs last, after every view reference is in place, because it marks the binding dirty
        // and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables that would need separate
            // flags.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executePendingBindings, which ends by calling
        // executeBindings below.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write under,
        // so a value set on another thread is seen. The result is true from construction until the
        // first pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing; the layout declares no variables to hold.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no change calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since no view property is bound. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
