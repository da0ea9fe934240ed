// Stand-in for the CRP watch SDK's page of the watch face store.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPWatchFaceStoreInfo {
    private int total;
    private List<WatchFaceBean> list;

    public int getTotal() {
        return total;
    }

    public List<WatchFaceBean> getList() {
        return list;
    }

    public static class WatchFaceBean {
        private int id;
        private String file;
        private String preview;

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        public String getPreview() {
            return preview;
        }
    }
}
