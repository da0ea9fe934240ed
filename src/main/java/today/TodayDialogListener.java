/*
 * Handles the two bottom buttons of the today screen's dialog: cancel only dismisses it, while OK
 * opens the permission settings through the display helper and then dismisses it.
 */
package today;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TodayDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayFragment fragment;

    public TodayDialogListener(CommonDialog dialog, TodayFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // requireActivity and requireContext throw if the fragment is not attached, so OK must
        // only be handled while the fragment is attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        DisplayUtils.openPermissionSettings(requireActivity, requireContext);
        // Dismissal comes after the settings call, so the dialog closes only if that call returns
        // normally.
        this.dialog.dismiss();
    }
}
