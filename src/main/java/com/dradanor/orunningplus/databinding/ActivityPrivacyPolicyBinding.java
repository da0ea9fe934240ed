/*
 * Gives code typed access to the activity_privacy_policy views as public final fields. These
 * include a CheckBox, two TextViews, the cancel and confirm views and three background views. The
 * inflating subclass sets each field once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_privacy_policy that the screen's code reads.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    public final View btnCancel;
    public final View btnConfirm;
    /**
     * Declared as CheckBox, so the view placed in this field's slot must be one, or the subclass
     * cast throws ClassCastException.
     */
    public final CheckBox cbAgree;
    public final TextView tvPolicyContent;
    public final TextView tvTitle;
    public final View viewBackground;
    public final View viewBottomBackground;
    public final View viewContentBackground;

    /**
     * Parameters run in alphabetical order, not layout order, and callers must match them by
     * position.
     */
    public ActivityPrivacyPolicyBinding(Object bindingComponent, View root, View btnCancel, View btnConfirm, CheckBox cbAgree, TextView tvPolicyContent, TextView tvTitle, View viewBackground, View viewBottomBackground, View viewContentBackground) {
        // Zero observed local fields, since no included binding or observable is tracked.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cbAgree = cbAgree;
        this.tvPolicyContent = tvPolicyContent;
        this.tvTitle = tvTitle;
        this.viewBackground = viewBackground;
        this.viewBottomBackground = viewBottomBackground;
        this.viewContentBackground = viewContentBackground;
    }
}
