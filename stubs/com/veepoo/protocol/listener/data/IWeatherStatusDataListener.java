// Stand-in for the watch SDK's listener of the weather settings.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.WeatherStatusData;

public interface IWeatherStatusDataListener {
    void onWeatherDataChange(WeatherStatusData weatherStatusData);
}
