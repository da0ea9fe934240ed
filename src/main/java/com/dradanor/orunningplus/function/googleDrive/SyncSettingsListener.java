/*
 * Writes the two automatic-sync settings from the Drive screen into the shared sync bean. The
 * switch state goes to sync_enable and the picked option index goes to sync_day_type, and after
 * each change the bean is passed to RealmExtensionsKt.a. Both handlers do nothing when the
 * activity has no presenter. The picker handler also refreshes the status text with the matching
 * interval label.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;

import com.dradanor.orunningplus.bean.GoogleDirveSynBean;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.suke.widget.SwitchButton;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.events.DeviceEventHandler;

import java.util.List;

public final class SyncSettingsListener implements SwitchButton.OnCheckedChangeListener, OnOptionsSelectListener {
    public final GoogleDirveActivity activity;

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        GoogleDirveActivity activity = this.activity;
        DriveSyncPresenter presenter = activity.presenter;
        if (presenter != null) {
            GoogleDirveSynBean bean = DeviceEventHandler.getSyncBean();
            bean.setSync_enable(z);
            RealmExtensionsKt.a(bean);
        }
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        GoogleDirveActivity activity = this.activity;
        // The three indices are combined by a_2.o and passed with i3 to a_2.u; only i is used
        // below.
        androidx.recyclerview.widget.a_2.u(androidx.constraintlayout.core.parser.a_2.o("onOptionsSelect: ", i, " = options1,options2 = ", i2, ",options3 = "), i3);
        DriveSyncPresenter presenter = activity.presenter;
        if (presenter != null) {
            GoogleDrivePresenterImpl presenterImpl = (GoogleDrivePresenterImpl) presenter;
            List dayOptions = presenterImpl.dayOptions;
            String dayOption;
            try {
                // The index is written to the bean before the label lookup, so an index with no
                // label is still stored. When the lookup throws ArrayIndexOutOfBoundsException,
                // the catch shows the first label instead.
                GoogleDirveSynBean bean = DeviceEventHandler.getSyncBean();
                bean.setSync_day_type(i);
                RealmExtensionsKt.a(bean);
                dayOption = (String) dayOptions.get(i);
            } catch (ArrayIndexOutOfBoundsException e) {
                dayOption = (String) dayOptions.get(0);
            }
            ((GoogleDirveActivity) presenterImpl.view).setStatusText(dayOption);
        }
    }

    public SyncSettingsListener(GoogleDirveActivity googleDirveActivity) {
        this.activity = googleDirveActivity;
    }
}
