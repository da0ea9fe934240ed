/*
 * Holds process-wide static state for dial requests: two untyped HashMaps and a single shared
 * empty ThemeRequestRecord, kept at class level.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.bean.ThemeRequestRecord;

import java.util.HashMap;

/**
 * 表盘请求共用的静态记录
 */
public abstract class DialRequestCache {
    public static final HashMap requestMap = new HashMap();
    public static final HashMap themeMap = new HashMap();
    public static final ThemeRequestRecord emptyRecord = new ThemeRequestRecord();
}
