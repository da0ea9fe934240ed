/*
 * Handles the two buttons of a dialog shown before an image is shared. Cancel only closes the
 * dialog. OK passes the held bitmap to DisplayUtils.shareBitmap with the activity as context, then
 * closes the dialog. Dialog, bitmap and activity are fixed at construction, so one listener serves
 * one dialog and one image.
 */
package com.dradanor.orunningplus.function.plan.share;

import android.graphics.Bitmap;

import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class PlanShareDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final Bitmap bitmap;
    public final PlanShareActivity activity;

    public PlanShareDialogListener(CommonDialog commonDialog, Bitmap bitmap, PlanShareActivity planShareActivity) {
        this.dialog = commonDialog;
        this.bitmap = bitmap;
        this.activity = planShareActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Bitmap bitmap = this.bitmap;
        PlanShareActivity planShareActivity = this.activity;
        // Sharing is requested before dismiss, so the dialog stays open until shareBitmap returns.
        DisplayUtils.shareBitmap(planShareActivity, bitmap);
        this.dialog.dismiss();
    }
}
