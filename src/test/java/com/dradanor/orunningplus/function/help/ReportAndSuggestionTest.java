/*
 * Drives the problem-report and suggestion screens under Robolectric. Each screen must refuse
 * empty text with a toast. Once text is entered, the confirm dialog's OK must start an
 * ACTION_SEND_MULTIPLE mail that carries the typed text. The @Before step stores a device with a
 * known address, grants READ_PHONE_STATE and writes this test's files folder into
 * AppConstants.filesDir. That puts the diagnostic report where the first test reads it back. Both
 * tests call confirm() only after a click that should open the dialog, because it reads whichever
 * dialog came last.
 */
package com.dradanor.orunningplus.function.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding;
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.manager.AppDataHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.config.AppConstants;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A problem report and a suggestion go to the mail app with the phone's diagnostic report. */
@RunWith(AppRunner.class)
public class ReportAndSuggestionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bindAWatch() throws Exception {
        // The address saved here is the value the diagnostic report must later carry as BD_ADDR.
        DeviceInfo device = new DeviceInfo();
        device.setBleAddress("AA:BB:CC:DD:EE:33");
        device.setBleName("Watch 7");
        AppDataHolder.getInstance().saveDeviceInfo(device);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // AppConstants keeps the files folder of the first test in this JVM to read it; a process
        // has one, so give it this test's (the mail attaches its report through the file provider).
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        // staticFieldBase and staticFieldOffset locate the static slot of filesDir, and putObject
        // writes the application's files folder into it directly instead of going through
        // Field.set.
        unsafeField.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
        Field filesDir = AppConstants.class.getField("filesDir");
        unsafe.putObject(unsafe.staticFieldBase(filesDir), unsafe.staticFieldOffset(filesDir), app.getFilesDir());
    }

    /** Taps the confirm dialog's OK and returns the mail the app opened. */
    private Intent confirm() {
        // getLatestDialog returns the newest dialog Robolectric has seen, so this must follow the
        // click that opened the confirm dialog; getNextStartedActivity then pops the intent the OK
        // click started, or null if none was started.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aWrittenProblemIsMailedWithTheDiagnosticReportAndAnEmptyOneIsRefused() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ActivityFeedBackBinding form = (ActivityFeedBackBinding) screen.getMBind();
        form.b.setText("Acme");
        form.f.performClick();
        // Only b holds text at this point, so the click on f must end at the feedback_empty toast.
        assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());

        form.c.setText("The watch loses its link at night");
        form.f.performClick();
        Intent mail = confirm();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("The watch loses its link at night"));
        // The report is read from the folder set in bindAWatch, and it must contain the address
        // saved there, AA:BB:CC:DD:EE:33, under BD_ADDR.
        String report = new String(Files.readAllBytes(new File(app.getFilesDir(), "DoNotDeleteDiagnosticLogs.json").toPath()));
        assertTrue(report, report.contains("\"BD_ADDR\": \"AA:BB:CC:DD:EE:33\""));
    }

    @Test
    public void aWrittenSuggestionIsMailedAndAnEmptyOneIsRefused() {
        GiveSuggestionActivity screen = Robolectric.buildActivity(GiveSuggestionActivity.class).setup().get();
        ActivityGiveSuggestionBinding form = (ActivityGiveSuggestionBinding) screen.getMBind();
        form.btnCommit.performClick();
        assertEquals(app.getString(R.string.tip_describe), ShadowToast.getTextOfLatestToast());
        // No dialog has been shown yet in this test, so null proves the empty commit stopped
        // before the confirm step.
        assertNull(ShadowDialog.getLatestDialog());

        form.suggestionAreaPicContent.setText("Add a rowing mode");
        form.btnCommit.performClick();
        Intent mail = confirm();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Add a rowing mode"));
    }
}
