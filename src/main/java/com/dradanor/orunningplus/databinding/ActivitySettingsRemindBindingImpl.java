/*
 * Binds a screen whose RelativeLayout at slot 0 holds a NoScrollViewPager matched by id at slot 1;
 * with no include and no observed fields, mDirtyFlags alone decides whether a rebind is pending.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.NoScrollViewPager;

public class ActivitySettingsRemindBindingImpl extends ActivitySettingsRemindBinding
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 reads as pending until the first executeBindings; invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;

    static 
    {
        sViewsWithIds.put(ViewIds.nsv_main, 1);
    }

    public ActivitySettingsRemindBindingImpl(View view, DataBindingComponent dataBindingComponent)
    {
        // null because the layout has no included bindings; 2 is one past the highest slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private ActivitySettingsRemindBindingImpl(DataBindingComponent dataBindingComponent, View view, Object bindings[])
    {
        super(dataBindingComponent, view, (NoScrollViewPager)bindings[1]);
        ((RelativeLayout)bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0L;
            return;
        }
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
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id and stores nothing.
        return true;
    }
}
