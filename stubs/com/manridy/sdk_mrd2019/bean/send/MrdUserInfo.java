// Stand-in for the user data sent to a Manridy watch.
package com.manridy.sdk_mrd2019.bean.send;

public class MrdUserInfo {
    public int height;
    public int weight;
    public int sex;
    public int age;
    public int walk;
    public int run;
}
