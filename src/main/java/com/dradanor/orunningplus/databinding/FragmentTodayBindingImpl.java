/*
 * Builds the binding from an inflated root. The static table maps thirteen view ids to slots 1-13,
 * mapBindings fills a 14-entry array, and the private constructor casts each slot to its view type
 * and passes them to the parent in slot order. A single flag word tracks pending work:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. The layout binds no variables or expressions, so a rebind only resets state.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds fragment_today: the root in slot 0, the views by id in slots 1-13;
 * 14 slots in all.
 */
public class FragmentTodayBindingImpl extends FragmentTodayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot numbers must agree with the casts in the private constructor. For example, srl_main
     * is slot 11 and is cast to SmartRefreshLayout; a mismatch would fail that cast or put a view
     * in the wrong field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_toolbar, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_battery, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.img_today_permission, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_conn, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_conn, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_more, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_share, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_weeklys, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dsv_day, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weeklys, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.srl_main, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.srl_header_today, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_card, 13);
    }

    /**
     * The LinearLayout root from slot 0, held so its mapping tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reads as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentTodayBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 slots: the root plus the thirteen ids above. An id absent from the tree leaves a null
        // slot and a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is not passed to the parent; it is only used below to clear the root's tag.
     */
    private FragmentTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the base class used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be looked up from there.
        setRootTag(root);
        // Placed after all fields are assigned, so the first rebind sees every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag this class uses, meaning a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, including the starting -1.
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
