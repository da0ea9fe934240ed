package com.dradanor.orunningplus.bean;

import java.util.List;

/** The blood pressure history a YC watch sent. */
public class YCBloodResponseData {
    private int code;
    private List<YCBloodBaseInfo> data;

    public int getCode() {
        return code;
    }

    public List<YCBloodBaseInfo> getData() {
        return data;
    }
}
