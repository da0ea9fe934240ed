/*
 * Button handler for the dialog in HealthConnectSettingActivity. Cancel only closes the dialog. OK
 * stores an "authorizeHealthConnect" LogBean, opens the Health Connect settings screen and then
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Intent;

import androidx.health.connect.client.HealthConnectClient;

import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

public final class HealthConnectSettingDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final HealthConnectSettingActivity activity;

    public HealthConnectSettingDialogListener(CommonDialog commonDialog, HealthConnectSettingActivity healthConnectSettingActivity) {
        this.dialog = commonDialog;
        this.activity = healthConnectSettingActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        LogBean bean = new LogBean();
        UserInfo userInfo = (UserInfo) com.goodix.ble.libble.v2.impl.procedure.b.g();

        // The date is b.e's value for this bean and the user's name divided by 1000; with no
        // UserInfo a null name is passed.
        bean.setDate(com.goodix.ble.libble.v2.impl.procedure.b.e(bean, userInfo != null ? userInfo.getName() : null) / 1000);
        bean.setEventType("authorizeHealthConnect");

        // The log entry is stored before the settings screen opens, so it is recorded even if the
        // user leaves that screen without changing anything.
        RealmExtensionsKt.q(bean);

        Intent intent = new Intent();
        // The action comes from HealthConnectClient, so the intent opens Health Connect's own
        // settings, not a screen of this app.
        intent.setAction(HealthConnectClient.getHealthConnectSettingsAction());
        this.activity.startActivity(intent);

        this.dialog.dismiss();
    }
}
