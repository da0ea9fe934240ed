package com.dradanor.orunningplus.function.ai;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding;

/**
 * Enables the screen's action button only while its field holds text: 0 the generate button of
 * the AI watch-face screen, 1 the save button of the key screen.
 */
public final class InputTextWatcher implements TextWatcher {
    public final Object activity;
    public final int mode;

    public InputTextWatcher(Object activity, int mode) {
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
        Button button = mode == 0
                ? ((ActivityOpenaiDialBinding) ((OpenAIDialActivity) activity).getMBind()).btnGenerate
                : ((ActivityOpenaiKeyBinding) ((OpenAIKeyActivity) activity).getMBind()).btnSave;
        boolean hasText = s != null && s.toString().trim().length() > 0;
        button.setEnabled(hasText);
        button.setBackgroundResource(hasText ? DrawableIds.bg_bt_privacy_quit : DrawableIds.bg_bt_grey);
    }
}
