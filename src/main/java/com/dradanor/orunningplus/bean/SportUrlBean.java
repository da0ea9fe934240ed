package com.dradanor.orunningplus.bean;

/** Where the sport mode icons, programs and on-screen texts are downloaded from; the fields carry the server's key names. */
public class SportUrlBean {
    private String getSportModeICON_url;
    private String getSportModeBIN_url;
    private String getSportModeOSD_url;

    public String getGetSportModeICON_url() {
        return getSportModeICON_url;
    }

    public String getGetSportModeBIN_url() {
        return getSportModeBIN_url;
    }

    public String getGetSportModeOSD_url() {
        return getSportModeOSD_url;
    }
}
