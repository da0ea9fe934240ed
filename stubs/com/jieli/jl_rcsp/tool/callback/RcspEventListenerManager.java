// Stand-in for the JieLi RCSP event dispatch: no device sends events, so nothing is delivered.
package com.jieli.jl_rcsp.tool.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.DynamicLimiterParam;
import com.jieli.jl_rcsp.model.device.EqInfo;
import com.jieli.jl_rcsp.model.device.EqPresetInfo;
import com.jieli.jl_rcsp.model.device.ID3MusicInfo;
import com.jieli.jl_rcsp.model.device.LightControlInfo;
import com.jieli.jl_rcsp.model.device.MusicNameInfo;
import com.jieli.jl_rcsp.model.device.MusicStatusInfo;
import com.jieli.jl_rcsp.model.device.PlayModeInfo;
import com.jieli.jl_rcsp.model.device.VolumeInfo;
import com.jieli.jl_rcsp.model.device.health.HealthData;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SportsInfo;

import java.util.List;

public class RcspEventListenerManager {
    public static void dispatchEqInfo(BluetoothDevice device, EqInfo info, OnRcspEventListener listener) {
    }

    public static void dispatchEqInfoChange(BluetoothDevice device, EqInfo info, OnRcspEventListener listener) {
    }

    public static void dispatchList(BluetoothDevice device, List list, OnRcspEventListener listener) {
    }

    public static void dispatchListChange(BluetoothDevice device, List list, OnRcspEventListener listener) {
    }

    public static void dispatchListUpdate(BluetoothDevice device, List list, OnRcspEventListener listener) {
    }

    public static void dispatchAlarm(BluetoothDevice device, AlarmBean alarm, OnRcspEventListener listener) {
    }

    public static void dispatchAlarmChange(BluetoothDevice device, AlarmBean alarm, OnRcspEventListener listener) {
    }

    public static void f(BluetoothDevice device, EqPresetInfo info, OnRcspEventListener listener) {
    }

    public static void B(BluetoothDevice device, MusicNameInfo info, OnRcspEventListener listener) {
    }

    public static void n(BluetoothDevice device, MusicStatusInfo info, OnRcspEventListener listener) {
    }

    public static void k(BluetoothDevice device, VolumeInfo info, OnRcspEventListener listener) {
    }

    public static void c(BluetoothDevice device, PlayModeInfo info, OnRcspEventListener listener) {
    }

    public static void t(BluetoothDevice device, ID3MusicInfo info, OnRcspEventListener listener) {
    }

    public static void r(BluetoothDevice device, LightControlInfo info, OnRcspEventListener listener) {
    }

    public static void y(BluetoothDevice device, AlarmListInfo info, OnRcspEventListener listener) {
    }

    public static void F(BluetoothDevice device, DynamicLimiterParam param, OnRcspEventListener listener) {
    }

    public static void i(BluetoothDevice device, SportsInfo info, OnRcspEventListener listener) {
    }

    public static void m(BluetoothDevice device, HealthData data, OnRcspEventListener listener) {
    }

    public static void C(BluetoothDevice device, HealthSettingInfo info, OnRcspEventListener listener) {
    }
}
