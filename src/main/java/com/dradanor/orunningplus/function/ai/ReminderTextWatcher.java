package com.dradanor.orunningplus.function.ai;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity;

/**
 * The content field of a text reminder holds one line: line breaks typed or pasted into it are
 * removed.
 */
public final class ReminderTextWatcher implements TextWatcher {
    public final AddTextRemindActivity activity;
    public final int mode;

    public ReminderTextWatcher(AddTextRemindActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            char c = s.charAt(i);
            if (c == '\n' || c == '\r') {
                s.delete(i, i + 1);
            }
        }
    }
}
