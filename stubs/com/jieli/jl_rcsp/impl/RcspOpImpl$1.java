// Stand-in for the JieLi RCSP command operator's send task: no command reaches a device.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;

public class RcspOpImpl$1 {
    public static void a(RcspOpImpl$1 task, BluetoothDevice device, CommandBase command, int timeout, RcspCommandCallback callback) {
    }
}
