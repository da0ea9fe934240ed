/*
 * Builds ActivityAddTextRemindBinding from an inflated activity_add_text_remind tree. The static
 * id table tells mapBindings where each of 41 views with ids goes, with the root in slot 0. The
 * private constructor then casts those 42 slots into the base fields in field order. With no
 * includes and no observed fields, rebinding only moves mDirtyFlags between 0x1 and 0:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

/**
 * Binds activity_add_text_remind: the root in slot 0, the views by id in slots 1-41;
 * 42 slots in all.
 */
public class ActivityAddTextRemindBindingImpl extends ActivityAddTextRemindBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings places only the root and the views listed by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title takes slot 1 but reaches tvTitle as the last constructor argument, since
        // arguments follow field order, not slot order.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_title, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cl_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.background_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.title_bar, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sch_sport, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sch_sleep, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sch_eat, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sch_ziwei, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sch_wake, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sch_meeting, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sch_customize, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_reminder_content, 12);
        // The repeat buttons take slots 13 to 19, from Sunday to Saturday, while the constructor
        // passes them in field order: btnRepFri gets slot 18 and btnRepMon gets slot 14.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_rep_sun, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_rep_mon, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_rep_tue, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_rep_wed, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_rep_thu, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_rep_fri, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_rep_sat, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_save, 20);
        // content_name is cast to EditText for contentName; any other view type here fails while
        // the binding is built.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.content_name, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_content, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_schedule, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_subtitle, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_customize, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_eat, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_ziwei, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_meeting, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_sleep, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_sport, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_mode_wake, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hint, 32);
        // tv_a in slot 33 fills a, the first constructor argument.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_a, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_g, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_f, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_c, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_d, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_h, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_e, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_b, 40);
        // This is the last slot, 41, so mapBindings is asked for 42 slots counting the root.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.v_j, 41);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddTextRemindBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the 42-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityAddTextRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument's slot and cast must match its parameter: bindings[5] and bindings[6] are
        // both ImageViews, so swapping them compiles yet puts iv_sch_sleep's view in ivSchSport.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            );
        // A root that is not a LinearLayout fails this cast while the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its plain tag is cleared, so it can be looked
        // up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since there are no observed fields to track separately.
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings, since nothing else
            // sets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never marks anything dirty, matching the 0 local fields passed to super.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens, since no view here takes a bound value; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
