package com.dradanor.orunningplus.bean;

import java.util.List;

/** The server's watch faces by category: status 0 and msg "success" when it worked. */
public class WatchfaceCategoryResponse {
    private int status;
    private String msg;
    private List<Category> data;
    private List<WatchfaceItem> wallpaper;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Category> getData() {
        return data;
    }

    public List<WatchfaceItem> getWallpaper() {
        return wallpaper;
    }
}
