package com.dradanor.orunningplus.bean;

import java.util.List;

/** The activity history a YC watch sent. */
public class YCSportResponseData {
    private int code;
    private List<YCSportBaseInfo> data;

    public int getCode() {
        return code;
    }

    public List<YCSportBaseInfo> getData() {
        return data;
    }
}
