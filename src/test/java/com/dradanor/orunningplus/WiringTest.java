/*
 * Checks start-up wiring that many screens rely on. Each test builds a screen or restarts the
 * application, lets the main looper run, and asserts something observable: the next started
 * activity, WorkManager entries found by tag, a Realm row, the shadow scanner's callbacks or the
 * requests a LocalServer recorded. Work done on other threads is waited for by polling with short
 * sleeps, capped at fifty rounds. settle() is the shared two-second advance of the main looper.
 */
package com.dradanor.orunningplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity;
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;
import com.dradanor.orunningplus.function.welcome.WelcomeActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity;
import com.dradanor.orunningplus.service.DownloadWorker;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What many jobs rest on: the start-up initialisers, WorkManager, event registration, the activity stack, web settings. */
@RunWith(AppRunner.class)
public class WiringTest {
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void withABoundWatchTheAppStartsAndItsServiceQueuesItsForegroundWork() throws Exception {
        // The watch and the cleared first-start flag are both stored before onCreate is called
        // again, so the second start runs with them already in place.
        BoundWatch.bind("DEVICE_VEEPOO", "AA:BB:CC:DD:EE:01");
        SpUtils.put(Boolean.FALSE, "IS_FIRST");
        OSportApplication app = (OSportApplication) RuntimeEnvironment.getApplication();
        app.onCreate(); // the next start of the process, with the watch stored
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The tag looked up is DownloadWorker's class name, and get() blocks on the returned
        // future. Any queued entry passes, whatever its state.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker.class.getName()).get();
        assertFalse(work.isEmpty());
    }

    @Test
    public void theConnectScreenStartsAScan() throws Exception {
        // Scanning needs these runtime permissions and an enabled adapter. Both are set before the
        // screen is built, so its setup can start the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        ActivityController<ConnectActivity> screen = Robolectric.buildActivity(ConnectActivity.class).setup();
        settle();
        // the scan client starts the scan on its own thread
        for (int i = 0; i < 50 && shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty(); i++) {
            Thread.sleep(100);
            // Idling the main looper after each sleep lets callbacks posted back from the scan
            // thread run. After fifty rounds, about five seconds, the loop gives up and the
            // assertion below reports the failure.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one callback is expected; a second would mean the screen registered two scans.
        assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());
        screen.pause().stop().destroy(); // leaving the screen stops the scan
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void aBreastSelfExamReminderIsSavedAndScheduled() throws Exception {
        BreastDetectionActivity screen = Robolectric.buildActivity(BreastDetectionActivity.class).setup().get();
        screen.getMBind().reminderSwitch.toggle(); // the user's tap
        // This one click must both finish the screen and leave an open record in Realm plus work
        // tagged Breast, as the three checks below require.
        screen.getMBind().actionText.performClick();
        assertTrue(screen.isFinishing());
        BreastDetectionRecordEntity saved = RealmExtensionsKt.queryFirst(new BreastDetectionRecordEntity());
        assertTrue(saved.isOpen());
        assertFalse(WorkManager.getInstance(screen).getWorkInfosByTag("Breast").get().isEmpty());
    }

    @Test
    public void screensThatSubscribeToNothingOpen() {
        // Each screen goes through setup, and its simple name is the assertion message, so a
        // failure names the screen that closed itself.
        for (Class<? extends Activity> type : List.of(WeightAddActivity.class, WorldClockAddActivity.class,
                AppDateExportActivity.class, AutomaticPlanningActivity.class, AutomaticPlanningMeasurementActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertFalse(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void cancellingThePrivacyPolicyClosesTheAppsScreens() {
        // The weight screen sits below the policy; cancelling the policy must finish it as well,
        // not only the policy screen.
        Activity below = Robolectric.buildActivity(WeightAddActivity.class).setup().get();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.getMBind().btnCancel.performClick();
        assertTrue(policy.isFinishing());
        assertTrue(below.isFinishing());
    }

    @Test
    public void theAppStatusCheckFetchesFromTheServerItsSettingNames() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // The server answers 200 with this body on exactly the path the check requests; any
            // other path would get a 404.
            server.answer("/com.dradanor.orunningplus.xml", "<app><appstatus>1</appstatus></app>");
            // Setting remoteconfig.<key> points the check at the local server. It is cleared in
            // finally, so later tests in the same JVM never reach a closed port.
            System.setProperty("remoteconfig.appstatus_url", server.url());
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            settle();
            for (int i = 0; i < 50 && server.requests.isEmpty(); i++) {
                Thread.sleep(100); // the check runs on a background coroutine
            }
            // Only the first recorded request is checked: a GET with no query and no body, in
            // LocalServer's method-space-path form.
            assertEquals("GET /com.dradanor.orunningplus.xml", server.requests.get(0));
        } finally {
            System.clearProperty("remoteconfig.appstatus_url");
        }
    }
}
