/*
 * Builds a ViewMotionSettingsVoiceBinding from an inflated layout. mapBindings fills two slots:
 * the LinearLayout root and the view with id tv_repeat_distance. The private constructor passes
 * both to the parent, where the root is stored as llVoice and also as root. It then links itself
 * to the root view and requests a rebind that only clears the dirty flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds view_motion_settings_voice: the root in slot 0, the views in slots 1-1;
 * 2 slots in all.
 */
public class ViewMotionSettingsVoiceBindingImpl extends ViewMotionSettingsVoiceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_repeat_distance, 1);
    }

    public long mDirtyFlags = -1L;

    public ViewMotionSettingsVoiceBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and tv_repeat_distance at 1, as the table above maps it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewMotionSettingsVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // llVoice is the root from slot 0, so this clears the root's plain tag before setRootTag
        // runs.
        this.llVoice.setTag(null);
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
     * Nothing is read or drawn; clearing the flags to 0 is the whole rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
