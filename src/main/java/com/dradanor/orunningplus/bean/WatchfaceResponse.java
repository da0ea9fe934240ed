package com.dradanor.orunningplus.bean;

import java.util.List;

/** The server's watch face list: status 0 and msg "success" when it worked. */
public class WatchfaceResponse {
    private int status;
    private String msg;
    private List<WatchfaceItem> data;
    private List<WatchfaceItem> wallpaper;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<WatchfaceItem> getData() {
        return data;
    }

    public List<WatchfaceItem> getWallpaper() {
        return wallpaper;
    }
}
