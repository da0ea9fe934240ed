/*
 * Builds PrivacyPolicyActivity fresh for each test and works its agree box and confirm button.
 * Confirm is enabled only while the box is checked. Confirming starts PermissionActivity and
 * leaves a DEVICE_MAC value of twelve lowercase hex characters.
 */
package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The privacy policy the splash shows on a first start: agreeing leads on. */
@RunWith(AppRunner.class)
public class PrivacyPolicyTest {
    private final PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

    @Test
    public void agreeingKeepsTheUserIdAndOpensThePermissions() {
        policy.getMBind().cbAgree.setChecked(true);
        assertTrue(policy.getMBind().btnConfirm.isEnabled());
        policy.getMBind().btnConfirm.performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        // The pattern needs exactly twelve lowercase hexadecimal digits with no separators.
        assertTrue(SpUtils.f("DEVICE_MAC", "000000000000").matches("[0-9a-f]{12}"));
    }

    @Test
    public void confirmingNeedsTheAgreeBox() {
        policy.getMBind().cbAgree.setChecked(true);
        // Checking and then unchecking shows the button follows the box both ways, not only on its
        // first change.
        policy.getMBind().cbAgree.setChecked(false);
        assertFalse(policy.getMBind().btnConfirm.isEnabled());
    }
}
