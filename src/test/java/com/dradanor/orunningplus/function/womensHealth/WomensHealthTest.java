/*
 * Sets a 28-day cycle with 5-day periods starting on the 3rd of the current month, then checks the
 * calendar page and the goal screen's mode rows. On the calendar, the 3rd to the 7th must be
 * period days (type 1), the 17th type 2 and the 25th type 0. The type list is indexed by grid
 * cell, which cellOf works out from the weekday of the month's first day. The goals test switches
 * between the pregnancy mode and the default cycle mode, checking the stored setting and the
 * screen each one opens.
 */
package com.dradanor.orunningplus.function.womensHealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBinding;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding;
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.calendarMenstruationView.MonthFragment;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cycle calendar and the cycle goal modes, after a first setup (28-day cycle, 5-day periods). */
@RunWith(AppRunner.class)
public class WomensHealthTest {
    /**
     * Moves today to the given day of this month at hour 0; minutes and seconds keep the current
     * time.
     */
    private static Calendar setUpCycleFrom(int dayOfMonth) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        start.set(Calendar.HOUR_OF_DAY, 0);
        MenstruationBean cycle = new MenstruationBean();
        cycle.setLastTimeMenstruation(start.getTime());
        cycle.setPeriodMenstruation(28);
        cycle.setPeriod(5);
        // Saved before any screen is built in each test.
        UserDataManager.Companion.getInstance().saveMenstruationBean(cycle);
        return start;
    }

    /** The position of a day of the shown month in the page's cells. */
    private static int cellOf(MonthFragment page, int dayOfMonth) {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Sunday-first grid: if the 1st is a Wednesday (DAY_OF_WEEK 4), the 1st sits at cell 3 and
        // the 3rd at cell 5; the shown month must be the current one.
        return first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + dayOfMonth - 1;
    }

    @Test
    public void theCalendarMarksPeriodAndOvulationDaysAndRecordsAPeriodStart() {
        setUpCycleFrom(3);
        CalenderPhysiologyActivity screen = Robolectric.buildActivity(CalenderPhysiologyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MonthFragment page = ((ActivityCalenderPhysiologyBinding) screen.getMBind()).calendarView.getMonthFragment();
        // The period covers the 3rd to the 7th, five days from the start.
        assertEquals(1, (int) page.getTypeOfDays().get(cellOf(page, 3)));
        assertEquals(1, (int) page.getTypeOfDays().get(cellOf(page, 7)));
        // The 17th is 14 days before the next start on the 31st (3 + 28).
        assertEquals(2, (int) page.getTypeOfDays().get(cellOf(page, 17)));
        assertEquals(0, (int) page.getTypeOfDays().get(cellOf(page, 25)));

        GridView days = (GridView) ((android.view.ViewGroup) page.getView()).getChildAt(0);
        // The grid is measured and laid out by hand so its day views exist and can be clicked.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        // Taps the 4th, one day after the start, which the toast must call day 2 of the period.
        days.getChildAt(cellOf(page, 4)).performClick();
        // the second day of the period
        assertEquals(screen.getString(R.string.womensHealth_homeDetail_physiologicalMenstrualFirst).replace("%s", "2"), ShadowToast.getTextOfLatestToast());

        RealmExtensionsKt.c(new MenstruationHistoryBean(0));
        page.getSwitchButton2().setChecked(true);
        // Switching on opens a dialog, and its positive button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Confirming leaves exactly one history entry.
        assertEquals(1, RealmExtensionsKt.queryAll(new MenstruationHistoryBean(0)).size());
    }

    @Test
    public void theModeRowsOpenTheCycleAndPregnancySettings() {
        setUpCycleFrom(3);
        SpUtils.put(Boolean.TRUE, "first_womens_health_button_open");
        PhysiologyGoalsSettingActivity goals = Robolectric.buildActivity(PhysiologyGoalsSettingActivity.class).setup().get();
        ActivityPhysiologyGoalsSettingBinding rows = (ActivityPhysiologyGoalsSettingBinding) goals.getMBind();
        // Drains every intent started while the screen opened; the empty body works because each
        // call in the condition removes one, so later calls see only intents from the clicks
        // below.
        while (shadowOf(goals).getNextStartedActivity() != null) {
            // the exact-alarm permission screen
        }

        rows.relCpl.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The pregnancy row stores mode 2 and opens the pregnancy settings, which must also build
        // from that intent.
        assertEquals(2, SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0));
        Intent pregnancy = shadowOf(goals).getNextStartedActivity();
        assertEquals(PhysiologyGoalsSettingPregnancyActivity.class.getName(), pregnancy.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(PhysiologyGoalsSettingPregnancyActivity.class, pregnancy).setup().get());

        rows.relDefault.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The default row stores mode 1 and opens the reminder settings.
        assertEquals(1, SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0));
        Intent cycle = shadowOf(goals).getNextStartedActivity();
        assertEquals(PhysiologyGoalsSettingRemindActivity.class.getName(), cycle.getComponent().getClassName());
        Robolectric.buildActivity(PhysiologyGoalsSettingRemindActivity.class, cycle).setup();
    }
}
