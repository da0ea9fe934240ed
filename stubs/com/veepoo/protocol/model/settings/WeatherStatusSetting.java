// Stand-in for the watch SDK's weather display setting.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EWeatherType;

public class WeatherStatusSetting {
    private int crc;
    private boolean open;
    private EWeatherType weatherType;

    public WeatherStatusSetting(int crc, boolean open, EWeatherType weatherType) {
        this.crc = crc;
        this.open = open;
        this.weatherType = weatherType;
    }
}
