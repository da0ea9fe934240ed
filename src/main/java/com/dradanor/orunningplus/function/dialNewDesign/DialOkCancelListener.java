/*
 * Handles the two buttons of the activity's confirmDialog. Cancel only closes it, while OK first
 * runs the activity's media picker function, if one is set, and then closes the dialog.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DialOkCancelListener implements CommonDialog.OnClickBottomListener {
    public final CustomDialActivity activity;

    public DialOkCancelListener(CustomDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = activity.confirmDialog;
        commonDialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        CustomDialActivity dialActivity = this.activity;
        // When the picker is null, the action is skipped but the dialog still closes.
        if (dialActivity.getMediaPicker() != null) {
            kotlin.jvm.functions.Function0 dialogOkFunc = dialActivity.getMediaPicker();
            dialogOkFunc.invoke();
        }
        CommonDialog commonDialog = dialActivity.confirmDialog;
        commonDialog.dismiss();
    }
}
