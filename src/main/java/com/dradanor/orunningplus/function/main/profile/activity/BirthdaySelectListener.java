/*
 * Serves UserInfoActivity in two ways. As the birthday picker's callback, it records a "birthday"
 * LogBean and writes the chosen date into the activity's userInfo. As a Runnable, it closes the
 * activity's loading dialog, which UserInfoClickListener schedules to happen 60 seconds after
 * starting a health-data export.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import dialog.LoadingDialog2;

import kotlin.jvm.internal.Intrinsics;


import java.util.Date;

public final class BirthdaySelectListener implements Runnable, OnTimeSelectListener {
    public final UserInfoActivity activity;

    @Override
    public final void onTimeSelect(Date date, View view) {
        int requestCode = UserInfoActivity.REQUEST_CODE;
        UserInfoActivity userInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        LogBean logBean = new LogBean();
        UserInfo userInfo = (UserInfo)com.goodix.ble.libble.v2.impl.procedure.b.g();
        // Stores the call's result integer-divided by 1000.
        logBean.setDate(com.goodix.ble.libble.v2.impl.procedure.b.e((Object)logBean, userInfo != null ? userInfo.getName() : null) / 1000L);
        logBean.setEventType("birthday");
        logBean.setNewValue(date.toString());
        // When no userInfo is found, String.valueOf receives null and the old value is recorded as
        // the text "null".
        logBean.setOldValue(String.valueOf(userInfo != null ? userInfo.getBirthday() : null));
        RealmExtensionsKt.q(logBean);
        // The new birthday goes on the activity's own userInfo. It is sent to the watch and stored,
        // as the other profile pickers do, before the screen is refreshed.
        userInfo = userInfoActivity.userInfo;
        userInfo.setBirthday(date);
        Object holder = UserDataManager.holder;
        v0_2.p().updateUserInfo(userInfo);
        v0_2.p().e(userInfo);
        userInfoActivity.refreshUserInfo();
    }

    @Override
    public final void run() {
        int requestCode = UserInfoActivity.REQUEST_CODE;
        UserInfoActivity userInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        LoadingDialog2 loadingDialog2 = userInfoActivity.loadingDialog;
        // Dismisses only while the dialog is showing, so running after it has already closed does
        // nothing.
        if (loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    public BirthdaySelectListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
