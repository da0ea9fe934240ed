/*
 * Binds the clock face screen. mapBindings fills a 13-slot array, the private constructor casts
 * slots 1-12 into the parent's fields, and the root from slot 0 is kept in a private field. The id
 * table and the constructor's argument order differ for the custom dial text, so every slot is
 * read by its index. There are no variables, so the dirty flag only marks whether the first, empty
 * bind has run.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_clock_face: the root in slot 0, the views by id in slots 1-12;
 * 13 slots in all.
 */
public class FragmentClockFaceBindingImpl extends FragmentClockFaceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the bindings[] indexes read below. Reading them in order would not
        // match the parent's argument order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_status_bar, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_toolbar, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_actions, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_local_dial, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.refresh_layout, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.refresh_header, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.recycler_view, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_dial, 11);
        // tv_custom_dial takes the last slot, 12, which the constructor passes as the eighth
        // argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_custom_dial, 12);
    }

    /**
     * Holds the root LinearLayout from slot 0, since the parent class has no field for it. It is
     * used only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentClockFaceBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentClockFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // The root is cast after super because the parent constructor does not take it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, since the layout binds no data.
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
        // Stores nothing, so setting a variable has no effect on the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A bind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
