package com.dradanor.orunningplus.bean;

/** A watch face of a category in the server's list: its id ("ID_0x..." or a number), name, size in bytes, preview and file addresses. */
public class Watchface {
    private String id;
    private String adapterID;
    private String dialName;
    private long dialSize;
    private String dialPreviewPath;
    private String filePath;
    private String appDescribe;
    private String category;

    public String getId() {
        return id;
    }

    public String getAdapterID() {
        return adapterID;
    }

    public String getDialName() {
        return dialName;
    }

    public long getDialSize() {
        return dialSize;
    }

    public String getDialPreviewPath() {
        return dialPreviewPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAppDescribe() {
        return appDescribe;
    }

    public String getCategory() {
        return category;
    }
}
