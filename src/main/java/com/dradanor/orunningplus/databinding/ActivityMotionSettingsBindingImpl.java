/*
 * Wraps an inflated activity_motion_settings tree in a binding with no variables. The tree
 * includes toolbar_common, view_motion_settings_goal and view_motion_settings_voice, each as its
 * own binding. mapBindings fills a 6-slot array, putting the includes in slots 1 to 3 and the
 * switch and tab strip in slots 4 and 5. The private constructor casts those slots into the
 * superclass fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * act on the goal and voice bindings, in that order.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_motion_settings: the root in slot 0, the included layouts in slots 1-3, the views by id in slots 4-5;
 * 6 slots in all.
 */
public class ActivityMotionSettingsBindingImpl extends ActivityMotionSettingsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common", "view_motion_settings_goal", "view_motion_settings_voice"},
            new int[] {3, 1, 2},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common, com.dradanor.orunningplus.LayoutIds.view_motion_settings_goal, com.dradanor.orunningplus.LayoutIds.view_motion_settings_voice});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.switch_voice, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tab_goal, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 2, 0x4, marks a full invalidation; bits 0 and 1 mark changes on local fields 0 and 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMotionSettingsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMotionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 comes first because it holds the voice layout and the superclass takes
        // layoutVoice first; slot 1, the goal layout, comes second.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBinding) bindings[2]
            , (com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBinding) bindings[1]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[5]
            );
        setContainedBinding(this.layoutVoiceGoal);
        setContainedBinding(this.layoutVoice);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        layoutVoiceGoal.invalidateAll();
        layoutVoice.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding with pending work makes this one report pending too.
        if (layoutVoiceGoal.hasPendingBindings()) {
            return true;
        }
        if (layoutVoice.hasPendingBindings()) {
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
        layoutVoiceGoal.setLifecycleOwner(lifecycleOwner);
        layoutVoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included layout; field id 0 means it changed as a whole.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // For local field 1 this sets 0x2, so 0x4 becomes 0x6. A local field of 2 or more
                // fails the check, and the method returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, so a change reported while the includes run leaves a
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutVoiceGoal);
        executeBindingsOn(layoutVoice);
    }
}
