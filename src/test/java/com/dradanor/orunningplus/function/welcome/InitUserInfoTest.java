/*
 * Sets the weight unit preference to 1 (pounds) before the activity starts, then fills
 * WeightFragment's entered parts with 150 and .0 and presses next. The stored weight must be 68.04
 * kg, which is 150 × 0.4536 within 0.01.
 */
package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The first-start user info pages: the weight step keeps kilograms, whatever unit was picked. */
@RunWith(AppRunner.class)
public class InitUserInfoTest {
    @Test
    public void aWeightInPoundsIsStoredInKilograms() {
        // Stored before the activity is built, so the weight page sees it when created.
        SpUtils.put(1, "CURR_UNIT_WEIGHT");
        InitUserInfoActivity pages = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        WeightFragment weight = null;
        for (Fragment f : pages.getSupportFragmentManager().getFragments()) {
            // If no WeightFragment is attached, weight stays null and the test stops with a
            // NullPointerException on the next line.
            if (f instanceof WeightFragment) weight = (WeightFragment) f;
        }
        // The entered text parts are set directly, without turning the wheels.
        weight.wholePart = "150";
        weight.decimalPart = ".0";
        weight.getMBind().btnNext.performClick();
        assertEquals(68.04f, UserDataManager.Companion.getInstance().getUserInfo().getWeight(), 0.01f);
    }
}
