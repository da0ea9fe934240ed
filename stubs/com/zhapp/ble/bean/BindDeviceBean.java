// Stand-in for the ZH watch SDK's bind result.
package com.zhapp.ble.bean;

public class BindDeviceBean {
    public boolean deviceVerify;
}
