// Stand-in for the JieLi RCSP device authentication: no device is authenticated.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

public class RcspAuth {
    public static void a(RcspAuth auth, BluetoothDevice device, AuthTask task) {
    }

    public static class AuthTask {
    }
}
