/*
 * Runs WeatherSelectActivity against a LocalServer that answers /find. Before each test, the
 * server is started, two remoteconfig properties point the app at it, and the stored weather rows
 * are deleted. After each test, the server is closed and the properties cleared. The test searches
 * two cities, reads each row's four texts, then swipes the second row left and deletes it,
 * checking both the list and Realm.
 */
package com.dradanor.orunningplus.function.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBinding;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The weather screen's city list: the user searches two cities, sees both with their weather, and deletes one. */
@RunWith(AppRunner.class)
public class CityWeatherListTest {
    private LocalServer server;

    @Before
    public void startTheWeatherService() throws IOException {
        server = new LocalServer().handle("/find", (exchange, body) -> {
            // Any request body containing q=Oslo gets the Oslo reply, and every other body gets
            // Lyon.
            boolean oslo = new String(body, StandardCharsets.UTF_8).contains("q=Oslo");
            byte[] answer = ("{\"list\":[" + (oslo
                    ? "{\"id\":3143244,\"name\":\"Oslo\",\"coord\":{\"lat\":59.9,\"lon\":10.7},\"main\":{\"temp\":-2.4,\"temp_min\":-5,\"temp_max\":0},\"weather\":[{\"id\":601}]}"
                    : "{\"id\":2996944,\"name\":\"Lyon\",\"coord\":{\"lat\":45.7,\"lon\":4.8},\"main\":{\"temp\":12.6,\"temp_min\":8,\"temp_max\":15},\"weather\":[{\"id\":800}]}")
                    + "]}").getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the encoded answer, which is what
            // sendResponseHeaders expects.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        System.setProperty("remoteconfig.openweather_keys_array", "[\"key-0001\"]");
        System.setProperty("remoteconfig.openweather_find_weather_url", server.url() + "find");
        // Empties the stored cities so rows from earlier tests do not appear in the list.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(NewWeatherDataBean.class));
    }

    @After
    public void stop() {
        server.close();
        System.clearProperty("remoteconfig.openweather_keys_array");
        System.clearProperty("remoteconfig.openweather_find_weather_url");
    }

    private static void search(WeatherSelectActivity screen, String city, int rows) throws InterruptedException {
        ((ActivityWeatherSelectBinding) screen.getMBind()).searchView.setQuery(city, true);
        // Polls up to 100 times at 30 ms until the adapter holds at least rows items; a timeout
        // surfaces in the caller's assertions.
        for (int i = 0; i < 100 && screen.weatherAdapter.getItemCount() < rows; i++) {
            Thread.sleep(30); // the request runs on a background thread
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Each row as shown: city, weather, temperature now, lowest/highest. */
    private static List<String> shown(RecyclerView list) {
        // Idles one second of looper time so pending binds and animations finish before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int id : new int[]{R.id.ttv_city, R.id.ttv_weather_type, R.id.ttv_temp_curr, R.id.ttv_temp_max_min}) {
                // Joins the four texts with ", " after the first, giving for example "Oslo, Snow,
                // -2 °C, -5/0 °C".
                text.append(text.length() == 0 ? "" : ", ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        // Each event is 100 ms after the last, and x goes 300, 250, 150 and 100 at y 20, a 200 px
        // leftward drag over 300 ms.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_UP, 100}}) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, step[0], step[1], 20, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void twoSearchedCitiesAreListedWithTheirWeatherAndOneIsDeleted() throws InterruptedException {
        WeatherSelectActivity screen = Robolectric.buildActivity(WeatherSelectActivity.class).setup().get();
        search(screen, "Lyon", 1);
        search(screen, "Oslo", 2);
        RecyclerView list = ((ActivityWeatherSelectBinding) screen.getMBind()).recyclerView;
        // The later search is listed first. -2.4 shows as -2 and 12.6 as 13, and weather id 601 is
        // expected as Snow and 800 as Sunny.
        assertEquals(List.of("Oslo, Snow, -2 °C, -5/0 °C", "Lyon, Sunny, 13 °C, 8/15 °C"), shown(list));

        // Given the order above, row 1 is Lyon.
        View lyon = list.getChildAt(1);
        swipeLeft(lyon);
        assertTrue(((LeftDeleteView) lyon).isOpen());
        lyon.findViewById(R.id.delete_cd).performClick();
        assertEquals(List.of("Oslo, Snow, -2 °C, -5/0 °C"), shown(list));
        // The deletion also removes the city from Realm, leaving only Oslo.
        assertEquals(1, Realm.getDefaultInstance().where(NewWeatherDataBean.class).findAll().size());
    }
}
