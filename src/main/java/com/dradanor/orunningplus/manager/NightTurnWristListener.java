/*
 * Receives night wrist-turn data from the device SDK's listener interface, rejects a null payload,
 * and passes a message built from the data object's string form to v0_2.g. Nothing is stored or
 * forwarded.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.model.datas.NightTurnWristeData;
import kotlin.jvm.internal.Intrinsics;

public final class NightTurnWristListener implements INightTurnWristeDataListener {
    @Override // com.veepoo.protocol.listener.data.INightTurnWristeDataListener
    public final void onNightTurnWristeDataChange(NightTurnWristeData v) {
        Intrinsics.checkNotNullParameter(v, "v");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("抬手亮屏:" + v);
    }
}
