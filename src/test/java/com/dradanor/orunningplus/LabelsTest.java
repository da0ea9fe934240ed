/*
 * Checks two screens' visible labels. Every item of MainActivity's bottom navigation menu must
 * have an icon, and the shield screen's tip text must name the company passed in through its
 * intent extras.
 */
package com.dradanor.orunningplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.dradanor.orunningplus.databinding.ActivityMainBinding;
import com.dradanor.orunningplus.databinding.ActivityShieldBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.shield.ShieldActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screens say: the main tab bar and the shield screen's text. */
@RunWith(AppRunner.class)
public class LabelsTest {
    @Test
    public void theMainTabBarShowsEveryTabWithItsIcon() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of main-looper time let work posted during setup run before the menu is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Menu tabs = ((ActivityMainBinding) main.getMBind()).bnvMain.getMenu();
        // More than one tab is required, so an empty or single-item menu fails before the icon
        // loop runs.
        assertTrue(tabs.size() > 1);
        for (int i = 0; i < tabs.size(); i++) {
            // The item's title is the assertion message, so a missing icon names its tab.
            assertNotNull(tabs.getItem(i).getTitle().toString(), tabs.getItem(i).getIcon());
        }
    }

    @Test
    public void theShieldScreenNamesTheCompanyOfTheWatch() {
        // As the connect screen sends it: the company name arrives reversed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShieldActivity.class)
                .putExtra("CompanyName", "emcA")
                .putExtra("CompanyUrl", "http://127.0.0.1/acme");
        // setup runs onCreate with this intent. The tip, read through the binding's d field, must
        // show the name in reading order, not as the extra carries it.
        ShieldActivity shield = Robolectric.buildActivity(ShieldActivity.class, intent).setup().get();
        String tip = ((ActivityShieldBinding) shield.getMBind()).d.getText().toString();
        assertTrue(tip, tip.contains("Acme"));
    }
}
