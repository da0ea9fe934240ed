/*
 * Lets one listener class serve two weather handlers on VeepooManager, chosen by the type fixed at
 * construction.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.model.datas.WeatherStatusData;

public final class WeatherDataListener implements IWeatherStatusDataListener {

    /**
     * 0 routes to handleWeatherStatus; any other value, such as 1 or -1, routes to
     * handleWeatherStatusUpdate.
     */
    public final int type;

    public WeatherDataListener(int type) {
        this.type = type;
    }

    @Override // com.veepoo.protocol.listener.data.IWeatherStatusDataListener
    public final void onWeatherDataChange(WeatherStatusData weatherStatusData) {
        switch (this.type) {
            case 0:
                VeepooManager.handleWeatherStatus(weatherStatusData);
                return;
            default:
                VeepooManager.handleWeatherStatusUpdate(weatherStatusData);
                return;
        }
    }
}
