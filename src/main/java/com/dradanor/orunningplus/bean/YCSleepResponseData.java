package com.dradanor.orunningplus.bean;

import java.util.List;

/** The sleep history a YC watch sent. */
public class YCSleepResponseData {
    private int code;
    private List<YCSleepData> data;

    public int getCode() {
        return code;
    }

    public List<YCSleepData> getData() {
        return data;
    }
}
