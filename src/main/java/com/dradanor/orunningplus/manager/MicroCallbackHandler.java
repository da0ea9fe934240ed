/*
 * Handles camera-remote and find-phone requests sent from the watch through the MicroCallBack
 * interface. Photograph modes open the camera or post an END_CAMERA EventBus message. Find-phone
 * modes start or stop the PhoneFinder from ManagerHolder. The list callbacks have empty bodies, so
 * their data is discarded.
 */
package com.dradanor.orunningplus.manager;

import com.google.android.gms.internal.measurement.CameraHelper;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.zhapp.ble.callback.MicroCallBack;
import app.config.SessionSettingsHolder;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import finder.PhoneFinder;

import java.util.List;

public final class MicroCallbackHandler implements MicroCallBack {
    public final WatchDialManager host;

    public MicroCallbackHandler(WatchDialManager watchDialManager) {
        this.host = watchDialManager;
    }

    /**
     * Empty body: the application list from the watch is ignored, as are the other list callbacks
     * below.
     */
    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onApplicationList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onPhotograph(int i) {
        // START opens the camera only when CameraHelper reports it is not already open;
        // PHOTOGRAPHING (below) launches without that check.
        int mode = MicroCallBack.PhotographMode.PHOTOGRAPH_START.getMode();
        WatchDialManager watchDialManager = this.host;
        if (i != mode) {
            if (i == MicroCallBack.PhotographMode.PHOTOGRAPH_STOP.getMode()) {
                // STOP does not close anything directly; it posts an END_CAMERA MessageEvent for
                // EventBus subscribers.
                EventBus.getDefault().post(new MessageEvent(SessionSettingsHolder.settings, "END_CAMERA"));
                return;
            } else {
                if (i == MicroCallBack.PhotographMode.PHOTOGRAPHING.getMode()) {
                    watchDialManager.getClass();
                    CameraHelper.launchCamera(watchDialManager);
                    return;
                }
                // Any mode other than START, STOP or PHOTOGRAPHING is ignored.
                return;
            }
        }
        // getClass() is called only for its null check on the host; it throws if host is null.
        watchDialManager.getClass();
        if (CameraHelper.isCameraOpen()) {
            return;
        }
        CameraHelper.launchCamera(watchDialManager);
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onQuickWidgetList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onSportTypeIconList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onSportTypeOtherList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onSportWidgetSortList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onWearSendFindPhone(int i) {
        if (i == MicroCallBack.FindPhoneMode.FIND_START.getMode()) {
            OSportApplication.Companion.getClass();
            PhoneFinder findPhonePlayer = ManagerHolder.findPhonePlayer(AppServices.getAppContext());
            // A null PhoneFinder leaves the request unhandled without error.
            if (findPhonePlayer != null) {
                findPhonePlayer.start();
                return;
            }
            return;
        }
        // Modes other than FIND_START and FIND_STOP are ignored.
        if (i != MicroCallBack.FindPhoneMode.FIND_STOP.getMode()) {
            return;
        }
        OSportApplication.Companion.getClass();
        PhoneFinder stopPlayer = ManagerHolder.findPhonePlayer(AppServices.getAppContext());
        if (stopPlayer != null) {
            stopPlayer.stop();
        }
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onWidgetList(List list) {
    }
}
