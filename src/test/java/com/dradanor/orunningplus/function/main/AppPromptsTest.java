/*
 * Opens MainActivity with AppUpdateManagerFactory shadowed to return Play's FakeAppUpdateManager,
 * which reports an update. It checks the two prompts the main screen raises. The update test
 * expects today's date stored in yyyy-MM-dd form and the latest dialog titled
 * app_newversion_title. The rating test posts the sport-update event several times and moves the
 * stored rating date back by seven between posts. instrumentedPackages makes Robolectric
 * instrument the Play update package so the shadow applies inside it.
 */
package com.dradanor.orunningplus.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.ScoreDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's app-level prompts: a newer app version in the store, and the rating prompt. */
@RunWith(AppRunner.class)
@Config(shadows = AppPromptsTest.PlayStore.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class AppPromptsTest {
    /** The store's answer to the app's update check: Play's own test manager, with a newer version. */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStore {
        @Implementation
        protected static AppUpdateManager create(Context context) {
            FakeAppUpdateManager store = new FakeAppUpdateManager(context);
            // setUpdateAvailable takes the available version code, 1000 here, and the allowed
            // update type, so the app's check sees an immediate update.
            store.setUpdateAvailable(1000, com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE);
            return store;
        }
    }

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleFor runs every main-looper task due within the next two seconds, so work the screen
        // posts with a short delay has run before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    private static Dialog sportSynced() {
        // The event goes to the default bus, and idling the looper lets any main-thread subscriber
        // run before the latest dialog is read.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_SPORT"));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionInTheStoreIsOffered() {
        openMain();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), SpUtils.getString("check_app_version_date", ""));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_newversion_title),
                ((TextView) offer.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theRatingPromptWaitsItsIntervalAfterAChoice() {
        openMain();
        Dialog first = sportSynced();
        assertTrue(first instanceof ScoreDialog);
        first.findViewById(R.id.ll_cancel).performClick(); // later: 7 days by default
        assertFalse(first.isShowing());
        // Inside the interval no new dialog is created, so the latest dialog is still the
        // dismissed first one.
        assertSame(first, sportSynced());
        // Subtracting 7 from the stored app_rating_dialog_date makes the last choice look a full
        // default interval old, so the next sync must build a fresh dialog.
        SpUtils.put(SpUtils.getInt("app_rating_dialog_date", 0) - 7, "app_rating_dialog_date");
        Dialog again = sportSynced();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
    }
}
