// Stand-in for the ZH watch SDK's RingHealthScoreBean; the app only passes it on or logs it.
package com.zhapp.ble.bean;

public class RingHealthScoreBean {
}
