// Stand-in for the Manridy watch SDK's system queries.
package com.manridy.sdk_mrd2019.bean.send;

public enum SystemEnum {
    battery,
    restore
}
