// Stand-in for the JieLi OTA library's device authentication: no device is authenticated.
package com.jieli.jl_bt_ota.impl;

public class RcspAuth {
    public static void c(RcspAuth auth, boolean result) {
    }
}
