/*
 * Handles the two buttons of the leave-app share dialog: cancel only closes the dialog, while OK
 * shares a screenshot through MapUtils and then closes it.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class LeaveAppDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayCircleFragment fragment;

    public LeaveAppDialogListener(CommonDialog dialog, TodayCircleFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Fragment fragment = this.fragment;
        // requireActivity and requireContext throw if the fragment is no longer attached, so a
        // click after detachment fails here instead of sharing.
        FragmentActivity activity = fragment.requireActivity();
        Context context = fragment.requireContext();
        MapUtils.shareScreenshot(activity, context);
        this.dialog.dismiss();
    }
}
