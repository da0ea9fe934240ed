/*
 * Handles the two buttons of a CommonDialog on the sport details screen: cancel only dismisses it,
 * while OK shares the activity's screen through DisplayUtils.shareScreen and then dismisses.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DialogBottomClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportDetailsActivity activity;

    public DialogBottomClickListener(CommonDialog dialog, SportDetailsActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        DisplayUtils.shareScreen(activity, activity);
        dialog.dismiss();
    }
}
