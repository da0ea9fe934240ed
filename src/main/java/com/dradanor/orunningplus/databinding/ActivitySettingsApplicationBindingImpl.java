/*
 * Builds the settings binding for activity_settings_application. mapBindings fills a 27-slot
 * array, and the private constructor casts each slot in the order the base constructor expects.
 * mDirtyFlags uses two bits, one for a toolbar change and one for a full invalidation.
 * invalidateAll and executeBindings handle this binding's flags and then apply the same call to
 * the toolbar binding, setLifecycleOwner is forwarded to it, and hasPendingBindings reports work
 * in either.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_settings_application: the root in slot 0, the included layout in slot 1, the views by id in slots 2-26;
 * 27 slots in all.
 */
public class ActivitySettingsApplicationBindingImpl extends ActivitySettingsApplicationBinding {

    /**
     * Static and shared by every instance; mapBindings uses it to turn the include at slot 1 into
     * a binding rather than a plain view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The length must equal the 27 slots passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Each of the 25 ids takes one slot. Slot order does not follow the field letters: v_h
        // takes slot 2 but is passed eighth, into h.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_h, 2);
        // Slot 3 is cast to ThemeTextView, the only slot with that type.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_p, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_b, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_i, 5);
        // Slots 6 and 23 receive the two SwitchButton casts. An id here placed on another widget
        // class fails when the binding is constructed.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sb_o, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_q, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_r, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_s, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_t, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_u, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_x, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_v, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_z, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_w, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_y, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_e, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_g, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_f, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_c, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_l, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_m, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sb_n, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_k, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_d, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 26);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0 marks a whole-object toolbar change and bit 1 a full invalidation. Every bit is set
     * until the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsApplicationBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The tree is walked once here, before any field exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast runs once, at construction. A view whose class differs from its cast throws
        // ClassCastException here rather than at first use.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Has to follow the super call, which stores the toolbar binding in a. Registering it as a
        // child routes its rebinds through this binding.
        setContainedBinding(this.a);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped; setRootTag then attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves both this binding and the toolbar binding dirty, so the first frame binds them
        // together.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind already covers a pending toolbar
            // change.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar before the single rebind request.
        a.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under its lock, and the toolbar's flags
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending even when its own flags are 0.
        if (a.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Observers inside the toolbar layout follow the same lifecycle owner as this screen.
        a.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Starting from 0x2, a whole-object toolbar change gives 0x2 | 0x1 = 0x3.
                // Returning true makes the framework request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during its pass sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work this layout has is the toolbar's pending bindings.
        executeBindingsOn(a);
    }
}
