// Stand-in for the JieLi RCSP command operator: no command reaches a device.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

public class RcspOpImpl {
    public static void b(RcspCommandCallback callback, BluetoothDevice device, BaseError error) {
    }
}
