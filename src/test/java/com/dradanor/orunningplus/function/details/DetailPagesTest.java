/*
 * Opens each metric's detail page the way the Today cards do and checks the figures shown against
 * readings stored for two consecutive days. Each test writes records through HealthDataStore and
 * then calls open, which builds a DetailsActivity for one data type, posts the chosen date and
 * switches to a tab. Each test then reads binding text fields off the returned page. A few tests
 * build the standalone detail activities directly instead. Before every test, bindDevice binds a
 * watch address that no earlier test in this class has used.
 */
package com.dradanor.orunningplus.function.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import bluetooth.event.MessageEvent;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseDetailsActivity;
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity;
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment;
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment;
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment;
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment;
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment;
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment;
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment;
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment;
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment;
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment;
import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment;
import com.dradanor.orunningplus.manager.HealthDataStore;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The metric detail pages, opened as the Today cards open them, on two days of synced readings. */
@RunWith(AppRunner.class)
public class DetailPagesTest {
    /**
     * Counts the tests run so far in this class. Because it is static it keeps growing from test
     * to test, so each test gets a new address: the first test uses byte 01, the tenth uses 0A.
     */
    private static int devices;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void bindDevice() {
        // The trailing 03 keeps these addresses distinct from the ones the other detail test
        // classes use, which end in 02 and 04.
        BoundWatch.stored("DEVICE_VEEPOO", String.format("AA:BB:CC:DD:%02X:03", ++devices));
    }

    /** 14 or 15 May 2024 (a Tuesday and a Wednesday, in one week whatever day it starts on). */
    private static Date may(int day, int hour) {
        // Calendar.getInstance starts from the current instant. The set calls below overwrite
        // every field except the milliseconds.
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MAY, day, hour, 0, 0);
        // Without this line the milliseconds of the moment the test runs would remain, so two
        // calls with the same day and hour could give different Dates.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** A Today card's detail screen for 15 May, on its day (0), week (1) or month (2) tab. */
    private static Fragment open(int type, int tab) {
        // The TodayDataType extra picks which metric's pages the screen hosts. The tests use,
        // among others, 0 for steps, 6 for calories, 8 for blood pressure and 16 for stress.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("TodayDataType", type);
        DetailsActivity screen = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // The date is the 15th at noon. It is posted sticky, so a page that subscribes after this
        // call, such as one created by the tab click, still receives it.
        EventBus.getDefault().postSticky(new MessageEvent("TodayDate", may(15, 12)));
        // The root's second-to-last child is taken as the row of tabs, and its child at index tab
        // is clicked: 0 is day, 1 is week and 2 is month.
        ViewGroup root = (ViewGroup) screen.getMBind().getRoot();
        ((ViewGroup) root.getChildAt(root.getChildCount() - 2)).getChildAt(tab).performClick();
        // Runs the work the click queued on the main looper, including the fragment transaction,
        // before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the clicked tab's page is the only fragment, or the first one, in the manager.
        // The caller casts it to the expected class.
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Stores one synced day as the watch reports it. Two hourly records at 9 and 10 each carry
     * half the distance and 50 calories. A day total at 11 then carries the summed steps, the full
     * distance and 100 calories.
     */
    private static void syncSteps(int day, int firstHour, int secondHour, float distance) {
        HealthDataStore.saveDailyStep(may(day, 9), firstHour, distance / 2, 50f);
        HealthDataStore.saveDailyStep(may(day, 10), secondHour, distance / 2, 50f);
        HealthDataStore.saveCurrentStep(may(day, 11), firstHour + secondHour, distance, 100f);
    }

    @Test
    public void stepWeekCountsEachDayOnce() {
        // The 14th totals 2500 steps and the 15th totals 3000.
        syncSteps(14, 1000, 1500, 2f);
        syncSteps(15, 2000, 1000, 2.4f);
        StepDetailWeekFragment week = (StepDetailWeekFragment) open(0, 1);
        // 2500 + 3000 = 5500. If the hourly records were counted on top of the day totals, the sum
        // would be 11000.
        assertEquals("5500", week.getMBind().totalStepText.getText().toString());
        // 5500 over the two days that have data.
        assertEquals("2750", week.getMBind().averageStepText.getText().toString());
        CaloriesDetailWeekFragment calories = (CaloriesDetailWeekFragment) open(6, 1);
        // 100 + 100 from the day totals. Adding the hourly 50 + 50 per day as well would give
        // 400.0.
        assertEquals("200.0", calories.getMBind().tvCloriesWeek.getText().toString());
    }

    @Test
    public void distanceDayShowsTheDayWhenItOpens() {
        syncSteps(14, 1000, 1500, 2f);
        syncSteps(15, 2000, 1000, 2.4f);
        DistanceDetailDayFragment day = (DistanceDetailDayFragment) open(7, 0);
        // Only the 15th is shown, the date posted in open, not the 14th's 2.
        assertEquals("2.4", day.getMBind().tvDistance.getText().toString());
    }

    @Test
    public void stressDayKeepsReadingsOfTheSameMinuteInDifferentHours() {
        // Both readings fall at minute 0 but in different hours, so a key built without the hour
        // would merge them into one.
        HealthDataStore.savePressureRecord(2024, 5, 15, 9, 0, 0, 25);
        HealthDataStore.savePressureRecord(2024, 5, 15, 13, 0, 0, 70);
        PressureDetailDayFragment day = (PressureDetailDayFragment) open(16, 0);
        // (25 + 70) / 2 = 47.5, shown as 47.
        assertEquals("47", day.getMBind().f.getText().toString());
        // One reading out of two gives 50% in each of A and p.
        assertEquals("50%", day.getMBind().A.getText().toString());
        assertEquals("50%", day.getMBind().p.getText().toString());
        PressureDetailMonthFragment month = (PressureDetailMonthFragment) open(16, 2);
        assertEquals("47", month.getMBind().g.getText().toString());
    }

    @Test
    public void dayPagesShowTheDayPickedOnTheHomeScreen() {
        for (int day = 14; day <= 15; day++) {
            // Each day stores different values: on the 14th, 114/70 mmHg, 36.0 and 94; on the
            // 15th, 115/70, 37.0 and 95.
            HealthDataStore.saveHistoryBloodPressure(may(day, 9), 100 + day, 70);
            HealthDataStore.saveBodyTemp(22f + day, may(day, 9));
            HealthDataStore.saveHistoryBloodOxygen(80 + day, may(day, 9));
        }
        BpDetailDayFragment bp = (BpDetailDayFragment) open(8, 0);
        // 100 + 15 = 115. Seeing the 14th's 114 here would mean the wrong day was loaded.
        assertEquals("115/70 " + context.getString(R.string.unit_bp), bp.getMBind().g.getText().toString());
        TempDetailDayFragment temp = (TempDetailDayFragment) open(5, 0);
        assertEquals("37.0 " + context.getString(R.string.temp_unit), temp.getMBind().i.getText().toString());
        BoDetailDayFragment oxygen = (BoDetailDayFragment) open(9, 0);
        assertEquals("95%", oxygen.getMBind().tvMaxValue.getText().toString());
    }

    @Test
    public void sleepMonthShowsTheAverageNight() {
        // A night is counted as the first two arguments added together: 300 + 100 = 400 minutes on
        // the 14th and 360 + 100 = 460 on the 15th.
        HealthDataStore.saveSleepAndSyncHealth(300, 100, may(14, 0), 10);
        HealthDataStore.saveSleepAndSyncHealth(360, 100, may(15, 0), 10);
        SleepDetailMonthFragment month = (SleepDetailMonthFragment) open(2, 1);
        String expected = "7" + context.getString(R.string.time_unit_h) + "10" + context.getString(R.string.minuteshort);
        // (400 + 460) / 2 = 430 minutes, which is 7 h 10 min.
        assertEquals(expected, month.getMBind().tvAverageMonth.getText().toString());
    }

    @Test
    public void bloodPressureWeekRangesSystolicAndDiastolicApart() {
        HealthDataStore.saveHistoryBloodPressure(may(14, 9), 130, 85);
        HealthDataStore.saveHistoryBloodPressure(may(14, 13), 120, 75);
        HealthDataStore.saveHistoryBloodPressure(may(15, 9), 120, 80);
        HealthDataStore.saveHistoryBloodPressure(may(15, 13), 110, 70);
        BpDetailWeekFragment week = (BpDetailWeekFragment) open(8, 1);
        String unit = " " + context.getString(R.string.unit_bp);
        // Systolic averages per day are (130 + 120) / 2 = 125 on the 14th and (120 + 110) / 2 =
        // 115 on the 15th. The field reads the higher over the lower.
        assertEquals("125/115" + unit, week.getMBind().e.getText().toString());
        // The same rule applied to diastolic gives (85 + 75) / 2 = 80 and (80 + 70) / 2 = 75. So
        // the two pressures are ranged separately.
        assertEquals("80/75" + unit, week.getMBind().g.getText().toString());
        BpDetailMonthFragment month = (BpDetailMonthFragment) open(8, 2);
        assertEquals("125/115" + unit, month.getMBind().e.getText().toString());
    }

    @Test
    public void temperatureWeekSwitchesToFahrenheit() {
        HealthDataStore.saveBodyTemp(36.5f, may(14, 9));
        HealthDataStore.saveBodyTemp(37.5f, may(15, 9));
        TempDetailWeekFragment week = (TempDetailWeekFragment) open(5, 1);
        // The unit switch opens a dialog fragment tagged customDialog. The idle lets the fragment
        // manager add it before the lookup.
        week.getMBind().ivUnitSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list item at position 1 is clicked as the Fahrenheit choice.
        DialogFragment units = (DialogFragment) week.getParentFragmentManager().findFragmentByTag("customDialog");
        ((AlertDialog) units.getDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The week's highest reading is 37.5 °C, and 37.5 × 9 / 5 + 32 = 99.5 °F.
        assertEquals("99.5 " + context.getString(R.string.temp_fahrenheit_unit), week.getMBind().tvMaxTemp.getText().toString());
    }

    @Test
    public void temperatureDetailsShowTheDaysHighestAndLowest() {
        HealthDataStore.saveBodyTemp(36.5f, may(15, 9));
        HealthDataStore.saveBodyTemp(37.5f, may(15, 13));
        // Unlike the sticky Date used by open, this activity takes the day as epoch milliseconds
        // in its intent.
        Intent intent = new Intent(context, TempDetailsActivity.class).putExtra("TodayDate", may(15, 12).getTime());
        TempDetailsActivity screen = Robolectric.buildActivity(TempDetailsActivity.class, intent).setup().get();
        // The highest and lowest of the day's two readings, in Celsius.
        assertEquals("37.5 " + context.getString(R.string.temp_unit), screen.getMBind().i.getText().toString());
        assertEquals("36.5 " + context.getString(R.string.temp_unit), screen.getMBind().l.getText().toString());
    }

    @Test
    public void bloodPressureDetailsShowTheDaysHighestAndLowest() {
        HealthDataStore.saveHistoryBloodPressure(may(15, 9), 120, 80);
        HealthDataStore.saveHistoryBloodPressure(may(15, 13), 110, 70);
        Intent intent = new Intent(context, BPDetailsActivity.class).putExtra("TodayDate", may(15, 12).getTime());
        BPDetailsActivity screen = Robolectric.buildActivity(BPDetailsActivity.class, intent).setup().get();
        // Both pressures come from the same reading, so the maximum pairs 120 with its own 80.
        assertEquals("120/80", screen.getMBind().tvMaxBp.getText().toString());
        assertEquals("110/70", screen.getMBind().tvMinBp.getText().toString());
    }

    @Test
    public void bloodGlucoseDetailsShowTodaysReadings() throws InterruptedException {
        HealthDataStore.saveBloodGlucose(5.5f);
        HealthDataStore.saveBloodGlucose(7.5f);
        BloodGlucoseDetailsActivity screen = Robolectric.buildActivity(BloodGlucoseDetailsActivity.class).setup().get();
        // The readings load off the main thread and are shown back on it.
        for (int i = 0; i < 50 && screen.getMBind().tvAverageValue.getText().length() == 0; i++) {
            // Allows up to about a second of real time, 50 × 20 ms, for the background load. Each
            // idle runs whatever it posted back to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("7.5", screen.getMBind().tvMaxValue.getText().toString());
        // (5.5 + 7.5) / 2 = 6.5. The readings carry no date, so they are stored against the
        // current day.
        assertEquals("6.5", screen.getMBind().tvAverageValue.getText().toString());
    }
}
