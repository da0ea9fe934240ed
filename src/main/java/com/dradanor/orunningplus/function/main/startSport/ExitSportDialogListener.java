/*
 * Confirms leaving a GPS sport session: cancel only cancels the dialog, while OK flags the
 * activity, saves the sport, calls p(1) on the object from b.j() and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ExitSportDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GpsSportActivity activity;

    public ExitSportDialogListener(CommonDialog dialog, GpsSportActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        this.dialog.cancel();
    }

    @Override
    public void onOkClick() {
        // The flag is set before saveSport runs, so that call already sees it as true.
        this.activity.isEndDialogShown = true;
        this.activity.saveSport();
        com.google.firebase.sessions.settings.b.j().p(1);
        this.dialog.dismiss();
    }
}
