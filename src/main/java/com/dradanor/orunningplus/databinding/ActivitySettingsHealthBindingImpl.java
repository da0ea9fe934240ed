/*
 * Binds a settings screen built from a LinearLayout at slot 0, RelativeLayouts at slots 1 to 4 and
 * an included toolbar. Construction walks the inflated tree once into a 40-slot array, passes
 * views to the base class by slot, links the toolbar as a child binding and schedules a first pass
 * with invalidateAll. The screen binds no data itself, so mDirtyFlags only records pending work,
 * and each rebind, invalidation and lifecycle owner is forwarded to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySettingsHealthBindingImpl extends ActivitySettingsHealthBinding
{

    /**
     * Slot table for mapBindings: the view in slot 0 contains the toolbar_common include, which
     * gets slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);

    /**
     * Views matched by id fill slots 6 to 39; slots 0 to 4 have no entry here and are matched by
     * their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation; the start value -1 has every bit
     * set, so the binding reads as pending before the constructor's invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;

    static 
    {
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{5}, new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_ic_dailygoal, 6);
        sViewsWithIds.put(ViewIds.tv_name_ic_dailygoal, 7);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_dailygoal, 8);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_hr, 9);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_camera, 10);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_hr, 11);
        sViewsWithIds.put(ViewIds.ll_ic_stress, 12);
        sViewsWithIds.put(ViewIds.iv_icon_stress, 13);
        sViewsWithIds.put(ViewIds.tv_ic_stress, 14);
        sViewsWithIds.put(ViewIds.ll_ic_temp, 15);
        sViewsWithIds.put(ViewIds.iv_icon_temp, 16);
        sViewsWithIds.put(ViewIds.tv_ic_display10, 17);
        sViewsWithIds.put(ViewIds.ll_ic_bp, 18);
        sViewsWithIds.put(ViewIds.iv_icon_bp, 19);
        sViewsWithIds.put(ViewIds.tv_ic_display10_bp, 20);
        sViewsWithIds.put(ViewIds.ll_ic_bo, 21);
        sViewsWithIds.put(ViewIds.iv_icon_bo, 22);
        sViewsWithIds.put(ViewIds.tv_ic_display10_bo, 23);
        sViewsWithIds.put(ViewIds.ll_ic_blood_glucose, 24);
        sViewsWithIds.put(ViewIds.iv_icon_blood_glucose, 25);
        sViewsWithIds.put(ViewIds.tv_ic_blood_glucose, 26);
        sViewsWithIds.put(ViewIds.ll_health_fitcloud, 27);
        sViewsWithIds.put(ViewIds.tv_display13, 28);
        sViewsWithIds.put(ViewIds.rl_settings_menstruation_novel, 29);
        sViewsWithIds.put(ViewIds.iv_icon_menstruation_novel, 30);
        sViewsWithIds.put(ViewIds.tv_menstruation_novel_name, 31);
        sViewsWithIds.put(ViewIds.iv_menstruation_novelarrow, 32);
        sViewsWithIds.put(ViewIds.iv_breast_detection_remainder, 33);
        sViewsWithIds.put(ViewIds.tv_breast_detection_remainder, 34);
        sViewsWithIds.put(ViewIds.iv_arrow_breast_detection_remainder, 35);
        sViewsWithIds.put(ViewIds.rl_ic_healthy_remainder, 36);
        sViewsWithIds.put(ViewIds.iv_icon_ic_healthy_remainder, 37);
        sViewsWithIds.put(ViewIds.tv_name_ic_healthy_remainder, 38);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_healthy_remainder, 39);
    }

    public ActivitySettingsHealthBindingImpl(View view, DataBindingComponent dataBindingComponent)
    {
        // Builds the slot array that the private constructor needs before its superclass call;
        // sIncludes makes the toolbar's own binding for slot 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsHealthBindingImpl(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // Slots go to the base class by position, so the argument order must match its
        // constructor; slot 5 is a ToolbarCommonBinding, not a View.
        super(dataBindingComponent, view, (RelativeLayout)bindings[4], (ToolbarCommonBinding)bindings[5], (RelativeLayout)bindings[27], (RelativeLayout)bindings[24],
                (RelativeLayout)bindings[21], (RelativeLayout)bindings[18], (RelativeLayout)bindings[12], (RelativeLayout)bindings[15],
                (LinearLayout)bindings[0], (RelativeLayout)bindings[1], (RelativeLayout)bindings[36], (RelativeLayout)bindings[2],
                (RelativeLayout)bindings[3], (RelativeLayout)bindings[29], (ThemeTextView)bindings[34], (ThemeTextView)bindings[28],
                (ThemeTextView)bindings[26], (ThemeTextView)bindings[17], (ThemeTextView)bindings[23], (ThemeTextView)bindings[20],
                (ThemeTextView)bindings[14], (ThemeTextView)bindings[31], (ThemeTextView)bindings[7], (ThemeTextView)bindings[38],
                (ThemeTextView)bindings[10]);
        ImageView imageview1 = (ImageView)bindings[35];
        ImageView imageview2 = (ImageView)bindings[8];
        ImageView imageview3 = (ImageView)bindings[39];
        ImageView imageview4 = (ImageView)bindings[11];
        ImageView imageview5 = (ImageView)bindings[33];
        ImageView imageview6 = (ImageView)bindings[6];
        ImageView imageview7 = (ImageView)bindings[25];
        ImageView imageview8 = (ImageView)bindings[22];
        ImageView imageview9 = (ImageView)bindings[19];
        ImageView imageview10 = (ImageView)bindings[37];
        ImageView imageview11 = (ImageView)bindings[9];
        ImageView imageview12 = (ImageView)bindings[30];
        ImageView imageview13 = (ImageView)bindings[13];
        ImageView imageview14 = (ImageView)bindings[16];
        ImageView imageview15 = (ImageView)bindings[32];
        // Clearing the binding tags of the five tagged views and registering the toolbar as a
        // child come before setRootTag, which stores this binding on the root view.
        rlFourthItem.setTag(null);
        setContainedBinding(toolbarCommon);
        llRoot.setTag(null);
        rlFirstItem.setTag(null);
        rlSecondItem.setTag(null);
        rlThirdItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // Flags are cleared under the lock but the toolbar's bindings run outside it, so a change
        // reported meanwhile sets a new bit for the next pass.
        synchronized (this)
        {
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
        // Work can be pending in the toolbar alone, so its state is checked after this binding's
        // flags read 0.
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
            // Assigns rather than ORs, so flags 1 become 2, not 3; either value keeps
            // hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is observed.
        if (localFieldId != 0)
        {
            return false;
        }
        ToolbarCommonBinding binding = (ToolbarCommonBinding)object;
        // fieldId 0 ORs in bit 1, e.g. flags 2 become 3, and returns true; other ids change
        // nothing and return false.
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
        // The toolbar binding keeps its own owner, so it is handed the same one.
        toolbarCommon.setLifecycleOwner(instance);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every id and stores nothing.
        return true;
    }
}
