/*
 * Binds a screen made of a RelativeLayout at slot 0, RelativeLayouts at slots 1 to 3 and an
 * included toolbar at slot 4, with further views matched by id at slots 5 to 13. The constructor
 * hands these to the base class and schedules a first pass; afterwards mDirtyFlags only signals
 * pending work, and each rebind, invalidation and lifecycle owner is passed on to the toolbar
 * binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySettingsLawBindingImpl extends ActivitySettingsLawBinding
{

    /**
     * 14 slots: 0 to 3 are tagged layouts, 4 is the toolbar include held inside slot 0, and 5 to
     * 13 are views matched by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit reads dirty; invalidateAll sets 2 and a toolbar change ORs in 1.
     */
    public long mDirtyFlags = -1L;

    static 
    {
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{4}, new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_ic_settings_privacy_policy, 5);
        sViewsWithIds.put(ViewIds.tv_name_ic_privacy_policy, 6);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_privacy_policy, 7);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_special_system, 8);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_special_system, 9);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_special_system, 10);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_stability, 11);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_stability, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_stability, 13);
    }

    public ActivitySettingsLawBindingImpl(View view, DataBindingComponent dataBindingComponent)
    {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsLawBindingImpl(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // Arguments are positional: toolbar from slot 4, layouts from slots 1 to 3, then slot 0,
        // then the texts in slots 6, 9 and 12.
        super(dataBindingComponent, view, (ToolbarCommonBinding)bindings[4], (RelativeLayout)bindings[1], (RelativeLayout)bindings[2], (RelativeLayout)bindings[3],
                (RelativeLayout)bindings[0], (ThemeTextView)bindings[6], (ThemeTextView)bindings[9], (ThemeTextView)bindings[12]);
        ImageView imageview1 = (ImageView)bindings[7];
        ImageView imageview2 = (ImageView)bindings[10];
        ImageView imageview3 = (ImageView)bindings[13];
        ImageView imageview4 = (ImageView)bindings[5];
        ImageView imageview5 = (ImageView)bindings[8];
        ImageView imageview6 = (ImageView)bindings[11];
        // The toolbar is registered as a child binding and the four tagged layouts have their tags
        // cleared before the root tag takes this binding.
        setContainedBinding(toolbarCommon);
        rlPrivacyPolicy.setTag(null);
        rlSpecialSystem.setTag(null);
        rlStability.setTag(null);
        rlRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clearing happens under the lock; the toolbar's pass runs after it is released.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarCommon);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // An assignment, not an OR: a pending 1 becomes 2.
            mDirtyFlags = 2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        if (localFieldId != 0)
        {
            return false;
        }
        ToolbarCommonBinding binding = (ToolbarCommonBinding)object;
        // Only a change with fieldId 0 on the toolbar sets bit 1, so flags 2 become 3 and true is
        // returned.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner instance)
    {
        super.setLifecycleOwner(instance);
        toolbarCommon.setLifecycleOwner(instance);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Accepts any variable id without keeping the value.
        return true;
    }
}
