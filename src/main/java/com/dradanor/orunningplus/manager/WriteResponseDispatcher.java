/*
 * Routes the int result of a BLE write from the com.veepoo.protocol SDK to a static VeepooManager
 * handler picked by the index given at construction. Indexes 0 through 6 each have their own
 * handler. Every other value, for example 7 or -1, goes to onBloodGlucoseAck. The int passed to
 * onResponse is forwarded unchanged.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

public final class WriteResponseDispatcher implements IBleWriteResponse {
    public final int index;

    public WriteResponseDispatcher(int i3) {
        this.index = i3;
    }

    @Override // com.veepoo.protocol.listener.base.IBleWriteResponse
    public final void onResponse(int i3) {
        switch (this.index) {
            case 0:
                VeepooManager.onMenstruationAck(i3);
                break;
            case 1:
                VeepooManager.ignoreMenstruationAck(i3);
                break;
            case 2:
                VeepooManager.onDetectTempAck(i3);
                break;
            case 3:
                VeepooManager.onDetectSpo2Ack(i3);
                break;
            case 4:
                VeepooManager.onDisconnectAck(i3);
                break;
            case 5:
                VeepooManager.onConnectFailedAck(i3);
                break;
            case 6:
                VeepooManager.onFindDeviceAck(i3);
                break;
            // Also catches indexes that were never meant for glucose, since no value is rejected.
            default:
                VeepooManager.onBloodGlucoseAck(i3);
                break;
        }
    }
}
