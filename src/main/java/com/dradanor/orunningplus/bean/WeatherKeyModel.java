package com.dradanor.orunningplus.bean;

/** The key server's answer: status "success" with the weather service key and when it expires. */
public class WeatherKeyModel {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String owmKey;
        private long expiry;

        public String getOwmKey() {
            return owmKey;
        }

        public long getExpiry() {
            return expiry;
        }
    }
}
