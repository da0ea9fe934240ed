/*
 * Receives body composition and ECG measurement callbacks from the com.veepoo.protocol SDK and
 * republishes their results as EventBus MessageEvents keyed by strings. For body composition,
 * progress posts pressure updates, success posts the BodyComponent and failure posts an error key.
 * At progress 100 it also registers a fresh listener, sharing the same VeepooManager, for
 * new-report notifications. A later report then calls readBodyComponentData with the manager's
 * write response. ECG state changes update the manager's idle state and post each positive heart
 * rate, HRV, QT and progress value, while raw ADC samples are handed to the main thread 300 ms
 * later.
 */
package com.dradanor.orunningplus.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.a_2;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener;
import com.veepoo.protocol.listener.data.IECGDetectListener;
import com.veepoo.protocol.listener.data.INewBodyComponentReportListener;
import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.datas.EcgDetectInfo;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.EcgDiagnosis;
import com.veepoo.protocol.model.enums.DetectState;
import com.veepoo.protocol.model.enums.EDeviceStatus;

import bodycomponent.BodyComponentReadListener;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import events.EventPoster;
import kotlin.jvm.internal.Intrinsics;
import app.businesscard.DispatchRunnable;

import java.util.Arrays;

public final class VeepooDetectListener implements INewBodyComponentReportListener, IBodyComponentDetectListener, IECGDetectListener {
    /**
     * The shared VeepooManager: it supplies setIdleState and getWriteResponse and is passed on to
     * the listener registered at progress 100.
     */
    public final VeepooManager manager;

    public VeepooDetectListener(VeepooManager veepooManager) {
        this.manager = veepooManager;
    }

    @Override // com.veepoo.protocol.listener.data.IBodyComponentDetectListener
    public void onDetectFailed(DetectState detectState) {
        Intrinsics.checkNotNullParameter(detectState, "detectState");
        String tag = LogConfig.TAG;
        v0_2.g("【身体成分测量】onDetectFailed：" + detectState);
        EventPoster.post("end_type_body_composition_error", EventBus.getDefault());
    }

    @Override // com.veepoo.protocol.listener.data.IBodyComponentDetectListener
    public void onDetectStop() {
        String tag = LogConfig.TAG;
        v0_2.g("【身体成分测量】onDetectStop");
    }

    @Override // com.veepoo.protocol.listener.data.IBodyComponentDetectListener
    public void onDetectSuccess(BodyComponent bodyComponent) {
        Intrinsics.checkNotNullParameter(bodyComponent, "bodyComponent");
        String tag = LogConfig.TAG;
        v0_2.g("【身体成分测量】onDetectSuccess：" + bodyComponent);
        EventBus.getDefault().post(new MessageEvent("end_type_body_composition", bodyComponent));
    }

    @Override // com.veepoo.protocol.listener.data.IBodyComponentDetectListener
    public void onDetecting(int i10, int i11) {
        String tag = LogConfig.TAG;
        a_2.q("【身体成分测量】onDetecting：", i10, ",", i11);
        // Zero progress posts nothing. Any positive value, including 100, is posted before the
        // registration check below.
        if (i10 > 0) {
            EventBus.getDefault().post(new MessageEvent("update_type_body__composition_pressure", Integer.valueOf(i10)));
        }
        if (i10 == 100) {
            // Registers a new instance rather than this one, so onNewBodyComponentReport runs on
            // that instance. Each call with progress 100 registers another new instance.
            VPOperateManager.getInstance().setBodyComponentReportListener(new VeepooDetectListener(this.manager));
        }
    }

    @Override // com.veepoo.protocol.listener.data.IECGDetectListener
    public void onEcgADCChange(int[] iArr) {
        // Null or empty sample arrays are not dispatched, but they still reach the message below
        // as "null" or "[]".
        if (iArr != null && iArr.length != 0) {
            // A new main-looper Handler runs DispatchRunnable with the samples and 17 after 300
            // ms, so the ADC data reaches its consumer on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(iArr, 17), 300L);
        }
        String tag = LogConfig.TAG;
        a_2.r("startECG-4MesuredataecgDetectADC-0:", Arrays.toString(iArr));
    }

    @Override // com.veepoo.protocol.listener.data.IECGDetectListener
    public void onEcgDetectDiagnosisChange(EcgDiagnosis ecgDiagnosis) {
        String tag = LogConfig.TAG;
        v0_2.g("startECG-3MesureEcgDiagnosis" + ecgDiagnosis);
    }

    @Override // com.veepoo.protocol.listener.data.IECGDetectListener
    public void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo) {
        String tag = LogConfig.TAG;
        v0_2.g("startECG-0MesureecgDetectInfo" + ecgDetectInfo);
    }

    @Override // com.veepoo.protocol.listener.data.IECGDetectListener
    public void onEcgDetectResultChange(EcgDetectResult ecgDetectResult) {
        String tag = LogConfig.TAG;
        v0_2.g("startECG-2MesureecgDetectResult" + ecgDetectResult);
    }

    @Override // com.veepoo.protocol.listener.data.IECGDetectListener
    public void onEcgDetectStateChange(EcgDetectState ecgDetectState) {
        EDeviceStatus deviceState;
        // A null state, or a state with a null device status, falls back to EDeviceStatus.BUSY for
        // setIdleState.
        if (ecgDetectState != null) {
            deviceState = ecgDetectState.getDeviceState();
        } else {
            deviceState = null;
        }
        if (deviceState == null) {
            deviceState = EDeviceStatus.BUSY;
        }
        this.manager.setIdleState(deviceState);
        String tag = LogConfig.TAG;
        v0_2.g("startECG-1MesurecgDetectStatee==" + (ecgDetectState != null ? ecgDetectState.getDeviceState() : null));
        v0_2.g("startECG-1MesurecgDetectStatee=" + (ecgDetectState != null ? Integer.valueOf(ecgDetectState.getDataType()) : null) + "+++" + (ecgDetectState != null ? Integer.valueOf(ecgDetectState.getWear()) : null) + "+" + (ecgDetectState != null ? Integer.valueOf(ecgDetectState.getHr2()) : null) + "+" + (ecgDetectState != null ? Integer.valueOf(ecgDetectState.getRr1()) : null) + "+" + (ecgDetectState != null ? Integer.valueOf(ecgDetectState.getWear()) : null));
        // A null ecgDetectState throws here, after setIdleState and the messages. A null state
        // therefore sets BUSY but posts no events.
        Intrinsics.checkNotNull(ecgDetectState);
        // Each metric is posted only when positive, so zero readings never reach subscribers.
        if (ecgDetectState.getHr2() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_HR_DATA", Integer.valueOf(ecgDetectState.getHr2())));
        }
        // An HRV of 255 is excluded along with non-positive values. For example, 0 and 255 post
        // nothing, while 48 posts ECG_INFO_HRV_DATA.
        if (ecgDetectState.getHrv() > 0 && ecgDetectState.getHrv() != 255) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_HRV_DATA", Integer.valueOf(ecgDetectState.getHrv())));
        }
        if (ecgDetectState.getQtc() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_QT_DATA", Integer.valueOf(ecgDetectState.getQtc())));
        }
        if (ecgDetectState.getProgress() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_PROGRESS", Integer.valueOf(ecgDetectState.getProgress())));
        }
    }

    @Override // com.veepoo.protocol.listener.data.INewBodyComponentReportListener
    public void onNewBodyComponentReport() {
        String tag = LogConfig.TAG;
        v0_2.g("新的身体成分数据上报-----");
        // Passes the manager's write response and a BodyComponentReadListener built with 1; the
        // read data arrives through that listener, not through this class.
        VPOperateManager.getInstance().readBodyComponentData(this.manager.getWriteResponse(), new BodyComponentReadListener(1));
    }
}
