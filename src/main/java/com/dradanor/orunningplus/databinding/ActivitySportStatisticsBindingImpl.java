/*
 * Builds the sport statistics screen's binding from ten mapped slots. The layout has no includes
 * or expressions, so after the constructor casts the slots into the base fields and marks itself
 * dirty, each bind pass only clears the flags.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_sport_statistics: the root in slot 0, the views by id in slots 1-9;
 * 10 slots in all.
 */
public class ActivitySportStatisticsBindingImpl extends ActivitySportStatisticsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings looks for no nested layouts.
        sIncludes = null;
        // For example, iv_back maps to slot 8, which the constructor casts to ImageView and passes
        // first, as ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.model_type_text, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_mode, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pager_statistics, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_toolbar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.layout_background, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_share, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tab_view, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0x1 is ever set, by invalidateAll. The initial -1 is overwritten in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivitySportStatisticsBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySportStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so each cast must
        // stay paired with its slot.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.TabTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no base field, so it is held here, its tag is cleared, and this binding is
        // stored on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions or children, a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
