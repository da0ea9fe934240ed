/*
 * Follows the sedentary reminder from the health settings row to the reminder screen, into Realm
 * and on to a PairedCrpWatch that records each switch sent to it. The watch is paired inside the
 * test and unbound after each one, because the watch manager outlives the test.
 */
package com.dradanor.orunningplus.function.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.PairedCrpWatch;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.databinding.ActivityReminderSetBinding;
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBinding;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The sedentary reminder, from the health settings row to the CRP watch's switch. */
@RunWith(AppRunner.class)
public class HealthRemindersTest {
    /**
     * Resets the shared CRP manager and the stored device, so the next test starts with no bound
     * watch.
     */
    @After
    public void unbind() {
        PairedCrpWatch.unbind();
    }

    private static ReminderSetActivity openSedentaryReminder() {
        HealthSettingsActivity settings = Robolectric.buildActivity(HealthSettingsActivity.class).setup().get();
        ((ActivitySettingsHealthBinding) settings.getMBind()).item3.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Type 0 is what the stored reminder is later queried by. The -1 default makes a missing
        // extra fail here instead of opening the wrong reminder.
        assertEquals(0, next.getIntExtra("RemindType", -1));
        return Robolectric.buildActivity(ReminderSetActivity.class, next).setup().get();
    }

    @Test
    public void theSavedSedentaryReminderIsStoredSentAndShownAgain() {
        PairedCrpWatch watch = PairedCrpWatch.pair();
        ReminderSetActivity screen = openSedentaryReminder();
        ActivityReminderSetBinding shown = (ActivityReminderSetBinding) screen.getMBind();
        // Checking the switch and then pressing back is the save path: the checks below expect
        // leaving to store one open reminder and send true to the watch.
        shown.layoutReminder.switchOpen.setChecked(true);
        shown.tvBack.performClick();

        assertTrue(screen.isFinishing());
        List<RemindBean> stored = RealmExtensionsKt.query(new RemindBean(), q -> q.equalTo("type", 0));
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getOpen());
        assertEquals(List.of(true), watch.sedentarySwitches);
        // Reopening through the settings row must read the stored reminder back, so the switch
        // shows checked.
        assertTrue(((ActivityReminderSetBinding) openSedentaryReminder().getMBind()).layoutReminder.switchOpen.isChecked());
    }
}
