/*
 * Forwards WomenData callbacks from the com.veepoo.protocol SDK to one of two static VeepooManager
 * handlers chosen by index. Index 0 goes to logMenstruationState; every other value, for example 1
 * or -1, goes to logPregnancySetting.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IWomenDataListener;
import com.veepoo.protocol.model.datas.WomenData;

public final class WomenDataDispatcher implements IWomenDataListener {
    public final int index;

    public WomenDataDispatcher(int i3) {
        this.index = i3;
    }

    @Override // com.veepoo.protocol.listener.data.IWomenDataListener
    public final void onWomenDataChange(WomenData womenData) {
        switch (this.index) {
            case 0:
                VeepooManager.logMenstruationState(womenData);
                break;
            default:
                VeepooManager.logPregnancySetting(womenData);
                break;
        }
    }
}
