/*
 * Feeds hourly day records into the SDK's fitness callback for a bound ZH watch, then opens the
 * step day screen once per date and reads the total it shows. Each screen learns its date from a
 * sticky TodayDate event posted before it is created. The binding is dropped after each test so
 * the next one starts with no watch.
 */
package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import bluetooth.event.MessageEvent;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import com.zhapp.ble.bean.DailyBean;
import com.zhapp.ble.callback.CallBackUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A bound watch's data, handed to the listeners the app gave its SDK, is stored and shown. */
@RunWith(AppRunner.class)
public class WatchSyncTest {
    /**
     * Only the hour is zeroed; minutes and seconds keep the current time.
     */
    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, 0);
        return c.getTime();
    }

    /** One day as the ZH watch reports it: steps, metres and calories per hour. */
    private static DailyBean day(Date date, int... steps) {
        DailyBean bean = new DailyBean();
        // The US locale keeps the digits ASCII whatever the default locale is.
        bean.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
        for (int step : steps) {
            bean.stepsData.add(step);
            bean.distanceData.add(step);
            // Integer division: 300 steps give 15 kcal, 1200 give 60, and 50 give 2.
            bean.calorieData.add(step / 20);
        }
        return bean;
    }

    /** The step day screen of [date]; returns its total line. */
    private static String stepTotalShownFor(Date date) {
        // Sticky, so the event is still held when the fragment, created afterwards, subscribes.
        EventBus.getDefault().postSticky(new MessageEvent("TodayDate", date));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StepDetailDayFragment screen = new StepDetailDayFragment();
        // commitNow builds the view at once, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Relies on the total being the second child of the fragment's root view.
        return ((TextView) ((ViewGroup) screen.getView()).getChildAt(1)).getText().toString();
    }

    @After
    public void endTheApp() {
        BoundWatch.forget();
    }

    @Test
    public void twoDaysOfAZhWatchAreStoredAndShown() {
        BoundWatch.bind("DEVICE_ZH", "C0:00:00:00:00:03");

        // Hourly steps 0 + 300 + 1200 = 1500 for yesterday, and 0 + 450 + 50 = 500 for today.
        CallBackUtils.fitnessDataCallBack.onDailyData(day(daysAgo(1), 0, 300, 1200));
        CallBackUtils.fitnessDataCallBack.onDailyData(day(daysAgo(0), 0, 450, 50));

        assertEquals(List.of("1500", "500"), List.of(stepTotalShownFor(daysAgo(1)), stepTotalShownFor(daysAgo(0))));
    }
}
