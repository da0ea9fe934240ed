/*
 * Walks an ECG from measurement to its result screens. measure starts the measuring screen, feeds
 * it three samples and a detection state, signals completion, and then builds the detail activity
 * from the intent the measuring screen started. next follows a started intent from one activity to
 * the next, so extras carry through the chain from the detail screen to HRV, then to replay, then
 * to the report. Before every test, bindDevice binds a new watch address.
 */
package com.dradanor.orunningplus.function.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity;
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity;
import com.dradanor.orunningplus.function.ecg.EcgReportActivity;
import com.dradanor.orunningplus.function.ecg.HrvActivity;
import com.dradanor.orunningplus.manager.VeepooDetectListener;
import com.dradanor.orunningplus.manager.VeepooManager;
import com.dradanor.orunningplus.utils.BleEventHandler;
import com.veepoo.protocol.model.datas.EcgDetectState;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** An ECG measured on the watch, then its detail, HRV, replay and report screens. */
@RunWith(AppRunner.class)
public class EcgScreensTest {
    /**
     * Static, so each test in this class binds a new address ending in 04.
     */
    private static int devices;

    @Before
    public void bindDevice() {
        BoundWatch.stored("DEVICE_VEEPOO", String.format("AA:BB:CC:DD:%02X:04", ++devices));
    }

    /** The watch's live state during a run: heart rate 72, QTc 410, HRV 60. */
    private static EcgDetectState state() throws Exception {
        EcgDetectState state = new EcgDetectState();
        // Sets hr2, qtc and hrv on the state by reflection, bypassing the class's access checks.
        // setInt requires each of these fields to be a declared int.
        for (String[] value : new String[][] {{"hr2", "72"}, {"qtc", "410"}, {"hrv", "60"}}) {
            Field field = EcgDetectState.class.getDeclaredField(value[0]);
            field.setAccessible(true);
            field.setInt(state, Integer.parseInt(value[1]));
        }
        return state;
    }

    /** Measures an ECG as the watch reports one and returns the detail screen the run opens. */
    private static EcgDetailsActivity measure() throws Exception {
        ActivityController<EcgMeasurActivity> screen = Robolectric.buildActivity(EcgMeasurActivity.class).setup();
        EcgMeasurActivity measuring = screen.get();
        // The samples go through BleEventHandler while the state goes through
        // VeepooDetectListener, which mirrors the two routes the watch's data arrives by.
        BleEventHandler samples = new BleEventHandler();
        samples.onECGChange(new int[] {5, -3, 12});
        new VeepooDetectListener(VeepooManager.getInstance()).onEcgDetectStateChange(state());
        // Completion is signalled last, after both the samples and the state have been delivered,
        // and is what makes the measuring screen start the detail screen.
        samples.onMeasureComplete();
        Intent detail = shadowOf(measuring).getNextStartedActivity();
        // The measuring screen is destroyed before the detail screen is built from its intent.
        screen.destroy();
        assertEquals(EcgDetailsActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(EcgDetailsActivity.class, detail).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the most recent activity that from started and checks its class. It then builds
        // that activity with the same intent, so the extras reach it unchanged.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void aMeasuredEcgShowsItsHeartRateAndNoQtAsBloodPressure() throws Exception {
        EcgDetailsActivity detail = measure();
        assertEquals("72", detail.getMBind().tvEcgHeartRate.getText().toString());
        assertEquals("60", detail.getMBind().tvHrvIndex.getText().toString());
        // The state carries a QTc of 410 but no pressure. 0/0 shows the QTc is not put in the
        // pressure field.
        assertEquals("0/0", detail.getMBind().tvBloodPressure.getText().toString());
    }

    @Test
    public void theDetailOpensHrvAndReplayAndTheReplayOpensTheReport() throws Exception {
        EcgDetailsActivity detail = measure();
        detail.getMBind().hrvProgressBar.performClick();
        // The HRV index of 60 set in state() still reaches the HRV screen.
        assertEquals("60", next(detail, HrvActivity.class).getMBind().tvHrvIndex.getText().toString());
        detail.getMBind().layoutEcg.performClick();
        EcgReplayActivity replay = next(detail, EcgReplayActivity.class);
        // The test expects a click on b to start the report screen.
        replay.getMBind().b.performClick();
        EcgReportActivity report = next(replay, EcgReportActivity.class);
        // The report draws the samples off the main thread, then on it.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Passes if, after about 200 ms of draws, the report screen has not closed itself.
        assertFalse(report.isFinishing());
    }
}
