/*
 * Builds a ViewDateSwitchBinding from an inflated date-switch layout. mapBindings places the
 * RelativeLayout root in slot 0 and six id views in slots 1 to 6, and the private constructor
 * passes them to the parent constructor in slot order. It then attaches itself to the root and
 * requests a rebind. executeBindings writes no view, so the binding only moves from pending to
 * settled.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds view_date_switch: the root in slot 0, the views by id in slots 1-6;
 * 7 slots in all.
 */
public class ViewDateSwitchBindingImpl extends ViewDateSwitchBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here fix the positions in the cast list below; for example,
        // img_date_next is slot 6 and arrives as the last ImageView argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_date_previous, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_date_switch_today, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_date_switch_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_date_weekday, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_date_icon, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_date_next, 6);
    }

    public long mDirtyFlags = -1L;

    public ViewDateSwitchBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is the highest slot, 6, plus one for slot 0, so every view in the table has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewDateSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts run from slot 0 to slot 6, so their types must match the layout's view classes
        // at those ids, or the cast fails at construction.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.d.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later; here that run only clears
        // the flags.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
