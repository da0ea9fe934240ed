/*
 * Turns a city weather result from an RxJava stream into a NewWeatherDataBean and reports it
 * through one of two Kotlin callbacks. onNext copies id, name, coordinates and temperatures,
 * reduces the first weather condition id to a category code, stamps the current date and hands the
 * bean to onSuccess. Any exception during that mapping, or an upstream error, calls onError
 * instead. Subscription and completion are ignored, so nothing is disposed here.
 */
package com.dradanor.orunningplus.function.weather;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.bean.WeatherEntity;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.config.WeatherConstants;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class CityWeatherObserver implements Observer {

    public final Function1 onSuccess;
    public final Function0 onError;

    /**
     * The error callback comes first and the success callback second, the reverse of the field
     * order.
     */
    public CityWeatherObserver(Function0 errorCallback, Function1 booleanCallback) {
        this.onSuccess = booleanCallback;
        this.onError = errorCallback;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The throwable is dropped, so the callback gets no details.
        this.onError.invoke();
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public void onNext(Object obj) {
        WeatherEntity weatherEntity = (WeatherEntity) obj;
        Intrinsics.checkNotNullParameter(weatherEntity, "t");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("requestWeatherByCityId -> " + weatherEntity);
        NewWeatherDataBean newWeatherDataBean = new NewWeatherDataBean();
        try {
            newWeatherDataBean.setCityId(weatherEntity.getId());
            newWeatherDataBean.setCityName(weatherEntity.getName());
            WeatherEntity.CoordBean coord = weatherEntity.getCoord();
            // A missing coord or main block yields 0.0 instead of failing, so absent values look
            // like real zeros.
            newWeatherDataBean.setLatitude(coord != null ? coord.getLat() : 0.0d);
            WeatherEntity.CoordBean coord2 = weatherEntity.getCoord();
            newWeatherDataBean.setLongitude(coord2 != null ? coord2.getLon() : 0.0d);
            WeatherEntity.MainBean main = weatherEntity.getMain();
            newWeatherDataBean.setCurrTemp(main != null ? main.getTemp() : 0.0d);
            WeatherEntity.MainBean main2 = weatherEntity.getMain();
            newWeatherDataBean.setMaxTemp(main2 != null ? main2.getTemp_max() : 0.0d);
            WeatherEntity.MainBean main3 = weatherEntity.getMain();
            newWeatherDataBean.setMinTemp(main3 != null ? main3.getTemp_min() : 0.0d);
            // Stays 0 when the weather list or its first entry is null; an empty list makes get(0)
            // throw, which the catch below turns into onError.
            int i = 0;
            List<WeatherEntity.WeatherBean> weather = weatherEntity.getWeather();
            if (weather != null) {
                WeatherEntity.WeatherBean weatherBean = weather.get(0);
                if (weatherBean != null) {
                    i = weatherBean.getId();
                }
            }
            int code = i;
            // Checked in order: a member of clearCodes gives 0, cloudCodes 1, rainCodes 2,
            // snowCodes 3; an id in none of them passes through unchanged.
            int weatherCode = !ArraysKt.contains(WeatherConstants.clearCodes, code) ?
                    ArraysKt.contains(WeatherConstants.cloudCodes, code) ? 1 :
                            ArraysKt.contains(WeatherConstants.rainCodes, code) ? 2 :
                                    ArraysKt.contains(WeatherConstants.snowCodes, code) ? 3 : code : 0;
            newWeatherDataBean.setWeatherCode(weatherCode);
            newWeatherDataBean.setDate(new Date());
            this.onSuccess.invoke(newWeatherDataBean);
        } catch (Exception e) {
            e.printStackTrace();
            // onSuccess is not called for an item that reaches this catch.
            this.onError.invoke();
        }
    }
}
