/*
 * Maps an inflated activity_health_connect_setting tree into a slot array and hands the views to
 * ActivityHealthConnectSettingBinding. The public constructor calls mapBindings with the static
 * include and id tables; the private constructor casts the slots, links includeToolbar and starts
 * the first bind. mDirtyFlags is the state that invalidateAll, onFieldChange, hasPendingBindings
 * and executeBindings share, always inside synchronized(this), and each of these also calls into
 * includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_health_connect_setting: the root in slot 0, the included layout in slot 1, the views by id in slots 2-10;
 * 11 slots in all.
 */
public class ActivityHealthConnectSettingBindingImpl extends ActivityHealthConnectSettingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Each entry sends one view id to the slot where mapBindings will store that view, so
        // tv_sync_google_fit ends up in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_ll, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sync_no, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_button, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_description, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hint, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.background_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.disconnect_button, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sync_google_fit, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.authorized_layout, 10);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this -1L with 0x2 before the first bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityHealthConnectSettingBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityHealthConnectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Field order differs from slot order: backgroundLayout comes from slot 7,
        // disconnectButton from slot 8 and authorizedLayout from slot 10.
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Registers this binding as container of includeToolbar, so rebinds the toolbar requests
        // are routed here.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used on the root LinearLayout.
        this.mboundView0.setTag(null);
        // Puts this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; assigning it drops bit 0, which a full rebind
            // already covers.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the later executeBindingsOn call rebinds it.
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
        // The toolbar is asked only after the own flags read zero, and outside the lock.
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
        // Gives the toolbar the same owner, tying its observers to the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // ORs in 1 for field 0, so 0 becomes 0x1 and 0x2 becomes 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset before the toolbar pass so changes during that pass set new bits.
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run; this layout binds no expressions itself.
        executeBindingsOn(includeToolbar);
    }
}
