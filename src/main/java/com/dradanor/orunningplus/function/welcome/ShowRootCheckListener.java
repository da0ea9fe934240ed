/*
 * Saves the inverse of the dialog's check box as the IS_SHOW_ROOT preference.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class ShowRootCheckListener implements CommonDialog.OnCheckBoxListener {
    @Override
    public final void onCheckBoxEnable(final boolean checked) {
        androidx.recyclerview.widget.a_2.t("onCheckBoxEnable ", checked);
        // A ticked box stores false and an unticked box stores true.
        final boolean showRoot = !checked;
        SpUtils.put(showRoot, "IS_SHOW_ROOT");
    }
}
