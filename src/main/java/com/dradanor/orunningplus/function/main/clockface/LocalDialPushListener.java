/*
 * Confirm-dialog callbacks for pushing a dial already held as a LocalDialBean. OK marks the
 * fragment as sending, shows the progress dialog and downloads the bean's file path. Cancel only
 * closes the dialog. Unlike the list-based push listener, it uses no row view, so the progress is
 * shown only in the modal progress dialog.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Dialog;

import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDialPushListener implements CommonDialog.OnClickBottomListener {

    public final LocalDialBean bean;
    public final MassiveDialFragment fragment;

    public LocalDialPushListener(MassiveDialFragment massiveDialFragment, LocalDialBean localDialBean) {
        this.fragment = massiveDialFragment;
        this.bean = localDialBean;
    }

    @Override
    public final void onCancelClick() {
        // A null dialog field raises Kotlin's uninitialized-property exception.
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        MassiveDialFragment massiveDialFragment = this.fragment;
        CommonDialog commonDialog = massiveDialFragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            // isSending is set before the progress dialog check, so it stays true even if that
            // check then throws.
            massiveDialFragment.isSending = true;
            Dialog dialog = massiveDialFragment.progressDialog;
            if (dialog != null) {
                dialog.show();
                // The download starts only after the progress dialog is visible.
                massiveDialFragment.downloadFile(this.bean.getFilePath());
                return;
            }
            // The exception names the property "customProgressDialog", not the field name
            // progressDialog.
            Intrinsics.throwUninitializedPropertyAccessException("customProgressDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
