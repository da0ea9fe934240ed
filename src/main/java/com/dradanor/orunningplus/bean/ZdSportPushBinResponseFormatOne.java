/*
 * Holds a response with an int status, a message, a format string and a list of DataBean entries.
 * Each entry names an item by id, category and label and carries two path strings. Both classes
 * are plain mutable holders with no checks or defaults.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

public class ZdSportPushBinResponseFormatOne {

    private int status;
    private String msg;
    private String format;
    /**
     * Null until setData is called. getData returns this same list, so changes made through it
     * affect the response.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean defines no toString, so each entry in data prints in the default Object form, the
     * class name followed by @ and a hash code, rather than its fields. A null data prints as
     * null.
     */
    @Override
    public String toString() {
        return "ZdSportPushBinResponseFormatOne{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", format='" + format + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * All five fields are Strings and start as null. Nothing checks that filePath or
     * dialPreviewPath is present or well formed.
     */
    public static class DataBean {

        private String id;
        private String category;
        private String label;
        private String filePath;
        private String dialPreviewPath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getDialPreviewPath() {
            return dialPreviewPath;
        }

        public void setDialPreviewPath(String dialPreviewPath) {
            this.dialPreviewPath = dialPreviewPath;
        }
    }
}
