/*
 * Sets up single screens and fragments under AppRunner and checks that their controls are wired to
 * the right behaviour. Clicks must open the expected activity or carry the expected extra. Rows
 * must show or hide by a stored flag, and geocode results must fill the list. The privacy confirm
 * button must start disabled.
 */
package com.dradanor.orunningplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.bean.GeocodeResponse;
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity;
import com.dradanor.orunningplus.function.trajectory.GeocodeResultsCallback;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Screens whose binding fields must hold the views their code means: each control does its own job. */
@RunWith(AppRunner.class)
public class BindingsTest {
    /** The screen a click on the view opens. */
    private static Intent opens(Activity host, View view) {
        // The click runs synchronously; Robolectric records any startActivity it makes instead of
        // launching it, so the intent can be read back.
        view.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // A start through the host activity is checked first, then one through the application
        // context. This returns null when the click started nothing.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String opened(Activity host, View view) {
        return opens(host, view).getComponent().getClassName();
    }

    @Test
    public void homeCardsOpenTheirOwnPages() {
        // A bare FragmentActivity hosts the fragment, so none of the app's own main screen is
        // needed. commitNow attaches the fragment and creates its view before findViewById runs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TodaySpecificFragment home = new TodaySpecificFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View page = home.getView();
        // Each home card must put its own TodayDataType extra on the started intent: heart 1,
        // temperature 5, weight 17, steps 0 and calories 7. The default of -1 stands for an intent
        // without the extra.
        assertEquals(1, opens(host, page.findViewById(R.id.cv_heart)).getIntExtra("TodayDataType", -1));
        assertEquals(5, opens(host, page.findViewById(R.id.cv_specific_temp)).getIntExtra("TodayDataType", -1));
        assertEquals(17, opens(host, page.findViewById(R.id.cv_weight)).getIntExtra("TodayDataType", -1));
        assertEquals(0, opens(host, page.findViewById(R.id.pc_step)).getIntExtra("TodayDataType", -1));
        assertEquals(7, opens(host, page.findViewById(R.id.pc_calories)).getIntExtra("TodayDataType", -1));
    }

    @Test
    public void watchSettingRowsShowAsTheWatchSupportsThem() {
        // The business-card flag is stored before the screen is built, so it is in place while the
        // activity sets up. With only that flag set, the sport push row is expected to be hidden.
        SpUtils.put(Boolean.TRUE, "business_card");
        WatchSettingsActivity screen = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
        assertTrue(screen.findViewById(R.id.tv_name_ic_settings_business_card).isShown());
        assertFalse(screen.findViewById(R.id.tv_name_ic_settings_sport_push).isShown());
    }

    @Test
    public void healthSettingRowsOpenTheirOwnScreens() {
        // A watch record with no family, at this address, is stored before the screen starts.
        BoundWatch.stored(null, "AA:BB:CC:DD:EE:03");
        HealthSettingsActivity screen = Robolectric.buildActivity(HealthSettingsActivity.class).setup().get();
        // breastItem and bottomItem are read from the binding, so each assertion checks the view
        // that field holds, not a lookup by id.
        assertEquals(BreastDetectionActivity.class.getName(), opened(screen, screen.getMBind().breastItem));
        assertEquals(PhysiologyGoalsSettingActivity.class.getName(), opened(screen, screen.getMBind().bottomItem));
    }

    @Test
    public void routePlanningOpensItsFaqAndMyTracks() {
        // Fine location is granted before the screen is built, so its setup does not wait on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrajectoryPlanningActivity screen = Robolectric.buildActivity(TrajectoryPlanningActivity.class).setup().get();
        assertEquals(WebViewActivity.class.getName(), opened(screen, screen.findViewById(R.id.iv_trajectory_planning_faq)));
        assertEquals(TrajectoryPlanningDetailsActivity.class.getName(), opened(screen, screen.findViewById(R.id.iv_sport_tautomatic_planning_details)));
    }

    @Test
    public void placesFoundForASearchShowInTheResultList() {
        AutomaticPlanningRoutePunctuationSearchActivity screen = Robolectric.buildActivity(AutomaticPlanningRoutePunctuationSearchActivity.class).setup().get();
        // Fills the search box without submitting it (false). Then one geocode result is handed
        // straight to the callback, so no lookup runs.
        screen.getMBind().o.setQuery("Lisb", false);
        new GeocodeResultsCallback(screen).invoke(Collections.singletonList(new GeocodeResponse(1, "", "", "", Collections.emptyList(),
                "38.72", "-9.14", "Lisbon, Portugal", "place", "city", 0.9)));
        RecyclerView results = screen.findViewById(R.id.rv_m);
        // A RecyclerView creates its row views only during layout, so it is measured and laid out
        // at 720x1280 before its children are counted.
        results.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 720, 1280);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getChildCount());
    }

    @Test
    public void thePrivacyPolicyCannotBeConfirmedBeforeAgreeing() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Right after setup, with nothing agreed to yet, the confirm button must be disabled.
        assertFalse(policy.getMBind().btnConfirm.isEnabled());
    }
}
