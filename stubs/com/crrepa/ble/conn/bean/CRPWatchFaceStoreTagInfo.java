// Stand-in for the CRP watch SDK's tag of the watch face store.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPWatchFaceStoreTagInfo {
    private int tagId;
    private String tagName;
    private List list;

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public List getList() {
        return list;
    }
}
