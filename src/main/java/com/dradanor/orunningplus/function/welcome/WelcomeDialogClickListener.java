/*
 * Handles the two bottom buttons of a welcome dialog, and both buttons log the click and dismiss
 * the dialog first. OK then moves the activity to its next page, while Cancel kills the app's own
 * process and exits.
 */
package com.dradanor.orunningplus.function.welcome;

import android.os.Process;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

public final class WelcomeDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final WelcomeActivity activity;

    public WelcomeDialogClickListener(final CommonDialog dialog, final WelcomeActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        v0_2.g("onCancelClick");
        this.dialog.dismiss();
        // Cancelling terminates the app
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public final void onOkClick() {
        v0_2.g("onOkClick");
        this.dialog.dismiss();
        activity.navigateToNextPage();
    }
}
