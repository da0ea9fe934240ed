/*
 * Binds the welcome progress layout in the same way as the sport map binding. A four-entry id
 * table fills a five-slot array, and the typed views go to the superclass. The dirty flag only
 * tracks whether a rebind is pending.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class WelcomeProgressBindingImpl extends WelcomeProgressBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.iv_progress, 1);
        viewIdMap.put(ViewIds.tv_welcome_personal, 2);
        viewIdMap.put(ViewIds.tv_welcome_goals, 3);
        viewIdMap.put(ViewIds.tv_welcome_device, 4);
    }

    public WelcomeProgressBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private WelcomeProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The superclass takes the text views in the reverse of their slot order: device (4),
        // goals (3), then personal (2); swapping them would bind the wrong labels.
        super(dataBindingComponent, view, (ImageView) os[1], (ThemeTextView) os[4], (ThemeTextView) os[3], (ThemeTextView) os[2]);
        ((LinearLayout) os[0]).setTag(null);
        // The root LinearLayout in slot 0 has just had its tag cleared; this binding is now
        // attached to the view, and invalidateAll requests the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields exist here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
