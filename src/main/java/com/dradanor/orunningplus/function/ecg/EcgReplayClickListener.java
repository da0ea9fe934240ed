/*
 * Opens a follow-up screen for one ECG record from the replay screen. Action 0 starts
 * EcgReportActivity, and any other action starts EcgDetailsActivity. Both branches then post the
 * record on the default EventBus under the "ECG_DETAIL_DATA" key. The record posted is the one
 * passed in when the listener was built.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import com.dradanor.orunningplus.bean.ECGBean;

import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class EcgReplayClickListener implements View.OnClickListener {
    public final int action;
    public final EcgReplayActivity activity;
    public final ECGBean ecg;

    public EcgReplayClickListener(EcgReplayActivity ecgReplayActivity, ECGBean ecgBean, int action) {
        this.action = action;
        this.activity = ecgReplayActivity;
        this.ecg = ecgBean;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ECGBean ecgBean = this.ecg;
        EcgReplayActivity ecgReplayActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultIndex = EcgReplayActivity.DEFAULT_INDEX;
                ecgReplayActivity.startTo(EcgReportActivity.class);
                // Both branches post the same event key and record; only the activity class
                // started differs.
                EventBus.getDefault().post(new MessageEvent("ECG_DETAIL_DATA", ecgBean));
                return;
            }
            default: {
                int defaultIndex = EcgReplayActivity.DEFAULT_INDEX;
                ecgReplayActivity.startTo(EcgDetailsActivity.class);
                EventBus.getDefault().post(new MessageEvent("ECG_DETAIL_DATA", ecgBean));
                return;
            }
        }
    }
}
