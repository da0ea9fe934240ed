/*
 * Binds the user photo layout: views at slots 3 to 11 found by id, plus an included
 * welcome_progress layout whose binding sits in slot 2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child binding. A change the child
 * reports sets bit 0x1 of mDirtyFlags, while a full invalidate sets 0x2.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserphotoBindingImpl extends FragmentUserphotoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root FrameLayout at 0, the LinearLayout at 1 that holds the include, the
        // child binding at 2, and id-mapped views at 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include lives inside the view at slot 1, and its binding is stored at slot 2 as a
        // WelcomeProgressBinding.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_welcome_choose, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_welcome_choose, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_selectphoto, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_welcome_choose, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_welcome_choose_left, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_previous, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_welcome_choose_right, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_next, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_skip, 11);
    }

    public FragmentUserphotoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings place the included layout's binding in slot 2
        // instead of a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserphotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            );
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the child under local field id 0, which is how its changes reach case 0 of
        // onFieldChange.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because bit 0x1 is kept for changes reported by the child binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds both layouts.
        welcomeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags at 0, pending work in the child still makes the whole
        // binding pending.
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the welcomeProgress binding registered in the constructor.
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child reports a change to all of its fields. Other ids return
            // false and leave the flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the child's pending bindings through
        // executeBindingsOn.
        executeBindingsOn(this.welcomeProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
