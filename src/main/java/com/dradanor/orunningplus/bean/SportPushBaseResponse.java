package com.dradanor.orunningplus.bean;

/** The common head of the sport push replies: its format ("1" or "2") picks the class the body is read into. */
public class SportPushBaseResponse {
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
