package com.dradanor.orunningplus.function.weather;

import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;

import runtime.Intrinsics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands a weather HTTP response to the parser chosen by mode. Both callbacks are passed on to the
 * parser and never called directly from this class.
 */
public final class FutureWeatherCallback implements Callback {

    public final callbacks.BooleanCallback onSuccess;
    public final callbacks.ErrorCallback onFailure;
    public final WeatherLoader weatherLoader;

    public final NewWeatherDataBean weatherData;

    public final int mode;

    public FutureWeatherCallback(int i, WeatherLoader weatherLoader, NewWeatherDataBean newWeatherDataBean, callbacks.BooleanCallback booleanCallback, callbacks.ErrorCallback errorCallback) {
        this.mode = i;
        this.weatherLoader = weatherLoader;
        this.weatherData = newWeatherDataBean;
        this.onSuccess = booleanCallback;
        this.onFailure = errorCallback;
    }

    /**
     * Transport failures end here. Neither onSuccess nor onFailure is invoked, so callers get no
     * callback for them.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.i("请求未来天气失败：" + e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // A missing body is ignored: nothing is parsed, no callback runs and no sync time is
        // stored.
        if (body != null) {
            try {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("请求未来天气成功！！");
                // string() reads the whole body and closes it, so it can be read only once. The
                // text is passed on instead of being read again.
                String responseContent = body.string();
                // Only modes 1 and 2 parse. Any other mode skips straight to storing the sync
                // time.
                switch (this.mode) {
                    case 1:
                        WeatherLoader.parseForecastResponse(this.weatherLoader, responseContent, this.weatherData, this.onSuccess, this.onFailure);
                        break;
                    case 2:
                        WeatherLoader.parseDailyResponse(this.weatherLoader, responseContent, this.weatherData, this.onSuccess, this.onFailure);
                        break;
                }
                // 记录同步时间
                d dateFormatter = DateUtils.INSTANCE;
                // Reached only if reading and parsing did not throw. An exception skips the store
                // below.
                long time = d.p0();
                SpUtils.putLong(time, "FUTURE_WEATHER_SYNC_TIME");
            } catch (Exception e) {
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                v0_2.i(e);
            }
        }
    }
}
