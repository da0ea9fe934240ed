/*
 * Answers the two buttons of the activity's key deletion dialog, acting on the activity's binding
 * and its confirmDialog field.
 */
package com.dradanor.orunningplus.function.ai;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import res.StringRes;

/**
 * The key deletion dialog: OK removes the saved key and resets the screen, cancel only closes.
 */
public final class HistoryItemClickListener implements CommonDialog.OnClickBottomListener {
    public final OpenAIKeyActivity activity;

    public HistoryItemClickListener(OpenAIKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        // Overwrites the stored key with an empty value, then returns the field, the save button
        // label and the delete link to the no-key state.
        SpUtils.put("", "open_ai");
        ActivityOpenaiKeyBinding bind = (ActivityOpenaiKeyBinding) activity.getMBind();
        bind.etKey.setText("");
        bind.btnSave.setText(activity.getString(StringRes.reminders_save));
        bind.tvDeleteKey.setVisibility(View.GONE);
        // Both buttons check confirmDialog for null before dismissing it.
        if (activity.confirmDialog != null) {
            activity.confirmDialog.dismiss();
        }
    }

    @Override
    public void onCancelClick() {
        if (activity.confirmDialog != null) {
            activity.confirmDialog.dismiss();
        }
    }
}
