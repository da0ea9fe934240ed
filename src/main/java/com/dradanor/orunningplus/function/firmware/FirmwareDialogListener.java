/*
 * Handles the two buttons of the firmware update confirmation dialog for FirmwareUpdateActivity.
 * Cancel turns the update button back on, calls stopScan and closes the dialog. OK only dismisses
 * when no URL was given; otherwise it starts an update from a local file directly, or shows the
 * progress dialog, schedules a 20-second callback and starts a download into a new folder, with
 * FitCloudDownloadListener handling the result. After either path the update button is disabled,
 * and the dialog is dismissed in every case.
 */
package com.dradanor.orunningplus.function.firmware;

import android.app.Dialog;

import com.google.android.gms.internal.measurement.s4_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudDownloadListener;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.DownloadManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import app.config.AppConstants;

import app.dispatch.CallbackDispatcher;

import app.reflect.ReflectionUtils;

import kotlin.Lazy;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareDialogListener implements CommonDialog.OnClickBottomListener {
    public final FirmwareUpdateActivity activity;
    public final CommonDialog dialog;
    // True when the firmware file is already on the device and needs no download.
    public final boolean localInstall;
    /**
     * Local file path when localInstall is true, otherwise the download address; null makes OK
     * only dismiss.
     */
    public final String url;

    public FirmwareDialogListener(FirmwareUpdateActivity firmwareUpdateActivity, CommonDialog commonDialog, String url, boolean localInstall) {
        this.activity = firmwareUpdateActivity;
        this.dialog = commonDialog;
        this.url = url;
        this.localInstall = localInstall;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        FirmwareUpdateActivity firmwareUpdateActivity = this.activity;
        ((ActivityFirmwareUpdateBinding) firmwareUpdateActivity.getMBind()).updateButton.setEnabled(true);
        firmwareUpdateActivity.stopScan();
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        String downloadUrl = this.url;
        if (downloadUrl != null) {
            FirmwareUpdateActivity firmwareUpdateActivity = this.activity;
            if (this.localInstall) {
                int stability = FirmwareUpdateActivity.STABILITY;
                firmwareUpdateActivity.getClass();
                // A local file skips the progress dialog, the timeout and the download.
                FirmwareUpdateActivity.startUpdateWithFile(downloadUrl);
            } else {
                int stability = FirmwareUpdateActivity.STABILITY;
                firmwareUpdateActivity.getClass();
                String tag = LogConfig.TAG;
                v0_2.g("文件下载开始 " + downloadUrl + "  ");
                Dialog dialog = firmwareUpdateActivity.progressDialog;
                // progressDialog is a late-initialized property; reading it before the activity
                // sets it throws UninitializedPropertyAccessException.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // Shows the progress dialog only if it is not already visible.
                if (!dialog.isShowing()) {
                    Dialog progressDialog = firmwareUpdateActivity.progressDialog;
                    if (progressDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    progressDialog.show();
                }
                try {
                    // Posts a CallbackDispatcher for the activity to run after 20000 ms, before
                    // the download begins.
                    firmwareUpdateActivity.timeoutHandler.postDelayed(20000L, new CallbackDispatcher(firmwareUpdateActivity, 25));
                    File file = AppConstants.filesDir;
                    if (!file.exists()) {
                        // Creates the files directory along with any missing parent directories.
                        file.mkdirs();
                    }
                    String absolutePath = file.getAbsolutePath();
                    String separator = File.separator;
                    com.google.firebase.sessions.settings.d formatter = DateUtils.formatter;
                    // Each attempt gets its own folder named by current millis, for example
                    // ".../UpgradeBinFile/<millis>", so earlier files are not overwritten; the file
                    // keeps the name it has on the server.
                    String targetPath = absolutePath + separator + "UpgradeBinFile" + separator + System.currentTimeMillis();
                    if (!ReflectionUtils.exists(targetPath)) {
                        ReflectionUtils.createDir(targetPath);
                    }
                    Lazy downloadManager = DownloadManager.lazyInstance;
                    // Starts downloading the URL into the new folder; the listener receives that
                    // folder path and the activity.
                    v0_2.s().a(downloadUrl, targetPath, new FitCloudDownloadListener(1, targetPath, firmwareUpdateActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorTag = LogConfig.TAG;
                    v0_2.i("文件下载失败 权限被拒绝");
                    firmwareUpdateActivity.checkPermission(s4_2.d_3);
                }
            }
            ((ActivityFirmwareUpdateBinding) firmwareUpdateActivity.getMBind()).updateButton.setEnabled(false);
        }
        // Runs in every case, including a null URL.
        this.dialog.dismiss();
    }
}
