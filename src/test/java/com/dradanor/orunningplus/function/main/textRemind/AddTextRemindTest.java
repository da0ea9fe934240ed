/*
 * Tests AddTextRemindActivity both as a new editor and as the editor of a stored RemindTextBean
 * passed under the remind extra. open builds the activity either way, and the tests read the
 * presenter's fields to check time, type and day flags. They also cover the weekday toggle, the
 * type picker, saving an edited reminder and saving without a time.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.bean.RemindTextBean;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import reminder.ReminderPresenter;

/** Adding and editing a text reminder, as the reminder list opens the editor. */
@RunWith(AppRunner.class)
public class AddTextRemindTest {
    private static AddTextRemindActivity open(RemindTextBean remind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTextRemindActivity.class);
        // With null no extra is added, which opens a blank editor.
        if (remind != null) intent.putExtra("remind", remind);
        return Robolectric.buildActivity(AddTextRemindActivity.class, intent).setup().get();
    }

    @Test
    public void editingShowsTheStoredTimeTypeAndDays() {
        RemindTextBean stored = new RemindTextBean();
        stored.setRepeat("01000000");
        stored.setType(7);
        stored.setStartHour(7);
        stored.setStartMinute(5);
        ReminderPresenter presenter = open(stored).getPresenter();
        // Hour 7 and minute 5 are shown zero-padded as 07:05.
        assertEquals("07:05", presenter.time);
        assertEquals(7, presenter.remindType);
        // Repeat string 01000000 sets only repeatDay1, so days 0, 2 and 6 sum to zero.
        assertEquals(1, presenter.repeatDay1);
        assertEquals(0, presenter.repeatDay0 + presenter.repeatDay2 + presenter.repeatDay6);
    }

    @Test
    public void weekdayButtonsToggleTheRepeatDay() {
        AddTextRemindActivity editor = open(null);
        // Each tap flips repeatDay3, from 0 to 1 and back to 0.
        editor.getMBind().btnRepWed.performClick();
        assertEquals(1, editor.getPresenter().repeatDay3);
        editor.getMBind().btnRepWed.performClick();
        assertEquals(0, editor.getPresenter().repeatDay3);
    }

    @Test
    public void pickingATypeSetsItsCode() {
        AddTextRemindActivity editor = open(null);
        editor.getMBind().ivSchSleep.performClick();
        // Sleep maps to type code 6 and leaves the sport selection off.
        assertEquals(6, editor.getPresenter().remindType);
        assertTrue(editor.sleepSelected && !editor.sportSelected);
    }

    @Test
    public void savingAnEditedReminderStoresItEnabled() {
        RemindTextBean stored = new RemindTextBean();
        // Stored with no days; the Monday tap adds one before saving.
        stored.setRepeat("00000000");
        stored.setType(4);
        stored.setStartHour(21);
        stored.setStartMinute(30);
        AddTextRemindActivity editor = open(stored);
        editor.getMBind().btnRepMon.performClick();
        editor.getMBind().tvSave.performClick();
        // Exactly one reminder at hour 21 means the edit was stored once, keeping its type and
        // hour.
        List<RemindTextBean> saved = RealmExtensionsKt.query(new RemindTextBean(), q -> q.equalTo("startHour", 21));
        assertEquals(1, saved.size());
        assertEquals(4, saved.get(0).getType());
        assertEquals(21, saved.get(0).getStartHour());
        // Saving switches the reminder on even though the stored bean never set it.
        assertTrue(saved.get(0).getOpen());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void savingWithoutATimeStoresNothingAndCloses() {
        // Counts existing reminders first, since the store may already hold rows from other saves.
        int before = RealmExtensionsKt.queryAll(new RemindTextBean()).size();
        AddTextRemindActivity editor = open(null);
        // No start time was set, so save closes the editor without writing anything.
        editor.getMBind().tvSave.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(before, RealmExtensionsKt.queryAll(new RemindTextBean()).size());
    }
}
