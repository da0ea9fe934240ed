/*
 * Drives the route-planning screens end to end. saveRoute walks a three-point route through the
 * manual planner and both save screens, passing each started intent to the next screen. The tests
 * then check the route file under track/, the stored Realm rows and the duplicate-name toast. They
 * also check the delete message written to a shadowed GATT, search and directions against a
 * LocalServer configured through remoteconfig system properties, and the first-visit guide dialog.
 * Stored routes persist between tests, so each test saves under its own name.
 */
package com.dradanor.orunningplus.function.trajectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Intent;
import android.os.Looper;

import app.ble.gatt.BleConnectionManager;
import app.config.AppConstants;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.WatchLink;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBinding;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBinding;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding;
import com.google.android.gms.maps.model.LatLng;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import highlight.HighlightDialog;
import ota.ConnectRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Route planning: saving a drawn route under a name, the saved list, search and directions. */
@RunWith(AppRunner.class)
public class RoutePlanningTest {
    /**
     * Three points going north, then east; they serve as the planner's taps, and points 0 and 2
     * are the directions start and end.
     */
    private static final List<LatLng> ROUTE = Arrays.asList(
            new LatLng(48.850, 2.350), new LatLng(48.860, 2.350), new LatLng(48.860, 2.365));

    /**
     * Up to 100 rounds of 50 ms plus a main-looper idle, about five seconds; it returns quietly on
     * timeout and leaves the failure to the caller's assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Asserts that the next started intent targets screen and builds that activity from it; with
     * no started intent, getComponent throws NullPointerException.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The stored routes of that name (the store outlives a test). */
    private static List<GpsAutomaticPlanningBean> saved(String name) {
        // Loads every stored route and filters by name in memory.
        return RealmExtensionsKt.queryAll(new GpsAutomaticPlanningBean()).stream()
                .filter(route -> name.equals(route.getName())).collect(Collectors.toList());
    }

    /** Three points on the manual planner, its save, a name, and the save screen's save; false if the name is taken. */
    private static boolean saveRoute(String name) {
        TrajectoryManualPlanningActivity planner = Robolectric.buildActivity(TrajectoryManualPlanningActivity.class).setup().get();
        planner.pointList.addAll(ROUTE); // the map's centre at each tap (the map can't draw here)
        planner.markerPositions.addAll(ROUTE);
        ((ActivityTrajectoryManualPlanningBinding) planner.getMBind()).h.performClick();
        AutomaticPlanningSaveTrackActivity unnamed = next(planner, AutomaticPlanningSaveTrackActivity.class);
        ((ActivityAutomaticPlanningSaveTrackBinding) unnamed.getMBind()).d.performClick();
        AutomaticPlanningSaveTrackNameActivity naming = next(unnamed, AutomaticPlanningSaveTrackNameActivity.class);
        ((ActivityAutomaticPlanningSaveTrackNameBinding) naming.getMBind()).etTrackName.setText(name);
        ((ActivityAutomaticPlanningSaveTrackNameBinding) naming.getMBind()).f.performClick();
        // When the name is taken, the naming screen starts nothing, and this null is how a
        // rejected name is detected.
        Intent withName = shadowOf(naming).getNextStartedActivity();
        if (withName == null) {
            return false;
        }
        AutomaticPlanningSaveTrackActivity named = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity.class, withName).setup().get();
        ((ActivityAutomaticPlanningSaveTrackBinding) named.getMBind()).m.performClick();
        // The latest dialog is the one the save button just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick(); // send to the watch
        next(named, TrajectoryPlanningDetailsActivity.class);
        return true;
    }

    @Test
    public void aDrawnRouteIsSavedAndWrittenForTheWatchButNotTwiceUnderOneName() throws Exception {
        assertTrue(saveRoute("Park"));
        // The file name is the route name, an underscore and the type, so "Park" becomes "Park_2".
        File file = new File(AppConstants.filesDir, "track/Park_2"); // run: the watch's type 2
        waitFor(file::exists);
        assertTrue(file.exists());
        assertEquals(1, saved("Park").size());
        assertEquals(6, saved("Park").get(0).getLatLngDataBean().size());

        // The second save stops at the naming screen because the name already exists.
        assertFalse(saveRoute("Park"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rp_route_name_exit_tip), ShadowToast.getTextOfLatestToast());
        // The rejected save must not add a row.
        assertEquals(1, saved("Park").size());
    }

    @Test
    public void deletingASavedRouteTellsTheWatchTheFileNameItWasSentUnder() throws Exception {
        assertTrue(saveRoute("Lake"));
        File sentFile = new File(AppConstants.filesDir, "track/Lake_2");
        waitFor(sentFile::exists);
        assertTrue(sentFile.exists());
        // Its shadow records every write, which is read at the end to check the delete message.
        BluetoothGatt gatt = WatchLink.oplayer().open("AA:BB:CC:DD:32:03", new BluetoothGattCallback() {});
        BleConnectionManager link = new BleConnectionManager(RuntimeEnvironment.getApplication());
        link.bluetoothGatt = gatt;
        // 2 equals BluetoothProfile.STATE_CONNECTED, so the manager treats the link as connected.
        link.updateConnectionState(2);
        // The registry's manager is swapped in and restored in finally, otherwise later tests
        // would keep writing to this test's GATT.
        BleConnectionManager before = ConnectRegistry.getInstance().bleConnectionManager;
        ConnectRegistry.getInstance().bleConnectionManager = link;
        try {
            TrajectoryPlanningDetailsActivity list = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((ActivityTrajectoryPlanningDetailsBinding) list.getMBind()).planningList.getChildAt(0)
                    .findViewById(R.id.cv_delete).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the list query's reply wait
        } finally {
            ConnectRegistry.getInstance().bleConnectionManager = before;
        }
        // ISO-8859-1 maps each byte to exactly one char, so any binary frame decodes without error
        // and ASCII text such as "Lake_2" appears unchanged.
        String sent = new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(sent, sent.contains("Lake_2"));
        // The delete also removes the stored route.
        assertTrue(saved("Lake").isEmpty());
    }

    @Test
    public void searchAndDirectionsUseTheConfiguredServer() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.answer("/key", "{\"status\":\"success\",\"data\":{\"owmKey\":\"K1\",\"expiry\":4102444800}}")
                    .answer("/search", "[{\"display_name\":\"Central Park\",\"lat\":\"40.78\",\"lon\":\"-73.96\"}]")
                    .answer("/v2/directions/foot-walking/geojson", "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\","
                            + "\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[2.35,48.85],[2.35,48.86],[2.365,48.86]]}}]}");
            // Each URL points at the local server; the geocoding and directions properties are
            // JSON objects keyed by direction or travel mode.
            System.setProperty("remoteconfig.rp_geocodemaps_keys_url", server.url() + "key");
            System.setProperty("remoteconfig.rp_geocodemaps_url",
                    "{\"forward\":\"" + server.url() + "search\",\"reverse\":\"" + server.url() + "reverse\"}");
            System.setProperty("remoteconfig.rp_ors_directions_url",
                    "{\"walk\":\"" + server.url() + "v2/directions/foot-walking/geojson\",\"drive\":\"" + server.url() + "drive\"}");
            System.setProperty("remoteconfig.rp_ors_keys_array", "[\"K2\"]");

            AutomaticPlanningRoutePunctuationSearchActivity search =
                    Robolectric.buildActivity(AutomaticPlanningRoutePunctuationSearchActivity.class).setup().get();
            ActivityRoutePunctuationSearchBinding box = (ActivityRoutePunctuationSearchBinding) search.getMBind();
            // false sets the text without submitting, so the search must start from the text
            // change alone.
            box.o.setQuery("Central Park", false);
            waitFor(() -> box.searchRecyclerView.getAdapter() != null);
            // The space is URL-encoded as %20, and the key is K1 from the /key reply, not K2 from
            // the directions array.
            assertTrue(server.requests.toString(), server.requests.contains("GET /search?q=Central%20Park&api_key=K1"));
            assertEquals(1, box.searchRecyclerView.getAdapter().getItemCount());

            AutomaticPlanningSearchFirstActivity route = Robolectric.buildActivity(AutomaticPlanningSearchFirstActivity.class).setup().get();
            // Mode 0 is expected to use the walk URL, as the POST path checked below shows.
            route.searchRoute(ROUTE.get(0), ROUTE.get(2), 0);
            waitFor(() -> !route.routePoints.isEmpty());
            assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /v2/directions/foot-walking/geojson {\"coordinates\"")));
            // The LineString has three [lon, lat] pairs, so [2.35,48.85] is ROUTE's first point
            // and three route points result.
            assertEquals(3, route.routePoints.size());
        } finally {
            // Always cleared, even on failure, so later tests do not reach a closed server.
            for (String key : new String[]{"rp_geocodemaps_keys_url", "rp_geocodemaps_url", "rp_ors_directions_url", "rp_ors_keys_array"}) {
                System.clearProperty("remoteconfig." + key);
            }
        }
    }

    @Test
    public void theGuideShowsOnTheFirstVisitOnly() {
        // The first visit shows the guide as a HighlightDialog.
        Robolectric.buildActivity(TrajectoryPlanningActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HighlightDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Clears the recorded dialogs, so a null below means the second visit showed none.
        ShadowDialog.reset();
        Robolectric.buildActivity(TrajectoryPlanningActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
