// Stand-in for the ZH watch SDK's user profile.
package com.zhapp.ble.bean;

public class UserInfo {
    public String userName;
    public int age;
    public int height;
    public float weight;
    public int birthday;
    public int sex;
    public int maxHr;
    public int stepGoal;
    public int calGoal;
    public int distanceGoal;
    public int standingTimesGoal;
    public int goalSleepMinute;
    public boolean appWeatherSwitch;
}
