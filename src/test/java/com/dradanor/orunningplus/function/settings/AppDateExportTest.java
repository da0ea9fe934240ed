/*
 * Checks that two gender edits on the profile screen each leave a row in the change log that the
 * profile opens. The test stores a log bean, builds the profile activity and drives the gender
 * picker's listener twice. It then clicks the export row and builds the log activity from the
 * started intent. Finally it waits for the adapter to load, lays out the rows by hand and reads
 * the second row's text.
 */
package com.dradanor.orunningplus.function.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding;
import com.dradanor.orunningplus.databinding.ActivityUserInfoBinding;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoPickerListener;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The data-change log, opened from the profile after two profile edits. */
@RunWith(AppRunner.class)
public class AppDateExportTest {
    @Test
    public void theLogListsEachProfileEdit() throws InterruptedException {
        RealmExtensionsKt.c(new LogBean());
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        UserInfoPickerListener gender = new UserInfoPickerListener("SELECT_OPTION_GENDER", "", List.of(0, 1), profile, null, null, null);
        gender.onOptionsSelect(1, 0, 0, null);
        gender.onOptionsSelect(0, 0, 0, null);

        ((ActivityUserInfoBinding) profile.getMBind()).rlExportApp.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        AppDateExportActivity log = Robolectric.buildActivity(AppDateExportActivity.class, next).setup().get();
        RecyclerView rows = ((ActivityAppDateExportBinding) log.getMBind()).c;
        // Polls up to 200 times at 10 ms of real time until the adapter holds at least two
        // entries.
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // measure(0, 0) passes UNSPECIFIED specs and layout gives a 1080 by 1920 box, forcing the
        // RecyclerView to create child views for the loaded items so they can be counted.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // getChildCount counts only laid-out views, so this equals the item count only while both
        // rows fit in 1920 px.
        assertEquals(2, rows.getChildCount());
        assertEquals("Change gender form \"Female\" to \"Male\"",
                ((TextView) rows.getChildAt(1).findViewById(R.id.tv_app_export_value)).getText().toString());
    }
}
