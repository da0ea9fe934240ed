/*
 * A Runnable on the dial fragment whose kind field picks one of two jobs. Kind 0 asks the
 * fragment's httpUtil for the theme list, passing the dial server, the device number, the test
 * version and two app strings, one of them the version code. A non-empty result is broadcast on
 * EventBus as DIAL_VEEPOO_LIST, and the result is logged either way. Any other kind shows the dial
 * push error message and, when the host is MainActivity, sets its dialPushFailed flag.
 */
package com.dradanor.orunningplus.function.main.clockface;

import androidx.fragment.app.FragmentActivity;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.google.android.gms.internal.measurement.m0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;
import com.veepoo.protocol.model.TUiTheme;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import res.StringRes;
import support.DialSupport;
import tools.ViewBitmapUtils;

import java.util.List;

public final class DialThemeRunnable implements Runnable {
    // 0: load the theme list, otherwise: report a failed dial push
    public final int kind;
    public final MassiveDialFragment fragment;

    public DialThemeRunnable(MassiveDialFragment massiveDialFragment, int i) {
        this.kind = i;
        this.fragment = massiveDialFragment;
    }

    @Override
    public final void run() {
        MassiveDialFragment massiveDialFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int defaultIndex = MassiveDialFragment.DEFAULT_INDEX;
                SportUtils sportUtils = m0_2.b;
                String str = b.j(OSportApplication.Companion, sportUtils);
                // The app's version code is sent as a decimal string.
                String str2 = String.valueOf(sportUtils.getVersionCode(AppServices.getAppContext()));
                String macId = massiveDialFragment.deviceNumber;
                String version = massiveDialFragment.deviceTestVersion;
                // getThemeInfo returns its list directly, so this call completes before the event
                // below can be posted.
                List<TUiTheme> themeInfo = massiveDialFragment.httpUtil.getThemeInfo(massiveDialFragment.dialServer, macId, version, str, str2);
                // A null or empty list sends no event, so subscribers only ever receive a list
                // with at least one theme.
                if (!(themeInfo == null || themeInfo.isEmpty())) {
                    EventBus eventBus = EventBus.getDefault();
                    eventBus.post(new MessageEvent("DIAL_VEEPOO_LIST", themeInfo));
                }
                String str3 = LogConfig.LINE_SEPARATOR;
                // The log runs even when the list is null or empty.
                FitCloudHelper.logList("\u83b7\u53d6\u57fa\u672c\u4fe1\u606f==", themeInfo);
                return;
            default:
                int state = DialSupport.state;
                ViewBitmapUtils.showMessage(massiveDialFragment.getContext(), massiveDialFragment.getString(StringRes.watchpusherror));
                FragmentActivity activity = massiveDialFragment.getActivity();
                MainActivity mainActivity;
                // The host can be null or another activity; instanceof covers both cases, so the
                // flag is only set on MainActivity.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.dialPushFailed = true;
                }
                return;
        }
    }
}
