/*
 * Answers the replace-emergency-contact dialog. Cancel calls `cancel()` on the dialog. OK opens
 * the system picker for phone numbers using the activity's `pickRequestCode`, so the chosen number
 * comes back through `onActivityResult` into `addSosContact`, and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class PickContactDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ContactActivity activity;

    public PickContactDialogListener(CommonDialog diolog, ContactActivity contactActivity) {
        this.dialog = diolog;
        this.activity = contactActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }

    @Override
    public final void onOkClick() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/phone_v2");
        this.activity.startActivityForResult(intent, this.activity.pickRequestCode);
        this.dialog.dismiss();
    }
}
