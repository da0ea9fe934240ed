/*
 * Turns Enter in the reminder text field into the end of input, without letting Enter type
 * anything. Other keys are passed on unhandled.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Enter in the reminder text field ends the input: the keyboard closes instead of a new line
 * being typed.
 */
public final class RemindKeyListener implements View.OnKeyListener {
    public final AddTextRemindActivity activity;
    public final int kind;

    public RemindKeyListener(AddTextRemindActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Only the release hides the keyboard and drops focus, so one press acts once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
        }
        // Both the down and the up events are consumed, so the field never receives a new line.
        return true;
    }
}
