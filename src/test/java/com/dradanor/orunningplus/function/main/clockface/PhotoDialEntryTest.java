/*
 * Serves a dial list and a one-byte dial file from a local server, pairs a FitCloud band through
 * DialWatch and opens MainActivity on the dial tab. The custom dial entry must start
 * CustomClockFaceActivity. Pressing back while a dial is being installed must show dial_send_tip
 * and keep the screen open. The @After step unpairs so the next test in the same process starts
 * with no watch.
 */
package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.FitCloudWatchManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Watch faces tab's photo dial entry, and its back arrow while a dial is on its way. */
@RunWith(AppRunner.class)
public class PhotoDialEntryTest {
    @After
    public void unpair() {
        DialWatch.unpair();
    }

    @Test
    public void theEntryOpensThePhotoDialAndBackWaitsForASend() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.answer("/photo.bin", new byte[]{7}).answer("/diallist", "{\"status\":0,\"data\":["
                    + "{\"id\":\"9\",\"dialName\":\"Photo\",\"filePath\":\"" + server.url() + "photo.bin\"}]}");
            // The trailing slash is stripped from the server URL before it is set as the dial list
            // URL property.
            System.setProperty("remoteconfig.hetangsmart_diallist_url", server.url().replaceAll("/$", ""));
            FitCloudWatchManager watch = DialWatch.fitCloud(80);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.getMBind().bnvMain.setSelectedItemId(R.id.tab_dial);
            // Calling the refresh directly stands in for waiting on the tab's timer.
            main.getDialContainerFragment().refreshDialState(); // the tab's 30 s timer
            shadowOf(Looper.getMainLooper()).idle();
            MassiveDialFragment store = main.getDialContainerFragment().massiveDialFragment;
            store.getMBind().tvCustomDial.performClick();
            assertEquals(CustomClockFaceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // await polls up to 250 times, 20 ms apart (about five seconds), idling the main
            // looper each round, then fails if the list still lacks its one dial.
            DialWatch.await(() -> store.getMBind().rvDials.getAdapter().getItemCount() == 1);
            DialWatch.tapFirstDial(store.getMBind().rvDials);
            // installed grows when the fake DfuManager's upgradeDial receives a file, so from here
            // a dial send is in progress.
            DialWatch.await(() -> DialWatch.installed.size() == 1);
            store.getMBind().ivBack.performClick();
            assertEquals(main.getString(R.string.dial_send_tip), ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            // Reporting success through the band manager's dfuCallback completes the send before
            // the server is closed.
            watch.dfuCallback.onSuccess();
        }
    }
}
