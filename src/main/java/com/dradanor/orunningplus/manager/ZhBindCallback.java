/*
 * One object serves four ZH SDK callbacks for a WatchDialManager: user-id verification, bind
 * state, unbinding and incoming dial data. A verified bind and a verify state of 0 both lead to
 * owner.initDeviceSettings, and a failed bind posts CONNECTION_FAILED. Dial data is written to a
 * zip file and passed to SifliWatchfaceService. Unbinding drops the link and marks the stored
 * device unbound.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.polidea.rxandroidble2.RxBleDevice;
import com.sifli.watchfacelibraryzh.SifliWatchfaceService;
import com.zhapp.ble.BleBCManager;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.bean.BindDeviceBean;
import com.zhapp.ble.callback.BindDeviceStateCallBack;
import com.zhapp.ble.callback.DialDataCallBack;
import com.zhapp.ble.callback.UnbindDeviceCallBack;
import com.zhapp.ble.callback.VerifyUserIdCallBack;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;
import files.FileHelper;
import helper.CommonHelpers;

public final class ZhBindCallback implements VerifyUserIdCallBack, BindDeviceStateCallBack,
        UnbindDeviceCallBack, DialDataCallBack {
    /**
     * Supplies initDeviceSettings after verification, and the bleDevice whose bond is removed on
     * unbind.
     */
    public final WatchDialManager owner;

    public ZhBindCallback(WatchDialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDeviceInfo(BindDeviceBean bindDeviceStatus) {
        WatchDialManager owner = this.owner;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("ZHManager Bind Status is " + bindDeviceStatus);
        // bindDeviceStatus must be non-null, since deviceVerify is read without a check.
        if (bindDeviceStatus.deviceVerify) {
            v0_2.g("ZHManager Bind Status is success");
            // The stored value and the bind result sent below are fixed literals, not taken from
            // bindDeviceStatus. initDeviceSettings runs only after the bind result call returns.
            SpUtils.put("000000000000", "DEVICE_MAC");
            ControlBleTools.getInstance().sendAppBindResult("123456", null);
            owner.initDeviceSettings();
        } else {
            v0_2.g("ZHManager Bind Status is fail");
            EventBus.getDefault().post(new MessageEvent("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"));
        }
    }

    @Override
    public void onDialData(byte[] bArr) {
        String baseDir = com.blankj.utilcode.util.i_2.a();
        String separator = File.separator;
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(baseDir).append("/dial").append(separator).append("sifliPhoto");
        // The target path joins i_2.a(), /dial, the platform separator and sifliPhoto, then goes
        // through CommonHelpers.appendAndBuild with the current time in milliseconds and .zip.
        String str = CommonHelpers.appendAndBuild(sb, currentTimeMillis, ".zip");
        // save the received dial data, then hand the file to the watch face service
        FileHelper.writeToFile(bArr != null && bArr.length > 0 ? new ByteArrayInputStream(bArr) : null, str);
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.r("ZHManager 表盘文件保存的路径：", str);
        // The service is started even when bArr is null or empty; in that case writeToFile gets a
        // null stream instead of data.
        DeviceInfo info = v0_2.p().getDeviceInfo();
        Context context = AppServices.getAppContext();
        String mac = info.getBleAddress();

        int serviceVersion = SifliWatchfaceService.v;
        Intent intent = new Intent(context, SifliWatchfaceService.class);
        intent.setAction("com.sifli.watchfacelibrary.action.WATCHFACE.MKII");
        intent.putExtra("com.sifli.watchfacelibrary.extra.TYPE", 0);
        intent.putExtra("com.sifli.watchfacelibrary.extra.PATH", str);
        intent.putExtra("com.sifli.watchfacelibrary.extra.ADDRESS", mac);
        // Unlike the intent in WatchFaceFileListener, this one also sets ADD_ALIGN to 1.
        intent.putExtra("com.sifli.watchfacelibrary.extra.ADD_ALIGN", 1);
        context.startService(intent);
    }

    @Override
    public void onVerifyState(int verifyState) {
        WatchDialManager owner = this.owner;
        // 0 is the only value that continues setup; any other value ends with the text passed to
        // v0_2.i and nothing else.
        if (verifyState == 0) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.g("ZHManager device bind info is match !");
            owner.initDeviceSettings();
            return;
        }
        String lineSeparator2 = LogConfig.LINE_SEPARATOR;
        v0_2.i("ZHManager device bind info is mismatch !");
    }

    @Override
    public void unbindDeviceSuccess() {
        WatchDialManager owner = this.owner;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("ZHManager -> 解绑成功");
        // The link is dropped before the bond is removed. The bond step is skipped when bleDevice
        // is null or its MAC is empty.
        ControlBleTools.getInstance().disconnect();
        RxBleDevice rxBleDevice = owner.bleDevice;
        if (rxBleDevice != null) {
            CharSequence charSequence = rxBleDevice.getMacAddress();
            if (charSequence.length() > 0) {
                BleBCManager.getInstance().removeBond(rxBleDevice.getMacAddress());
            }
        }

        // The user unbound the watch: the stored record is no longer bound and was dropped by
        // hand, so no reconnect links it again.
        DeviceInfo device = v0_2.p().getDeviceInfo();
        device.setBind(false);
        device.setHandDisConnect(true);
        v0_2.p().setDeviceInfo(device);
        BleScanController controller = com.google.firebase.sessions.settings.b.j();
        // After an unbind, the connection state reported to BleScanController is
        // CONNECTION_FAILED, the same string a failed bind posts on the bus.
        controller.updateConnectionState("CONNECTION_FAILED");
    }

}
