/*
 * Builds the binding for one_calendar_view. mapBindings fills fifteen slots from the inflated
 * root: slot 0 is the root LinearLayout, found by its layout tag, and slots 1-14 are the views
 * listed by id. Slots 1-14 go to the base class in order, while slot 0 stays in a private field
 * that only the constructor uses, to clear its tag. The root is then tagged with this binding and
 * a first rebind queued; with no variables, a rebind only resets the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds one_calendar_view: the root in slot 0, the views by id in slots 1-14;
 * 15 slots in all.
 */
public class OneCalendarViewBindingImpl extends OneCalendarViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot is its position in the base constructor's parameter list; for example
        // content_layout is 14 and becomes contentLayout as a FrameLayout, and a view of another
        // type would fail the cast.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line_top, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.header_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_previous, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_month, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_next, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.week_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sunday, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_monday, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tuesday, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_wednesday, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_thursday, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_friday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_saturday, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_layout, 14);
    }

    /**
     * The root container, which the base class does not expose; it is read only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public OneCalendarViewBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OneCalendarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // lineTop is cast only to View, so any view type with the line_top id satisfies it.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty flag set by invalidateAll; there are no expressions to evaluate, so this
     * method changes no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
