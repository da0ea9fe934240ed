/*
 * Sets up screens one at a time and checks the views their layouts provide: list rows, typed
 * input, dialogs, a popup and fragment containers. List rows must be LeftDeleteView items with the
 * expected labels. Typed text must be saved or passed on. Records are saved to the Realm store
 * with RealmExtensionsKt.save before a screen is built, so its list has a row to show. The helpers
 * lay views out at a fixed 720x1280 size, read text by id, type only into editor views and press
 * the latest dialog's positive button.
 */
package com.dradanor.orunningplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bluetooth.event.MessageEvent;
import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.function.ice.IceAddActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity;
import com.dradanor.orunningplus.function.weather.LeftDeleteView;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockBean;
import com.dradanor.orunningplus.function.worldClock.WorldClockCustomAbbreviationActivity;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rows, inputs and containers of screens whose layouts were written from their code. */
@RunWith(AppRunner.class)
public class LayoutsTest {
    /**
     * Measures with EXACTLY specs and lays the view out at 720x1280 pixels; a RecyclerView
     * attaches no row views until this runs.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The first row of the screen's list, laid out. */
    private static View firstRow(Activity screen, int list) {
        // getChildAt(0) returns null when the list has no rows, so a caller's instanceof check
        // then fails.
        RecyclerView rows = screen.findViewById(list);
        layOut(rows);
        return rows.getChildAt(0);
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view under the parent has that id.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** What a user types: only a view that takes typing gets the text. */
    private static void type(Activity screen, int id, String text) {
        TextView field = screen.findViewById(id);
        // onCheckIsTextEditor is true for an EditText and false for a plain TextView, so a label
        // that cannot take input fails here instead of quietly taking the text.
        assertTrue(field.onCheckIsTextEditor());
        field.setText(text);
    }

    private static void clickOkOfLatestDialog() {
        // The positive button is looked up by R.id.positive inside the most recently created
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    @Test
    public void aWorldClockIsARowThatSlidesToDelete() {
        // One clock record gives the list one row; its name and abbreviation are expected joined
        // as name(abbreviation).
        RealmExtensionsKt.save(new WorldClockBean(1, true, false, "Tokyo", "+9", "", "TYO", false));
        View row = firstRow(Robolectric.buildActivity(WorldClockActivity.class).setup().get(), R.id.rv_world_clock);
        assertTrue(row instanceof LeftDeleteView);
        assertEquals("Tokyo(TYO)", text(row, R.id.tv_world_clock_name));
    }

    @Test
    public void aSavedTrackIsARowThatSlidesToDelete() {
        GpsAutomaticPlanningBean track = new GpsAutomaticPlanningBean();
        track.setName("Riverside");
        track.setDate(new Date());
        RealmExtensionsKt.save(track);
        View row = firstRow(Robolectric.buildActivity(TrajectoryPlanningDetailsActivity.class).setup().get(), R.id.rv_my_planning);
        assertTrue(row instanceof LeftDeleteView);
        assertEquals("Riverside", text(row, R.id.tv_my_track_name));
    }

    @Test
    public void aSavedContactIsARowThatSlidesToDelete() {
        // The contact is saved with a name and number only, and the other four fields stay null.
        RealmExtensionsKt.save(new ContactBean("Ana", "555 0101", null, null, null, null));
        View row = firstRow(Robolectric.buildActivity(ContactActivity.class).setup().get(), R.id.contact_list);
        assertTrue(row instanceof LeftDeleteView);
        assertEquals("Ana", text(row, R.id.tv_contact_name));
    }

    @Test
    public void anEmergencyContactIsSavedAsTyped() {
        IceAddActivity screen = Robolectric.buildActivity(IceAddActivity.class).setup().get();
        type(screen, R.id.ed_ice_add_name, "Rui");
        type(screen, R.id.ed_ice_add_phone, "555 0102");
        // The save click must store an emergency contact holding exactly the two typed values,
        // read back as the first record of that type.
        screen.getMBind().ivSave.performClick();
        IceBean saved = RealmExtensionsKt.queryFirst(new IceBean());
        assertEquals("Rui", saved.getName());
        assertEquals("555 0102", saved.getPhone());
    }

    @Test
    public void feedbackChecksTheTypedContactAndDescription() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // A two-character contact must be refused with the three-symbol toast. After a longer
        // contact is typed, the same click must open a dialog.
        type(screen, R.id.tv_b, "ab");
        type(screen, R.id.tv_c, "The strap came loose");
        screen.findViewById(R.id.v_f).performClick();
        assertEquals(screen.getString(R.string.record_contact_three_symbols), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.tv_b, "ana@example.org");
        screen.findViewById(R.id.v_f).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTypedSuggestionIsOfferedForSending() {
        GiveSuggestionActivity screen = Robolectric.buildActivity(GiveSuggestionActivity.class).setup().get();
        type(screen, R.id.suggestion_input, "A night mode for the watch face");
        screen.findViewById(R.id.btn_commit).performClick();
        // Sending is offered through a dialog, which must be showing right after the click.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCustomAbbreviationIsHandedBackAsTyped() {
        WorldClockCustomAbbreviationActivity screen = Robolectric.buildActivity(WorldClockCustomAbbreviationActivity.class).setup().get();
        type(screen, R.id.et_abbreviation, "lis");
        // The abbreviation is handed back only when the screen finishes. It is expected as a
        // sticky MessageEvent holding a WorldClockBean, its text in upper case although it was
        // typed in lower case.
        screen.finish();
        // getStickyEvent returns the last sticky event of that class posted to the default
        // EventBus, which still holds it after the screen is gone.
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals("LIS", ((WorldClockBean) event.message).getAbbreviation());
    }

    @Test
    public void theCameraScreenShowsItsPreviewWithTheCountdownOverIt() {
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        // The screen must not have finished itself during setup, and btn1 and tv3 must share one
        // parent.
        assertSame(screen.findViewById(R.id.btn1).getParent(), screen.findViewById(R.id.tv3).getParent());
    }

    @Test
    public void theWeeklyReportIsSharedAsAnImage() {
        WeeklyNewspaperActivity screen = Robolectric.buildActivity(WeeklyNewspaperActivity.class).setup().get();
        // The whole window is laid out first, so its views have a nonzero size before the share
        // click.
        layOut(screen.getWindow().getDecorView());
        // The click on the binding's a.b view opens a dialog, and its positive button goes on to
        // share.
        screen.getMBind().a.b.performClick();
        clickOkOfLatestDialog();
        // The started intent is a chooser, and its EXTRA_INTENT must hold an ACTION_SEND intent.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void theDisplayTypeListOpensOverTheScreen() {
        DisplaySetActivity screen = Robolectric.buildActivity(DisplaySetActivity.class).setup().get();
        screen.getMBind().displayTypeLayout.performClick();
        // popupWindow is read straight from the screen; it must be showing right after the click,
        // without running the looper.
        assertTrue(screen.popupWindow.isShowing());
    }

    @Test
    public void permissionRowsOpenInTheirCards() {
        View row = firstRow(Robolectric.buildActivity(DiagnosticsSettingActivity.class).setup().get(), R.id.recycler_view);
        // The first permission row must contain a view with id ttv_title.
        assertNotNull(row.findViewById(R.id.ttv_title));
    }

    @Test
    public void aWorkoutOpensWithItsMap() {
        SportDetailsActivity screen = Robolectric.buildActivity(SportDetailsActivity.class).setup().get();
        // A fragment must already be attached to fl_map_detail once setup returns.
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(R.id.fl_map_detail));
    }

    @Test
    public void theWatchFaceSlotsLieInTwoColumns() throws Exception {
        // try-with-resources closes the local server even when an assertion fails.
        try (LocalServer server = new LocalServer()) {
            // The property is set before the fragment is created and is not cleared, so it stays
            // set for later code in the same process.
            System.setProperty("remoteconfig.otav2_url", server.url()); // the slot list asks the dial server
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ClockFaceFragmentIC slots = new ClockFaceFragmentIC();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slots).commitNow();
            // idle runs the main-looper work that is already due, without advancing the clock,
            // before the list's layout manager is read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = slots.getView().findViewById(R.id.rv_dial);
            // Throws ClassCastException if the list uses a layout manager other than
            // GridLayoutManager; the grid must have exactly two spans.
            assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        }
    }
}
