/*
 * Binds the activity_user_info layout. mapBindings fills an 18-slot array from the include table
 * and the id table, and the private constructor passes slots 1 to 17 in order to
 * ActivityUserInfoBinding. The binding declares no observed fields and no expressions, so
 * mDirtyFlags holds a single bit that invalidateAll sets and executeBindings clears. Apart from
 * the parent link set by setContainedBinding, none of these methods calls into includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_user_info: the root in slot 0, the views in slots 1-17;
 * 18 slots in all.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar include goes into slot 1, so the id-mapped views begin at slot 2.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_avatar, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_gender, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_gender, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_birthday, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_birthday, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_height, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_height, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_weight, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weight, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_stride, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_stride, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_blood_pressure, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_blood_pressure, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_export_health, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_export_app, 17);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L until invalidateAll writes 0x1, the one bit this binding uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds the slot array before delegating, because Java runs nothing ahead of the super
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 17 map straight onto the superclass parameters, so adding a view means adding
        // a slot, an id entry and a parameter at the same position.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Links includeToolbar to this binding as its container.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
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
            // Only this binding's own flag is checked; includeToolbar's pending state is not
            // consulted here.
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
        // No local field is registered, so no change is reported through here; false means no
        // rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
