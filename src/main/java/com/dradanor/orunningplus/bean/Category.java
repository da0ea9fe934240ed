package com.dradanor.orunningplus.bean;

import java.util.List;

/** A watch face category and its faces. */
public class Category {
    private String category;
    private List<Watchface> watchfaceList;

    public String getCategory() {
        return category;
    }

    public List<Watchface> getWatchfaceList() {
        return watchfaceList;
    }
}
