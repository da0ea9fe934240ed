package com.dradanor.orunningplus.bean;

import java.util.List;

/** The heart rate history a YC watch sent. */
public class YCHeardResponseData {
    private int code;
    private List<YCHeardBaseInfo> data;

    public int getCode() {
        return code;
    }

    public List<YCHeardBaseInfo> getData() {
        return data;
    }
}
