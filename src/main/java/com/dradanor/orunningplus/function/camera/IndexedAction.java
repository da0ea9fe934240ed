package com.dradanor.orunningplus.function.camera;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;

import io.reactivex.functions.Action;

/**
 * Completion of a timed sequence: 1 the ECG replay has played every point, so it goes back to the
 * start with the play label; 2 the start countdown of a GPS sport is over, so the countdown is
 * hidden and the sport timer starts.
 */
public final class IndexedAction implements Action {
    public final Object owner;
    public final int mode;

    public IndexedAction(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            EcgReplayActivity activity = (EcgReplayActivity) owner;
            activity.setPlayPosition(EcgReplayActivity.DEFAULT_INDEX);
            activity.updatePlayButton(false);
        } else {
            GpsSportActivity activity = (GpsSportActivity) owner;
            ((ActivityGpsSportBinding) activity.getMBind()).countdownLayout.getRoot().setVisibility(View.GONE);
            activity.startTimer();
        }
    }
}
