/*
 * A confirm dialog whose OK button saves the held string through b.j().saveValue and then closes.
 * Cancel only closes the dialog and saves nothing.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DialogSaveListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final String value;

    public DialogSaveListener(CommonDialog commonDialog, String str) {
        this.dialog = commonDialog;
        this.value = str;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // The value is stored first and the dialog is closed after, matching the order used by the
        // other save listener.
        com.google.firebase.sessions.settings.b.j().saveValue(this.value);
        this.dialog.dismiss();
    }
}
