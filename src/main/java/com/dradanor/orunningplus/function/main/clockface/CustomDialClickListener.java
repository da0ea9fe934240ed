/*
 * A click listener on the custom clock face screen whose kind field picks one of two actions. Kind
 * 0 checks image-read permissions for the running Android version, then shows the permission
 * dialog or opens the picture selector. Any other kind sends the chosen picture. If the activity's
 * selectedImagePath is non-empty, it locks the screen's controls, marks the activity to stay open
 * on back, and hands the path to whichever device manager the connection manager currently holds.
 * Only exceptions thrown while starting that hand-off are caught here; they are reported as a
 * failed send on EventBus.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.crrepa.ble.conn.CRPBleConnection;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.settings.b;
import com.google.firebase.sessions.v0_2;
import com.htsmart.wristband2.bean.DialBinInfo;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBinding;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.ConnectDfuManager;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.DialSendCoroutine;
import com.dradanor.orunningplus.manager.FitCloudWatchManager;
import com.dradanor.orunningplus.manager.VeepooManager;
import com.dradanor.orunningplus.manager.WatchDialManager;
import com.dradanor.orunningplus.utils.LogConfig;

import app.callback.ActionCallback;
import app.sleep.Util;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.GlobalScope;

public final class CustomDialClickListener implements View.OnClickListener {
    // 0: pick a picture, otherwise: send the custom dial
    public final int kind;
    /**
     * The activity supplies the selected path, the request code and the view binding, and the send
     * branch writes its keepOpenOnBack flag.
     */
    public final CustomClockFaceActivity activity;

    public CustomDialClickListener(CustomClockFaceActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // z is the permission-granted flag in case 0 and the "picture chosen" flag in the send
        // branch.
        boolean z = false;
        CustomClockFaceActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = CustomClockFaceActivity.defaultValue;
                // From API 33 the READ_MEDIA_IMAGES permission governs reading images, so only
                // that one is checked there.
                if (Build.VERSION.SDK_INT >= 33) {
                    // 0 is PackageManager.PERMISSION_GRANTED.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        z = true;
                    }
                    if (!z) {
                        activity.showStoragePermissionDialog();
                        return;
                    } else {
                        activity.openPictureSelector();
                        return;
                    }
                } else {
                    boolean z2 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                    boolean z3 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                    // Below API 33, both read and write storage permissions must be granted; if
                    // either is missing, the dialog is shown instead of the picker.
                    if (!z2 || !z3) {
                        activity.showStoragePermissionDialog();
                        return;
                    } else {
                        activity.openPictureSelector();
                        return;
                    }
                }
            default:
                int i2 = CustomClockFaceActivity.defaultValue;
                // An empty path means no picture has been chosen yet, so the click does nothing.
                if (activity.selectedImagePath.length() > 0) {
                    z = true;
                }
                // Progress is shown and back, select and send are disabled before dispatch, so a
                // second send cannot start while this one runs.
                if (z) {
                    ((ActivityCustomClockFaceBinding) activity.getMBind()).progressView.setVisibility(0);
                    ((ActivityCustomClockFaceBinding) activity.getMBind()).progressView.startAnimating();
                    ((ActivityCustomClockFaceBinding) activity.getMBind()).titleBar.backButton.setEnabled(false);
                    activity.keepOpenOnBack = true;
                    ((ActivityCustomClockFaceBinding) activity.getMBind()).selectButton.setEnabled(false);
                    ((ActivityCustomClockFaceBinding) activity.getMBind()).sendButton.setEnabled(false);
                    BleConnectManager lazyInstance = BleConnectManager.lazyInstance;
                    BleConnectManager connectManager = b.j();
                    String path = activity.selectedImagePath;
                    // The request code is used only by the BluetoothDataSyncManager branch, as the
                    // index passed to buildDialFile.
                    int defaultIndex = activity.pendingRequestCode;
                    String separator = LogConfig.LINE_SEPARATOR;
                    v0_2.g("snedDial  " + path);
                    try {
                        // The branch follows the runtime type of currentManager, and the first
                        // matching instanceof wins; null or a type not listed matches no branch
                        // and nothing is sent.
                        AgpsSyncController deviceManager = connectManager.currentManager;
                        if (deviceManager instanceof BluetoothDataSyncManager) {
                            BluetoothDataSyncManager bluetoothDataSyncManager = (BluetoothDataSyncManager) deviceManager;
                            if (bluetoothDataSyncManager != null) {
                                bluetoothDataSyncManager.buildDialFile(defaultIndex, path);
                                return;
                            }
                            return;
                        } else if (deviceManager instanceof FitCloudWatchManager) {
                            FitCloudWatchManager fitCloudWatchManager = (FitCloudWatchManager) deviceManager;
                            if (fitCloudWatchManager != null) {
                                // The FitCloud branch needs the manager's dialBinInfo; when it is
                                // null, nothing is sent.
                                DialBinInfo dialBinInfo = fitCloudWatchManager.dialBinInfo;
                                if (dialBinInfo != null) {
                                    // A DialSendCoroutine built from the manager, the dial info
                                    // and the path is handed over with GlobalScope, so the work is
                                    // not tied to this activity.
                                    m0_2.n(GlobalScope.INSTANCE, null, new DialSendCoroutine(fitCloudWatchManager, dialBinInfo, path, null), 3);
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (deviceManager instanceof ConnectDfuManager) {
                            ConnectDfuManager connectDfuManager = (ConnectDfuManager) deviceManager;
                            if (connectDfuManager != null) {
                                connectDfuManager.pushCustomClockBackground(path);
                                return;
                            }
                            return;
                        } else if (deviceManager instanceof CrpBleWatchManager) {
                            CrpBleWatchManager crpBleWatchManager = (CrpBleWatchManager) deviceManager;
                            // A CRP manager that is present but not connected ends the click here
                            // with nothing sent.
                            if (!(crpBleWatchManager == null || crpBleWatchManager.isConnected())) {
                                return;
                            }
                            if (crpBleWatchManager != null) {
                                CRPBleConnection cRPBleConnection = crpBleWatchManager.bleConnection;
                                if (cRPBleConnection != null) {
                                    // For CRP watches the watch face layout is queried first, and
                                    // the manager and path go along inside the ActionCallback.
                                    cRPBleConnection.queryWatchFaceLayout(new ActionCallback(25, crpBleWatchManager, path));
                                }
                            }
                        } else if (deviceManager instanceof VeepooManager) {
                            VeepooManager veepooManager = (VeepooManager) deviceManager;
                            if (veepooManager != null) {
                                veepooManager.snedLocalDial(path);
                            }
                        } else if (deviceManager instanceof WatchDialManager) {
                            WatchDialManager watchDialManager = (WatchDialManager) deviceManager;
                            if (watchDialManager != null) {
                                watchDialManager.sendWatchFace(path);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", Boolean.FALSE));
                        String str = LogConfig.LINE_SEPARATOR;
                        Util.log("\u81ea\u5b9a\u4e49\u8868\u76d8\u53d1\u9001\u5931\u8d25  ", e);
                    }
                }
        }
    }
}
