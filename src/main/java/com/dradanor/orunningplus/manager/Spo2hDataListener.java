/*
 * Forwards each SpO2 reading to a VeepooManager static method chosen by the type given at
 * construction: 0 sends it to onSpo2Data, and any other value sends it to logSpo2End.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.model.datas.Spo2hData;

public final class Spo2hDataListener implements ISpo2hDataListener {
    public final int type;

    public Spo2hDataListener(int type) {
        this.type = type;
    }

    @Override
    public void onSpO2HADataChange(Spo2hData spo2hData) {


        switch (type) {
            case 0:
                VeepooManager.onSpo2Data(spo2hData);
                break;
            default:
                VeepooManager.logSpo2End(spo2hData);
                break;
        }

    }
}
