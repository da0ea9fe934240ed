// Stand-in for the HTSmart wristband SDK's band version and feature flags.
package com.htsmart.wristband2.bean;

/**
 * Nothing sets these fields, so every string is empty and every feature flag false. The SDK reads
 * them from the band.
 */
public class WristbandVersion {
    private String project = "";
    private String hardware = "";
    private String app = "";
    private String rawVersion = "";
    private boolean weatherEnabled;
    private boolean extWeatherForecast;
    private boolean extNotDisturb;
    private boolean extSedentaryConfigInterval;
    private boolean sportPushEnabled;
    private boolean extContacts;
    private boolean womenHealthyEnabled;
    private boolean extAncsEmail;
    private boolean extAncsViberTelegram;
    private boolean upgradeFirmwareSilent;
    private boolean extGUI;

    public String getProject() {
        return project;
    }

    public String getHardware() {
        return hardware;
    }

    public String getApp() {
        return app;
    }

    public String getRawVersion() {
        return rawVersion;
    }

    public boolean isWeatherEnabled() {
        return weatherEnabled;
    }

    public boolean isExtWeatherForecast() {
        return extWeatherForecast;
    }

    public boolean isExtNotDisturb() {
        return extNotDisturb;
    }

    public boolean isExtSedentaryConfigInterval() {
        return extSedentaryConfigInterval;
    }

    public boolean isSportPushEnabled() {
        return sportPushEnabled;
    }

    public boolean isExtContacts() {
        return extContacts;
    }

    public boolean isWomenHealthyEnabled() {
        return womenHealthyEnabled;
    }

    public boolean isExtAncsEmail() {
        return extAncsEmail;
    }

    public boolean isExtAncsViberTelegram() {
        return extAncsViberTelegram;
    }

    public boolean isUpgradeFirmwareSilent() {
        return upgradeFirmwareSilent;
    }

    public boolean isExtGUI() {
        return extGUI;
    }
}
