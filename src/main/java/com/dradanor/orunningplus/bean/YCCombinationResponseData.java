package com.dradanor.orunningplus.bean;

import java.util.List;

/** The combined readings history a YC watch sent. */
public class YCCombinationResponseData {
    private int code;
    private List<YCCombinationBaseInfo> data;

    public int getCode() {
        return code;
    }

    public List<YCCombinationBaseInfo> getData() {
        return data;
    }
}
