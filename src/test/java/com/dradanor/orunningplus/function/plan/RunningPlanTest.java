/*
 * Drives the running-plan flow from the Start tab. One test opens the level screen from the tab,
 * fills in the setup form, checks the stored plan preferences and the intro screen's date, then
 * opens the detail screen from the tab's menu and checks its first week. The other test checks
 * that the GPS-state label opens a web view at a URL taken from a system property. The static main
 * activity is shared with the helpers so the tests can read the intents it starts.
 */
package com.dradanor.orunningplus.function.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.PlanDayItemBean;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding;
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding;
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding;
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment;
import com.dradanor.orunningplus.function.plan.detail.PlanDayAdapter;
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SpUtils;

import app.config.AppConstants;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The running plan from the Start tab: a level, a start day and weekdays, then the plan's screens. */
@RunWith(AppRunner.class)
public class RunningPlanTest {
    /**
     * Replaced on each startTab call; the tests read their started intents from it.
     */
    private static MainActivity main;

    private static StartSportFragment startTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getStartSportFragment().sportFragment;
    }

    private static FragmentStartSportBinding shown(StartSportFragment tab) {
        return (FragmentStartSportBinding) tab.getMBind();
    }

    /** Picks the calendar's first cell (a Monday), Sunday and Tuesday, and confirms; returns that Monday. */
    private static Calendar setUpPlan(Intent level) throws InterruptedException {
        InitializeRunningActivity setup = Robolectric.buildActivity(InitializeRunningActivity.class, level).setup().get();
        ActivityInitializeRunningBinding form = (ActivityInitializeRunningBinding) setup.getMBind();
        ((ViewGroup) form.g.getChildAt(1)).getChildAt(0).performClick();
        Calendar monday = Calendar.getInstance();
        // Read right after the first calendar click, before confirming. With no stored value the
        // default 0 is 1 Jan 1970, a Thursday, which would fail the Monday assertion.
        monday.setTimeInMillis(SpUtils.getLong("training_start_time", 0L));
        form.A.performClick();
        form.C.performClick();
        form.e.performClick();
        // Polls up to 80 times at 100 ms, about eight seconds, until the plan is marked
        // initialized; on timeout it falls through and the assertions report the failure.
        for (int i = 0; i < 80 && !SpUtils.getBoolean("initialize_plan", false); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return monday;
    }

    @Test
    public void aLevelChosenOnTheStartTabSetsUpThePlanThatItsMenuShows() throws Exception {
        StartSportFragment tab = startTab();
        shown(tab).tvSelectWeekdatetwo.performClick();
        Intent level = shadowOf(main).getNextStartedActivity();
        assertEquals(InitializeRunningActivity.class.getName(), level.getComponent().getClassName());
        Calendar monday = setUpPlan(level);
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        assertTrue(SpUtils.getBoolean("initialize_plan", false));
        assertEquals(1, SpUtils.getInt("select_weeks_km_goals", 0));

        ActivityIntroductoryRunningPlanBinding plan = (ActivityIntroductoryRunningPlanBinding)
                Robolectric.buildActivity(IntroductoryRunningPlanActivity.class).setup().get().getMBind();
        // A start time still at its default of 0 would print a 1970 date here.
        assertFalse(plan.tvPlanDate.getText().toString().contains("1970"));

        // Looked up again by container id instead of reusing the earlier reference, since the
        // container may now hold a new fragment instance.
        tab = (StartSportFragment) main.getStartSportFragment().getChildFragmentManager().findFragmentById(R.id.start_fragment_container);
        // Triggers the menu item's action directly without the menu being displayed.
        shown(tab).planNavigation.getMenu().performIdentifierAction(R.id.tab_plan_view_plan, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        ActivityPlanDetailBinding weeks = (ActivityPlanDetailBinding)
                Robolectric.buildActivity(PlanDetailActivity.class, detail).setup().get().getMBind();
        List<PlanDayItemBean> week1 = ((PlanDayAdapter) weeks.rvWeek1.getAdapter()).getData();
        // Index 0 is the start Monday and index 6 the following Sunday, so the week runs
        // Monday-first while the weekday bits count from Sunday.
        assertEquals(monday.get(Calendar.DAY_OF_MONTH), week1.get(0).getDay()); // shown as Monday
        assertFalse(week1.get(0).isTrain());
        assertTrue(week1.get(1).isTrain()); // Tuesday, bit 2
        assertTrue(week1.get(6).isTrain()); // Sunday, bit 0
    }

    @Test
    public void theGpsStateOpensTheGpsModeFaqFromRemoteConfig() {
        // The remote-config value is read from a system property and is always cleared in finally
        // so later tests do not see it. The address is only compared, never connected to.
        System.setProperty("remoteconfig.faq_gpsmode_url", "http://127.0.0.1:9/faq/gps.html");
        try {
            StartSportFragment tab = startTab();
            shown(tab).tvGpsState.performClick();
            Intent faq = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
            assertEquals("http://127.0.0.1:9/faq/gps.html", faq.getStringExtra(AppConstants.intentUriKey));
        } finally {
            System.clearProperty("remoteconfig.faq_gpsmode_url");
        }
    }
}
