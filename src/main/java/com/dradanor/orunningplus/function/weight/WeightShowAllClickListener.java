/*
 * Handles the show-all weight screen's buttons. Action 0 toggles edit mode, relabels the button
 * between edit and save, and copies the flag into the adapter's deleteMode; any other action
 * closes the screen.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding;

import rj.StringRes;

public final class WeightShowAllClickListener implements View.OnClickListener {
    public final int action;
    public final WeightShowAllActivity activity;

    public WeightShowAllClickListener(WeightShowAllActivity weightShowAllActivity, int action) {
        this.action = action;
        this.activity = weightShowAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        WeightShowAllActivity weightShowAllActivity = this.activity;
        switch (action) {
            case 0: {
                int type = WeightShowAllActivity.defaultType;
                // showAllEnabled drives the mode, and the adapter's copy is overwritten from it on
                // every tap, so the two cannot drift apart.
                if (weightShowAllActivity.showAllEnabled) {
                    weightShowAllActivity.showAllEnabled = false;
                    ((ActivityWeightShowAllBinding) weightShowAllActivity.getMBind()).editButton.setText(weightShowAllActivity.getString(StringRes.reminders_edit));
                } else {
                    weightShowAllActivity.showAllEnabled = true;
                    ((ActivityWeightShowAllBinding) weightShowAllActivity.getMBind()).editButton.setText(weightShowAllActivity.getString(StringRes.reminders_save));
                }
                WeightAllAdapter adapter = weightShowAllActivity.getWeightAdapter();
                adapter.deleteMode = weightShowAllActivity.showAllEnabled;
                // A full refresh, so every row rebinds with the new deleteMode value.
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                int type = WeightShowAllActivity.defaultType;
                weightShowAllActivity.finish();
                return;
            }
        }
    }
}
