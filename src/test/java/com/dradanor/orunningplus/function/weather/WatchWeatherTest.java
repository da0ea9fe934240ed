/*
 * Runs the app against a local HTTP server that answers the current-weather and forecast requests.
 * The remote config is pointed at that server through system properties, and the watch SDK's
 * manager is replaced by the Watch shadow. Setup grants location, clears stored weather, fixes the
 * phone's last position, binds a watch and starts the main screen. connect() then drives a link-up
 * and polls until the shadow has captured the weather the app wrote. The tests check what that
 * write holds, the query sent to the server, and that the stored location weather is reused until
 * the phone moves past the distance threshold.
 */
package com.dradanor.orunningplus.function.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.os.Looper;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.VeepooManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.google.firebase.sessions.settings.b;
import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.model.datas.weather.WeatherData;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A Veepoo watch connects and gets the weather of the phone's position, fetched from a weather service. */
@RunWith(AppRunner.class)
@Config(shadows = WatchWeatherTest.Watch.class)
public class WatchWeatherTest {
    /** The watch SDK's manager: keeps the app's link listener and the weather written to the watch. */
    @Implements(VPOperateManager.class)
    public static class Watch {
        /**
         * Both fields are static so the test can read them without holding the shadow instance;
         * link keeps the notify listener from the latest connectDevice so the test can report the
         * link state itself.
         */
        static INotifyResponse link;
        /**
         * The last WeatherData the app wrote; connect() resets it to null and waits for it to
         * become non-null again.
         */
        static WeatherData weather;

        /**
         * Replaces the SDK call: no Bluetooth link is made, and only the notify listener is kept.
         */
        @Implementation
        protected void connectDevice(String mac, String name, IConnectResponse connect, INotifyResponse notify) {
            link = notify;
        }

        /**
         * Keeps the written weather instead of sending it; neither response nor listener is ever
         * called back.
         */
        @Implementation
        protected void settingWeatherData(IBleWriteResponse response, WeatherData data, IWeatherStatusDataListener listener) {
            weather = data;
        }
    }

    private LocalServer server;

    @Before
    public void startTheWeatherServiceAndTheApp() throws IOException {
        // Paths are matched against the request: /weather returns the city and today's max 15 and
        // min 8, and /forecast returns four days. The first test expects only today plus the
        // second and third entries (codes 3 and 61, 14/7 and 13/6), so the fourth entry (code 71)
        // must not be sent.
        server = new LocalServer()
                .answer("/weather", "{\"id\":2996944,\"name\":\"Lyon\",\"coord\":{\"lat\":45.7,\"lon\":4.8},"
                        + "\"main\":{\"temp\":12.5,\"temp_min\":8,\"temp_max\":15},\"weather\":[{\"id\":800}]}")
                .answer("/forecast", "{\"latitude\":45.7,\"longitude\":4.8,\"current_weather\":{\"temperature\":12.5},"
                        + "\"daily\":{\"time\":[\"2026-01-01\",\"2026-01-02\",\"2026-01-03\",\"2026-01-04\"],"
                        + "\"weathercode\":[0,3,61,71],\"temperature_2m_max\":[15,14,13,12],\"temperature_2m_min\":[8,7,6,5]}}");
        // Remote-config values are given as system properties with the remoteconfig. prefix;
        // stop() clears all four.
        System.setProperty("remoteconfig.openweather_keys_array", "[\"key-0001\"]");
        System.setProperty("remoteconfig.openweather_current_weather_url", server.url() + "weather");
        System.setProperty("remoteconfig.weather_forecast_api", "[{\"method\":2,\"url\":\"" + server.url() + "forecast?app=1\"}]");
        // The second test's move of about 55 km must exceed this threshold, while staying in place
        // must not.
        System.setProperty("remoteconfig.weather_distance_threshold", "10");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(NewWeatherDataBean.class)); // a new install
        // These are the coordinates the first test expects to find in the server query.
        OSportApplication.lastLocation = place(45.7, 4.8);
        SpUtils.put(Boolean.FALSE, "IS_FIRST");
        BoundWatch.stored("DEVICE_VEEPOO", "AA:BB:CC:DD:EE:32");
        b.j().switchManager();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Advances two seconds of main-looper time so startup work posted with a delay runs before
        // any test step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void stop() {
        server.close();
        BoundWatch.forget();
        // Clearing all four keeps this server's URL out of later test classes run in the same JVM.
        for (String key : new String[]{"openweather_keys_array", "openweather_current_weather_url", "weather_forecast_api", "weather_distance_threshold"}) {
            System.clearProperty("remoteconfig." + key);
        }
    }

    private static Location place(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    /** The watch links up as the SDK reports it; returns what the app then wrote to the watch. */
    private static String connect() throws InterruptedException {
        // Reset first so the polling loop waits for this connect's write, not an earlier one's.
        Watch.weather = null;
        SpUtils.put(0L, "sync_weather_time"); // the last weather sync was long ago
        VeepooManager.getInstance().connectDevice("AA:BB:CC:DD:EE:32", "Watch");
        // Reports a link state through the listener captured by the shadow, the step that leads
        // the app on to write the weather.
        Watch.link.notifyState(0);
        // Polls up to 100 times, 30 ms apart (about 3 s), idling the main looper each round so
        // results posted back from the background requests are handled.
        for (int i = 0; i < 100 && Watch.weather == null; i++) {
            Thread.sleep(30); // the web requests run on background threads
            shadowOf(Looper.getMainLooper()).idle();
        }
        // String.valueOf yields "null" if nothing arrived in time, so the assertions fail with
        // that text as their message.
        return String.valueOf(Watch.weather);
    }

    private long weatherRequests() {
        // Counts only recorded requests containing /weather, the current-weather lookups; forecast
        // requests go to /forecast and are not counted.
        return server.requests.stream().filter(r -> r.contains("/weather")).count();
    }

    @Test
    public void aConnectedWatchGetsTheWeatherOfThePhonesPosition() throws InterruptedException {
        String sent = connect();
        assertTrue(sent, sent.contains("cityName=Lyon"));
        // Today from the current weather, then the next two forecast days: cloudy (3) and rain (61).
        assertTrue(sent, sent.contains("days=[{maxTempC=15, minTempC=8, statusDay=0}, "
                + "{maxTempC=14, minTempC=7, statusDay=13}, {maxTempC=13, minTempC=6, statusDay=40}]"));
        // The first recorded request must be the current-weather lookup, carrying the phone's
        // coordinates and the first key of the configured array.
        assertTrue(server.requests.get(0), server.requests.get(0).contains("lat=45.7&lon=4.8&appid=key-0001"));
    }

    @Test
    public void theLocationWeatherIsKeptAsThePhonesOwnAndRenewedOnlyAfterAMove() throws InterruptedException {
        connect();
        List<NewWeatherDataBean> stored = Realm.getDefaultInstance().where(NewWeatherDataBean.class).findAll();
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).isGps());

        connect(); // same place, fresh weather: the stored one is sent again
        // Still one current-weather request after two connects.
        assertEquals(1, weatherRequests());

        OSportApplication.lastLocation = place(45.2, 4.8); // about 55 km south
        connect();
        // The move brings a second request, yet the store still holds one row: the new location
        // weather replaces the old instead of adding a row.
        assertEquals(2, weatherRequests());
        assertEquals(1, Realm.getDefaultInstance().where(NewWeatherDataBean.class).findAll().size());
    }
}
