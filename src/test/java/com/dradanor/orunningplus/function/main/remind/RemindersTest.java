/*
 * Follows alarms on a paired CRP watch through the app. It covers the watch settings row that
 * opens the reminder page and adding alarms through AddRemindActivity. It then checks the repeat
 * string stored in Realm, the repeat mode sent to the watch, the day names listed back and the
 * editor's day flags when an alarm is reopened. A separate test checks that text reminders keep
 * their repeat days on a second edit. The alarm tests pair the watch first, the @After hook
 * unbinds it, and repeatDaysAreListedEditedAndSentAsPicked relies on the order of its two addAlarm
 * calls for its indexes.
 */
package com.dradanor.orunningplus.function.main.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.PairedCrpWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.RemindTextBean;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding;
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBinding;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import reminder.ReminderPresenter;

/** Alarms on a bound CRP watch, from the watch settings' reminder row to the watch's alarm command. */
@RunWith(AppRunner.class)
public class RemindersTest {
    @After
    public void unbind() {
        PairedCrpWatch.unbind();
    }

    /** Adds a wake-up alarm at the time on the days whose buttons are tapped. */
    private static void addAlarm(String hour, String minute, Function<ActivityAddRemindBinding, View[]> days) {
        // Each call builds a fresh editor, so every alarm is saved as its own record.
        AddRemindActivity editor = Robolectric.buildActivity(AddRemindActivity.class).setup().get();
        ActivityAddRemindBinding screen = (ActivityAddRemindBinding) editor.getMBind();
        screen.f.performClick();
        // Every view the lambda returns is clicked once, in array order.
        for (View day : days.apply(screen)) {
            day.performClick();
        }
        // The time is set on the presenter directly, with no picker dialog involved.
        editor.getPresenter().setReminderTime(hour, minute);
        screen.A.performClick();
        // The editor finishing shows that the save path ran to its end.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theWatchSettingsReminderRowOpensTheAlarmPage() {
        PairedCrpWatch.pair();
        WatchSettingsActivity settings = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
        ((ActivitySettingsWatchBinding) settings.getMBind()).rlReminder.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The row must launch RemindSettingsActivity by class; that same intent then builds the
        // page, as the app would.
        assertEquals(RemindSettingsActivity.class.getName(), next.getComponent().getClassName());
        RemindSettingsActivity page = Robolectric.buildActivity(RemindSettingsActivity.class, next).setup().get();
        // The first page of the reminder screen must be the alarm list fragment.
        assertTrue(page.fragments.get(0) instanceof RemindFragment);
    }

    @Test
    public void repeatDaysAreListedEditedAndSentAsPicked() {
        PairedCrpWatch watch = PairedCrpWatch.pair();
        RealmExtensionsKt.c(new RemindBean());
        addAlarm("07", "30", screen -> new View[]{screen.t, screen.x});
        addAlarm("21", "05", screen -> new View[]{screen.s});

        // The test reads index 0 as the 07:30 alarm, the first one added.
        List<RemindBean> stored = RealmExtensionsKt.queryAll(new RemindBean());
        assertEquals(2, stored.size());
        // With Monday and Tuesday picked, characters 1 and 2 of the eight are set, so character 0
        // stands for Sunday.
        assertEquals("01100000", stored.get(0).getRepeat());
        // the watch's day bits run from Sunday (1): Monday 2 and Tuesday 4, Friday 32
        int sent = watch.alarms.size();
        // Monday 2 plus Tuesday 4 gives 6.
        assertEquals(6, watch.alarms.get(sent - 2).getRepeatMode());
        assertEquals(32, watch.alarms.get(sent - 1).getRepeatMode());

        RemindSettingsActivity page = Robolectric.buildActivity(RemindSettingsActivity.class).setup().get();
        // Idles the looper so the list fragment loads and binds its rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((RemindFragment) page.fragments.get(0)).getMBind().rvRemind;
        List<String> days = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads each bound row's repeat label, trimmed so padding around the day names does
            // not matter.
            days.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_list_reminder_repeat)).getText().toString().trim());
        }
        assertEquals(List.of("Mon Tue", "Fri"), days);

        // Reopens the stored 07:30 alarm by passing it as the remind extra.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddRemindActivity.class).putExtra("remind", stored.get(0));
        AddRemindActivity editor = Robolectric.buildActivity(AddRemindActivity.class, edit).setup().get();
        // Sunday 0, Monday 1 and Tuesday 1 show that the stored string is read back in the same
        // day order.
        assertEquals("011", "" + editor.getPresenter().sunday + editor.getPresenter().monday + editor.getPresenter().tuesday);
    }

    @Test
    public void textRemindersKeepTheirDaysWhenEditedAgain() {
        RealmExtensionsKt.c(new RemindTextBean());
        AddTextRemindActivity editor = Robolectric.buildActivity(AddTextRemindActivity.class).setup().get();
        editor.getMBind().btnRepMon.performClick();
        editor.getMBind().btnRepSat.performClick();
        // Hour and minute are passed as text, the hour without a leading zero.
        editor.getPresenter().setStartTime("8", "15");
        editor.getMBind().tvSave.performClick();
        RemindTextBean stored = RealmExtensionsKt.queryAll(new RemindTextBean()).get(0);
        // Monday and Saturday set characters 1 and 6 of the eight.
        assertEquals("01000010", stored.getRepeat());

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddTextRemindActivity.class).putExtra("remind", stored);
        ReminderPresenter shown = Robolectric.buildActivity(AddTextRemindActivity.class, edit).setup().get().getPresenter();
        // The presenter keeps seven day flags, repeatDay0 to repeatDay6, which match the first
        // seven characters of the stored string.
        assertEquals("0100001", "" + shown.repeatDay0 + shown.repeatDay1 + shown.repeatDay2 + shown.repeatDay3
                + shown.repeatDay4 + shown.repeatDay5 + shown.repeatDay6);
    }
}
