// Stand-in for the CRP watch SDK's weather request listener.
package com.crrepa.ble.conn.listener;

public interface CRPWeatherChangeListener {
    void onUpdateWeather();

    void onTempUnitChange(int unit);
}
