// Stand-in for the KCT watch SDK's command packer: every command packs to no bytes.
package com.kct.command;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class BLEBluetoothManager {
    /**
     * Each call returns a new zero-length array, and every pack method below ignores its
     * arguments.
     */
    private static byte[] none() {
        return new byte[0];
    }

    public static byte[] BLE_COMMAND_a2d_setBindDevice_pack(byte[] phoneMac, String address) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setUnBindDevice_pack() {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_settime_pack(Date date, boolean is12Hour) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_getFirmwareData_pack() {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_getBraceletSet_pack() {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack() {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setBodyTemperatureMonitoringConf_pack(boolean enable, int startHour, int startMinute, int endHour, int endMinute, int interval) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setGoal_pack(int stepGoal) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setStepStride_pack(int walkingStride, int runningStride) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setMenstrualCycle(Date lastTime, int period, int periodMenstruation, int cycle, boolean remind, int remindDays) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setAlarmClock_pack(ArrayList<HashMap<String, Object>> alarms) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setSedentary_pack(HashMap<String, Object> data) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setDisturb_pack(HashMap<String, Object> data) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setAutoHeartData_pack(HashMap<String, Object> data) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setDrink_pack(HashMap<String, Object> data) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setGesture_pack(int type, boolean isImperial, boolean isWrist) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_sendCommandData_pack(int command, int key, byte[] value) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_sendReset_pack() {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_synRealData_pack(int type) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_synData_pack(int type, String date) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_synBodyTemperature_pack(String date) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_sendNotificationData_pack(int type, String message) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_synWeatherData_pack(HashMap<String, Object> weather) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setTakePhoto_pack(int mode) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setUnit_pack(int unit, int temperatureUnit) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_setSystemData_pack(int language, boolean is12Hour) {
        return none();
    }

    public static byte[] BLE_COMMAND_a2d_findDevice_pack() {
        return none();
    }
}
