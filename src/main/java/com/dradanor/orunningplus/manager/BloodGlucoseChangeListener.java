/*
 * Turns blood glucose measurement callbacks from the com.veepoo.protocol listener base class into
 * EventBus messages that subscribers match by string key. Each progress report posts an update
 * event carrying the reading as a Float. A report at progress 100 then posts an end event with the
 * same reading. A stop from the device posts the end key through EventPoster with no reading, and
 * a detection error posts a separate wearing-error key.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.veepoo.protocol.model.enums.EBloodGlucoseStatus;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import events.EventPoster;
import kotlin.jvm.internal.Intrinsics;

public final class BloodGlucoseChangeListener extends AbsBloodGlucoseChangeListener {
    @Override // com.veepoo.protocol.listener.data.AbsBloodGlucoseChangeListener
    public final void onBloodGlucoseDetect(int i10, float f10) {
        String tag = LogConfig.TAG;
        v0_2.g("[progress:" + i10 + " bloodGlucose: " + f10 + "]");
        EventBus.getDefault().post(new MessageEvent("update_type_blood_glucose_detect", Float.valueOf(f10)));
        // Progress 100 marks completion, and subscribers see the update before the end event. For
        // example, (100, 5.6f) posts both keys with 5.6, while (40, 5.6f) posts only the update.
        if (i10 == 100) {
            EventBus.getDefault().post(new MessageEvent("end_type_blood_glucose_detect", Float.valueOf(f10)));
        }
    }

    @Override // com.veepoo.protocol.listener.data.AbsBloodGlucoseChangeListener
    public final void onBloodGlucoseStopDetect() {
        String tag = LogConfig.TAG;
        v0_2.g("Stop Blood Glucose Detect");
        EventPoster.post("end_type_blood_glucose_detect", EventBus.getDefault());
    }

    @Override // com.veepoo.protocol.listener.data.AbsBloodGlucoseChangeListener
    public final void onDetectError(int i10, EBloodGlucoseStatus eBloodGlucoseStatus) {
        Intrinsics.checkNotNullParameter(eBloodGlucoseStatus, "status");
        String tag = LogConfig.TAG;
        v0_2.g("[" + ("onDetectError: opt = " + i10 + ", status=" + eBloodGlucoseStatus) + "]");
        EventPoster.post("end_type_blood_glucose_wearing_error", EventBus.getDefault());
    }
}
