// Stand-in for the ZH watch SDK's LanguageListBean; the app only passes it on or logs it.
package com.zhapp.ble.bean;

public class LanguageListBean {
}
