// Stand-in for the ZH watch SDK's SleepReminder; the app only passes it on or logs it.
package com.zhapp.ble.bean;

public class SleepReminder {
}
