/*
 * Binds a settings screen whose 61 views are collected in one pass: slots 0 to 12 are tagged
 * RelativeLayouts (slot 0 also holds the toolbar include), slot 13 is the toolbar binding and
 * slots 14 to 60 are matched by id. The constructor passes the views to the base class in its
 * positional order, links the toolbar as a child binding, clears the thirteen tags and schedules a
 * first pass. With no data of its own, mDirtyFlags just marks pending work, and each rebind,
 * invalidation and lifecycle owner goes on to the toolbar binding.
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
import com.suke.widget.SwitchButton;

public class ActivitySettingsWatchBindingImpl extends ActivitySettingsWatchBinding
{

    /**
     * The view in slot 0 contains the toolbar_common include, bound into slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(61);

    /**
     * Id-matched views fill slots 14 to 60, mostly in runs of icon, name and arrow, e.g. 14 to 16.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is a toolbar change and bit 2 a full invalidation; -1 reads as all dirty until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static 
    {
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{13}, new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_ic_settings_find, 14);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_find, 15);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_find, 16);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_camera, 17);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_camera, 18);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_camera, 19);
        sViewsWithIds.put(ViewIds.iv_icon_ic_hour_formart, 20);
        sViewsWithIds.put(ViewIds.tv_name_ic_hour_formart, 21);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_hour_formart, 22);
        // Slot 23 becomes switchHourFormat, next to the group of slots 20 to 22.
        sViewsWithIds.put(ViewIds.sb_ic_hour, 23);
        sViewsWithIds.put(ViewIds.iv_icon_ic_newTypeSetting_reminder, 24);
        sViewsWithIds.put(ViewIds.tv_name_ic_newTypeSetting_reminder, 25);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_newTypeSetting_reminder, 26);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_wake_up, 27);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_wake_up, 28);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_wake_up, 29);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_pointer, 30);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_pointer, 31);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_pointer, 32);
        // Slots 33, 45 and 48 are layouts found by id, not by tag, and become llSettingsAgps,
        // llContact and rlContactIce; their tags are not cleared.
        sViewsWithIds.put(ViewIds.ll_ic_settings_agps, 33);
        sViewsWithIds.put(ViewIds.iv_agps_icon, 34);
        sViewsWithIds.put(ViewIds.tv_display12, 35);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_disturb, 36);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_disturb, 37);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_disturb, 38);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_sport_push, 39);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_sport_push, 40);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_sport_push, 41);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_business_card, 42);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_business_card, 43);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_business_card, 44);
        sViewsWithIds.put(ViewIds.ll_ic_contact, 45);
        sViewsWithIds.put(ViewIds.iv_contact_icon, 46);
        sViewsWithIds.put(ViewIds.tv_ic_display11, 47);
        sViewsWithIds.put(ViewIds.rl_ic_contact_ice, 48);
        sViewsWithIds.put(ViewIds.iv_contact_icon_ice, 49);
        sViewsWithIds.put(ViewIds.tv_ic_display12, 50);
        sViewsWithIds.put(ViewIds.iv_icon_world_clock, 51);
        sViewsWithIds.put(ViewIds.tv_name_world_clock, 52);
        sViewsWithIds.put(ViewIds.iv_arrow_world_clock, 53);
        // Slot 55, tv_name, is passed as tvName.
        sViewsWithIds.put(ViewIds.iv_icon, 54);
        sViewsWithIds.put(ViewIds.tv_name, 55);
        sViewsWithIds.put(ViewIds.iv_arrow, 56);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_firmware, 57);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_firmware, 58);
        // The update icon at slot 59 sits between the firmware name and arrow and becomes
        // ivIconSettingsUpdate.
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_update, 59);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_firmware, 60);
    }

    public ActivitySettingsWatchBindingImpl(View view, DataBindingComponent dataBindingComponent)
    {
        // 61 is one past the highest slot, 60.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 61, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsWatchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        // Worked mapping for the tagged layouts: slot 3 arrives as relativelayout5, so it becomes
        // rlRowF and rlHourFormat; slot 1 becomes rlRowK and rlFindDevice; slot 0, the last layout
        // argument, becomes rlRowR and rootLayout. Swapping two slots here swaps the views behind
        // those fields.
        super(dataBindingComponent, view, (ToolbarCommonBinding)bindings[13], (ImageView)bindings[59], (RelativeLayout)bindings[45], (RelativeLayout)bindings[33],
                (RelativeLayout)bindings[48], (RelativeLayout)bindings[3], (RelativeLayout)bindings[4], (RelativeLayout)bindings[9],
                (RelativeLayout)bindings[2], (RelativeLayout)bindings[7], (RelativeLayout)bindings[1], (RelativeLayout)bindings[12],
                (RelativeLayout)bindings[6], (RelativeLayout)bindings[11], (RelativeLayout)bindings[8], (RelativeLayout)bindings[5],
                (RelativeLayout)bindings[10], (RelativeLayout)bindings[0], (SwitchButton)bindings[23], (ThemeTextView)bindings[35],
                (ThemeTextView)bindings[47], (ThemeTextView)bindings[50], (ThemeTextView)bindings[55], (ThemeTextView)bindings[21],
                (ThemeTextView)bindings[25], (ThemeTextView)bindings[43], (ThemeTextView)bindings[18], (ThemeTextView)bindings[37],
                (ThemeTextView)bindings[15], (ThemeTextView)bindings[58], (ThemeTextView)bindings[31], (ThemeTextView)bindings[40],
                (ThemeTextView)bindings[28], (ThemeTextView)bindings[52]);
        ImageView imageview29 = (ImageView)bindings[34];
        ImageView imageview30 = (ImageView)bindings[56];
        ImageView imageview31 = (ImageView)bindings[22];
        ImageView imageview32 = (ImageView)bindings[26];
        ImageView imageview33 = (ImageView)bindings[44];
        ImageView imageview34 = (ImageView)bindings[19];
        ImageView imageview35 = (ImageView)bindings[38];
        ImageView imageview36 = (ImageView)bindings[16];
        ImageView imageview37 = (ImageView)bindings[60];
        ImageView imageview38 = (ImageView)bindings[32];
        ImageView imageview39 = (ImageView)bindings[41];
        ImageView imageview40 = (ImageView)bindings[29];
        ImageView imageview41 = (ImageView)bindings[53];
        ImageView imageview42 = (ImageView)bindings[46];
        ImageView imageview43 = (ImageView)bindings[49];
        ImageView imageview44 = (ImageView)bindings[14];
        ImageView imageview45 = (ImageView)bindings[54];
        ImageView imageview46 = (ImageView)bindings[20];
        ImageView imageview47 = (ImageView)bindings[24];
        ImageView imageview48 = (ImageView)bindings[42];
        ImageView imageview49 = (ImageView)bindings[17];
        ImageView imageview50 = (ImageView)bindings[36];
        ImageView imageview51 = (ImageView)bindings[57];
        ImageView imageview52 = (ImageView)bindings[30];
        ImageView imageview53 = (ImageView)bindings[39];
        ImageView imageview55 = (ImageView)bindings[27];
        ImageView imageview56 = (ImageView)bindings[51];
        // The toolbar becomes a child binding, then all thirteen tagged layouts have their tags
        // cleared before the root tag holds this binding.
        setContainedBinding(toolbarCommon);
        rlRowF.setTag(null);
        rlRowG.setTag(null);
        rlRowH.setTag(null);
        rlRowI.setTag(null);
        rlRowJ.setTag(null);
        rlRowK.setTag(null);
        rlRowL.setTag(null);
        rlRowM.setTag(null);
        rlRowN.setTag(null);
        rlRowO.setTag(null);
        rlRowP.setTag(null);
        rlRowQ.setTag(null);
        rlRowR.setTag(null);
        setRootTag(view);
        // Sets the flags to 2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // The lock covers only the reset; the toolbar's bindings run after release, so a toolbar
        // change reported meanwhile sets bit 1 again and waits for the next pass.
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
        // The toolbar may have work of its own even when this binding's flags are 0.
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
            // A plain assignment: flags 3 become 2 and bit 1 is dropped, while executeBindings
            // does the same work for either bit.
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so both bindings rebind on the next pass.
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Anything but local field 0, the toolbar binding, is ignored.
        if (localFieldId != 0)
        {
            return false;
        }
        ToolbarCommonBinding binding = (ToolbarCommonBinding)object;
        // fieldId 0 ORs in bit 1 and returns true, e.g. 0 becomes 1; any other fieldId returns
        // false with the flags unchanged.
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
        // Forwarded so the toolbar binding uses the same owner.
        toolbarCommon.setLifecycleOwner(instance);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // True for any id; nothing is stored.
        return true;
    }
}
