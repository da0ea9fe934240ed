/*
 * Handles the OpenAI key screen's controls, one listener per control, with the action number fixed
 * at construction. Each click reads the screen's current binding through getMBind.
 */
package com.dradanor.orunningplus.function.ai;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding;
import com.dradanor.orunningplus.utils.SpUtils;

/**
 * Key screen controls: 0 saves the typed key under "open_ai" and closes the screen, 1 shows or
 * hides the key, 2 opens the tutorial, 3 asks before deleting the key.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final OpenAIKeyActivity activity;
    public final int action;

    public ActivityClickListener(OpenAIKeyActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ActivityOpenaiKeyBinding bind = (ActivityOpenaiKeyBinding) activity.getMBind();
        // Any action other than 0, 1 or 2 falls to the default branch and opens the deletion
        // confirmation.
        switch (action) {
            case 0: {
                String key = bind.etKey.getText().toString().trim();
                // A blank or whitespace-only entry does nothing: nothing is stored and the screen
                // stays open.
                if (key.isEmpty()) {
                    return;
                }
                SpUtils.put(key, "open_ai");
                activity.finish();
                break;
            }
            case 1: {
                EditText field = bind.etKey;
                // A masked field is unmasked by clearing its transformation; any other state gets
                // MaskTransformation.
                boolean masked = field.getTransformationMethod() instanceof PasswordTransformationMethod;
                field.setTransformationMethod(masked ? null : new MaskTransformation());
                // Puts the cursor after the last character once the displayed text has changed.
                field.setSelection(field.getText().length());
                break;
            }
            case 2:
                TutorialClickSpan.openTutorial(activity);
                break;
            default:
                if (activity.confirmDialog != null) {
                    activity.confirmDialog.show();
                }
                break;
        }
    }
}
