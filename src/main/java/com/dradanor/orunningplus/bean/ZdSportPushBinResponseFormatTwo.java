package com.dradanor.orunningplus.bean;

/** A sport push reply in format "2"; the app reads nothing from it yet. */
public class ZdSportPushBinResponseFormatTwo {
    private int status;
    private String msg;
    private String format;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getFormat() {
        return format;
    }

    public Object getData() {
        return data;
    }
}
