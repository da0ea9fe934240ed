/*
 * Checks the firmware screen against a local HTTP server whose address is published through the
 * remoteconfig.otav2_url system property. Before every test, the active network is marked as
 * Wi-Fi. bindWatch stores a bound watch with firmware 1.0 and a chosen battery level, and switches
 * the connection manager to that watch. The tests cover three paths: checking and downloading
 * until the update service is started, refusing to check on a low battery, and following the main
 * screen's new-version prompt to the update screen. After every test, the property is cleared, the
 * server is closed and the bound watch is forgotten.
 */
package com.dradanor.orunningplus.function.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import bluetooth.event.MessageEvent;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.FirmVersionBean;
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.view.CommonDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The firmware screen: a newer firmware on the server is offered, downloaded and handed to the MRD watch's Nordic DFU. */
@RunWith(AppRunner.class)
public class FirmwareUpdateTest {
    private LocalServer server;

    @Before
    public void onWifi() throws Exception {
        server = new LocalServer();
        // The check-update request and the download both go to this server, as the URL in the
        // answer below also points back to it.
        System.setProperty("remoteconfig.otav2_url", server.url());
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Marks the active network as Wi-Fi, since the capabilities are read from the active
        // network.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
    }

    @After
    public void stopServerAndWatch() {
        System.clearProperty("remoteconfig.otav2_url");
        server.close();
        // Removes the bound watch, so the next test starts without one.
        BoundWatch.forget();
    }

    private static void bindWatch(int battery) {
        DeviceInfo device = new DeviceInfo();
        device.setBleAddress("C0:00:00:00:00:04");
        device.setDeviceType("DEVICE_MRD");
        device.setBraceletType("0");
        device.setVersion("1.0");
        device.setPlatformCode("7");
        device.setBattery(battery);
        device.setBind(true);
        AppDataHolder.getInstance().saveDeviceInfo(device);
        BleConnectManager.getInstance().switchManager(); // the watch's family takes over, as at its connect
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Waits up to 200 rounds, each sleeping 20 ms and advancing the main looper by 100 ms. It
        // returns quietly on timeout, so the caller asserts the result.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The shown dialog that offers [version]. */
    private static CommonDialog offerOf(String version) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The dialog must still be showing. A dialog that was shown and then dismissed,
            // offering the same version, is skipped.
            if (dialog instanceof CommonDialog && version.equals(((CommonDialog) dialog).getMessage()) && dialog.isShowing()) {
                return (CommonDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerFirmwareIsDownloadedAndHandedToTheWatchsUpdate() throws Exception {
        bindWatch(80);
        // Status 0 with version V1.1 offers a newer firmware than the stored 1.0, and the url
        // field points back at this server for the download.
        server.answer("/checkUpdate.php", "{\"status\":0,\"version\":\"V1.1\",\"url\":\"" + server.url() + "W1_V1.1.zip\"}")
                .answer("/W1_V1.1.zip", new byte[]{'P', 'K', 3, 4});
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();

        screen.getMBind().checkUpdateButton.performClick();
        CommonDialog[] offer = new CommonDialog[1];
        waitFor(() -> (offer[0] = offerOf("V1.1")) != null);
        assertNotNull("the new version was not offered", offer[0]);
        // Accepts the offer the same way the OK button's listener would, which starts the
        // download.
        offer[0].getOnClickBottomListener().onOkClick();

        Intent[] dfu = new Intent[1];
        // The download runs in the background, so this waits for the service start it ends with.
        waitFor(() -> (dfu[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertNotNull("the watch's update was not started", dfu[0]);
        assertEquals(OplayerDfuService.class.getName(), dfu[0].getComponent().getClassName());
        // The update service receives the downloaded file's path under the DFU library's file-path
        // extra.
        File firmware = new File(dfu[0].getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH"));
        assertEquals("W1_V1.1.zip", firmware.getName());
        // Four bytes served, four bytes on disk: the whole body was written.
        assertEquals(4, Files.readAllBytes(firmware.toPath()).length);
    }

    @Test
    public void aLowBatteryRefusesTheCheck() throws Exception {
        bindWatch(20);
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();

        screen.getMBind().checkUpdateButton.performClick();
        // Gives any background check time to run. With battery 20, nothing may reach the server.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.requests.isEmpty());
        // The button is still enabled, so another check can be tried.
        assertTrue(screen.getMBind().checkUpdateButton.isEnabled());
    }

    @Test
    public void theMainScreensPromptOpensTheUpdateScreenWithTheNewVersion() throws Exception {
        bindWatch(80);
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        FirmVersionBean version = new FirmVersionBean(0, null, "V1.2", server.url() + "W1_V1.2.zip", 0);
        // No server answer is set up here; the version arrives only through this event.
        EventBus.getDefault().post(new MessageEvent("FIRMWARE_NEW_VERSION_AVAILABLE", version));
        waitFor(() -> main.getFirmwareDialog() != null);
        // OK on the prompt is expected to start the update screen.
        main.getFirmwareDialog().getOnClickBottomListener().onOkClick();

        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmwareUpdateActivity.class.getName(), update.getComponent().getClassName());
        opened.destroy();
        Robolectric.buildActivity(FirmwareUpdateActivity.class, update).setup();
        // The update screen, built from the prompt's intent, offers V1.2 straight away, with no
        // press of check-update.
        assertNotNull("the update screen does not offer the new version", offerOf("V1.2"));
    }
}
