/*
 * Binds the views of a screen built from a root LinearLayout, an included toolbar_common layout,
 * rows of ThemeTextViews and paired ImageViews. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree into a 34-slot array, and the private constructor hands
 * chosen slots to the superclass fields. No variables are bound, so the only state is mDirtyFlags
 * plus the included toolbar binding. That toolbar is registered as a child, so invalidation,
 * pending checks, the lifecycle owner and rebinding all pass from this object down to it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityTimeFormatBindingImpl extends ActivityTimeFormatBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    static {
        // 34 is the slot count and must equal the size given to mapBindings: slot 0 holds the
        // root, slot 1 the toolbar binding, and slots 2 to 33 the views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        // The toolbar_common layout sits inside the view in slot 0, and its binding lands in slot
        // 1, which the constructor casts to ToolbarCommonBinding.
        includedLayouts.setIncludes(
                0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {LayoutIds.toolbar_common});
        viewIdIndexes = new SparseIntArray();
        // Each put names the slot that mapBindings fills with the view carrying that id; for
        // example iv_select_1 goes to slot 6, which becomes the first ImageView argument below.
        viewIdIndexes.put(ViewIds.rl_unit_title, 2);
        viewIdIndexes.put(ViewIds.tv_unit_title, 3);
        viewIdIndexes.put(ViewIds.rl_unit_1, 4);
        viewIdIndexes.put(ViewIds.tv_unit_time, 5);
        viewIdIndexes.put(ViewIds.iv_select_1, 6);
        viewIdIndexes.put(ViewIds.iv_select_1_no, 7);
        viewIdIndexes.put(ViewIds.rl_unit_time, 8);
        viewIdIndexes.put(ViewIds.tv_unit_time2, 9);
        viewIdIndexes.put(ViewIds.iv_select_2, 10);
        viewIdIndexes.put(ViewIds.iv_select_2_no, 11);
        viewIdIndexes.put(ViewIds.rl_unit_3, 12);
        viewIdIndexes.put(ViewIds.tv_unit_time3, 13);
        viewIdIndexes.put(ViewIds.iv_select_3, 14);
        viewIdIndexes.put(ViewIds.iv_select_3_no, 15);
        viewIdIndexes.put(ViewIds.rl_unit_4, 16);
        viewIdIndexes.put(ViewIds.tv_unit_time4, 17);
        viewIdIndexes.put(ViewIds.iv_select_4, 18);
        viewIdIndexes.put(ViewIds.iv_select_4_no, 19);
        viewIdIndexes.put(ViewIds.rl_unit_title2, 20);
        viewIdIndexes.put(ViewIds.tv_unit_title2, 21);
        viewIdIndexes.put(ViewIds.rl_unit_5, 22);
        viewIdIndexes.put(ViewIds.tv_unit_time5, 23);
        viewIdIndexes.put(ViewIds.iv_select_5, 24);
        viewIdIndexes.put(ViewIds.iv_select_5_no, 25);
        viewIdIndexes.put(ViewIds.rl_unit_6, 26);
        viewIdIndexes.put(ViewIds.tv_unit_time6, 27);
        viewIdIndexes.put(ViewIds.iv_select_6, 28);
        viewIdIndexes.put(ViewIds.iv_select_6_no, 29);
        viewIdIndexes.put(ViewIds.rl_unit_7, 30);
        viewIdIndexes.put(ViewIds.tv_unit_time7, 31);
        viewIdIndexes.put(ViewIds.iv_select_7, 32);
        viewIdIndexes.put(ViewIds.iv_select_7_no, 33);
    }

    public ActivityTimeFormatBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Delegates with the filled slot array; a slot whose view is not found stays null, and the
        // cast passes the null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdIndexes));
    }
    private ActivityTimeFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 comes after
        // slots 2 and 20. Swapping two casts would put views in the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            );
        // Makes the toolbar binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.toolbarCommon);
        // Clears the layout tag on the root now that mapping is done; setRootTag then stores this
        // binding on the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones default of mDirtyFlags is replaced by
        // 0x2 before any binding runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; the toolbar is
                // invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, e.g. 0x2 right after construction, so the toolbar is only asked
            // when this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a clean parent with a dirty child
        // still reports true.
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the toolbar binding the same lifecycle owner as this binding.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed local field, at id 0; any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 without clearing bit 1, e.g. 0x2 becomes 0x3; returning true
                    // tells the framework to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change flagged during
            // the toolbar rebind below sets a fresh bit.
            mDirtyFlags = 0;
        }
        // With no variables to apply, the only work is running the toolbar's pending bindings.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flags: bit 0 when the included toolbar changes, bit 1 from invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
