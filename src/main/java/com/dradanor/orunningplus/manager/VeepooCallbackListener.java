/*
 * Forwards Veepoo SDK callbacks for dial UI info, connection state and notify state to static
 * handlers on VeepooManager, passing along the manager it was built with. kind matters only for
 * custom UI info: kind 0 goes to the local dial handler and any other value to the base info
 * handler.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.veepoo.protocol.model.datas.UIDataCustom;
import com.veepoo.protocol.model.datas.UIDataServer;

public final class VeepooCallbackListener implements IUIBaseInfoFormCustomListener, IUIBaseInfoFormServerListener, IConnectResponse, INotifyResponse {

    public final VeepooManager manager;
    /**
     * Chooses the handler in onBaseUiInfoFormCustom only; all other callbacks ignore it.
     */
    public final int kind;

    public VeepooCallbackListener(VeepooManager veepooManager, int kind) {
        this.kind = kind;
        manager = veepooManager;
    }

    @Override
    public void onBaseUiInfoFormCustom(UIDataCustom uiDataCustom) {
        switch (kind) {
            case 0:
                VeepooManager.onLocalDialLoaded(manager, uiDataCustom);
                break;
            default:
                VeepooManager.onBaseInfoLoaded(manager, uiDataCustom);
        }
    }

    @Override
    public void onBaseUiInfoFormServer(UIDataServer uiDataServer) {
        VeepooManager.onServerDialLoaded(manager, uiDataServer);
    }

    @Override
    public void connectState(int code, BleGattProfile profile, boolean isHid) {
        // Code, profile and HID flag are passed through unchanged.
        VeepooManager.onConnectStatus(manager, code, profile, isHid);
    }

    @Override
    public void notifyState(int state) {
        VeepooManager.onConnectListen(manager, state);
    }


}
