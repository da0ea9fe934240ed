/*
 * Handles two clicks on HealthConnectSettingActivity by action code. Action 0 shows a cancel/OK
 * CommonDialog whose OK is handled by HealthConnectSettingDialogListener. Any other action passes
 * the value of y0_2.q() to v0_2.g and opens it in WebViewActivity, as FaqLinkSpan does.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import app.config.AppConstants;
import res.StringRes;

public final class HealthConnectSettingClickListener implements View.OnClickListener {
    public final int action;
    public final HealthConnectSettingActivity activity;

    public HealthConnectSettingClickListener(HealthConnectSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 opens the dialog, and every other code opens the web page.
        switch (action) {
            case 0:
                HealthConnectSettingActivity this$0 = activity;
                HealthConnectSettingActivity healthConnectSettingActivity = this$0;
                CommonDialog commonDialog = this$0.getDialog(healthConnectSettingActivity, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(StringRes.leave_app_general_tip));

                commonDialog.setNegtive(DisplayUtils.getString2(StringRes.picture_cancel));
                commonDialog.setPositive(DisplayUtils.getString2(StringRes.ok));

                this$0.setDiologColor(commonDialog);

                // Nothing leaves the app from this click; only the dialog's OK records the log
                // entry and opens the settings.
                commonDialog.setOnClickBottomListener(new HealthConnectSettingDialogListener(commonDialog, this$0));

                commonDialog.show();

                return;
            default:
                HealthConnectSettingActivity healthConnectSettingActivity2 = activity;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // y0_2.q() is called once for the message and again for the intent extra, so both
                // uses rely on it returning the same value.
                v0_2.g("faq_healthconnect_url：" + y0_2.q());
                // Here the activity itself is the intent's context, whereas FaqLinkSpan uses the
                // application context; both start the activity from the same screen.
                Intent intent = new Intent(healthConnectSettingActivity2, WebViewActivity.class);

                intent.putExtra(AppConstants.intentUriKey, y0_2.q());
                healthConnectSettingActivity2.startActivity(intent);
        }
    }
}
