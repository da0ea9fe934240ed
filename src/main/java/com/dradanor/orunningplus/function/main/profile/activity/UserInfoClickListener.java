/*
 * Handles clicks on the user info screen, with actionId choosing the action. 0 closes the
 * activity, 1 starts a health-data export behind a loading dialog, 2 opens AppDateExportActivity,
 * and any other value goes to image selection. The default branch is written first but runs only
 * for values other than 0, 1 and 2.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.a_2;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import dispatch.ResourceHolder;

import kotlin.jvm.internal.Intrinsics;

import res.StringRes;

public final class UserInfoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance performs exactly one action.
     */
    public final int actionId;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserInfoActivity userInfoActivity = this.activity;
        switch (actionId) {
            default: {
                int requestCode = UserInfoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                try {
                    int granted = 1;
                    // On API 33 and above only READ_MEDIA_IMAGES is needed. Below that, both READ
                    // and WRITE external storage must be granted, with 0 meaning
                    // PERMISSION_GRANTED. Example: on API 30 with read granted but write denied,
                    // hasPermission is false and the permission is requested instead.
                    boolean hasPermission = Build.VERSION.SDK_INT >= 33 ? (ContextCompat.checkSelfPermission((Context)userInfoActivity, (String)"android.permission.READ_MEDIA_IMAGES") == 0 ? granted : 0) != 0 : (ContextCompat.checkSelfPermission((Context)userInfoActivity, (String)"android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission((Context)userInfoActivity, (String)"android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? granted : 0) != 0;
                    if (hasPermission) {
                        userInfoActivity.openImagePicker();
                        break;
                    }
                    userInfoActivity.requestImagePermission();
                }
                catch (Exception exception) {
                    String tag = LogConfig.TAG;
                    v0_2.j(exception, "FileProvider Exception ");
                }
                break;
            }
            case 2: {
                int requestCode = UserInfoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                userInfoActivity.startTo(AppDateExportActivity.class);
                break;
            }
            case 1: {
                int requestCode = UserInfoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                // Hides the loading dialog again after 60 seconds
                new ResourceHolder(8).schedule(60000L, new BirthdaySelectListener(userInfoActivity));
                int messageId = StringRes.export_health_data;
                String message = a_2.j(OSportApplication.companion, messageId, "getContext().resources.getString(id)");
                userInfoActivity.loadingDialog.show((Activity)userInfoActivity, message);
                m0_2.n(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(userInfoActivity), null, new ExportHealthDataTask(userInfoActivity, null), 3);
                break;
            }
            case 0: {
                int requestCode = UserInfoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                // As the last case it needs no break; control reaches the return either way.
                userInfoActivity.finish();
            }
        }
        return;
    }
}
