/*
 * Builds the binding for activity_camera from a single mapBindings walk into a 10-entry array: the
 * root LinearLayout at slot 0 and nine views found by id at slots 1 to 9. There are no variables,
 * observed fields or child bindings, so mDirtyFlags is the only state and each bind pass merely
 * clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_camera: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included; mapBindings then fills slots from sViewsWithIds alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_tip, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.m_tv_open_gallery, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn1, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_take_photo, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.shut_down, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.change, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv3, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.progress_bar7, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used, as the full-invalidate marker, and it replaces the starting -1L in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityCameraBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go out in the base constructor's order: back takes slot 4 and btn1 slot 3, while
        // tvTip, mapped first at slot 1, is passed last.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.view.SurfaceView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With no toolbar or other child, setting the single bit and requesting a rebind is
            // all an invalidate needs.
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
        // No local fields were registered, so no change notification is ever claimed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass. Nothing is bound, so hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
