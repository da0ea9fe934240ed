/*
 * Handles the two buttons of a bottom CommonDialog shown from an IcTodaySpecificFragment. Cancel
 * only closes the dialog. OK passes the fragment's activity and context to
 * MapUtils.shareScreenshot and then closes it.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.MapUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class BottomDialogConfirmListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final IcTodaySpecificFragment fragment;

    public BottomDialogConfirmListener(final CommonDialog dialog, final IcTodaySpecificFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        final IcTodaySpecificFragment fragment = this.fragment;
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached, so OK must be pressed while it is attached. The Kotlin null checks after them
        // can therefore never fail.
        final FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        final Context context = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MapUtils.shareScreenshot(activity, context);
        this.dialog.dismiss();
    }
}
