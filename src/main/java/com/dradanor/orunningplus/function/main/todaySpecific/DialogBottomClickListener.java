/*
 * Handles the two buttons of the share-confirmation dialog opened from the today screen. Cancel
 * only closes the dialog. OK shares a screenshot using the fragment's activity and context, then
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DialogBottomClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodaySpecificFragment fragment;

    public DialogBottomClickListener(CommonDialog commonDialog, TodaySpecificFragment todaySpecificFragment) {
        this.dialog = commonDialog;
        this.fragment = todaySpecificFragment;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Fragment todaySpecificFragment = this.fragment;
        FragmentActivity requireActivity = todaySpecificFragment.requireActivity();
        Context requireContext = todaySpecificFragment.requireContext();
        DisplayUtils.shareScreenshot(requireActivity, requireContext);
        this.dialog.dismiss();
    }
}
