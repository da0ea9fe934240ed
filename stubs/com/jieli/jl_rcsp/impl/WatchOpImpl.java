// Stand-in for the JieLi RCSP watch operator: no watch answers.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;

public class WatchOpImpl {
    public static void f(WatchOpImpl watchOp, BluetoothDevice device, ExternalFlashMsgResponse response) {
    }
}
