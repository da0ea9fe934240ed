package com.google.android.material.chip;

import android.widget.CompoundButton;

import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;

/**
 * The privacy policy's agree box: confirming is possible only while it is checked.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((PrivacyPolicyActivity) target).getMBind().btnConfirm.setEnabled(isChecked);
    }
}
