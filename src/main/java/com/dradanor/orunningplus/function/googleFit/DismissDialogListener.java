/*
 * Dialog button listener that closes the given CommonDialog when OK is pressed and takes no action
 * on Cancel.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DismissDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    /**
     * The dialog is the one this listener closes, so it should be the dialog the listener is
     * attached to.
     */
    public DismissDialogListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        this.dialog.dismiss();
    }
}
