/*
 * Sets the window back to full opacity when a popup closes, undoing the 0.5 dimming that
 * ActionClickListener applies when it shows the map-type popup.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int dismissId;
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public PopupDismissListener(AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity, int i) {
        this.dismissId = i;
        this.activity = automaticPlanningDetailedHistoryPointActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // dismissId only picks a branch, and both branches call setWindowAlpha(1.0f), so every id
        // gives the same result.
        switch (this.dismissId) {
            case 0:
                activity.setWindowAlpha(1.0f);
                return;
            default:
                activity.setWindowAlpha(1.0f);
                return;
        }
    }
}
