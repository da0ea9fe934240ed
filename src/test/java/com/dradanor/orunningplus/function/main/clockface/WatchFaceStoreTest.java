/*
 * Checks the dial store on a FitCloud watch's Watch faces tab. A local server serves a two-entry
 * dial list and one dial file, and the store fragment must list both entries. Tapping the first
 * entry downloads its bytes and hands them to the watch for install. Progress and success are then
 * fed through the watch manager's DFU callback and must reach the update button and a toast. Each
 * callback is followed by idling the main looper, because the UI updates are posted there.
 */
package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.FitCloudWatchManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Watch faces tab of a FitCloud watch: the dial store of the server, a push and its report. */
@RunWith(AppRunner.class)
public class WatchFaceStoreTest {
    @After
    public void unpair() {
        DialWatch.unpair();
    }

    @Test
    public void theStoreListsTheServedDialsAndPushesATappedOne() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // Only one.bin is served; two.bin only has to appear in the list, since only the first
            // dial is tapped.
            server.answer("/one.bin", new byte[]{7, 8, 9}).answer("/diallist", "{\"status\":0,\"data\":["
                    + "{\"id\":\"1\",\"dialName\":\"One\",\"filePath\":\"" + server.url() + "one.bin\"},"
                    + "{\"id\":\"2\",\"dialName\":\"Two\",\"filePath\":\"" + server.url() + "two.bin\"}]}");
            // The base URL is stored without its trailing slash, while the list is answered at
            // /diallist on the server.
            System.setProperty("remoteconfig.hetangsmart_diallist_url", server.url().replaceAll("/$", ""));
            FitCloudWatchManager watch = DialWatch.fitCloud(80);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.getMBind().bnvMain.setSelectedItemId(R.id.tab_dial);
            main.getDialContainerFragment().refreshDialState(); // the tab's 30 s timer
            // Runs the work the refresh posted to the main looper so the store fragment starts
            // loading.
            shadowOf(Looper.getMainLooper()).idle();
            MassiveDialFragment store = main.getDialContainerFragment().massiveDialFragment;
            DialWatch.await(() -> store.getMBind().rvDials.getAdapter().getItemCount() == 2);
            assertEquals("Two", store.getLocalDials().get(1).getDialName());

            DialWatch.tapFirstDial(store.getMBind().rvDials);
            DialWatch.await(() -> DialWatch.installed.size() == 1);
            // The installed file must hold exactly the served bytes 7, 8, 9, which shows the
            // download reached the watch unchanged.
            assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(new File(DialWatch.installed.get(0)).toPath()));
            watch.dfuCallback.onProgressChanged(40);
            shadowOf(Looper.getMainLooper()).idle();
            // The 40 reported through the DFU callback must show unchanged as the button's
            // progress.
            assertEquals(40, store.updateButton.getProgress());
            watch.dfuCallback.onSuccess();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(main.getString(R.string.watchface_update_success), ShadowToast.getTextOfLatestToast());
        }
    }
}
