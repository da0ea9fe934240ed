/*
 * Builds the view binding for the business-card screen. The public constructor walks the inflated
 * tree once with mapBindings into a 21-entry array, and the private constructor casts each entry
 * into the base class's fields. The included toolbar binding is the only observed state.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding's own mDirtyFlags and then forward to that toolbar, so parent and child stay in step.
 * The layout has no variables, so a bind pass does nothing beyond running the toolbar's own
 * bindings.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_business_card: the root in slot 0, the included layout in slot 1, the views by id in slots 2-20;
 * 21 slots in all.
 */
public class ActivityBusinessCardBindingImpl extends ActivityBusinessCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the full slot count. Index 0 says the toolbar_common
        // include sits directly under the root view (slot 0), and its binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Slots follow the views' layout order, not their names: card_type_label4 lands in slot 5
        // while card_type_label3 lands in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label0, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label1, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label2, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label4, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label7, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label3, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label5, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label6, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_label8, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_background, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item0, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item1, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item2, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item3, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item4, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item5, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item6, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item7, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.card_type_item8, 20);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 0 (0x1)
     * marks a change to the included toolbar and bit 1 (0x2) marks a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public ActivityBusinessCardBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings has to run first, because every view the base class stores comes out of the
        // array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are read out of sequence. The
        // fourth TextView argument takes bindings[7], which sViewsWithIds gave to
        // card_type_label3, and bindings[5] (card_type_label4) comes next.
        super(bindingComponent, root
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            );
        // Registers this binding as the container of the toolbar binding, so rebind requests
        // raised by the toolbar are routed through this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout now that mapBindings has read it.
        // setRootTag then stores this binding on the root view so it can be found from the view
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field, mboundView0
        // included, has been assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment rather than an OR: the full-invalidate bit replaces a
            // pending toolbar bit, since a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately here.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when this binding's flags are nonzero or the toolbar has pending bindings of
     * its own. The toolbar is checked after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; field id 0 means it changed as a whole.
        if (localFieldId == 0 && fieldId == 0) {
            // In that one case bit 0 is ORed in, so flags of 0x2 become 0x3. Any other field or
            // field id returns false and leaves the flags as they were.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the toolbar runs, so a change that arrives during its bind sets
        // a bit again instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run as part of this binding's pass.
        executeBindingsOn(includeToolbar);
    }
}
