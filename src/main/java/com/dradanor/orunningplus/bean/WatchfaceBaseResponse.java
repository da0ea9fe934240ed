package com.dradanor.orunningplus.bean;

/** The common head of the watch face replies: status 0 and msg "success" when it worked, the reply format and its digest. */
public class WatchfaceBaseResponse {
    private int status;
    private String msg;
    private String format;
    private String digest;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getFormat() {
        return format;
    }

    public String getDigest() {
        return digest;
    }
}
