/*
 * Shows the dialog in a Robolectric activity, checks its window attributes once shown, then shows
 * that only an explicit dismiss closes it.
 */
package com.dradanor.orunningplus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;
import org.robolectric.Robolectric;

/** The busy dialog shown during syncs: centred, wraps its content, only code dismisses it. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class CustomProgressDialogTest {

    @Test
    public void backPressDoesNotDismissButCodeDoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomProgressDialog dialog = new CustomProgressDialog(activity);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, lp.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, lp.height);
        assertEquals(Gravity.CENTER, lp.gravity);

        // onBackPressed is called directly; a dialog that still shows after it cannot be cancelled
        // with back.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
