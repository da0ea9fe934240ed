/*
 * Binds the views of a screen with a root LinearLayout, an included toolbar_common layout, four
 * RelativeLayout rows, six ThemeTextViews and four pairs of ImageViews. viewIdIndexes gives each
 * view id a slot, mapBindings fills a 20-slot array, and the private constructor passes chosen
 * slots to the superclass. No variables are bound, so mDirtyFlags and the toolbar child binding
 * are the only state, and every invalidate, pending check, owner change and rebind is passed to
 * the toolbar too.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityUnitSetBindingImpl extends ActivityUnitSetBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    static {
        // 20 must equal the size passed to mapBindings: slot 0 is the root, slot 1 the toolbar
        // binding, slots 2 to 19 the views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(
                0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {LayoutIds.toolbar_common});
        viewIdIndexes = new SparseIntArray();
        // Slot numbers follow the rows; e.g. row 1 has rl_unit_1 at 3, iv_select_1 at 5 and
        // iv_select_1_no at 6.
        viewIdIndexes.put(ViewIds.tv_unit1, 2);
        viewIdIndexes.put(ViewIds.rl_unit_1, 3);
        viewIdIndexes.put(ViewIds.tv_unit2, 4);
        viewIdIndexes.put(ViewIds.iv_select_1, 5);
        viewIdIndexes.put(ViewIds.iv_select_1_no, 6);
        viewIdIndexes.put(ViewIds.rl_unit_2, 7);
        viewIdIndexes.put(ViewIds.tv_unit3, 8);
        viewIdIndexes.put(ViewIds.iv_select_2, 9);
        viewIdIndexes.put(ViewIds.iv_select_2_no, 10);
        viewIdIndexes.put(ViewIds.tv_unit4, 11);
        viewIdIndexes.put(ViewIds.rl_unit_3, 12);
        viewIdIndexes.put(ViewIds.tv_unit5, 13);
        viewIdIndexes.put(ViewIds.iv_select_3, 14);
        viewIdIndexes.put(ViewIds.iv_select_3_no, 15);
        viewIdIndexes.put(ViewIds.rl_unit_4, 16);
        viewIdIndexes.put(ViewIds.tv_unit6, 17);
        viewIdIndexes.put(ViewIds.iv_select_4, 18);
        viewIdIndexes.put(ViewIds.iv_select_4_no, 19);
    }

    public ActivityUnitSetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Unfound views leave their slot null, and that null is what the superclass receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdIndexes));
    }
    private ActivityUnitSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the ImageView pairs come first, e.g.
        // slots 5 and 6, then layouts, then the text views from slot 2 on. A cast that does not
        // match the view at that slot throws ClassCastException.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            );
        // Links the toolbar as a child so its bindings run when this one executes.
        setContainedBinding(this.toolbarCommon);
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run, so this changes mDirtyFlags from all ones to 0x2 and queues
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping bit 0; the toolbar is invalidated directly
                // next.
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar makes this method return true even when this binding's own flags are 0.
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
        // Hands the toolbar binding the same lifecycle owner.
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0, the toolbar, is observed; any other id returns false.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0: 0x0 becomes 0x1 and 0x2 becomes 0x3; true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change flagged during the toolbar
            // rebind is not wiped.
            mDirtyFlags = 0;
        }
        // With no variables declared, only the toolbar's pending bindings remain to run.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flags: bit 0 when the included toolbar changes, bit 1 from invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
