// Stand-in for the watch SDK's listener of a watch function being switched on or off.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EFunctionStatus;

public interface IDeviceFunctionStatusChangeListener {
    void onFunctionStatusChanged(DeviceFunction function, EFunctionStatus status);

    enum DeviceFunction {
    }
}
