/*
 * Fetches today's weather and a day-by-day forecast, turns the responses into NewWeatherDataBean
 * lists and passes them on to a connected device. loadTodayWeather reuses the stored bean found by
 * TodayWeatherQuery when it is recent enough and close enough to OSportApplication.lastLocation.
 * Otherwise it asks for fresh data, either by coordinates or by city id, through callback objects.
 * refreshFutureWeather applies the same kind of check to the cached forecast JSON and falls back
 * to requestFutureWeather, whose HTTP response goes to FutureWeatherCallback. parseDailyResponse
 * and parseForecastResponse each turn one response format into a JSON list for the success
 * callback, and sendWeatherToDevice decodes such a list for the AgpsSyncController.
 */
package com.dradanor.orunningplus.function.weather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.bean.WeatherForecastEntiy;
import com.dradanor.orunningplus.bean.WeatherMethodTwoBean;
import com.dradanor.orunningplus.function.main.clockface.TodayWeatherQuery;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmConfigStoreKt;
import com.vicpin.krealmextensions.RealmExtensionsKt;


import http.UrlRequestFactory;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import kotlin.collections.ArraysKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import weathertype.WeatherTypeLists;

public final class WeatherFetcher {

    /**
     * Set to true when loadTodayWeather starts handling a stored bean. In this class it is cleared
     * only on the path where that bean is still fresh. While it stays true, later loadTodayWeather
     * calls return at once and call neither callback.
     */
    public boolean cachedRequestRunning;
    /**
     * Set to true when no stored bean exists but a location does, and set to false on the path
     * that has no location. It blocks re-entry into loadTodayWeather the same way
     * cachedRequestRunning does.
     */
    public boolean locationRequestRunning;

    /**
     * Results come only through the callbacks. successCallback receives a NewWeatherDataBean on
     * the cached path, and whatever the callback objects pass along on the request paths. A call
     * made while a request flag is set, or without both location permissions, returns without
     * calling either callback.
     */
    public final void loadTodayWeather(final Function0 errorCallback, final Function1 successCallback) {
        if (cachedRequestRunning || locationRequestRunning) {
            return;
        }

        Context context = AppServices.getAppContext();

        // Both fine and coarse location must be granted. If either one is missing, the call logs
        // and returns without calling errorCallback, so the caller hears nothing back.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            v0_2.i("请求天气数据，未授权位置信息！");
            return;
        }

        NewWeatherDataBean newWeatherDataBean = RealmExtensionsKt.m(new NewWeatherDataBean(), TodayWeatherQuery.INSTANCE);

        Location lastLocation = OSportApplication.lastLocation;

        // A stored bean can only be checked for distance when a current location exists. When
        // lastLocation is null, every case falls through to the final else and calls
        // errorCallback, even if a stored bean exists.
        if (newWeatherDataBean != null && lastLocation != null) {
            cachedRequestRunning = true;

            float weatherLocationDistance = com.google.firebase.sessions.settings.d.x(
                    newWeatherDataBean.getLongitude(),
                    newWeatherDataBean.getLatitude(),
                    lastLocation.getLongitude(),
                    lastLocation.getLatitude()
            );

            // The distance threshold is y0_2.l0() multiplied by 1000. For example, if l0 returned
            // 5 and the value from d.x were 6200, then 6200 > 5000 and the bean would count as
            // moved, but only for a GPS-based bean. A city-based bean is never treated as moved,
            // whatever the distance.
            boolean locationChanged =
                    weatherLocationDistance > (float) y0_2.l0() * 1000
                            && newWeatherDataBean.isGps();

            long currentTime = com.google.firebase.sessions.settings.d.p0();

            Date date = newWeatherDataBean.getDate();
            // weatherTime is in seconds, because the millisecond date is divided by 1000. A bean
            // with no date takes currentTime, so its age is close to zero and it is not treated as
            // expired on time grounds.
            long weatherTime = date != null ? date.getTime() / 1000 : currentTime;

            // The age limit is y0_2.m0() hours converted to seconds. For example, a value of 2
            // gives 7200 seconds, so a bean stored three hours earlier (10800 s) is expired.
            int d1HoursInSeconds = y0_2.m0() * 3600;

            boolean weatherExpired =
                    (com.google.firebase.sessions.settings.d.p0() - weatherTime) > d1HoursInSeconds;

            // The stored bean is reused only when it is neither moved nor expired. The flag is
            // cleared before the callback runs, so a callback that calls loadTodayWeather again is
            // not blocked.
            if (!locationChanged && !weatherExpired) {
                v0_2.g("当天天气未过期：" + newWeatherDataBean);

                cachedRequestRunning = false;
                successCallback.invoke(newWeatherDataBean);
                return;
            }

            // A GPS bean is refreshed from the current coordinates. A city bean is refreshed
            // through the API-key lookup with its stored cityId. Both paths wrap the original bean
            // so the success object can work with it.
            if (newWeatherDataBean.isGps()) {
                requestWeatherByLocation(
                        lastLocation.getLatitude(),
                        lastLocation.getLongitude(),
                        new CurrentWeatherSuccess(newWeatherDataBean, this, successCallback),
                        new CurrentWeatherFailure(this, errorCallback)
                );
            } else {
                int cityId = newWeatherDataBean.getCityId();

                SportUtils.fetchWeatherApiKey(
                        new ApiKeyWeatherLoader(
                                cityId,
                                new WeatherFetchFailure(this, errorCallback),
                                new WeatherFetchSuccess(newWeatherDataBean, this, successCallback)
                        )
                );
            }

            return;
        }

        // With no stored bean but a known location, a full request by coordinates goes to the
        // ForecastFetch callback objects, and locationRequestRunning guards it.
        if (newWeatherDataBean == null && lastLocation != null) {
            locationRequestRunning = true;
            requestWeatherByLocation(
                    lastLocation.getLatitude(),
                    lastLocation.getLongitude(),
                    new ForecastFetchSuccess(this, successCallback),
                    new ForecastFetchFailure(this, errorCallback)
            );
        } else {
            locationRequestRunning = false;
            errorCallback.invoke();
            v0_2.i("未获取到定位，并且本地没有天气数据，请求天气失败！！");
        }
    }

    /**
     * Reads a daily-forecast JSON response into at most seven NewWeatherDataBean entries and
     * passes them to successCallback as a JSON array string. Malformed JSON, a missing daily
     * block, or lists shorter than the time list all throw inside the try, get logged, and end in
     * errorCallback. An empty day list also ends in errorCallback.
     */
    public static final void parseDailyResponse(
            WeatherFetcher fetcher,
            String responseStr,
            NewWeatherDataBean newWeatherDataBean,
            Function1 successCallback,
            Function0 errorCallback
    ) {
        try {
            WeatherMethodTwoBean methodTwoBean =
                    new Gson().fromJson(responseStr, WeatherMethodTwoBean.class);

            v0_2.g("methodTwo 解析：" + methodTwoBean);

            List<LocalWeatherBean> localWeatherBeans = new ArrayList<>();

            double latitude = methodTwoBean.getLatitude();
            double longitude = methodTwoBean.getLongitude();

            // The day count is capped at seven and set by the time list alone. If the weathercode
            // or temperature lists hold fewer entries, get(i) throws, and the catch below turns
            // that into errorCallback.
            int size = Math.min(7, methodTwoBean.getDaily().getTime().size());

            List<String> timeList = methodTwoBean.getDaily().getTime();
            List<Integer> weatherCodes = methodTwoBean.getDaily().getWeathercode();
            List<Double> minTemp = methodTwoBean.getDaily().getTemperature_2m_min();
            List<Double> maxTemp = methodTwoBean.getDaily().getTemperature_2m_max();

            for (int i = 0; i < size; i++) {
                LocalWeatherBean future = new LocalWeatherBean();

                future.setId(future.IncrementaID());
                future.setIsfuture(true);
                // City id and name come from the caller's bean, not from the response. String
                // concatenation turns a null city name into the text "null". Every day gets the
                // same current temperature, taken from current_weather.
                future.setCityId(newWeatherDataBean.getCityId());
                future.setCityName(newWeatherDataBean.getCityName() + "");
                future.setLatitude(latitude);
                future.setLongitude(longitude);
                future.setCurrTemp(methodTwoBean.getCurrent_weather().getTemperature());
                future.setMaxTemp(maxTemp.get(i));
                future.setMinTemp(minTemp.get(i));

                int weatherCode = weatherCodes.get(i);
                int weatherType;

                // maps the API's weather codes to the device's weather types
                switch (weatherCode) {
                    // Codes are sorted into four device types. Codes 0–1 give 0; 2, 3, 45 and 48
                    // give 1; the drizzle, rain and thunder codes listed give 2; the 71–86 codes
                    // listed give 3. For example, 63 gives 2 and 73 gives 3. Any code not listed,
                    // such as 51, takes the default of 0.
                    case 0:
                    case 1:
                        weatherType = 0;
                        break;

                    case 2:
                    case 3:
                    case 45:
                    case 48:
                        weatherType = 1;
                        break;

                    case 53:
                    case 55:
                    case 56:
                    case 57:
                    case 61:
                    case 63:
                    case 65:
                    case 66:
                    case 67:
                    case 95:
                    case 96:
                    case 99:
                        weatherType = 2;
                        break;

                    case 71:
                    case 73:
                    case 75:
                    case 77:
                    case 80:
                    case 81:
                    case 82:
                    case 85:
                    case 86:
                        weatherType = 3;
                        break;

                    default:
                        weatherType = 0;
                        break;
                }

                future.setWeatherCode(weatherType);
                future.setDate(timeList.get(i));

                localWeatherBeans.add(future);
            }

            v0_2.g("未来天气集合：" + localWeatherBeans);

            if (!localWeatherBeans.isEmpty()) {
                v0_2.g("未来天气的个数：" + localWeatherBeans.size());

                // Each day string is parsed as yyyy-MM-dd in Locale.US, so digits and separators
                // are read the same in every device locale. A string that does not match throws
                // ParseException, which the surrounding catch handles.
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                List<NewWeatherDataBean> weatherDataBeans =
                        new ArrayList<>();

                for (LocalWeatherBean bean : localWeatherBeans) {
                    // The gps flag comes from the caller's bean, so every forecast entry keeps the
                    // same source type as the stored weather.
                    NewWeatherDataBean dataBean = toNewWeatherDataBean(
                            bean,
                            newWeatherDataBean.isGps(),
                            Optional.ofNullable(
                                    simpleDateFormat.parse(bean.getDate())
                            ).orElse(new Date())
                    );

                    weatherDataBeans.add(dataBean);
                }

                String json = new Gson()
                        .toJson(weatherDataBeans);

                successCallback.invoke(json);
                return;
            }
        } catch (Exception e) {
            v0_2.i("天气接口解析异常！！！");
            e.printStackTrace();
        }

        errorCallback.invoke();
    }

    /**
     * Reads a city-based forecast response into LocalWeatherBean entries and then into a JSON
     * array of NewWeatherDataBean for successCallback. A null entity, city, forecast or day list,
     * or no usable days, ends in errorCallback. Unlike parseDailyResponse, exceptions are not
     * caught here. ParseException from the date format and NumberFormatException from the
     * temperature or coordinate strings reach the caller, and in that case neither callback runs.
     */
    public static final void parseForecastResponse(
            WeatherFetcher fetcher,
            String responseStr,
            NewWeatherDataBean newWeatherDataBean,
            Function1 successCallback,
            Function0 errorCallback
    ) throws ParseException {
        WeatherForecastEntiy forecastEntiy =
                new Gson().fromJson(responseStr, WeatherForecastEntiy.class);

        v0_2.g("methodOne 解析：" + forecastEntiy);

        List<LocalWeatherBean> localWeatherBeans = new ArrayList<>();

        if (forecastEntiy != null) {
            WeatherForecastEntiy.CityBean city = forecastEntiy.getCity();

            if (city != null) {
                int cityId = city.getCityId();
                String cityName = city.getCityName();

                WeatherForecastEntiy.CityBean.MemberBean member = city.getMember();
                String countryName = member != null ? member.getMemName() : null;

                String latitudeStr = city.getCityLatitude();
                String longitudeStr = city.getCityLongitude();

                // The city id is saved under LAST_CITY_ID as soon as a city is present, before any
                // day is checked. It stays saved even if the method later ends in errorCallback.
                SpUtils.putInt(cityId, "LAST_CITY_ID");

                WeatherForecastEntiy.CityBean.ForecastBean forecast = city.getForecast();

                if (forecast != null) {
                    List<WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean> forecastDays =
                            forecast.getForecastDay();

                    if (forecastDays != null) {
                        for (WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean day : forecastDays) {
                            String forecastDate = day.getForecastDate();
                            // Days with a null or empty date are logged and skipped, because the
                            // date is what the entry is keyed and parsed by.
                            boolean isNullOrEmpty = forecastDate == null || forecastDate.length() == 0;

                            if (isNullOrEmpty) {
                                v0_2.g("未来数据为空");
                            } else {
                                String maxTempStr = day.getMaxTemp();
                                String minTempStr = day.getMinTemp();
                                String weatherStr = day.getWeather();

                                LocalWeatherBean future = new LocalWeatherBean();
                                LastForecastQuery lastForecastQuery = new LastForecastQuery(day);

                                // reads the stored entry for this day to keep its current temperature
                                RealmModel dbWeatherBean;
                                // The Realm is closed by the try block. copyFromRealm returns a
                                // detached copy, so the stored entry's current temperature can
                                // still be read after the Realm is closed. The query is filled in
                                // by LastForecastQuery for this day, and only the first match is
                                // used.
                                try (Realm realm = RealmConfigStoreKt.a(future)) {
                                    RealmQuery query = realm.where(LocalWeatherBean.class);
                                    lastForecastQuery.invoke(query);
                                    RealmResults results = query.findAll();
                                    dbWeatherBean = !results.isEmpty() ? realm.copyFromRealm((RealmModel) results.first()) : null;
                                }

                                LocalWeatherBean localWeatherBean = (LocalWeatherBean) dbWeatherBean;

                                RealmExtensionsKt.b(
                                        new LocalWeatherBean(),
                                        new DeleteForecastQuery(day, cityId)
                                );

                                LocalWeatherBean entiy = new LocalWeatherBean();
                                entiy.setId(entiy.IncrementaID());

                                // The forecast response carries no current temperature. The value
                                // is carried over from the stored entry for the same day, or set
                                // to 0.0 when none exists.
                                if (localWeatherBean != null) {
                                    entiy.setCurrTemp(localWeatherBean.getCurrTemp());
                                } else {
                                    entiy.setCurrTemp(0.0);
                                }

                                // Temperatures and coordinates are parsed only from non-empty
                                // strings. An empty string leaves the bean's default value, while
                                // a non-numeric string throws NumberFormatException out of the
                                // method.
                                if (maxTempStr != null && maxTempStr.length() > 0) {
                                    entiy.setMaxTemp(Double.parseDouble(maxTempStr));
                                }

                                if (minTempStr != null && minTempStr.length() > 0) {
                                    entiy.setMinTemp(Double.parseDouble(minTempStr));
                                }

                                if (cityName != null) {
                                    entiy.setCityName(cityName);
                                }

                                if (countryName != null) {
                                    entiy.setCountryName(countryName);
                                }

                                entiy.setCityId(cityId);

                                if (latitudeStr != null && latitudeStr.length() > 0) {
                                    entiy.setLatitude(Double.parseDouble(latitudeStr));
                                }

                                if (longitudeStr != null && longitudeStr.length() > 0) {
                                    entiy.setLongitude(Double.parseDouble(longitudeStr));
                                }

                                entiy.setIsfuture(true);
                                entiy.setDate(day.getForecastDate());

                                String weatherDesc = day.getWeather();
                                int weatherType;

                                // The description is checked against the clear, dust, rain and
                                // snow lists in that order, and the first list that contains it
                                // wins. A description found in none of them, or a null one, gets
                                // type 0, the same as clear.
                                if (WeatherTypeLists.clearDescriptions.contains(weatherDesc)) {
                                    weatherType = 0;
                                } else if (WeatherTypeLists.dustDescriptions.contains(weatherDesc)) {
                                    weatherType = 1;
                                } else if (WeatherTypeLists.rainDescriptions.contains(weatherDesc)) {
                                    weatherType = 2;
                                } else if (WeatherTypeLists.snowDescriptions.contains(weatherDesc)) {
                                    weatherType = 3;
                                } else {
                                    weatherType = 0;
                                }

                                entiy.setWeatherCode(weatherType);

                                if (weatherStr != null) {
                                    entiy.setWeatherName(weatherStr);
                                }

                                entiy.setWeatherDescribe("");

                                localWeatherBeans.add(entiy);

                                v0_2.g("saveForecastEntiy   " + entiy);
                            }
                        }
                    }

                    // Conversion happens only after all days are built. The list is serialized
                    // once with the caller bean's gps flag and with dates parsed as yyyy-MM-dd in
                    // Locale.US.
                    if (!localWeatherBeans.isEmpty()) {
                        SimpleDateFormat simpleDateFormat =
                                new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                        List<NewWeatherDataBean> weatherDataBeans =
                                new ArrayList<>();

                        for (LocalWeatherBean bean : localWeatherBeans) {
                            NewWeatherDataBean dataBean = toNewWeatherDataBean(
                                    bean,
                                    newWeatherDataBean.isGps(),
                                    Optional.ofNullable(
                                            simpleDateFormat.parse(bean.getDate())
                                    ).orElse(new Date())
                            );

                            weatherDataBeans.add(dataBean);
                        }

                        String json = new Gson()
                                .toJson(weatherDataBeans);

                        successCallback.invoke(json);
                        return;
                    }
                }
            }
        }

        errorCallback.invoke();
    }

    /**
     * Copies only the fields the device message uses: date, the three temperatures and the weather
     * code. City, coordinates and the gps flag are not carried over. The date string is whatever
     * d.f produces from the yyyy-MM-dd pattern and the bean's Date.
     */
    public static LocalWeatherBean toLocalWeatherBean(
            NewWeatherDataBean newWeatherDataBean
    ) {
        LocalWeatherBean localWeatherBean = new LocalWeatherBean();

        localWeatherBean.setDate(
                com.google.firebase.sessions.settings.d.f(
                        "yyyy-MM-dd",
                        newWeatherDataBean.getDate()
                )
        );

        localWeatherBean.setMaxTemp(newWeatherDataBean.getMaxTemp());
        localWeatherBean.setMinTemp(newWeatherDataBean.getMinTemp());
        localWeatherBean.setCurrTemp(newWeatherDataBean.getCurrTemp());
        localWeatherBean.setWeatherCode(newWeatherDataBean.getWeatherCode());

        return localWeatherBean;
    }

    /**
     * Builds the bean used for JSON and callbacks. The gps flag and Date come from the caller, and
     * the rest is copied field by field from the LocalWeatherBean. Weather name, country and
     * future JSON are left unset.
     */
    public static NewWeatherDataBean toNewWeatherDataBean(
            LocalWeatherBean localWeatherBean,
            boolean isGps,
            Date date
    ) {
        NewWeatherDataBean newWeatherDataBean = new NewWeatherDataBean();

        newWeatherDataBean.setGps(isGps);
        newWeatherDataBean.setCityId(localWeatherBean.getCityId());
        newWeatherDataBean.setCityName(localWeatherBean.getCityName());
        newWeatherDataBean.setLatitude(localWeatherBean.getLatitude());
        newWeatherDataBean.setLongitude(localWeatherBean.getLongitude());
        newWeatherDataBean.setCurrTemp(localWeatherBean.getCurrTemp());
        newWeatherDataBean.setMinTemp(localWeatherBean.getMinTemp());
        newWeatherDataBean.setMaxTemp(localWeatherBean.getMaxTemp());
        newWeatherDataBean.setWeatherCode(localWeatherBean.getWeatherCode());
        newWeatherDataBean.setDate(date);

        return newWeatherDataBean;
    }

    /**
     * futureWeatherList must be the JSON array format written by the parse methods. Each entry is
     * reduced to a LocalWeatherBean and sent together with today's name, temperatures and code.
     */
    public static void sendWeatherToDevice(
            NewWeatherDataBean todayWeather,
            String futureWeatherList
    ) {
        v0_2.g("发送天气，当天天气 -》" + todayWeather);

        List<LocalWeatherBean> weatherRainOrSnowDayList;
        Object result;

        try {
            NewWeatherDataBean[] newWeatherDataBeans =
                    new Gson().fromJson(
                            futureWeatherList,
                            NewWeatherDataBean[].class
                    );

            List<NewWeatherDataBean> futureWeatherListBeans =
                    ArraysKt.toList(newWeatherDataBeans);

            v0_2.g("发送天气，未来天气 -》" + futureWeatherListBeans);

            weatherRainOrSnowDayList = new ArrayList<>();

            for (NewWeatherDataBean item : futureWeatherListBeans) {
                weatherRainOrSnowDayList.add(
                        toLocalWeatherBean(item)
                );
            }

            result = weatherRainOrSnowDayList;
        } catch (Throwable throwable) {
            // Any throwable from decoding or conversion is handed to e6_2.e, and its result
            // replaces the list. The instanceof check then skips sending when that result is a
            // kotlin.Result.Failure.
            result = e6_2.e(throwable);
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            weatherRainOrSnowDayList = (List<LocalWeatherBean>) result;

            BleConnectManager bleConnectManager = com.google.firebase.sessions.settings.b.j();

            v0_2.g("天气发送详情：" + weatherRainOrSnowDayList);

            AgpsSyncController deviceController = bleConnectManager.currentManager;
            // When no controller is set, nothing is sent and no error is reported.
            if (deviceController != null) {
                deviceController.SendWeather2Device(
                        todayWeather.getCityName(),
                        todayWeather.getCurrTemp(),
                        todayWeather.getMaxTemp(),
                        todayWeather.getMinTemp(),
                        todayWeather.getWeatherCode(),
                        weatherRainOrSnowDayList
                );
            }
        }
    }

    /**
     * Returns the cached forecast JSON through successCallback while it is still valid, and
     * otherwise calls requestFutureWeather. Without location permission or a last location, it
     * returns without calling either callback.
     */
    public final void refreshFutureWeather(
            NewWeatherDataBean todayWeather,
            Function1 successCallback,
            Function0 errorCallback
    ) {
        Context context = AppServices.getAppContext();

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }

        Location lastLocation = OSportApplication.lastLocation;

        if (lastLocation != null) {
            v0_2.g("获取当前定位：" + lastLocation);

            String shieldingTimeH =
                    y0_2.k0("weather_shielding_time_history");

            // configured hours before the future weather is requested again, 6 by default
            float shieldingHourTime =
                    (float) (shieldingTimeH.length() > 0
                            && Integer.parseInt(shieldingTimeH) > 0
                            ? Integer.parseInt(shieldingTimeH)
                            : 6) * 3600;

            Date date = todayWeather.getDate();
            // A missing date counts as time 0, so the age is huge and any cached forecast is
            // treated as expired.
            long weatherDataTime = date != null ? date.getTime() / 1000 : 0L;

            int range = y0_2.l0();

            float weatherLocationDistance = com.google.firebase.sessions.settings.d.x(
                    todayWeather.getLongitude(),
                    todayWeather.getLatitude(),
                    lastLocation.getLongitude(),
                    lastLocation.getLatitude()
            );

            String futureWeatherJson =
                    Optional.ofNullable(todayWeather.getFutureWeatherJson())
                            .orElse("");

            boolean futureWeatherExpired;

            // An empty or null cached JSON always triggers a new request. A GPS bean expires on
            // age or on distance beyond range times 1000. A city bean expires on age alone.
            if (futureWeatherJson.length() > 0) {
                if (todayWeather.isGps()) {
                    futureWeatherExpired =
                            com.google.firebase.sessions.settings.d.p0() - weatherDataTime > shieldingHourTime
                                    ? true
                                    : weatherLocationDistance > (float) range * 1000;
                } else {
                    futureWeatherExpired =
                            com.google.firebase.sessions.settings.d.p0() - weatherDataTime > shieldingHourTime;
                }

                if (futureWeatherExpired) {
                    requestFutureWeather(
                            todayWeather,
                            successCallback,
                            errorCallback
                    );
                } else {
                    successCallback.invoke(futureWeatherJson);
                }
            } else {
                requestFutureWeather(
                        todayWeather,
                        successCallback,
                        errorCallback
                );
            }
        }
    }

    /**
     * Reads the configured forecast endpoints and sends one asynchronous request for the
     * coordinates stored in todayWeather, not for the current location. The reply is handled on
     * OkHttp's callback thread by FutureWeatherCallback. A missing endpoint, or an error thrown
     * while building the request, returns with neither callback invoked.
     */
    public final void requestFutureWeather(
            NewWeatherDataBean todayWeather,
            Function1 successCallback,
            Function0 errorCallback
    ) {
        String weatherJsonStr =
                y0_2.k0("weather_forecast_api");

        // An empty setting is passed on as the empty string. Whatever d.o0 returns must be a JSON
        // array, or getAsJsonArray throws. That exception is not caught here.
        JsonArray weatherConfigObj =
                com.google.firebase.sessions.settings.d.o0(
                        weatherJsonStr.length() == 0
                                ? ""
                                : weatherJsonStr
                ).getAsJsonArray();

        Map<Integer, String> maxWeatherList = new HashMap<>();
        int method = -1;

        List<JsonElement> list = weatherConfigObj.asList();

        // uses the url of the highest configured method
        for (int i = 0; i < list.size(); i++) {
            JsonObject weatherJson = list.get(i).getAsJsonObject();

            int weatherMethod =
                    weatherJson.get("method").getAsInt();

            String weatherUrl =
                    weatherJson.get("url").getAsString();

            method = Math.max(method, weatherMethod);
            maxWeatherList.put(weatherMethod, weatherUrl);

            v0_2.g(
                    "json 解析后的内容：method = "
                            + weatherMethod
                            + ", url = "
                            + weatherUrl
            );
        }

        // With an empty array, method stays -1 and the lookup finds nothing, so the method returns
        // below.
        String url = maxWeatherList.get(method);

        if (url == null || url.length() == 0 ? true : false) {
            return;
        }

        double latitude = todayWeather.getLatitude();
        double longitude = todayWeather.getLongitude();

        // Only urls whose host passes isHostInSyncServers are rewritten by buildUrlWithParams
        // before the coordinates are appended.
        if (SportUtils.isHostInSyncServers(url)) {
            url = SportUtils.buildUrlWithParams(url, true);
        }

        String requestUrl;
        int apiMethod;

        // The parameters start with &, so the url must already contain a query string. Method 2
        // sends both latitude/longitude and lat/long names. For example, latitude 31.2 and
        // longitude 121.5 give "&latitude=31.2&longitude=121.5&lat=31.2&long=121.5". Every other
        // method sends only "&lat=31.2&long=121.5".
        if (method == 2) {
            requestUrl =
                    url
                            + "&latitude="
                            + latitude
                            + "&longitude="
                            + longitude
                            + "&lat="
                            + latitude
                            + "&long="
                            + longitude;

            apiMethod = method;
        } else {
            requestUrl =
                    url
                            + "&lat="
                            + latitude
                            + "&long="
                            + longitude;

            apiMethod = method;
        }

        androidx.recyclerview.widget.a_2.r("拼接未来天气Url：", requestUrl);

        try {
            Request request =
                    UrlRequestFactory.newRequestBuilder(requestUrl, true)
                            .build();

            OkHttpClient customClient =
                    new OkHttpClient();

            // enqueue returns at once. apiMethod goes along with the bean and both callbacks, so
            // the callback knows which endpoint produced the reply.
            customClient.newCall(request)
                    .enqueue(
                            new FutureWeatherCallback(
                                    apiMethod,
                                    this,
                                    todayWeather,
                                    successCallback,
                                    errorCallback
                            )
                    );
        } catch (Throwable throwable) {
            e6_2.e(throwable);
        }
    }

    /**
     * Looks up the weather API key first; LocationWeatherFetcher then receives the coordinates and
     * both callbacks. Coordinates that fail the check below go straight to errorCallback.
     */
    public final void requestWeatherByLocation(
            double latitude,
            double longitude,
            Function1 successCallback,
            Function0 errorCallback
    ) {
        // || binds tighter than ?:, so this is true when latitude is exactly 0.0 or longitude is
        // exactly 0.0. For example, (0.0, 121.5) and (31.2, 0.0) are both rejected, while (31.2,
        // 121.5) goes on.
        if (latitude == 0.0
                ? true
                : false ||
                longitude == 0.0
                        ? true
                        : false) {
            v0_2.i("ERROR -》请求天气的经纬度异常！！！");

            errorCallback.invoke();
            return;
        }

        SportUtils.fetchWeatherApiKey(
                new LocationWeatherFetcher(
                        errorCallback,
                        latitude,
                        longitude,
                        this,
                        successCallback
                )
        );
    }
}
